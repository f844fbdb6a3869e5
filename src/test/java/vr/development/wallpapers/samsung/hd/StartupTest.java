/*
 * Robolectric tests of start-up work: the application's onCreate, StartupRunnable and the consent
 * listener chain. Each test seeds files in the external cache or values in the sharedpref and
 * sharedCachePref preference files, runs one start-up step and checks what was kept, removed or
 * stored, giving asynchronous work time through Support.settle or Support.waitFor.
 */
package vr.development.wallpapers.samsung.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import app.gallery.StartupRunnable;

import b5.j_2;

import app.gallery.ConsentResultListener;

import consent.ConsentResult;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void application() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals(Bitmap.Config.RGB_565, x3.a_2.getConfig().a);
        File share = new File(application.getExternalCacheDir(), "wallpaper_share_1.png");
        // Same name plus a trailing k; it must survive while the exact share file is removed.
        File other = new File(share + "k");
        assertTrue(share.createNewFile());
        assertTrue(other.createNewFile());
        // Robolectric created the application before the test, so this second onCreate call is the
        // one that sees both new files.
        application.onCreate();
        Support.settle(5);
        assertFalse(share.exists());
        assertTrue(other.exists());
    }

    @Test
    public void consentStartsAds() throws Exception {
        MainActivity activity = Support.startMain();
        new StartupRunnable(activity, 0).run();
        // The consent update answers off the main thread; its listener chain starts the ads.
        activity.adsInitialized.set(false);
        // Polls up to 99 settle rounds for the flag to turn true again.
        Support.waitFor(activity.adsInitialized::get);
        activity.adsInitialized.set(false);
        // An error result, code 3, must still be logged as code and message and must still start
        // the ads through the chained listeners.
        new ConsentResultListener(8, new ConsentResultListener(9, activity)).onResult(new ConsentResult(3, "err"));
        assertTrue(ShadowLog.getLogs().toString().contains("3: err"));
        assertTrue(activity.adsInitialized.get());
    }

    @Test
    public void navBanner() throws Exception {
        MainActivity activity = Support.startMain();
        Support.settle(3);
        ViewGroup adLayout = activity.navigationView.C.v.getChildAt(0).findViewById(R.id.adlayout);
        j_2 banner = (j_2) adLayout.getChildAt(0);
        // 300 dp wide gives round(300 / 320 * 50) = 47 dp high, raised to the 50 dp floor.
        assertEquals(300, banner.getMinWidth());
        assertEquals(50, banner.getMinHeight());
    }

    @Test
    public void dailyCache() {
        MainActivity activity = Support.startMain();
        long now = System.currentTimeMillis();
        // Stamp 0 keeps the cache entry but stores a stamp of at least the current time.
        assertTrue(startWithLastCache(activity, 0, true) >= now);
        // A seconds value one minute old keeps both the entry and the stamp unchanged.
        assertEquals(now / 1000 - 60, startWithLastCache(activity, now / 1000 - 60, true));
        // 86_401_000 ms is one day and one second, so this stamp is old enough to clear the cache
        // and restamp.
        assertTrue(startWithLastCache(activity, now - 86_401_000, false) >= now);
        // A stamp far in the future leaves both entry and stamp untouched.
        assertEquals(now * 2, startWithLastCache(activity, now * 2, true));
    }

    /** Runs the start-up with lastCache stored, checks whether the cache was kept and returns the new lastCache. */
    private static long startWithLastCache(MainActivity activity, long lastCache, boolean kept) {
        SharedPreferences cache = Support.prefs("sharedCachePref");
        SharedPreferences prefs = Support.prefs("sharedpref");
        cache.edit().putString("request", "answer").commit();
        prefs.edit().putLong("lastCache", lastCache).commit();
        new StartupRunnable(activity, 0).run();
        assertEquals(kept, cache.contains("request"));
        return prefs.getLong("lastCache", -1);
    }

    @Test
    public void firstLaunch() {
        MainActivity activity = Support.startMain();
        SharedPreferences prefs = Support.prefs("sharedpref");
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, prefs.getInt("AutoWidth", 0));
        assertEquals(metrics.heightPixels, prefs.getInt("AutoHeight", 0));
        // A later run must not overwrite a stored width, so 1 is still there after the next
        // start-up.
        prefs.edit().putInt("AutoWidth", 1).commit();
        new StartupRunnable(activity, 0).run();
        assertEquals(1, prefs.getInt("AutoWidth", 0));
    }
}
