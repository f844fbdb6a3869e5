// Stand-in for a task: completes once with a result or an exception, then tells its listeners.
package w6;

import java.util.ArrayList;

public final class j_2 {
    final ArrayList<c_2> l = new ArrayList<>();
    boolean done;
    Object r;
    Exception x;

    public void g(Exception e) { end(null, e); }
    public void h(Object o) { end(o, null); }

    synchronized void end(Object o, Exception e) {
        if (done) return;
        done = true;
        r = o;
        x = e;
        for (c_2 c : l) c.onComplete(this);
    }

    public synchronized void a(c_2 c) {
        if (done) c.onComplete(this);
        else l.add(c);
    }

    public boolean isSuccessful() { return done && x == null; }
    public Object getResult() { return r; }
    public Exception getException() { return x; }
}
