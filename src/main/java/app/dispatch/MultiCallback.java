/*
 * Lets one object serve as several callbacks: the constructor fixes a kind and a target, and each
 * interface method casts target to the type it needs. Only create() reads kind. The target is a
 * deferred job for asFuture, another MultiCallback for onResult, a Context for createOpenHelper, a
 * bounds holder for insets, a provider or plain value for create, and the main activity for
 * consentResult. So an instance only works through the methods that match its target; the others
 * throw ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Insets;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.nr0;

import adapters.FutureCompleter;
import bounds.ViewBoundsHolder;
import bounds.ViewBoundsListener;
import components.ComponentProvider;
import components.ComponentRegistrar;
import consent.ConsentResult;
import consent.ResultCallback;
import container.ComponentContainer;
import database.DatabaseCallback;
import executors.ComponentExecutor;
import framework.SupportSQLiteOpenHelper;
import futures.Completer;
import futures.ListenableCallback;
import insets.InsetsListener;
import insets.WindowInsets;
import insets.WindowInsetsCompat;
import instances.ComponentInstance;
import instances.ComponentType;
import jobs.Deferred;
import jobs.DeferredBase;
import jobs.DeferredTask;
import options.AppOptions;
import sqlite.OpenHelper;
import sqlite.OpenHelperFactoryProvider;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import vr.development.wallpapers.samsung.hd.MainActivity;

/** Callback shared by several listener interfaces; {@code kind} selects the behaviour where it differs. */
public final class MultiCallback implements ListenableCallback, ComponentRegistrar, OpenHelperFactoryProvider, InsetsListener, ResultCallback {
    /**
     * Read only by create(): 3 returns the target as it is, and any other value builds a
     * ComponentInstance.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final Object asFuture(Completer completer) {
        // Attaches a completion handler to the deferred that forwards its outcome to the completer
        // through FutureCompleter; the returned string is only a label, not the result.
        DeferredBase deferredBase = (Deferred) this.target;
        FutureCompleter futureCompleter = new FutureCompleter(0, completer, deferredBase);
        deferredBase.invokeOnCompletion(true, new DeferredTask(2, futureCompleter));
        return "Deferred.asListenableFuture";
    }

    @Override
    public final void onResult(ConsentResult consentResult) {
        ((MultiCallback) this.target).consentResult(consentResult);
    }

    @Override
    public final OpenHelper createOpenHelper(nr0 config) {
        Context context = (Context) this.target;
        String name = (String) config.x;
        DatabaseCallback databaseCallback = (DatabaseCallback) config.y;
        // Null and empty names are both rejected before the helper is built, since, as the message
        // states, a configuration using the no backup directory needs a name.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new SupportSQLiteOpenHelper(context, name, databaseCallback, true, true);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ViewBoundsHolder viewBoundsHolder = (ViewBoundsHolder) this.target;
        ArrayList<ViewBoundsListener> listeners = viewBoundsHolder.listeners;
        WindowInsets windowInsets = windowInsetsCompat.impl;
        // Each pair of inset types is combined side by side by taking the larger value. For
        // example, (0,24,0,0) and (0,0,0,48) give (0,24,0,48). The margin repeats this while
        // ignoring visibility.
        Insets padding = Insets.max(windowInsets.getInsets(519), windowInsets.getInsets(64));
        Insets margin = Insets.max(windowInsets.getInsetsIgnoringVisibility(519), windowInsets.getInsetsIgnoringVisibility(64));
        // Listeners are updated only when padding or margin changed, so repeated identical insets
        // trigger no onBoundsChanged calls. Listeners are walked from last to first, and the
        // insets are returned unaltered.
        if (!padding.equals(viewBoundsHolder.paddingInsets) || !margin.equals(viewBoundsHolder.marginInsets)) {
            viewBoundsHolder.paddingInsets = padding;
            viewBoundsHolder.marginInsets = margin;
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ViewBoundsListener viewBoundsListener = listeners.get(i);
                viewBoundsListener.paddingInsets = padding;
                viewBoundsListener.marginInsets = margin;
                viewBoundsListener.onBoundsChanged();
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 3:
                return this.target;
            default:
                ComponentProvider componentProvider = (ComponentProvider) this.target;
                // Each dependency comes from the container: the context, the options key, a
                // provider for ComponentType, a lazy executor, and an Executor qualified by the
                // target provider.
                return new ComponentInstance((Context) componentContainer.get(Context.class), ((AppOptions) componentContainer.get(AppOptions.class)).getKey(), componentContainer.getProvider(ComponentProvider.forType(ComponentType.class)), componentContainer.getLazy(ComponentExecutor.class), (Executor) componentContainer.getQualified(componentProvider));
        }
    }

    public final void consentResult(ConsentResult consentResult) {
        MainActivity mainActivity = (MainActivity) this.target;
        // A non-null result is logged as a warning with its code and message; a null result skips
        // logging, but the checks below still run.
        if (consentResult != null) {
            Log.w("MyActivity", String.format("%s: %s", consentResult.code, consentResult.message));
        }
        // Ads start when the consent information's a() returns true, and separately the options
        // menu is refreshed when b() returns 3.
        if (mainActivity.consentManager.consentInformation.a()) {
            mainActivity.initAds();
        }
        if (mainActivity.consentManager.consentInformation.b() == 3) {
            mainActivity.invalidateOptionsMenu();
        }
    }
}
