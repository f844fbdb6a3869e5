// Stand-in for the completed-task helper.
package com.google.android.gms.internal.measurement;

import w6.j_2;

public final class y3 {
    public static j_2 l(Object o) {
        j_2 t = new j_2();
        t.h(o);
        return t;
    }
}
