package listeners;

import android.content.DialogInterface;

import vr.development.wallpapers.samsung.hd.HelperActivity;

/** Kind 5: the favourites viewer was closed; the grid is built again, since the heart may have changed it. */
public final class FavoritesDismissListener implements DialogInterface.OnDismissListener {
    public final HelperActivity activity;

    /**
     * kind is not kept.
     */
    public FavoritesDismissListener(int kind, HelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Recreating rebuilds the whole activity, so the grid is read again, not patched.
        activity.recreate();
    }
}
