/*
 * Robolectric tests of the full-screen image viewer and its apply dialog. Tests either open
 * MainActivity's grid through openMainGrid and tap items, or build an ImageOverlayView directly
 * through openApply, which leaves the opened viewer in the static ViewerFragment.current. Both
 * helpers reassign the activity field, so later steps act on the newest activity. Ads are found by
 * shownAd, wallpapers and toasts through Robolectric shadows, and images come from the local photo
 * service under Support.IMAGES.
 */
package vr.development.wallpapers.samsung.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vr.development.wallpapers.samsung.hd.Support.IMAGES;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.gallery.PhotoAdapter;

import common.FavoritesStore;
import common.MainPagerAdapter;
import common.PhotoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import vr.development.wallpapers.samsung.hd.ImageViewer.ImageOverlayView;
import vr.development.wallpapers.samsung.hd.ImageViewer.ViewerFragment;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    static final String SWIRL = IMAGES + "swirl.png";
    Activity activity;
    RecyclerView grid;

    /**
     * The grid fills asynchronously from the photo service, so the test waits until at least two
     * items are laid out.
     */
    void openMainGrid() throws Exception {
        activity = Support.startMain();
        grid = ((MainPagerAdapter) ((MainActivity) activity).viewPager.getAdapter()).recyclerView;
        Support.waitFor(() -> grid.getChildCount() >= 2);
    }

    /**
     * Position counts the grid's child views, banners included; the click goes to the item's
     * image, and the returned adapter holds the viewer it opened.
     */
    PhotoAdapter tap(int position) {
        grid.getChildAt(position).findViewById(R.id.image_id).performClick();
        return (PhotoAdapter) grid.getAdapter();
    }

    static String userName(View overlay) {
        return Support.text(overlay.findViewById(R.id.user_name));
    }

    /** The interstitial stand-in's dialog, when one is showing. */
    static Dialog shownAd() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            // getShownDialogs keeps dialogs after they are dismissed, so the isShowing check is
            // what limits the result to an ad on screen now.
            if (dialog.isShowing() && content instanceof TextView && Support.text(content).equals("Ad")) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void tapOpensViewer() {
        // Seeds five favorites, u0 to u4 with names n0 to n4, before the favorites screen opens.
        FavoritesStore store = new FavoritesStore(RuntimeEnvironment.getApplication());
        for (int index = 0; index < 5; index++) {
            store.add(new PhotoItem("u" + index, "n" + index, "", 0));
        }
        activity = Robolectric.buildActivity(HelperActivity.class, new Intent().putExtra("toWhere", "toFavorite")).setup().get();
        grid = ((HelperActivity) activity).recyclerView;
        // Position 4 is a banner, so position 5 is the fifth photo.
        ImageOverlayView overlay = tap(5).viewerUi;
        ViewPager pager = (ViewPager) ((ViewGroup) overlay.getParent()).getChildAt(0);
        assertEquals(View.VISIBLE, pager.getChildAt(4).getVisibility());
        assertEquals("n4", userName(overlay));
        assertTrue(overlay.fromFavorites);
        assertEquals(R.drawable.ic_favorited, overlay.favIcon);
        // Removing u3 while the viewer is open and then paging to it must show the plain heart, so
        // the icon has to follow the store rather than the state at opening.
        store.remove("u3");
        pager.setCurrentItem(3);
        assertEquals("n3", userName(overlay));
        assertEquals(R.drawable.ic_favorite, overlay.favIcon);
    }

    @Test
    public void heartToggles() throws Exception {
        openMainGrid();
        ImageView heart = tap(1).viewerUi.findViewById(R.id.fav_btn);
        FavoritesStore store = new FavoritesStore(activity);
        heart.performClick();
        // The shadow reports which resource the drawable was created from, so the icon id can be
        // compared.
        assertEquals(R.drawable.ic_favorited, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals("ben", store.getAllFavorites().get(0).userName);
        heart.performClick();
        assertEquals(R.drawable.ic_favorite, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(store.getAllFavorites().isEmpty());
    }

    @Test
    public void tenthTapAdNoReview() throws Exception {
        openMainGrid();
        PhotoAdapter adapter = null;
        for (int tap = 1; tap <= 10; tap++) {
            adapter = tap(0);
            // Also requires that no ad shows after taps 1 to 9; only the tenth shows one.
            assertEquals(tap == 10, shownAd() != null);
        }
        // After the ad the counter is back at 0, no review manager exists and no other activity
        // was started.
        assertEquals(0, adapter.adCounter);
        assertNull(adapter.reviewManager);
        assertFalse(ShadowLog.getLogsForTag("PhotoAdapter").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void applyAdOn2nd7th12th() throws Exception {
        // Static fields can keep values from earlier tests in the same Robolectric sandbox, so the
        // ad cadence is counted from a clean start.
        ImageOverlayView.clickCount = 0;
        ImageOverlayView.interstitialAd = null;
        ImageOverlayView.adLoading = false;
        openMainGrid();
        View apply = tap(0).viewerUi.findViewById(R.id.apply_btn);
        for (int click = 1; click <= 12; click++) {
            // Cleared before each click so a non-null value afterwards shows that this click
            // opened the viewer.
            ViewerFragment.current = null;
            apply.performClick();
            // A load starts on click 1 and on the click after each shown ad, so loading is true on
            // clicks 1, 3 and 8.
            assertEquals(click == 1 || click % 5 == 3, ImageOverlayView.adLoading);
            Dialog ad = shownAd();
            // Ads show where click % 5 == 2: on clicks 2, 7 and 12.
            assertEquals(click % 5 == 2, ad != null);
            // While the ad shows the viewer waits; without an ad it opens at once.
            assertEquals(ad == null, ViewerFragment.current != null);
            if (ad != null) {
                ad.dismiss();
            }
            Support.settle(1);
            assertNotNull(ViewerFragment.current);
        }
    }

    ViewerFragment openApply(String url) throws Exception {
        activity = Support.startMain();
        ImageOverlayView overlay = new ImageOverlayView(activity);
        overlay.setUrls(new PhotoItem(url, "ben", "page", 0));
        overlay.setFullImageList(new ArrayList<>(List.of("first", url)));
        // Position 1 and the two-item list end up in the restore preferences as forced_scroll_pos
        // and first###url, as the next test checks.
        overlay.runAction(url, 1, null);
        Support.settle(10);
        return ViewerFragment.current;
    }

    static void click(ViewerFragment viewer, int id) {
        viewer.getDialog().findViewById(id).performClick();
    }

    @Test
    public void applyOpensWithRestoreStateAndAppliesToTarget() throws Exception {
        ViewerFragment viewer = openApply(SWIRL);
        SharedPreferences restart = Support.prefs("WALLPAPER_RESTART_PREF");
        Map<String, Object> expected = Map.of("saved_img_url", SWIRL, "saved_img_list", "first###" + SWIRL, "saved_user_name", "ben",
                "saved_pix_link", "page", "from_favorites", false, "forced_scroll_pos", 1);
        assertEquals(expected, restart.getAll());
        assertTrue(viewer.getDialog().isShowing());
        assertEquals(200, viewer.bitmap.getWidth());
        int[] targets = {R.id.target_home, R.id.target_lock, R.id.target_both};
        for (int index = 0; index < targets.length; index++) {
            // Clears the previous target's wallpapers so each round sees only its own.
            ShadowWallpaperManager.reset();
            click(viewer, targets[index]);
            click(viewer, R.id.apply_wallpaper);
            Support.settle(5);
            ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(activity));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // Index 0 (home) sets only the system wallpaper, index 1 (lock) only the lock one, and
            // index 2 (both) sets both.
            assertEquals(index != 1, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
            assertEquals(index > 0, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null);
            assertEquals("Wallpaper set successfully!", ShadowToast.getTextOfLatestToast());
            // Right after each apply, all six restore entries are still stored.
            assertEquals(6, restart.getAll().size());
        }
        // They are gone only after 20 more rounds, so the restore state is cleared later, not in
        // the apply step itself.
        Support.settle(20);
        assertTrue(restart.getAll().isEmpty());
    }

    @Test
    public void applySharesViaChooser() throws Exception {
        click(openApply(SWIRL), R.id.share);
        Support.settle(20);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags());
        // The content URI names a file in the external cache following the share file pattern that
        // start-up removes.
        assertTrue(image.getPath().matches("/external_cache/wallpaper_share_\\d+\\.png"));
        assertTrue(new File(activity.getExternalCacheDir(), image.getLastPathSegment()).length() > 0);
    }

    @Test
    public void applyDetachedQuietFailsToast() throws Exception {
        click(openApply(SWIRL), R.id.apply_wallpaper);
        // Finishing the activity while the apply runs must leave the dialog showing and produce no
        // toast.
        activity.finish();
        Support.settle(25);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());
        // A missing image must leave the viewer unattached and toast the load failure; openApply
        // also replaces the activity here.
        assertFalse(openApply(IMAGES + "nope.png").isAdded());
        assertEquals("Failed to load image.", ShadowToast.getTextOfLatestToast());
        ViewerFragment viewer = openApply(SWIRL);
        File cache = activity.getExternalCacheDir();
        // A file where the cache folder was makes saving the share fail.
        assertTrue(cache.delete());
        assertTrue(cache.createNewFile());
        click(viewer, R.id.share);
        Support.settle(20);
        assertEquals("Failed to share image.", ShadowToast.getTextOfLatestToast());
    }
}
