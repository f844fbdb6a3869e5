// Stand-in for the interstitial loader: hands over a local "Ad" interstitial on the main looper.
package n5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import b5.h_2;
import com.google.android.gms.internal.ads.wp;

public final class a_2 {
    public static void a(Context c, String adUnitId, h_2 r, b_2 cb) {
        new Handler(Looper.getMainLooper()).post(() -> cb.onAdLoaded(new wp()));
    }
}
