/*
 * Calls DispatchRunnable kinds and MultiCallback directly on library helpers and checks the side
 * effects, which each case records into the shared calls list. dispatch builds a runnable and runs
 * it at once on the test thread. The cases cover SerialExecutor ordering and errors, a failing
 * Callable with a TaskFuture, OptionalComponent and LazyValueSet providers, and the insets
 * callback that notifies ViewBoundsListeners.
 */
package vr.development.wallpapers.samsung.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Insets;
import android.view.WindowInsets;

import app.dispatch.DispatchRunnable;
import app.dispatch.MultiCallback;

import bounds.ViewBoundsHolder;
import bounds.ViewBoundsListener;

import com.google.android.gms.internal.ads.nr0;

import components.LazyValueSet;
import components.OptionalComponent;

import insets.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import providers.ValueProvider;

import scheduling.ResultHolder;

import serial.SerialExecutor;

import threads.TaskFuture;

/** The branches and error paths of the library kinds that the shared runnables hold. */
@RunWith(RobolectricTestRunner.class)
public class LibraryKindsTest {
    /**
     * One log per test, so order assertions see only that test's entries.
     */
    final List<Object> calls = new ArrayList<>();

    /**
     * Runs at once on the test thread, so every effect has happened by the next line.
     */
    static void dispatch(int kind, Object first, Object second) {
        new DispatchRunnable(kind, first, second).run();
    }

    @Test
    public void executorKinds() {
        // Runnable::run makes the executor run tasks inline on the test thread.
        SerialExecutor serial = new SerialExecutor(Runnable::run);
        serial.tasks.add(() -> calls.add(1));
        serial.tasks.add(() -> calls.add(2));
        Runnable failing = () -> {
            throw new Error();
        };
        // Kind 2 lets the Error escape, and the expected log 1, 0, 2 puts the runnable passed to
        // kind 17 between the two queued tasks.
        assertThrows(Error.class, () -> dispatch(2, serial, failing));
        dispatch(17, (Runnable) () -> calls.add(0), serial);
        assertEquals(List.of(1, 0, 2), calls);
        ResultHolder holder = new ResultHolder();
        TaskFuture result = new TaskFuture();
        holder.result = result;
        // A throwing Callable under kind 7 does not throw here; it completes the holder's future
        // exceptionally.
        dispatch(7, (Callable<Integer>) () -> {
            throw new Exception();
        }, holder);
        assertTrue(result.isCompletedExceptionally());
    }

    @Test
    public void componentKinds() {
        // Under kind 4 the first provider goes to pendingHandler, which logs 1, and becomes the
        // delegate.
        OptionalComponent optional = new OptionalComponent();
        optional.pendingHandler = provider -> calls.add(provider.get());
        ValueProvider one = () -> 1;
        ValueProvider two = () -> 2;
        dispatch(4, optional, one);
        assertEquals(List.of(1), calls);
        // A second provider throws IllegalStateException and leaves the first as the delegate.
        assertThrows(IllegalStateException.class, () -> dispatch(4, optional, two));
        assertSame(one, optional.delegate);
        // While values is null, kind 5 only queues the provider in pendingProviders.
        LazyValueSet set = new LazyValueSet();
        dispatch(5, set, one);
        set.values = new HashSet<>();
        // Once values exists, provider two's value 2 is added directly and the pending list still
        // holds only one.
        dispatch(5, set, two);
        assertEquals(List.of(one), set.pendingProviders);
        assertEquals(Set.of(2), set.values);
    }

    /**
     * Each listener logs its name followed by the current top padding inset, e.g. "b7".
     */
    ViewBoundsListener boundsListener(String name) {
        return new ViewBoundsListener() {
            @Override
            public void onBoundsChanged() {
                calls.add(name + paddingInsets.top);
            }
        };
    }

    /**
     * Only the status-bar top inset is set; the other sides stay 0.
     */
    static WindowInsetsCompat insetsWithTop(int top) {
        return new WindowInsetsCompat(new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void multiCallback() {
        Context context = RuntimeEnvironment.getApplication();
        // Kind 3's create returns the very context it was built with.
        assertSame(context, new MultiCallback(3, context).create(null));
        nr0 config = new nr0();
        // A null or empty name in the config makes createOpenHelper throw
        // IllegalArgumentException.
        for (String name : new String[] {null, ""}) {
            config.x = name;
            assertThrows(IllegalArgumentException.class, () -> new MultiCallback(0, context).createOpenHelper(config));
        }
        ViewBoundsHolder holder = new ViewBoundsHolder();
        holder.listeners.add(boundsListener("a"));
        holder.listeners.add(boundsListener("b"));
        MultiCallback insetsListener = new MultiCallback(0, holder);
        // Tops 7, 7 and 9 give the log b7, a7, b9, a9: the repeated 7 produces no second round,
        // listeners run in reverse order of adding, and each call returns the insets it was given.
        for (WindowInsetsCompat insets : List.of(insetsWithTop(7), insetsWithTop(7), insetsWithTop(9))) {
            assertSame(insets, insetsListener.onApplyWindowInsets(null, insets));
        }
        assertEquals(List.of("b7", "a7", "b9", "a9"), calls);
    }
}
