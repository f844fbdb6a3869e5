package app.gallery;

import com.google.android.gms.internal.ads.wp;

/** Keeps the grid's loaded interstitial, or clears it when loading failed. */
public final class InterstitialLoadCallback extends n5.b_2 {
    public final PhotoAdapter adapter;

    public InterstitialLoadCallback(PhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(wp ad) {
        adapter.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(int code) {
        adapter.interstitialAd = null;
    }
}
