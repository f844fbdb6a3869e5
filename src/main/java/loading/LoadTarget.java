package loading;

import android.app.Dialog;
import android.widget.ImageView;

import vr.development.wallpapers.samsung.hd.ImageViewer.ViewerFragment;

/** Where a loaded preview goes: the apply screen, its image view and its dialog. */
public final class LoadTarget {
    public final ViewerFragment viewer;
    public final ImageView imageView;
    public final Dialog dialog;

    public LoadTarget(ViewerFragment viewer, ImageView imageView, Dialog dialog) {
        this.viewer = viewer;
        this.imageView = imageView;
        this.dialog = dialog;
    }
}
