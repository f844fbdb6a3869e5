// Stand-in for the Mobile Ads entry point (local, no network).
package com.google.android.gms.ads;

import android.content.Context;
import b5.p_2;
import g5.b_2;

public final class MobileAds {
    static p_2 config;

    /**
     * Calls the listener at once on the caller's thread; the real SDK calls it later.
     */
    public static void a(Context c, b_2 l) { l.a(); }
    public static void b(p_2 p) { config = p; }
}
