package vr.development.wallpapers.samsung.hd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static vr.development.wallpapers.samsung.hd.ImageViewer.ImageOverlayView.*;
import static vr.development.wallpapers.samsung.hd.R.drawable.*;
import static vr.development.wallpapers.samsung.hd.R.id.*;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.gallery.PhotoAdapter;
import common.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import vr.development.wallpapers.samsung.hd.ImageViewer.*;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    Activity a; RecyclerView g;

    void main() throws Exception {
        photoservice.PhotoService.start(8642);
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        g = ((MainPagerAdapter) ((MainActivity) a).viewPager.getAdapter()).recyclerView;
        for (int i = 0; i < 99 && g.getChildCount() < 2; i++) Support.settle(1);
    }

    PhotoAdapter tap(int i) {
        g.getChildAt(i).findViewById(image_id).performClick();
        return (PhotoAdapter) g.getAdapter();
    }

    static String name(View o) { return ((TextView) o.findViewById(user_name)).getText().toString(); }

    static Dialog ad() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0) instanceof TextView t && t.getText().equals("Ad")) return d;
        return null;
    }

    @Test
    public void tapOpensViewer() {
        var s = new FavoritesStore(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 5; i++) s.add(new PhotoItem("u" + i, "n" + i, "", 0));
        a = Robolectric.buildActivity(HelperActivity.class, new Intent().putExtra("toWhere", "toFavorite")).setup().get();
        g = ((HelperActivity) a).recyclerView;
        var o = tap(5).viewerUi;
        var v = (ViewPager) ((ViewGroup) o.getParent()).getChildAt(0);
        assertEquals(4, v.getCurrentItem());
        assertEquals("n4", name(o));
        assertEquals(ic_favorited, o.favIcon);
        s.remove("u3");
        v.setCurrentItem(3);
        assertEquals("n3", name(o));
        assertEquals(ic_favorite, o.favIcon);
    }

    @Test
    public void heartToggles() throws Exception {
        main();
        ImageView h = tap(1).viewerUi.findViewById(fav_btn);
        var s = new FavoritesStore(a);
        h.performClick();
        assertEquals(ic_favorited, shadowOf(h.getDrawable()).getCreatedFromResId());
        assertEquals("ben", s.getAllFavorites().get(0).userName);
        h.performClick();
        assertEquals(ic_favorite, shadowOf(h.getDrawable()).getCreatedFromResId());
        assertTrue(s.getAllFavorites().isEmpty());
    }

    @Test
    public void tenthTapAdNoReview() throws Exception {
        main();
        PhotoAdapter p = null;
        for (int i = 1; i <= 10; i++) {
            p = tap(0);
            assertEquals(i == 10, ad() != null);
        }
        assertEquals(0, p.adCounter);
        assertNull(p.reviewManager);
        assertFalse(ShadowLog.getLogsForTag("PhotoAdapter").isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void applyAdOn2nd7th12th() throws Exception {
        clickCount = 0; interstitialAd = null; adLoading = false;
        main();
        var b = tap(0).viewerUi.findViewById(apply_btn);
        for (int i = 1; i <= 12; i++) {
            ViewerFragment.current = null;
            b.performClick();
            assertEquals(i == 1 || i % 5 == 3, adLoading);
            var d = ad();
            assertEquals(i % 5 == 2, d != null);
            assertEquals(d == null, ViewerFragment.current != null);
            if (d != null) d.dismiss();
            Support.settle(1);
            assertNotNull(ViewerFragment.current);
        }
    }
}
