/*
 * Handles taps for two kinds of view, chosen by mode: 0 for a photo tile in the PhotoAdapter grid,
 * and any other value for an action inside the image viewer overlay. target and data are typed by
 * mode: in mode 0 they are the adapter and the tapped url, otherwise the ImageOverlayView and its
 * Dialog. A tile tap advances two adapter counters that gate an interstitial and a review flow,
 * then rebuilds fullImages and opens a viewer at the tapped url. An overlay tap bumps a static
 * counter, may show the interstitial in place of the action, and otherwise runs the action.
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.internal.measurement.y3;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import common.PhotoItem;

import java.util.ArrayList;
import java.util.List;

import vr.development.wallpapers.samsung.hd.ImageViewer.AdDismissCallback;
import vr.development.wallpapers.samsung.hd.ImageViewer.ImageLoader;
import vr.development.wallpapers.samsung.hd.ImageViewer.ImageOverlayView;
import vr.development.wallpapers.samsung.hd.ImageViewer.ImageViewerBuilder;

public final class ImageClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object data;

    public ImageClickListener(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                PhotoAdapter adapter = (PhotoAdapter) target;
                String imageUrl = (String) data;

                // ===== INTERSTITIAL Ad =====
                adapter.adCounter++;
                // With adInterval 10, the tenth tap shows the ad and resets the counter; while the
                // ad is null the counter keeps rising, so the first tap after a load shows it.
                if (adapter.interstitialAd != null && adapter.adCounter >= adapter.adInterval) {
                    adapter.interstitialAd.c((Activity) adapter.context);
                    adapter.adCounter = 0;
                }

                // ===== REVIEW PROMPT =====
                adapter.reviewCounter++;
                // reviewCounter is not reset in this method, so once it reaches 7, every later tap
                // starts a flow while reviewManager is set.
                if (adapter.reviewManager != null && adapter.reviewCounter >= adapter.reviewInterval) {
                    Activity activity = (Activity) adapter.context;
                    c8.b_2 reviewInfo = (c8.b_2) adapter.reviewManager;
                    w6.j_2 flow;
                    // When reviewInfo.v is set no activity is started; otherwise the flow comes
                    // from flowSource, which is given to the result receiver on reviewHelper's
                    // handler.
                    if (reviewInfo.v) {
                        flow = y3.l(null);
                    } else {
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.u);
                        intent.putExtra("window_flags",
                                activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        w6.g_2 flowSource = new w6.g_2();
                        Handler handler = (Handler) adapter.reviewHelper.w;
                        intent.putExtra("result_receiver", new c8.c_2(handler, flowSource));
                        activity.startActivity(intent);
                        flow = flowSource.a;
                    }
                    flow.a(new ReviewTaskListener(adapter, 1));
                }

                // ===== WALLPAPER VIEWER — filter PhotoItems only =====
                ArrayList<String> urls = adapter.fullImages;
                List<Object> rawItems = adapter.items;
                if (rawItems != null) {
                    // Refilled on every tap from PhotoItems only, so ads and empty-state rows are
                    // skipped and indices can differ from items.
                    urls.clear();
                    for (Object item : rawItems) {
                        if (item instanceof PhotoItem) {
                            urls.add(((PhotoItem) item).url);
                        }
                    }

                    // ImageViewer init
                    adapter.viewerUi = new ImageOverlayView(adapter.context);
                    ImageViewerBuilder builder = new ImageViewerBuilder(adapter.context, urls);
                    adapter.imageViewer = builder;
                    builder.hideStatusBar = false;
                    // The bridge gets the adapter as its delegate and updates the overlay on each
                    // page change.
                    builder.imageChangeListener = new AdapterBridge(adapter);
                    builder.imageLoader = new ImageLoader(6, adapter);
                    // indexOf gives -1 if the tapped url is not in the rebuilt list.
                    builder.startPosition = urls.indexOf(imageUrl);
                    adapter.imageViewer.overlayView = adapter.viewerUi;
                    adapter.imageViewer.show();
                }
                break;
            default:
                ImageOverlayView viewerUi = (ImageOverlayView) target;
                Dialog dialog = (Dialog) data;
                Context ctx = viewerUi.context;

                // The counter is static, so it keeps counting across every overlay instance.
                ImageOverlayView.clickCount++;
                // Show the interstitial on the 2nd, 7th, 12th... click
                if (ImageOverlayView.clickCount > 1 && ImageOverlayView.clickCount % 5 == 2){
                    // When the ad is shown, the action is left to AdDismissCallback; with no ad or
                    // a non-Activity context, control falls through to run the action.
                    if (ImageOverlayView.interstitialAd != null && ctx instanceof Activity) {
                        ImageOverlayView.interstitialAd.b(new AdDismissCallback(viewerUi,dialog));
                        ImageOverlayView.interstitialAd.c((Activity) ctx);
                        return;
                    }
                }

                // A load starts only when none is held and none is running, so a later scheduled
                // click can show it.
                if (ImageOverlayView.interstitialAd == null && !ImageOverlayView.adLoading) {
                    viewerUi.loadInterstitial();
                }

                viewerUi.runAction(viewerUi.photo.url, viewerUi.position, dialog);
                break;
        }
    }
}
