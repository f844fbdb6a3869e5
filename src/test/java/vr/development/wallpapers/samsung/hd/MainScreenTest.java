/*
 * Robolectric tests of MainActivity. They check the photo request built from the prefs and its
 * JSON kept in sharedCachePref under the request url, answers from that cache, the offline message
 * and search. They also check that drawer items start HelperActivity for result 233, that an OK
 * result restarts main, that back has to be pressed twice to exit, and that a start reopens the
 * saved viewer or the favourites screen.
 */
package vr.development.wallpapers.samsung.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vr.development.wallpapers.samsung.hd.Support.IMAGES;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;

import common.FavoritesStore;
import common.MainPagerAdapter;
import common.PhotoItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vr.development.wallpapers.samsung.hd.ImageViewer.ImageOverlayView;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The adapter currently on the activity's view pager.
     */
    static MainPagerAdapter page(MainActivity activity) {
        return (MainPagerAdapter) activity.viewPager.getAdapter();
    }

    /**
     * Keeps only the PhotoItem entries, in adapter order.
     */
    static List<String> urls(MainActivity activity) {
        List<String> urls = new ArrayList<>();
        for (Object item : page(activity).items) {
            if (item instanceof PhotoItem) {
                urls.add(((PhotoItem) item).url);
            }
        }
        return urls;
    }

    @Test
    public void appStartsToTheServicePhotosForThePrefsAndKeepsTheAnswer() throws Exception {
        // safeModeId 1 shows up as safesearch=true, and AutoWidth and AutoHeight as min_width and
        // min_height in the cached url checked below.
        Support.prefs("sharedpref").edit().putString("DefaultWord", "sea").putInt("safeModeId", 1)
                .putInt("AutoWidth", 1000).putInt("AutoHeight", 1900).commit();
        MainActivity activity = Support.startMain();
        assertEquals(activity.getString(R.string.app_name), Support.text(activity.findViewById(R.id.mytitle_id)));
        Support.settle(20);
        assertEquals(List.of(IMAGES + "ocean.png"), urls(activity));
        // The adapter's c(0) is expected to be 1 after the "sea" results and 0 after loading
        // "night".
        assertEquals(1, page(activity).recyclerView.getAdapter().c(0));
        String kept = Support.prefs("sharedCachePref").getString("http://localhost:8642/?q=sea&safesearch=true&min_width=1000&min_height=1900", "");
        assertTrue(kept.contains("ocean.png"));
        page(activity).load(activity, "night");
        assertEquals(0, page(activity).recyclerView.getAdapter().c(0));
    }

    @Test
    public void theSameRequestIsAnsweredFromTheCacheAndOfflineShowsNoInternet() throws Exception {
        // The key uses the defaults: empty query, safesearch=false and zero sizes; the entry's
        // largeImageURL "cached" becomes the only photo url.
        Support.prefs("sharedCachePref").edit().putString("http://localhost:8642/?q=&safesearch=false&min_width=0&min_height=0",
                "{\"hits\":[{\"largeImageURL\":\"cached\",\"user\":\"u\",\"pageURL\":\"p\"}]}").commit();
        assertEquals(List.of("cached"), urls(Support.startMain()));
        // A null active network makes the page show "No internet connection".
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = Support.startMain();
        Support.settle(2);
        assertNotNull(Support.find(page(activity).recyclerView, "No internet connection"));
    }

    @Test
    public void submittedSearchReloadsThePage() throws Exception {
        MainActivity activity = Support.startMain();
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("car", true);
        Support.settle(20);
        // Submitting "car" replaces the photos with racer.png.
        assertEquals(List.of(IMAGES + "racer.png"), urls(activity));
    }

    @Test
    public void drawerItemsOpenTheHelperScreens() {
        MainActivity activity = Support.startMain();
        // Each row gives the drawer label, the expected toWhere and the expected coll_id;
        // Favorites sends no coll_id, so null is expected.
        String[][] rows = {{"Favorites", "toFavorite", null}, {"Settings", "ToSettings", ""}, {"Version", "ToSettings", "scrollToBottom"}};
        for (String[] row : rows) {
            Support.find(activity.navigationView, row[0]).performClick();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            // Every drawer item starts its screen with request code 233.
            assertEquals(233, started.requestCode);
            assertEquals(row[1], started.intent.getStringExtra("toWhere"));
            assertEquals(row[2], started.intent.getStringExtra("coll_id"));
        }
        // A cancelled result leaves main running; an OK result carrying result "true" finishes it
        // and starts a new MainActivity.
        shadowOf(activity).receiveResult(new Intent(activity, HelperActivity.class), Activity.RESULT_CANCELED, new Intent());
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(new Intent(activity, HelperActivity.class), Activity.RESULT_OK, new Intent().putExtra("result", "true"));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = Support.startMain();
        // The first press only shows the again_exit toast.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.again_exit), ShadowToast.getTextOfLatestToast());
        // After 2000 ms the next press counts as a first press again, so only the third press,
        // made at once, finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restartReopensTheSavedViewerOrTheFavorites() {
        // beach.png is made a favourite first so the restored heart shows the filled icon.
        new FavoritesStore(RuntimeEnvironment.getApplication()).add(new PhotoItem(IMAGES + "beach.png", "carla", "p", 0));
        SharedPreferences restart = Support.prefs("WALLPAPER_RESTART_PREF");
        // The list uses the "###" joining that runAction writes.
        restart.edit().putString("saved_img_url", IMAGES + "beach.png").putString("saved_img_list", IMAGES + "ocean.png###" + IMAGES + "beach.png")
                .putString("saved_user_name", "carla").commit();
        Support.startMain();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertEquals("carla", Support.text(viewer.findViewById(R.id.user_name)));
        // The heart's grandparent is the overlay itself, and its favIcon shows beach.png was found
        // in favourites.
        assertEquals(R.drawable.ic_favorited, ((ImageOverlayView) viewer.findViewById(R.id.fav_btn).getParent().getParent()).favIcon);
        // Reopening the viewer is expected to remove saved_img_url.
        assertFalse(restart.contains("saved_img_url"));
        // With from_favorites true, start opens the favourites screen instead of the viewer.
        restart.edit().putString("saved_img_url", IMAGES + "beach.png").putBoolean("from_favorites", true).commit();
        assertEquals("toFavorite", shadowOf(Support.startMain()).getNextStartedActivity().getStringExtra("toWhere"));
    }
}
