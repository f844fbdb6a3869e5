// Stand-in for AndroidX MultiDex: native-support check and install record.
package l1;

import android.content.Context;
import java.io.File;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class a_2 {
    public static final HashSet<String> a = new HashSet<>();
    public static final boolean b;

    static {
        String v = System.getProperty("java.vm.version");
        Matcher m = v == null ? null : Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(v);
        boolean ok = false;
        if (m != null && m.lookingAt()) {
            int major = Integer.parseInt(m.group(1)), minor = Integer.parseInt(m.group(2));
            ok = major > 2 || (major == 2 && minor >= 1);
        }
        b = ok;
    }

    public static void b(Context context, File sourceApk, File dataDir) {
        synchronized (a) {
            a.add(sourceApk.getPath());
        }
    }
}
