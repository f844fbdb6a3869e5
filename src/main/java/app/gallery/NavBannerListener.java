package app.gallery;

import androidx.constraintlayout.widget.ConstraintLayout;

import vr.development.wallpapers.samsung.hd.MainActivity;

/** The navigation header banner's listener: a loaded banner goes into the header's ad layout. */
public final class NavBannerListener extends b5.c_2 {
    public final MainActivity activity;
    public final b5.j_2 adView;
    public final ConstraintLayout adLayout;

    public NavBannerListener(MainActivity activity, b5.j_2 adView, ConstraintLayout adLayout) {
        this.activity = activity;
        this.adView = adView;
        this.adLayout = adLayout;
    }

    @Override
    public void onAdLoaded() {
        // Clearing first keeps repeated loads from stacking banners. It also detaches adView,
        // because addView throws for a view that already has a parent.
        adLayout.removeAllViews();
        adLayout.addView(adView);
    }
}
