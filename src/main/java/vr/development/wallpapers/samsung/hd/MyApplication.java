/*
 * Application class: attachBaseContext runs the MultiDex install, and onCreate configures an image
 * library with RGB_565 bitmaps before starting a BackgroundTask on its own thread.
 */
package vr.development.wallpapers.samsung.hd;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;

import l1.a_2;

import m4.e_2;
import m4.g_2;
import m4.h_2;

import tasks.BackgroundTask;

public class MyApplication extends Application {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        Log.i("MultiDex", "Installing application");
        // The install is skipped when a_2.b is true, as the log line states.
        if (a_2.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                applicationInfo = null;
            }
            // A null ApplicationInfo means there are no source or data directories to install
            // from, so the method returns early.
            if (applicationInfo == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            a_2.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            // Any install failure is rethrown, which stops application startup.
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        g_2 options = new g_2(this);
        options.c = e_2.ALWAYS;
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888 and drops the alpha channel.
        options.a = Bitmap.Config.RGB_565;

        h_2 requestOptions = new h_2(options);

        try {
            x3.a_2.f(this, requestOptions);
        } catch (Exception e) {
            // A setup failure is only printed, and startup continues.
            e.printStackTrace();
        }

        // Runs on a background thread
        new Thread(new BackgroundTask(1, this)).start();
    }
}
