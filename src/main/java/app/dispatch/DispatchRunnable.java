/*
 * Groups many small jobs into one Runnable: the constructor stores an integer selector and two
 * untyped operands, and run() casts the operands to the types the chosen branch expects and
 * performs one action. Several branches chain for the wallpaper viewer. Branch 14 checks a
 * downloaded bitmap and passes it to branch 13 through the viewer's background runner. Branch 13
 * writes a PNG and posts branch 15 to the main handler to start sharing. Other branches drive
 * serial executors, thread priority, provided values, futures and listener fan-out.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.ads.iq;

import components.LazyValueSet;
import components.OptionalComponent;
import consumers.DefaultEventConsumer;
import executors.ProviderHandler;
import fonts.FontCallback;
import futures.CompletableResult;
import listeners.StateListener;
import loading.LoadTarget;
import model.JobKey;
import processing.JobListener;
import processing.JobProcessor;
import processing.JobToken;
import providers.ValueProvider;
import scheduling.JobRunner;
import scheduling.ResultHolder;
import serial.SerialExecutor;
import threads.PriorityThreadFactory;
import threads.TaskFuture;
import tracking.StateHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import vr.development.wallpapers.samsung.hd.ImageViewer.ApplyListener;
import vr.development.wallpapers.samsung.hd.ImageViewer.ShareDownloadTask;
import vr.development.wallpapers.samsung.hd.ImageViewer.ViewerFragment;
import vr.development.wallpapers.samsung.hd.ImageViewer.ViewerTask;

/** Runnable shared by several small tasks; {@code kind} selects which one runs. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(); any value outside 0 to 17 falls to the default branch, which
     * notifies state listeners.
     */
    public final int kind;
    /**
     * First operand; its type depends on kind, such as the consumer in kind 0 or the serial
     * executor in kind 2, and it is cast without any check.
     */
    public final Object first;
    /**
     * Second operand, cast per kind like first; kinds 2 and 17 swap the runnable and executor
     * between first and second.
     */
    public final Object second;

    /**
     * Stores the selector and operands without validation, so a wrong pairing only shows up as a
     * ClassCastException when run() executes.
     */
    public DispatchRunnable(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DefaultEventConsumer defaultEventConsumer = (DefaultEventConsumer) this.first;
                EventSource eventSource = (EventSource) this.second;
                // Appends a new binding of the source to this consumer's observers with no
                // duplicate check, so running the same pair twice adds two bindings.
                defaultEventConsumer.observers.add(new ConsumerBinding(eventSource, defaultEventConsumer));
                break;
            case 1:
                ((FontCallback) this.first).onTypefaceReady((Typeface) this.second);
                break;
            case 2:
                SerialExecutor serialExecutor = (SerialExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                // The finally block lets the executor move to its next queued task even when this
                // task throws, so one failure does not stall the queue; the exception still leaves
                // run().
                try {
                    runnable.run();
                    break;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 3:
                Runnable runnable2 = (Runnable) this.second;
                try {
                    // Lowers the current thread to background priority before running; a failure
                    // to change priority is swallowed so the task still runs.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable ignored) {
                }
                runnable2.run();
                break;
            case 4:
                OptionalComponent optionalComponent = (OptionalComponent) this.first;
                ValueProvider valueProvider = (ValueProvider) this.second;
                // Any delegate other than EMPTY means a provider was already supplied, so a second
                // call fails with IllegalStateException.
                if (optionalComponent.delegate != OptionalComponent.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler providerHandler;
                // The pending handler is taken and cleared in the same lock as the delegate is
                // set, so no handler can be queued after the swap and then lost; it is then handed
                // the new provider.
                synchronized (optionalComponent) {
                    providerHandler = optionalComponent.pendingHandler;
                    optionalComponent.pendingHandler = null;
                    optionalComponent.delegate = valueProvider;
                }
                // Called after the lock is released, so the handler's work does not run while
                // holding the component's monitor.
                providerHandler.handle(valueProvider);
                break;
            case 5:
                LazyValueSet lazyValueSet = (LazyValueSet) this.first;
                ValueProvider valueProvider2 = (ValueProvider) this.second;
                synchronized (lazyValueSet) {
                    // A null values set means values are not yet materialised, so the provider is
                    // kept in pendingProviders; otherwise its value is fetched now and added. Both
                    // paths hold the set's lock, so nothing can change between the check and the
                    // add.
                    if (lazyValueSet.values == null) {
                        lazyValueSet.pendingProviders.add(valueProvider2);
                        break;
                    } else {
                        lazyValueSet.values.add(valueProvider2.get());
                        break;
                    }
                }
            case 6:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.first;
                Runnable runnable3 = (Runnable) this.second;
                // Applies the factory's priority and, when one is configured, its StrictMode
                // policy to the calling thread, so the task runs under those settings.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable3.run();
                break;
            case 7:
                Callable callable = (Callable) this.first;
                CompletableResult result = (TaskFuture) ((ResultHolder) this.second).result;
                try {
                    // Completes the future with the callable's return value; an Exception from
                    // call() completes it exceptionally instead, while an Error is not caught and
                    // leaves it unset.
                    result.set(callable.call());
                    break;
                } catch (Exception e) {
                    result.setException(e);
                    break;
                }
            case 8:
                JobProcessor jobProcessor = (JobProcessor) this.first;
                JobKey jobKey = (JobKey) this.second;
                synchronized (jobProcessor.lock) {
                    ArrayList listeners = jobProcessor.listeners;
                    // Listeners are read by index under the lock, with the size taken once. Each
                    // is told the key finished, with false as the second argument.
                    int count = listeners.size();
                    int index = 0;
                    while (index < count) {
                        Object listener = listeners.get(index);
                        index++;
                        ((JobListener) listener).onJobFinished(jobKey, false);
                    }
                }
                break;
            case 9:
                iq iqValue = (iq) this.first;
                JobToken jobToken = (JobToken) this.second;
                ((JobRunner) iqValue.c).stopJob(jobToken, 3);
                break;
            case 10:
                ViewerFragment viewer = (ViewerFragment) this.first;
                String url = (String) this.second;
                // The callback carries the viewer as its target and is handed, with the URL, to
                // the download task run through the viewer's background runner.
                MultiCallback callback = new MultiCallback(10, viewer);
                viewer.runInBackground(new ShareDownloadTask(viewer, url, callback, 5));
                break;
            case 11:
                ViewerFragment viewer2 = (ViewerFragment) this.first;
                Dialog dialog = (Dialog) this.second;
                // The dialog is dismissed only while it is showing and the viewer is attached; a
                // detached viewer gets no dismissal and no toast.
                if (dialog.isShowing() && viewer2.isAttached()) {
                    dialog.dismiss();
                }
                if (viewer2.isAttached()) {
                    Toast.makeText(viewer2.activity, "Wallpaper set successfully!", Toast.LENGTH_SHORT).show();
                    // After the toast, a ViewerTask of kind 3 is posted to the main looper to run
                    // 2000 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewerTask(viewer2, 3), 2000L);
                    break;
                }
                break;
            case 12:
                LoadTarget loadTarget = (LoadTarget) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                ViewerFragment viewer3 = loadTarget.viewer;
                ImageView imageView = loadTarget.imageView;
                Dialog dialog2 = loadTarget.dialog;
                if (viewer3.isAttached()) {
                    // With the viewer attached, a non-null bitmap is stored on the viewer and
                    // shown, while a null bitmap gives an error toast and dismisses the loading
                    // dialog. A detached viewer is left untouched.
                    if (bitmap != null) {
                        viewer3.bitmap = bitmap;
                        imageView.setImageBitmap(bitmap);
                        break;
                    } else {
                        Toast.makeText(viewer3.activity, "Failed to load image.", Toast.LENGTH_SHORT).show();
                        dialog2.dismiss();
                        break;
                    }
                }
                break;
            case 13:
                ViewerFragment viewer4 = (ViewerFragment) this.first;
                Bitmap bitmap2 = (Bitmap) this.second;
                Handler handler = viewer4.mainHandler;
                try {
                    // The name changes each millisecond; a clock reading of 1234 gives
                    // wallpaper_share_1234.png in the external cache directory.
                    File file = new File(viewer4.activity.getExternalCacheDir(), "wallpaper_share_" + System.currentTimeMillis() + ".png");
                    // try-with-resources closes the stream before the file is turned into a URI,
                    // so the whole image is on disk before it is shared.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    }
                    Uri uri = FileProvider.d(viewer4.getContext(), file);
                    // The flag grants the receiving app read permission on the content URI.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Starting the share is posted to the main handler as kind 15, because this
                    // branch runs through runInBackground when kind 14 starts it.
                    handler.post(new DispatchRunnable(15, viewer4, shareIntent));
                    break;
                } catch (Exception e) {
                    handler.post(new ViewerTask(viewer4, 4));
                    break;
                }
            case 14:
                MultiCallback multiCallback = (MultiCallback) this.first;
                Bitmap bitmap3 = (Bitmap) this.second;
                ViewerFragment viewer5 = (ViewerFragment) multiCallback.target;
                Handler handler2 = viewer5.mainHandler;
                // Checks run in order. A detached viewer posts ViewerTask kind 1, and a null
                // bitmap posts kind 2. Only an attached viewer with a bitmap goes on to kind 13
                // for saving and sharing.
                if (!viewer5.isAttached()) {
                    handler2.post(new ViewerTask(viewer5, 1));
                    break;
                } else if (bitmap3 == null) {
                    handler2.post(new ViewerTask(viewer5, 2));
                    break;
                } else {
                    viewer5.runInBackground(new DispatchRunnable(13, viewer5, bitmap3));
                    break;
                }
            case 15:
                ViewerFragment.launchShare((ViewerFragment) this.first, (Intent) this.second);
                break;
            case 16:
                ApplyListener applyListener = (ApplyListener) this.first;
                Dialog dialog3 = (Dialog) this.second;
                ViewerFragment viewer7 = applyListener.viewer;
                if (viewer7.isAttached()) {
                    // The wallpaper is applied only if the viewer is attached, but the static
                    // current reference is cleared and cleanup runs either way.
                    viewer7.setWallpaper(viewer7.wallpaper.source, viewer7.wallpaperTarget, dialog3);
                }
                ViewerFragment.current = null;
                viewer7.cleanup();
                break;
            case 17:
                Runnable runnable4 = (Runnable) this.first;
                SerialExecutor serialExecutor2 = (SerialExecutor) this.second;
                try {
                    runnable4.run();
                    break;
                } finally {
                    serialExecutor2.scheduleNext();
                }
            default:
                // The default branch treats the first operand as a list of StateListener and calls
                // each in iteration order, reading the holder's state afresh for each listener.
                List list = (List) this.first;
                StateHolder stateHolder = (StateHolder) this.second;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((StateListener) it.next()).onStateChanged(stateHolder.state);
                }
                break;
        }
    }
}
