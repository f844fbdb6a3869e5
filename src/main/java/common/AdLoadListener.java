package common;

import java.util.List;

import vr.development.wallpapers.samsung.hd.HelperActivity;

/** A favourites banner's listener: once it has loaded or failed, the next banner loads. */
public final class AdLoadListener extends b5.c_2 {
    public final HelperActivity activity;
    public final int adPosition;
    public final List<Object> items;

    /**
     * mode is accepted but unused.
     */
    public AdLoadListener(HelperActivity activity, int adPosition, List<Object> items, int mode) {
        this.activity = activity;
        this.adPosition = adPosition;
        this.items = items;
    }

    @Override
    public void onAdLoaded() {
        // Load and failure both step one interval on, so a failed banner does not stop the chain.
        // For example, interval 8 from slot 3 gives slot 11.
        activity.setupAdAt(adPosition + AppUtils.bannerInterval(activity), items);
    }

    @Override
    public void onAdFailedToLoad(int code) {
        activity.setupAdAt(adPosition + AppUtils.bannerInterval(activity), items);
    }
}
