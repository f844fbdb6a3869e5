// Stand-in for the ads helper giving the display height in dp.
package m5;

import android.content.Context;
import android.util.DisplayMetrics;

public final class d_2 {
    public static int n(Context c, int kind) {
        DisplayMetrics m = c.getResources().getDisplayMetrics();
        return (int) (m.heightPixels / m.density);
    }
}
