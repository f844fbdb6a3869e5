// Stand-in for Fresco's initializer: keeps the pipeline config.
package x3;

import android.content.Context;
import m4.h_2;

public final class a_2 {
    private static volatile h_2 cfg;

    public static void f(Context context, h_2 config) {
        cfg = config;
    }

    public static h_2 getConfig() {
        return cfg;
    }
}
