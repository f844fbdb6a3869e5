// Stand-in for AndroidX GridLayoutManager: span count, span lookup, first visible item.
package androidx.recyclerview.widget;

import android.view.View;

public class GridLayoutManager extends v1.g0_2 {
    private final int spans;
    public SpanSizeLookup K;

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    public GridLayoutManager(int spanCount) {
        // A count below 1 becomes 1 here; AndroidX throws IllegalArgumentException instead.
        spans = Math.max(1, spanCount);
    }

    public final int getSpanCount() {
        return spans;
    }

    public final int N0() {
        if (recyclerView == null) return -1;
        int top = recyclerView.getScrollY(), bottom = top + recyclerView.getHeight();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View v = u(i);
            if (v.getBottom() > top && v.getTop() < bottom) return i;
        }
        return -1;
    }
}
