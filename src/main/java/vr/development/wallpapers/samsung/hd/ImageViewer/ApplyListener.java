package vr.development.wallpapers.samsung.hd.ImageViewer;

import android.app.ProgressDialog;
import android.view.View;

import app.dispatch.DispatchRunnable;

/** The apply screen's apply button: shows progress and sets the wallpaper (DispatchRunnable 16). */
public final class ApplyListener implements View.OnClickListener {
    public final ViewerFragment viewer;

    public ApplyListener(ViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        ProgressDialog progress = ProgressDialog.show(viewer.activity, null, "Setting wallpaper...");
        // run() is called directly, so it starts on the click's main thread, and the progress
        // dialog is handed along with it.
        new DispatchRunnable(16, this, progress).run();
    }
}
