// Stand-in for the Play review manager: no review service on this device (a == null).
package c8;

import android.content.Context;

public final class f {
    public static final d8.f c = new d8.f("ReviewService");
    public final d8.l_2 a = null;
    public final String b;

    public f(Context x) { b = x.getPackageName(); }
}
