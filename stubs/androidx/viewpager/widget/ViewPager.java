// Stand-in for AndroidX ViewPager: holds all pages, shows the current one.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    private PagerAdapter ad;
    private int cur;
    private float downX;
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        ad = adapter;
        cur = 0;
        // All pages are created at once, unlike AndroidX, which creates only the pages within the
        // offscreen limit of the current one.
        if (ad != null) for (int i = 0; i < ad.getCount(); i++) ad.instantiateItem(this, i);
        setCurrentItem(0);
    }

    public PagerAdapter getAdapter() {
        return ad;
    }

    // Every page is kept.
    public void setOffscreenPageLimit(int n) {
    }

    public void setCurrentItem(int item) {
        int n = getChildCount(), old = cur;
        cur = Math.max(0, Math.min(item, n - 1));
        // Pages swap visibility without scrolling, unlike AndroidX, which slides them.
        for (int i = 0; i < n; i++) getChildAt(i).setVisibility(i == cur ? VISIBLE : GONE);
        if (cur != old) for (OnPageChangeListener l : listeners) l.onPageSelected(cur);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    // A horizontal swipe of a quarter of the width turns the page.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) downX = e.getX();
        return e.getAction() == MotionEvent.ACTION_MOVE && Math.abs(e.getX() - downX) > getWidth() / 8f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) downX = e.getX();
        float dx = e.getX() - downX;
        if (e.getAction() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 4f) setCurrentItem(cur + (dx < 0 ? 1 : -1));
        return true;
    }
}
