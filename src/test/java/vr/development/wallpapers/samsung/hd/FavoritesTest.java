/*
 * Robolectric tests of HelperActivity's favourites screen. open starts the local photo service on
 * port 8642, seeds FavoritesStore with the first count sample photos, launches the activity with
 * toWhere=toFavorite and settles. The tests cover the empty and offline messages, the grid's span
 * sizes, order and placeholder colours with j_2 items mixed in, and restoring scroll position and
 * the viewer from WALLPAPER_RESTART_PREF.
 */
package vr.development.wallpapers.samsung.hd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static vr.development.wallpapers.samsung.hd.Support.IMAGES;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b5.j_2;

import common.AppUtils;
import common.FavoritesStore;
import common.PhotoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    /**
     * Eleven names, so open accepts counts from 0 to 11.
     */
    static final String[] NAMES = {"forest", "ocean", "beach", "peak", "alps", "skyline", "neon", "midnight", "galaxy", "rose", "tulip"};
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * E.g. url(1) is IMAGES + "ocean.png".
     */
    static String url(int index) {
        return IMAGES + NAMES[index] + ".png";
    }

    ActivityController<HelperActivity> open(int count) throws Exception {
        photoservice.PhotoService.start(8642);
        FavoritesStore store = new FavoritesStore(context);
        for (int index = 0; index < count; index++) {
            // Every seeded photo shares the name "user" and link "link".
            store.add(new PhotoItem(url(index), "user", "link", 0));
        }
        Intent intent = new Intent(context, HelperActivity.class).putExtra("toWhere", "toFavorite");
        ActivityController<HelperActivity> controller = Robolectric.buildActivity(HelperActivity.class, intent).setup();
        Support.settle(3);
        return controller;
    }

    String emptyStateTitle(int count) throws Exception {
        // With no photos to show, the grid's first child holds the message title.
        return Support.text(open(count).get().recyclerView.getChildAt(0).findViewById(R.id.id_error_title));
    }

    @Test
    public void empty() throws Exception {
        // With no favourites the title is "No favorite photos"; once the network info is cleared,
        // even one favourite gives "No internet connection".
        assertEquals("No favorite photos", emptyStateTitle(0));
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("No internet connection", emptyStateTitle(1));
    }

    @Test
    public void grid() throws Exception {
        // Three columns are stored before the activity opens.
        Support.prefs("sharedpref").edit().putInt("spanCount", 3).apply();
        HelperActivity activity = open(11).get();
        RecyclerView grid = activity.recyclerView;
        GridLayoutManager layoutManager = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(3, layoutManager.getSpanCount());
        int photo = 0;
        // 11 photos plus j_2 items at positions 4 and 9 make 13 entries; a j_2 item takes all 3
        // columns and a photo takes 1.
        for (int position = 0; position < 13; position++) {
            Object item = activity.items.get(position);
            assertEquals(position == 4 || position == 9, item instanceof j_2);
            assertEquals(item instanceof j_2 ? 3 : 1, layoutManager.K.getSpanSize(position));
            if (item instanceof PhotoItem) {
                assertEquals(url(photo), ((PhotoItem) item).url);
                // The colour index follows the photo count, not the position: photo 0 uses 1,
                // photo 9 uses 10, photo 10 wraps back to 1.
                int colour = context.getColor(AppUtils.placeholderColor(photo % 10 + 1));
                assertEquals(colour, ((ColorDrawable) grid.getChildAt(position).getBackground()).getColor());
                photo++;
            }
        }
        // After 26 settle steps item 4's text is still empty, and only 2 more show "Ad" on both
        // j_2 items.
        Support.settle(26);
        assertEquals("", Support.text((j_2) activity.items.get(4)));
        Support.settle(2);
        assertEquals("Ad", Support.text((j_2) activity.items.get(4)));
        assertEquals("Ad", Support.text((j_2) activity.items.get(9)));
    }

    @Test
    public void restore() throws Exception {
        // Scrolling to 5 and pausing is expected to store fav_scroll_pos 5.
        ActivityController<HelperActivity> controller = open(11);
        SharedPreferences restart = Support.prefs("WALLPAPER_RESTART_PREF");
        controller.get().recyclerView.scrollToPosition(5);
        Support.settle(1);
        controller.pause();
        assertEquals(5, restart.getInt("fav_scroll_pos", -1));
        // forced -1 falls back to the saved 5, while 7 overrides it.
        for (int forced : new int[] {-1, 7}) {
            restart.edit().putBoolean("from_favorites", true).putString("saved_img_url", url(3)).putInt("forced_scroll_pos", forced).apply();
            HelperActivity activity = open(0).get();
            assertEquals(forced < 0 ? 5 : 7, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).N0());
            // No saved_user_name is written in this test, and the reopened viewer shows "Unknown".
            assertEquals("Unknown", Support.text(ShadowDialog.getLatestDialog().findViewById(R.id.user_name)));
        }
    }
}
