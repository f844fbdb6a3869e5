// Stand-in for an ads SDK holder of a job runner.
package com.google.android.gms.internal.ads;

public final class iq {
    public Object c;
}
