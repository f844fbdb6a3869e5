// Stand-in for an API exception carrying a Status.
package c6;

import com.google.android.gms.common.api.Status;

public final class k_2 extends Exception {
    public k_2(Status s) { super(s.a + ": " + (s.b == null ? "" : s.b)); }
}
