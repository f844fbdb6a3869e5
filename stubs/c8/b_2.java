// Stand-in for review info: the review screen's intent, or v when no screen is needed.
package c8;

import android.app.PendingIntent;

public final class b_2 extends a_2 {
    public PendingIntent u;
    public boolean v;
}
