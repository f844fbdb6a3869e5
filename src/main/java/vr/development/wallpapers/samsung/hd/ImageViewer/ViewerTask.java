package vr.development.wallpapers.samsung.hd.ImageViewer;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import app.dispatch.DispatchRunnable;

/**
 * 1 detached: release; 2 no image: toast; 3 after success: clear the restore state; 4 share failed:
 * toast; 5 off the main thread: sets the preview (or, once released, the source) as the target's
 * wallpaper, then reports success on the main thread (DispatchRunnable 11).
 */
public final class ViewerTask implements Runnable {
    public final ViewerFragment viewer;
    public final int kind;
    public final Bitmap preview;
    public final String source;
    public final int target;
    public final Dialog progress;

    /**
     * For kinds 1 to 4, which need only the viewer.
     */
    public ViewerTask(ViewerFragment viewer, int kind) {
        this(viewer, kind, null, null, 0, null);
    }

    public ViewerTask(ViewerFragment viewer, int kind, Bitmap preview, String source, int target, Dialog progress) {
        this.viewer = viewer;
        this.kind = kind;
        this.preview = preview;
        this.source = source;
        this.target = target;
        this.progress = progress;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1 -> viewer.cleanup();
            case 2 -> Toast.makeText(viewer.activity, "Failed to load image.", Toast.LENGTH_SHORT).show();
            // Clears every key in the restart prefs, including all those runAction wrote.
            case 3 -> viewer.activity.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE).edit().clear().apply();
            case 4 -> Toast.makeText(viewer.activity, "Failed to share image.", Toast.LENGTH_SHORT).show();
            default -> {
                try {
                    // preview is null once released or if it never loaded. The image is then
                    // downloaded again, and a failed download gives null.
                    Bitmap image = preview != null ? preview : ViewerFragment.load(source);
                    // The arguments after the bitmap mean no crop hint, backup allowed, and target
                    // as the screens: FLAG_SYSTEM, FLAG_LOCK or both.
                    WallpaperManager.getInstance(viewer.activity).setBitmap(image, null, true, target);
                    // Success is handed to the main thread along with the progress dialog.
                    viewer.mainHandler.post(new DispatchRunnable(11, viewer, progress));
                } catch (Exception e) {
                    Log.e("ViewerFragment", "Could not set the wallpaper", e);
                    // Dialog.dismiss may be called from any thread.
                    progress.dismiss();
                }
            }
        }
    }
}
