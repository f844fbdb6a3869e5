// Stand-in for AppCompatDelegateImpl: host, action bar and window callback holder.
package h;

import android.app.Activity;

public final class a0_2 {
    public Object D;
    public z4.a_2 I;
    public Object J;
    public CharSequence K;
    public final Callback G = new Callback();

    public static final class Callback {
        public Object v;
    }

    public a0_2(Object host) {
        D = host;
    }

    public final void B() {
        if (D instanceof Activity) ((Activity) D).getWindow().getDecorView();
    }

    public final void b() {
        if (D instanceof Activity) ((Activity) D).invalidateOptionsMenu();
    }
}
