package app.gallery;

import com.google.android.gms.internal.ads.wp;

import vr.development.wallpapers.samsung.hd.ImageViewer.ImageOverlayView;

/** Kind 0 keeps the grid's loaded interstitial, or clears it when loading failed; kind 1 does so for the viewer's apply button. */
public final class InterstitialLoadCallback extends n5.b_2 {
    public final int kind;
    public final PhotoAdapter adapter;

    public InterstitialLoadCallback(PhotoAdapter adapter) {
        this(0, adapter);
    }

    public InterstitialLoadCallback(int kind, PhotoAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(wp ad) {
        switch (kind) {
            // Kind 0 keeps the ad on its adapter, and a failure clears it so an old ad is not
            // reused.
            case 0 -> adapter.interstitialAd = ad;
            default -> {
                // Any other kind writes the static viewer fields. adLoading is cleared on success
                // and failure alike, so it never stays set after a reply.
                ImageOverlayView.interstitialAd = ad;
                ImageOverlayView.adLoading = false;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int code) {
        switch (kind) {
            case 0 -> adapter.interstitialAd = null;
            // A failure leaves the viewer's previous interstitial as it was.
            default -> ImageOverlayView.adLoading = false;
        }
    }
}
