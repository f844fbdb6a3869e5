// Stand-in for ActionBarDrawerToggle: the toolbar's navigation button opens/closes the start drawer.
package h;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class b_2 implements DrawerLayout.DrawerListener {
    public final a_2 a;
    public final DrawerLayout b;
    public final Drawable c;
    public int d, e;
    public boolean f;

    public b_2(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        a = new a_2(toolbar);
        b = drawer;
        GradientDrawable g = new GradientDrawable();
        // Placeholder drawer icon, readable on the dark toolbar.
        g.setColor(Color.WHITE);
        int s = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        g.setSize(s, s);
        g.setBounds(0, 0, s, s);
        c = g;
        // Always toggles the drawer; AppCompat's toggle does so only while its drawer indicator is
        // enabled.
        toolbar.setNavigationOnClickListener(v -> {
            View dv = drawer.e(Gravity.START);
            if (dv != null && DrawerLayout.m(dv)) drawer.closeDrawer(Gravity.START);
            else drawer.openDrawer(Gravity.START);
        });
    }

    public final void d(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        d(1f);
        a.q(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        d(0f);
        a.q(c, d);
    }
}
