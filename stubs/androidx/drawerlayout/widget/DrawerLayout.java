// Stand-in for AndroidX DrawerLayout: the start-gravity child is the drawer, shown (open) or gone (closed).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    private final ArrayList<DrawerListener> ls = new ArrayList<>();

    /**
     * Only opened and closed callbacks; the AndroidX DrawerListener also has slide and
     * state-change callbacks.
     */
    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View d = e(Gravity.START);
        if (d != null) d.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View d = e(Gravity.START);
        float x = ev.getX();
        if (d == null || !m(d) || ev.getActionMasked() != MotionEvent.ACTION_DOWN || (x >= d.getLeft() && x < d.getRight()))
            return super.onInterceptTouchEvent(ev);
        closeDrawer(Gravity.START);
        return true;
    }

    public final void a(DrawerListener l) {
        ls.add(l);
    }

    public final View e(int gravity) {
        int dir = getLayoutDirection(), g = Gravity.getAbsoluteGravity(gravity, dir) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int cg = ((LayoutParams) v.getLayoutParams()).gravity;
            if (cg != LayoutParams.UNSPECIFIED_GRAVITY && (Gravity.getAbsoluteGravity(cg, dir) & Gravity.HORIZONTAL_GRAVITY_MASK) == g) return v;
        }
        return null;
    }

    public static boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public final void openDrawer(int gravity) {
        View d = e(gravity);
        if (d == null || m(d)) return;
        // Opens at once by visibility alone, with no slide or scrim, unlike AndroidX, which
        // animates the drawer in.
        d.setVisibility(VISIBLE);
        d.bringToFront();
        for (DrawerListener l : new ArrayList<>(ls)) l.onDrawerOpened(d);
    }

    public final void closeDrawer(int gravity) {
        View d = e(gravity);
        if (d == null || !m(d)) return;
        d.setVisibility(GONE);
        for (DrawerListener l : new ArrayList<>(ls)) l.onDrawerClosed(d);
    }
}
