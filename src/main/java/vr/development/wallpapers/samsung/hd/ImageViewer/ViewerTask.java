package vr.development.wallpapers.samsung.hd.ImageViewer;

import android.content.Context;
import android.widget.Toast;

/** 1 detached: release; 2 no image: toast; 3 after success: clear the restore state; 4 share failed: toast. */
public final class ViewerTask implements Runnable {
    public final ViewerFragment viewer;
    public final int kind;

    public ViewerTask(ViewerFragment viewer, int kind) {
        this.viewer = viewer;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1 -> viewer.cleanup();
            case 2 -> Toast.makeText(viewer.activity, "Failed to load image.", Toast.LENGTH_SHORT).show();
            case 3 -> viewer.activity.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE).edit().clear().apply();
            default -> Toast.makeText(viewer.activity, "Failed to share image.", Toast.LENGTH_SHORT).show();
        }
    }
}
