package tasks;

import android.view.View;
import android.widget.ScrollView;

/** Kind 9: scrolls the settings page down to a view. */
public final class ScrollTask implements Runnable {
    public final ScrollView scrollView;
    public final View target;

    /**
     * kind and smooth are unused, so the scroll is always instant.
     */
    public ScrollTask(ScrollView scrollView, View target, int kind, boolean smooth) {
        this.scrollView = scrollView;
        this.target = target;
    }

    @Override
    public void run() {
        int y = 0;
        // Sums each view's top up to the scroll view, so target must lie inside scrollView.
        for (View v = target; v != scrollView; v = (View) v.getParent()) {
            y += v.getTop();
        }
        scrollView.scrollTo(0, y);
    }
}
