/*
 * Tests share these helpers: startMain brings up the local photo service on port 8642 before
 * building MainActivity, and settle and waitFor move time forward for both the paused main looper
 * and real threads.
 */
package vr.development.wallpapers.samsung.hd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import photoservice.PhotoService;

/** Starts the main screen with the photo service; runs the main looper and the app's threads; finds views, texts and prefs. */
final class Support {
    /**
     * Base address of the photo service started in startMain; the port must match the 8642 given
     * there.
     */
    static final String IMAGES = "http://127.0.0.1:8642/img/";

    static MainActivity startMain() {
        PhotoService.start(8642);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void settle(int rounds) throws InterruptedException {
        for (int round = 0; round < rounds; round++) {
            // idleFor advances the paused main looper's clock by 100 ms and runs what falls due;
            // the sleep gives real background threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 99 rounds: about 5 s of real sleep and 9.9 s of looper time before the final
        // assertion fails.
        for (int round = 0; round < 99 && !condition.getAsBoolean(); round++) {
            settle(1);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first in child order; returns the first TextView with exactly this text, or null.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text((TextView) view).equals(text)) {
            return view;
        }
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            View found = find(((ViewGroup) view).getChildAt(index), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
