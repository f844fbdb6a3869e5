// Stand-in for ActionBarDrawerToggle's toolbar delegate: sets the navigation icon.
package h;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

public final class a_2 {
    private final Toolbar t;

    public a_2(Toolbar toolbar) {
        t = toolbar;
    }

    public final boolean i() {
        return t.getVisibility() == View.VISIBLE;
    }

    public final void q(Drawable icon, int contentDescRes) {
        t.setNavigationIcon(icon);
        t.setNavigationContentDescription(contentDescRes);
    }
}
