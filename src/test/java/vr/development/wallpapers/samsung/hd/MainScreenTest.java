package vr.development.wallpapers.samsung.hd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;

import common.FavoritesStore;
import common.MainPagerAdapter;
import common.PhotoItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import photoservice.PhotoService;

import vr.development.wallpapers.samsung.hd.ImageViewer.ImageOverlayView;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static final String IMG = "http://127.0.0.1:8642/img/";

    @Before
    public void serve() {
        PhotoService.start(8642);
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static MainPagerAdapter page(MainActivity a) {
        return (MainPagerAdapter) a.viewPager.getAdapter();
    }

    static List<String> urls(MainActivity a) {
        List<String> urls = new ArrayList<>();
        for (Object o : page(a).items) if (o instanceof PhotoItem) urls.add(((PhotoItem) o).url);
        return urls;
    }

    @Test
    public void gridShowsTheServicePhotosForThePrefsAndKeepsTheAnswer() throws Exception {
        prefs("sharedpref").edit().putString("DefaultWord", "sea").putInt("safeModeId", 1)
                .putInt("AutoWidth", 1000).putInt("AutoHeight", 1900).commit();
        MainActivity a = start();
        Support.settle(20);
        assertEquals(List.of(IMG + "ocean.png"), urls(a));
        assertEquals(1, page(a).recyclerView.getAdapter().c(0));
        String kept = prefs("sharedCachePref").getString("http://localhost:8642/?q=sea&safesearch=true&min_width=1000&min_height=1900", "");
        assertTrue(kept.contains("ocean.png"));
        page(a).load(a, "night");
        assertEquals(0, page(a).recyclerView.getAdapter().c(0));
    }

    @Test
    public void theSameRequestIsAnsweredFromTheCacheAndOfflineShowsNoInternet() throws Exception {
        prefs("sharedCachePref").edit().putString("http://localhost:8642/?q=&safesearch=false&min_width=0&min_height=0",
                "{\"hits\":[{\"largeImageURL\":\"cached\",\"user\":\"u\",\"pageURL\":\"p\"}]}").commit();
        assertEquals(List.of("cached"), urls(start()));
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity a = start();
        Support.settle(2);
        assertNotNull(Support.find(page(a).recyclerView, "No internet connection"));
    }

    @Test
    public void submittedSearchReloadsThePage() throws Exception {
        MainActivity a = start();
        ((SearchView) a.findViewById(R.id.search_view)).setQuery("car", true);
        Support.settle(20);
        assertEquals(List.of(IMG + "racer.png"), urls(a));
    }

    @Test
    public void drawerOpensClosesAndItsItemsOpenTheHelperScreens() {
        MainActivity a = start();
        View drawer = a.drawerLayout.e(Gravity.START), nav = null;
        ViewGroup toolbar = a.findViewById(R.id.myToolBar);
        for (int i = 0; i < toolbar.getChildCount(); i++) if (toolbar.getChildAt(i) instanceof ImageButton) nav = toolbar.getChildAt(i);
        nav.performClick();
        assertTrue(DrawerLayout.m(drawer));
        nav.performClick();
        assertFalse(DrawerLayout.m(drawer));
        String[][] rows = {{"Favorites", "toFavorite", null}, {"Settings", "ToSettings", ""}, {"Version", "ToSettings", "scrollToBottom"}};
        for (String[] row : rows) {
            Support.find(a.navigationView, row[0]).performClick();
            ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(233, started.requestCode);
            assertEquals(row[1], started.intent.getStringExtra("toWhere"));
            assertEquals(row[2], started.intent.getStringExtra("coll_id"));
        }
        shadowOf(a).receiveResult(new Intent(a, HelperActivity.class), Activity.RESULT_CANCELED, new Intent());
        assertFalse(a.isFinishing());
        shadowOf(a).receiveResult(new Intent(a, HelperActivity.class), Activity.RESULT_OK, new Intent().putExtra("result", "true"));
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity a = start();
        a.onBackPressed();
        assertEquals(a.getString(R.string.again_exit), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void restartReopensTheSavedViewerOrTheFavorites() {
        new FavoritesStore(RuntimeEnvironment.getApplication()).add(new PhotoItem(IMG + "beach.png", "carla", "p", 0));
        SharedPreferences restart = prefs("WALLPAPER_RESTART_PREF");
        restart.edit().putString("saved_img_url", IMG + "beach.png").putString("saved_img_list", IMG + "ocean.png###" + IMG + "beach.png")
                .putString("saved_user_name", "carla").commit();
        start();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertEquals("carla", ((TextView) viewer.findViewById(R.id.user_name)).getText().toString());
        assertEquals(R.drawable.ic_favorited, ((ImageOverlayView) viewer.findViewById(R.id.fav_btn).getParent().getParent()).favIcon);
        assertFalse(restart.contains("saved_img_url"));
        restart.edit().putString("saved_img_url", IMG + "beach.png").putBoolean("from_favorites", true).commit();
        assertEquals("toFavorite", shadowOf(start()).getNextStartedActivity().getStringExtra("toWhere"));
    }
}
