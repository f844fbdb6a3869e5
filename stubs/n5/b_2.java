// Stand-in for an interstitial load callback.
package n5;

import com.google.android.gms.internal.ads.wp;

public abstract class b_2 {
    public void onAdLoaded(wp ad) {}
    public void onAdFailedToLoad(int code) {}
}
