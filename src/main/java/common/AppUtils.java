package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import vr.development.wallpapers.samsung.hd.R;

/** Small app helpers: prefs, placeholder colours, the network check and the banner interval. */
public final class AppUtils {

    public static void saveInt(String key, int value, Context context, String prefsName) {
        // apply() writes to disk in the background, but a read right after it already sees the new
        // value.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    private static final int[] COLORS = {R.color.placeholder1, R.color.placeholder2, R.color.placeholder3,
            R.color.placeholder4, R.color.placeholder5, R.color.placeholder6, R.color.placeholder7,
            R.color.placeholder8, R.color.placeholder9, R.color.placeholder10};

    /** The placeholder colour for index 1..10. */
    public static int placeholderColor(int i) {
        // i is 1-based: 1 gives placeholder1 and 10 gives placeholder10. An i of 0 or 11 throws
        // ArrayIndexOutOfBoundsException.
        return COLORS[i - 1];
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline.
        return info != null && info.isConnected();
    }

    /** Every how many grid slots a banner goes. */
    public static int bannerInterval(Context context) {
        return context.getResources().getInteger(R.integer.banner_interval);
    }
}
