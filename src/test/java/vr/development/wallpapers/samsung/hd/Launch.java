/*
 * Starts the app against the local photo service and writes out one screen instead of asserting.
 * The system property screen chooses the main activity by default, or HelperActivity in favourites
 * or settings mode. After settling, it prints the texts of visible views depth-first, draws the
 * decor view into an ARGB_8888 bitmap and saves it as target/screen-<screen>.png. Native graphics
 * mode makes the drawing produce real pixels, and the qualifiers fix a 360x640 dp screen at xhdpi,
 * i.e. 720x1280 px.
 */
package vr.development.wallpapers.samsung.hd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import photoservice.PhotoService;

/** Starts the app with the photo service, prints the screen's texts, writes target/screen-<screen>.png: mvn -q test -Dtest=Launch [-Dscreen=favorites|settings] */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    /**
     * Both the text listing and the PNG reflect the screen after 40 settle steps.
     */
    @Test
    public void start() throws Exception {
        PhotoService.start(8642);
        String screen = System.getProperty("screen", "main");
        Activity activity;
        if (screen.equals("main")) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        } else {
            // Any value other than "main" or "favorites", e.g. "settings", opens settings.
            Intent intent = new Intent().putExtra("toWhere", screen.equals("favorites") ? "toFavorite" : "ToSettings").putExtra("coll_id", "");
            activity = Robolectric.buildActivity(HelperActivity.class, intent).setup().get();
        }
        Support.settle(40);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + screen);
        print(root);
        // Bitmap.createBitmap throws if the decor view has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screen-" + screen + ".png";
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }

    /**
     * isShown is false for a hidden view or one with a hidden ancestor, so a hidden subtree is
     * skipped whole.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        // Empty TextViews are left out; each text is printed on its own line with the same
        // two-space indent, whatever its depth.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
