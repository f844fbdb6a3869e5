// Stand-in for a database configuration: x name, y callback.
package com.google.android.gms.internal.ads;

public final class nr0 {
    public Object x;
    public Object y;
}
