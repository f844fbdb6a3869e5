// Stand-in for an API call status (code a, message b).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int a;
    public final String b;

    public Status(int code, String message, PendingIntent p, Object result) {
        a = code;
        b = message;
    }
}
