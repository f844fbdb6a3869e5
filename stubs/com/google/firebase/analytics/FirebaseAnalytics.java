// Stand-in for Firebase Analytics (records nothing).
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    static final FirebaseAnalytics I = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context c) { return I; }
}
