// Stand-in for the consent information: ads allowed once updated; privacy options not required (2).
package com.google.android.gms.internal.consent_sdk;

import k4.o_2;

public final class a3_2 {
    public final c_2 b;
    public final Object d = new Object();
    public final d7_2 f;
    public boolean g;
    public o_2 i;
    public volatile boolean updated;
    public int privacyStatus = 2;

    a3_2(c_2 b, d7_2 f) {
        this.b = b;
        this.f = f;
    }

    public boolean a() { return updated; }
    public int b() { return privacyStatus; }
}
