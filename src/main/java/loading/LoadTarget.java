package loading;

import android.app.Dialog;
import android.widget.ImageView;

import app.dispatch.DispatchRunnable;

import vr.development.wallpapers.samsung.hd.ImageViewer.ViewerFragment;

/** Where a loaded preview goes: the apply screen, its image view and its dialog; run off the main thread, it loads the preview and posts it there (DispatchRunnable 12). */
public final class LoadTarget implements Runnable {
    public final ViewerFragment viewer;
    public final ImageView imageView;
    public final Dialog dialog;

    public LoadTarget(ViewerFragment viewer, ImageView imageView, Dialog dialog) {
        this.viewer = viewer;
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Must run off the main thread, because load runs here. Only the result is posted to the
        // main handler, where views may be touched.
        viewer.mainHandler.post(new DispatchRunnable(12, this, ViewerFragment.load(viewer.wallpaper.source)));
    }
}
