package vr.development.wallpapers.samsung.hd;

import static org.junit.Assert.*;

import android.net.Uri;
import app.gallery.StartupRunnable;
import java.util.function.BooleanSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import photoservice.PhotoService;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    static MainActivity start() {
        PhotoService.start(8642);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void w(BooleanSupplier b) throws Exception {
        for (int i = 0; i < 99 && !b.getAsBoolean(); i++) Support.settle(1);
        assertTrue(b.getAsBoolean());
    }

    static long run(MainActivity a, long l, boolean k) {
        var c = a.getSharedPreferences("sharedCachePref", 0);
        c.edit().putString("k", "v").commit();
        var p = a.getSharedPreferences("sharedpref", 0);
        p.edit().putLong("lastCache", l).commit();
        new StartupRunnable(a, 0).run();
        assertEquals(k, c.contains("k"));
        return p.getLong("lastCache", -1);
    }

    @Test
    public void application() throws Exception {
        var app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(l1.a_2.b && l1.a_2.a.isEmpty());
        PhotoService.start(8642);
        var v = new SimpleDraweeView(app);
        v.layout(0, 0, 100, 100);
        v.setImageURI(Uri.parse("http://localhost:8642/img/forest.png"));
        w(() -> v.getDrawable() != null);
        var b = ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap();
        assertEquals(android.graphics.Bitmap.Config.RGB_565, b.getConfig());
        assertEquals(180, b.getWidth());
    }

    @Test
    public void consentStartsAdsOnce() throws Exception {
        var a = start();
        new StartupRunnable(a, 0).run();
        a.adsInitialized.set(false);
        w(a.adsInitialized::get);
        var f = com.google.android.gms.ads.MobileAds.class.getDeclaredField("config");
        f.setAccessible(true);
        var c = f.get(null);
        a.initAds();
        assertSame(c, f.get(null));
        a.adsInitialized.set(false);
        new c.a0_2(8, new c.a0_2(9, a)).onResult(new consent.ConsentResult(3, "err"));
        assertTrue(ShadowLog.getLogs().toString().contains("3: err"));
        assertTrue(a.adsInitialized.get());
    }

    @Test
    public void navBanner() throws Exception {
        var a = start();
        Support.settle(3);
        // 300dp; 300/320*50=47dp, floor 50dp
        var ad = (b5.j_2) ((android.view.ViewGroup) a.navigationView.C.v.getChildAt(0).findViewById(R.id.adlayout)).getChildAt(0);
        assertEquals(300, ad.getMinWidth());
        assertEquals(50, ad.getMinHeight());
    }

    @Test
    public void dailyCache() {
        var a = start();
        long t = System.currentTimeMillis();
        assertTrue(run(a, 0, true) >= t);
        assertEquals(t / 1000 - 60, run(a, t / 1000 - 60, true));
        assertTrue(run(a, t - 86_401_000, false) >= t);
        assertEquals(t * 2, run(a, t * 2, true));
    }

    @Test
    public void firstLaunch() throws Exception {
        var a = start();
        var p = a.getSharedPreferences("sharedpref", 0);
        var m = a.getResources().getDisplayMetrics();
        assertEquals(m.widthPixels, p.getInt("AutoWidth", 0));
        p.edit().putInt("AutoWidth", 1).commit();
        new StartupRunnable(a, 0).run();
        ((android.widget.SearchView) a.findViewById(R.id.search_view)).setQuery("sea", true);
        w(() -> a.getSharedPreferences("sharedCachePref", 0).getAll().toString().contains("q=sea&safesearch=false&min_width=1&min_height=" + m.heightPixels));
    }
}
