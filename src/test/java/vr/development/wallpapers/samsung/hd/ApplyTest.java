package vr.development.wallpapers.samsung.hd;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.*;
import static vr.development.wallpapers.samsung.hd.R.id.*;
import static vr.development.wallpapers.samsung.hd.Support.settle;
import android.app.*;
import android.content.*;
import java.io.File;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import vr.development.wallpapers.samsung.hd.ImageViewer.*;

@RunWith(RobolectricTestRunner.class)
public class ApplyTest {
    String S = "http://127.0.0.1:8642/img/swirl.png";
    Activity a;

    ViewerFragment open(String u) throws Exception {
        photoservice.PhotoService.start(8642);
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        var o = new ImageOverlayView(a);
        o.setUrls(new common.PhotoItem(u, "b", "p", 0));
        o.setFullImageList(new ArrayList<>(List.of("x", u)));
        o.runAction(u, 1, null);
        settle(10);
        return ViewerFragment.current;
    }

    SharedPreferences p() { return a.getSharedPreferences("WALLPAPER_RESTART_PREF", 0); }

    void click(ViewerFragment v, int id) { v.getDialog().findViewById(id).performClick(); }

    @Test
    public void opensWithRestoreState() throws Exception {
        var v = open(S);
        assertEquals(Map.of("saved_img_url", S, "saved_img_list", "x###" + S, "saved_user_name", "b", "saved_pix_link", "p",
                "from_favorites", false, "forced_scroll_pos", 1), p().getAll());
        assertTrue(v.getDialog().isShowing() && v.bitmap.getWidth() == 200);
    }

    @Test
    public void appliesToTarget() throws Exception {
        var v = open(S);
        int[] t = {target_home, target_lock, target_both};
        for (int i = 0; i < 3; i++) {
            ShadowWallpaperManager.reset();
            click(v, t[i]);
            click(v, apply_wallpaper);
            settle(5);
            var w = shadowOf(WallpaperManager.getInstance(a));
            assertEquals("false" + (i != 1) + (i > 0) + "6Wallpaper set successfully!", "" + ShadowDialog.getLatestDialog().isShowing() + (w.getBitmap(1) != null) + (w.getBitmap(2) != null) + p().getAll().size() + getTextOfLatestToast());
        }
        settle(20);
        assertTrue(p().getAll().isEmpty());
    }

    @Test
    public void sharesViaChooser() throws Exception {
        click(open(S), share);
        settle(20);
        Intent i = shadowOf(a).getNextStartedActivity(), s = i.getParcelableExtra(EXTRA_INTENT);
        android.net.Uri u = s.getParcelableExtra(EXTRA_STREAM);
        assertEquals(ACTION_CHOOSER + ACTION_SEND + "image/png" + FLAG_GRANT_READ_URI_PERMISSION, i.getAction() + s.getAction() + s.getType() + s.getFlags());
        assertTrue(u.getPath().matches("/external_cache/wallpaper_share_\\d+\\.png") && new File(a.getExternalCacheDir(), u.getLastPathSegment()).length() > 0);
    }

    @Test
    public void detachedQuietFailsToast() throws Exception {
        click(open(S), apply_wallpaper);
        a.finish();
        settle(25);
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && getLatestToast() == null);
        assertFalse(open(S.replace("swirl", "nope")).isAdded());
        assertEquals("Failed to load image.", getTextOfLatestToast());
        var v = open(S);
        var c = a.getExternalCacheDir();
        assertTrue(c.delete() && c.createNewFile());
        click(v, share);
        settle(20);
        assertEquals("Failed to share image.", getTextOfLatestToast());
    }

    @Test
    public void startDeletesShares() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        File f = new File(app.getExternalCacheDir(), "wallpaper_share_1.png"), k = new File(f + "k");
        assertTrue(f.createNewFile() && k.createNewFile());
        app.onCreate();
        settle(5);
        assertFalse(f.exists() || !k.exists());
    }
}
