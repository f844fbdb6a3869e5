// Stand-in for the ads request configuration (test device ids).
package b5;

import java.util.List;

public final class p_2 {
    public final List<String> a;

    public p_2(List<String> ids) { a = ids; }
}
