// Stand-in for the review info request; no service answers here, so it fails.
package c8;

import com.google.android.gms.common.api.Status;

public final class d_2 implements Runnable {
    final w6.g_2 s;

    public d_2(f m, w6.g_2 s, w6.g_2 t) { this.s = s; }

    @Override
    public void run() { s.a.g(new c6.k_2(new Status(-1, "No review service", null, null))); }
}
