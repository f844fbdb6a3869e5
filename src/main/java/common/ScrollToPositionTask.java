package common;

import vr.development.wallpapers.samsung.hd.HelperActivity;

/** Mode 0 scrolls the favourites grid to a position; mode 1 starts loading the banners from there. */
public final class ScrollToPositionTask implements Runnable {
    public final HelperActivity activity;
    public final int position;
    public final int mode;

    public ScrollToPositionTask(HelperActivity activity, int position, int mode) {
        this.activity = activity;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any mode other than 0 starts banner loading, and position is the first banner slot.
        if (mode == 0) {
            activity.recyclerView.scrollToPosition(position);
        } else {
            activity.setupAdAt(position, activity.items);
        }
    }
}
