package vr.development.wallpapers.samsung.hd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static vr.development.wallpapers.samsung.hd.Support.settle;

import android.content.*;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import app.gallery.PhotoAdapter;
import b5.j_2;
import com.google.android.gms.internal.measurement.c5_2;
import common.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    Context c = RuntimeEnvironment.getApplication();

    static String u(int i) {
        return "http://127.0.0.1:8642/img/" + "forest ocean beach peak alps skyline neon midnight galaxy rose tulip".split(" ")[i] + ".png";
    }

    ActivityController<HelperActivity> open(int n) throws Exception {
        photoservice.PhotoService.start(8642);
        var s = new FavoritesStore(c);
        for (int i = 0; i < n; i++) s.add(new PhotoItem(u(i), "u", "l", 0));
        var r = Robolectric.buildActivity(HelperActivity.class, new Intent(c, HelperActivity.class).putExtra("toWhere", "toFavorite")).setup();
        settle(3);
        return r;
    }

    static String t(Object v) {
        return "" + ((TextView) v).getText();
    }

    String title(int n) throws Exception {
        return t(open(n).get().recyclerView.getChildAt(0).findViewById(R.id.id_error_title));
    }

    @Test
    public void empty() throws Exception {
        assertEquals("No favorite photos", title(0));
        shadowOf(c.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("No internet connection", title(1));
    }

    @Test
    public void grid() throws Exception {
        c.getSharedPreferences("sharedpref", 0).edit().putInt("spanCount", 3).apply();
        var a = open(11).get();
        var r = a.recyclerView;
        var g = (GridLayoutManager) r.getLayoutManager();
        assertEquals(3, g.getSpanCount());
        for (int i = 0, k = 0; i < 13; i++) {
            var o = a.items.get(i);
            assertEquals(i == 4 || i == 9, o instanceof j_2);
            assertEquals(o instanceof j_2 ? 3 : 1, g.K.getSpanSize(i));
            if (o instanceof PhotoItem) {
                assertEquals(u(k), ((PhotoItem) o).url);
                assertEquals(c.getColor(c5_2.n(k++ % 10 + 1)), ((ColorDrawable) r.getChildAt(i).getBackground()).getColor());
            }
        }
        settle(26);
        assertEquals("", t(a.items.get(4)));
        settle(2);
        assertEquals("AdAd", t(a.items.get(4)) + t(a.items.get(9)));
    }

    @Test
    public void tap() throws Exception {
        var ac = open(2);
        var r = ac.get().recyclerView;
        r.getChildAt(0).findViewById(R.id.image_id).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((PhotoAdapter) r.getAdapter()).viewerUi.fromFavorites);
    }

    @Test
    public void restore() throws Exception {
        var ac = open(11);
        var p = c.getSharedPreferences("WALLPAPER_RESTART_PREF", 0);
        ac.get().recyclerView.scrollToPosition(5);
        settle(1);
        ac.pause();
        assertEquals(5, p.getInt("fav_scroll_pos", -1));
        for (int f : new int[]{-1, 7}) {
            p.edit().putBoolean("from_favorites", true).putString("saved_img_url", u(3)).putInt("forced_scroll_pos", f).apply();
            var a = open(0).get();
            assertEquals(f < 0 ? 5 : 7, ((GridLayoutManager) a.recyclerView.getLayoutManager()).N0());
            assertEquals("Unknown", t(ShadowDialog.getLatestDialog().findViewById(R.id.user_name)));
        }
    }
}
