// Stand-in for the Play Core logger.
package d8;

import android.util.Log;
import java.util.Locale;

public final class f {
    public final String v;

    public f(String tag) { v = tag; }

    public void a(String fmt, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", c(v, fmt, args));
    }

    public static String c(String tag, String fmt, Object[] args) {
        return tag + " : " + String.format(Locale.US, fmt, args);
    }
}
