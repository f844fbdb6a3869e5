package vr.development.wallpapers.samsung.hd;

import static android.os.Process.*;
import static java.util.List.of;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.*;
import app.dispatch.*;
import app.gallery.AdapterBridge;
import bounds.*;
import com.google.android.gms.internal.ads.*;
import components.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import providers.ValueProvider;

@RunWith(RobolectricTestRunner.class)
public class LibraryKindsTest {
    List<Object> L = new ArrayList<>();
    Context c = RuntimeEnvironment.getApplication();

    void r(int k, Object a, Object b) { new DispatchRunnable(k, a, b).run(); }

    @Test public void executorKinds() {
        var s = new serial.SerialExecutor(Runnable::run);
        s.tasks.add(() -> L.add(1)); s.tasks.add(() -> L.add(2));
        assertThrows(Error.class, () -> r(2, s, (Runnable) () -> { throw new Error(); }));
        r(17, (Runnable) () -> L.add(0), s);
        Runnable p = () -> L.add(getThreadPriority(myTid())); r(3, 0, p);
        var f = new threads.PriorityThreadFactory(); f.priority = 5;
        r(6, f, p);
        assertEquals(of(1, 0, 2, 10, 5), L);
        var h = new scheduling.ResultHolder(); var a = new threads.TaskFuture();
        h.result = a; r(7, (Callable) () -> 7, h); assertEquals(7, a.join());
        h.result = a = new threads.TaskFuture();
        r(7, (Callable) () -> { throw new Exception(); }, h); assertTrue(a.isCompletedExceptionally());
    }

    @Test public void componentKinds() {
        var d = new consumers.DefaultEventConsumer(); var es = new EventSource() {};
        r(0, d, es);
        assertEquals(of(new ConsumerBinding(es, d)), d.observers);
        var o = new OptionalComponent();
        ValueProvider p = () -> 1, q = () -> 2;
        r(4, o, p);
        assertThrows(IllegalStateException.class, () -> r(4, o, q)); assertSame(p, o.delegate);
        var z = new LazyValueSet();
        r(5, z, p); z.values = new HashSet<>(); r(5, z, q);
        assertEquals(of(p), z.pendingProviders); assertEquals(Set.of(2), z.values);
        var j = new processing.JobProcessor(); var k = new model.JobKey();
        j.listeners.addAll(of((x, b) -> L.add(x == k), (x, b) -> L.add(b)));
        r(8, j, k);
        var i = new iq(); var t = new processing.JobToken();
        i.c = (scheduling.JobRunner) (x, n) -> L.add(x == t ? n : 0);
        r(9, i, t);
        var h = new tracking.StateHolder(); h.state = "s";
        listeners.StateListener a = L::add;
        r(99, of(a, a), h);
        assertEquals(of(true, false, 3, "s", "s"), L);
    }

    ViewBoundsListener v(String n) { return new ViewBoundsListener() { public void onBoundsChanged() { L.add(n + paddingInsets.top()); } }; }

    insets.WindowInsetsCompat w(int t) { return new insets.WindowInsetsCompat(new WindowInsets.Builder().setInsets(1, android.graphics.Insets.of(0, t, 0, 0)).build()); }

    @Test public void multiCallback() {
        assertSame(c, new MultiCallback(3, c).create(null));
        Executor ex = Runnable::run;
        var ci = (instances.ComponentInstance) new MultiCallback(0, null).create(new container.ComponentContainer() {
            public Object get(Class t) { return t == Context.class ? c : new options.AppOptions("k"); }
            public ValueProvider getProvider(ComponentProvider t) { return () -> t; }
            public ValueProvider getLazy(Class t) { return null; }
            public Object getQualified(ComponentProvider t) { return ex; }
        });
        assertEquals(of(c, "k", ComponentProvider.forType(instances.ComponentType.class), ex),
                of(ci.context(), ci.key(), ci.types().get(), ci.executor()));
        var n = new nr0(); for (var x : new String[] {null, ""}) { n.x = x; assertThrows(IllegalArgumentException.class, () -> new MultiCallback(0, c).createOpenHelper(n)); }
        var b = new ViewBoundsHolder();
        b.listeners.addAll(of(v("a"), v("b")));
        var ic = new MultiCallback(0, b);
        for (var a : of(w(7), w(7), w(9))) assertSame(a, ic.onApplyWindowInsets(null, a));
        assertEquals(of("b7", "a7", "b9", "a9"), L);
        var d = new jobs.Deferred(); var f = new futures.Completer();
        new MultiCallback(0, d).asFuture(f); d.set(1); assertEquals(1, f.join());
        var m = Robolectric.buildActivity(MainActivity.class).get();
        m.toolbarSupport = new p2.i();
        var u = com.google.android.gms.internal.consent_sdk.c_2.c(c).h.c(); u.updated = true; m.toolbarSupport.u = u;
        new MultiCallback(0, new MultiCallback(0, m)).onResult(null);
        assertTrue(m.adsInitialized.get());
    }

    @Test public void adapterBridge() {
        var l = new CountDownLatch(3); var b = new AdapterBridge(l);
        b.d(); b.e(0); b.j(null);
        assertEquals(0, l.getCount());
        var rv = new androidx.recyclerview.widget.RecyclerView(c);
        View x = new View(c), y = new View(c);
        rv.addView(x); rv.addView(y); rv.setPadding(3, 0, 5, 0);
        var g = new v1.g0_2() {}; g.n = 99;
        rv.setLayoutManager(g); b = new AdapterBridge(g);
        var p = (v1.h0_2) x.getLayoutParams();
        p.b.set(1, 0, 4, 0); p.setMargins(2, 0, 6, 0);
        x.layout(10, 0, 30, 5);
        assertEquals(of(94, 3, 7, 40, y), of(b.b(), b.g(), b.c(x), b.h(x), b.f(1)));
        b = new AdapterBridge((u7.i) () -> 4);
        var j = new u7.j_2(); var o = new u7.d_2() {};
        assertSame(j, b.withNegatedOffset(j));
        assertEquals(new u7.b_2(-4, o), b.withNegatedOffset(o));
        new AdapterBridge(rv).removeItem(0);
        assertEquals(1, rv.getChildCount()); assertSame(y, rv.getChildAt(0));
    }
}
