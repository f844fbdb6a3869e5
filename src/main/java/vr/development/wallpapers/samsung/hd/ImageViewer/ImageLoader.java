package vr.development.wallpapers.samsung.hd.ImageViewer;

import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.gallery.PhotoAdapter;

/** Kind 6: the image viewer's loader; the pages are drawee views that load off the main thread. */
public final class ImageLoader {
    public ImageLoader(int kind, PhotoAdapter adapter) {}

    /**
     * The view must be a SimpleDraweeView or the cast throws. Fresco then fetches the url itself.
     */
    public void loadImage(ImageView view, String url) {
        ((SimpleDraweeView) view).setImageURI(Uri.parse(url));
    }
}
