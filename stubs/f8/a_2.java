// Stand-in for consent debug settings (test device ids).
package f8;

import java.util.List;

public final class a_2 {
    public final List<String> a;

    public a_2(List<String> ids) { a = ids; }
}
