// Stand-in for the consent store: the consent information and its request times.
package com.google.android.gms.internal.consent_sdk;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class d7_2 {
    public final AtomicReference<Queue<Long>> f = new AtomicReference<>(new ConcurrentLinkedQueue<>());
    final a3_2 a;

    d7_2(c_2 c) { a = new a3_2(c, this); }

    public a3_2 c() { return a; }
}
