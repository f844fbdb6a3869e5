package vr.development.wallpapers.samsung.hd.ImageViewer;

import android.app.Dialog;

/** After the interstitial closes: it is used up, and the apply action goes on. */
public final class AdDismissCallback extends b5.l_2 {
    public final ImageOverlayView viewerUi;
    public final Dialog dialog;

    public AdDismissCallback(ImageOverlayView viewerUi, Dialog dialog) {
        this.viewerUi = viewerUi;
        this.dialog = dialog;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared first so it is not shown again. Then the action runs with the viewer's
        // current photo.
        ImageOverlayView.interstitialAd = null;
        viewerUi.runAction(viewerUi.photo.url, viewerUi.position, dialog);
    }
}
