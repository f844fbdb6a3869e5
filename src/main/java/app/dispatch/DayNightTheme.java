package app.dispatch;

import android.app.Activity;
import android.content.Context;

/** Applies the day/night mode chosen in the settings; called before super.onCreate. */
public final class DayNightTheme {

    public static void apply(Activity activity) {
        // Only modeId 1 gives the night theme. Any other value, or a missing key, gives the light
        // theme.
        boolean night = activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).getInt("modeId", 0) == 1;
        activity.setTheme(night ? android.R.style.Theme_Material_NoActionBar : android.R.style.Theme_Material_Light_NoActionBar);
    }
}
