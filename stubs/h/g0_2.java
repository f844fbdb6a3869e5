// Stand-in for AppCompat ToolbarActionBar: titles the toolbar and forwards its menu clicks.
package h;

import android.app.Activity;
import android.content.Context;
import android.widget.Toolbar;

public final class g0_2 extends z4.a_2 {
    public final Object d;
    private final Toolbar t;

    public g0_2(androidx.appcompat.widget.Toolbar toolbar, CharSequence title, a0_2.Callback cb) {
        t = toolbar;
        toolbar.setTitle(title);
        Context c = toolbar.getContext();
        Toolbar.OnMenuItemClickListener l = it -> c instanceof Activity && ((Activity) c).onMenuItemSelected(0, it);
        toolbar.setOnMenuItemClickListener(l);
        d = l;
    }

    @Override
    public void C() {
        t.setOnMenuItemClickListener(null);
    }
}
