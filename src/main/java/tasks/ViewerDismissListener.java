package tasks;

import android.content.DialogInterface;
import android.view.View;

import vr.development.wallpapers.samsung.hd.MainActivity;

/** The main screen's viewer was closed: the screen goes back to full-screen immersive mode. */
public final class ViewerDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public ViewerDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Sticky immersive lets bars swiped into view hide again by themselves. These flags
        // replace any set before.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
