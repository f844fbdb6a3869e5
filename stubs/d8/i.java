// Stand-in for a task posted to the review service.
package d8;

public final class i implements Runnable {
    final c8.d_2 t;

    public i(l_2 l, w6.g_2 s, w6.g_2 u, c8.d_2 t) { this.t = t; }

    @Override
    public void run() { t.run(); }
}
