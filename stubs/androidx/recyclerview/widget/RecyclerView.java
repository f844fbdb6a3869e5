// Stand-in for AndroidX RecyclerView: one holder per item, laid out in a span grid, drag-scrolled.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import v1.g0_2;
import v1.h0_2;
import v1.v0_2;
import v1.y_2;

public class RecyclerView extends ViewGroup {
    private y_2 ad;
    private g0_2 lm;
    private boolean built, drag;
    private final ArrayList<v0_2> hs = new ArrayList<>();
    private int[] rx = new int[0], ry = rx;
    private int ch, pend = -1;
    private float ly;
    private final DataSetObserver obs = new DataSetObserver() {
        @Override
        public void onChanged() {
            drop();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(y_2 adapter) {
        drop();
        if (ad != null) ad.unregisterObserver(obs);
        ad = adapter;
        if (ad != null) ad.registerObserver(obs);
    }

    public y_2 getAdapter() {
        return ad;
    }

    public void setLayoutManager(g0_2 layout) {
        if (lm != null) lm.recyclerView = null;
        lm = layout;
        if (lm != null) lm.recyclerView = this;
        requestLayout();
    }

    public g0_2 getLayoutManager() {
        return lm;
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public static v0_2 M(View child) {
        return ((h0_2) child.getLayoutParams()).a;
    }

    public void scrollToPosition(int position) {
        pend = position;
        requestLayout();
    }

    private void drop() {
        if (ad != null) for (v0_2 h : hs) ad.g(h);
        hs.clear();
        removeAllViews();
        built = false;
    }

    /**
     * Creates and binds a holder for every item at once and never recycles, unlike AndroidX, which
     * binds only visible items and reuses views.
     */
    private void build() {
        built = true;
        for (int i = 0; i < ad.a(); i++) {
            int t = ad.c(i);
            v0_2 h = ad.f(this, t);
            h.f = t;
            LayoutParams p = h.a.getLayoutParams();
            h0_2 lp = p instanceof h0_2 ? (h0_2) p : p == null ? generateDefaultLayoutParams() : generateLayoutParams(p);
            lp.a = h;
            hs.add(h);
            ad.e(h, i);
            addViewInLayout(h.a, -1, lp, true);
        }
    }

    @Override
    protected void onMeasure(int wSpec, int hSpec) {
        if (!built && ad != null) build();
        int w = MeasureSpec.getSize(wSpec), n = getChildCount(), pl = getPaddingLeft();
        GridLayoutManager g = lm instanceof GridLayoutManager ? (GridLayoutManager) lm : null;
        int sc = g == null ? 1 : g.getSpanCount(), cw = Math.max(0, w - pl - getPaddingRight()) / sc;
        int col = 0, y = getPaddingTop(), rh = 0, free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (lm != null) lm.n = w;
        rx = new int[n];
        ry = new int[n];
        for (int i = 0; i < n; i++) {
            View v = getChildAt(i);
            h0_2 p = (h0_2) v.getLayoutParams();
            int s = Math.max(1, Math.min(sc, g == null || g.K == null ? 1 : g.K.getSpanSize(i)));
            if (col + s > sc) {
                y += rh;
                col = 0;
                rh = 0;
            }
            v.measure(MeasureSpec.makeMeasureSpec(Math.max(0, cw * s - p.leftMargin - p.rightMargin), MeasureSpec.EXACTLY),
                    getChildMeasureSpec(free, 0, p.height));
            rx[i] = pl + col * cw + p.leftMargin;
            ry[i] = y;
            rh = Math.max(rh, v.getMeasuredHeight() + p.topMargin + p.bottomMargin);
            col += s;
        }
        ch = y + rh + getPaddingBottom();
        setMeasuredDimension(w, resolveSize(ch, hSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = Math.min(getChildCount(), rx.length);
        for (int i = 0; i < n; i++) {
            View v = getChildAt(i);
            int y = ry[i] + ((h0_2) v.getLayoutParams()).topMargin;
            v.layout(rx[i], y, rx[i] + v.getMeasuredWidth(), y + v.getMeasuredHeight());
        }
        int sy = getScrollY();
        if (pend >= 0 && n > 0) sy = ry[Math.min(pend, n - 1)];
        pend = -1;
        scrollTo(0, clamp(sy));
    }

    private int clamp(int y) {
        return Math.max(0, Math.min(y, ch - getHeight()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int a = e.getActionMasked();
        if (a == MotionEvent.ACTION_DOWN) {
            ly = e.getY();
            drag = false;
        } else if (a == MotionEvent.ACTION_MOVE && Math.abs(e.getY() - ly) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            drag = true;
        }
        return drag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float y = e.getY();
        // Scrolling follows the finger only, with no fling after lift, unlike AndroidX.
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) scrollTo(0, clamp(getScrollY() + Math.round(ly - y)));
        ly = y;
        return true;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new h0_2(getContext(), attrs);
    }

    @Override
    protected h0_2 generateDefaultLayoutParams() {
        return new h0_2(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected h0_2 generateLayoutParams(LayoutParams p) {
        return new h0_2(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof h0_2;
    }
}
