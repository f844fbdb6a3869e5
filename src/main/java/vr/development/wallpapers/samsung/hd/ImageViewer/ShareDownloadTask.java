package vr.development.wallpapers.samsung.hd.ImageViewer;

import android.graphics.Bitmap;

import app.dispatch.DispatchRunnable;
import app.dispatch.MultiCallback;

/** Kind 5: downloads the image to share, then hands it on to the main thread (DispatchRunnable 14). */
public final class ShareDownloadTask implements Runnable {
    public final ViewerFragment viewer;
    public final String url;
    public final MultiCallback callback;

    /**
     * Only kind 5 exists for this task.
     */
    public ShareDownloadTask(ViewerFragment viewer, String url, MultiCallback callback, int kind) {
        this.viewer = viewer;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Runs on a background thread. load gives null on failure, and that null is still posted
        // for DispatchRunnable 14 to handle.
        Bitmap bitmap = ViewerFragment.load(url);
        viewer.mainHandler.post(new DispatchRunnable(14, callback, bitmap));
    }
}
