// Stand-in for the consent info update (no network): marks the information updated.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import consent.ResultCallback;
import consent.UpdateListener;
import k4.o_2;

public final class g7_2 implements Runnable {
    final c_2 c;
    final UpdateListener s;

    /**
     * The failure callback f is never called.
     */
    public g7_2(c_2 c, Activity a, o_2 p, UpdateListener s, ResultCallback f, int kind) {
        this.c = c;
        this.s = s;
    }

    @Override
    public void run() {
        c.h.c().updated = true;
        new Handler(Looper.getMainLooper()).post(s::onConsentInfoUpdated);
    }
}
