// Stand-in for the consent client: one shared instance, updates run on a background thread.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import java.util.concurrent.Executor;

public final class c_2 {
    static final c_2 I = new c_2();
    public final d7_2 h = new d7_2(this);
    public final Executor c_3 = r -> new Thread(r).start();

    public static c_2 c(Context c) { return I; }
}
