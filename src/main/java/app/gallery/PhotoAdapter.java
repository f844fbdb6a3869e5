/*
 * Backs a RecyclerView of mixed rows held in one items list: PhotoItem tiles, b5.j_2 ad views,
 * EmptyStateItem error rows, and a loading row for anything else. c maps each item to a view type,
 * f inflates the matching holder and e binds it by position. The adapter also holds the state that
 * ImageClickListener and AdapterBridge share: fullImages, the viewer objects, the current index,
 * and the ad and review counters. Both constructors start an interstitial load and a review
 * request at once; they differ only in fromFavorites.
 */
package app.gallery;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.wp;

import common.EmptyStateItem;
import common.PhotoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import v1.v0_2;

import vr.development.wallpapers.samsung.hd.HelperActivity;
import vr.development.wallpapers.samsung.hd.ImageViewer.ImageOverlayView;
import vr.development.wallpapers.samsung.hd.ImageViewer.ImageViewerBuilder;
import vr.development.wallpapers.samsung.hd.R;

public final class PhotoAdapter extends v1.y_2 {
    /**
     * Raw mixed list; positions from the RecyclerView index it directly.
     */
    public final List items;
    /**
     * Urls of PhotoItems only, rebuilt on each tile tap; it starts empty.
     */
    public final ArrayList fullImages;
    public final int adInterval = 10;
    public int adCounter = 0;
    public final Context context;
    public final RecyclerView recyclerView;
    public ImageViewerBuilder imageViewer;
    public ImageOverlayView viewerUi;
    /**
     * Set by AdapterBridge to the viewer page, an index into fullImages rather than items.
     */
    public int currentIndex;

    /**
     * Stays null until assigned; ImageClickListener checks for null before showing it.
     */
    public wp interstitialAd;
    public a0.i reviewHelper;
    public final int reviewInterval = 7;
    public int reviewCounter = 0;

    public c8.a_2 reviewManager;

    public final boolean fromFavorites;

    /**
     * Linear scan that skips non-PhotoItems and returns the first match, or -1; with items [ad, A,
     * B], "B" gives 2.
     */
    public static int indexOfUrl(PhotoAdapter adapter, String targetUrl) {
        List items = adapter.items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PhotoItem) {
                PhotoItem photoItem = (PhotoItem) items.get(i);
                if (photoItem.url.equals(targetUrl)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public PhotoAdapter(ArrayList items, Context context, RecyclerView recyclerView) {
        fullImages = new ArrayList<>();
        fromFavorites = false;
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;

        loadInterstitial();
        requestReview();
    }

    /**
     * Chosen by overload resolution when the caller's static type is HelperActivity; the only
     * difference is fromFavorites = true.
     */
    public PhotoAdapter(ArrayList items, HelperActivity context, RecyclerView recyclerView){
        fullImages = new ArrayList<>();
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
        fromFavorites = true;

        // Both run before any row is bound, so ads and review can be ready by the first tap.
        loadInterstitial();
        requestReview();
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public long b(int position) {
        return -1L;
    }

    @Override
    public int c(int position) {
        // Checks run in this order; any other item is type 0, which f inflates as a loading row.
        if (items.get(position) instanceof b5.j_2) return 2;
        if (items.get(position) instanceof EmptyStateItem) return 4;
        if (items.get(position) instanceof PhotoItem) return 1;
        return 0;
    }



    @Override
    public void e(v0_2 holder, int position) {
        // Cases match the types from c; rows of type 0 or 3 bind nothing here.
        switch (holder.f) {
            case 1:
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                SimpleDraweeView image = imageHolder.image;
                PhotoItem item = (PhotoItem) items.get(position);
                String photoPath = item.url;
                imageHolder.card.setCardBackgroundColor(context.getResources().getColor(item.colorRes));
                image.setImageURI(Uri.parse(photoPath));
                // A new listener on each bind carries this row's url, so reused holders open the
                // right image.
                image.setOnClickListener(new ImageClickListener(0, this, photoPath));
                break;
            case 2:
                AdViewHolder adHolder = (AdViewHolder) holder;
                View adView = (b5.j_2) items.get(position);
                ViewGroup layout = (ViewGroup) adHolder.a;
                // A view can have only one parent, so the slot is emptied and the ad is detached
                // from any previous holder before addView, which would otherwise throw.
                if (layout.getChildCount() > 0)
                    layout.removeAllViews();
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                layout.addView(adView);
                break;
            case 4:
                final ErrorViewHolder errorHolder = (ErrorViewHolder) holder;
                final TextView errorHint = errorHolder.hint;
                EmptyStateItem errorItem = (EmptyStateItem) items.get(position);
                errorHolder.icon.setImageResource(errorItem.iconRes);
                // Title and hint may contain HTML, which is rendered in compact mode.
                errorHolder.title.setText(Html.fromHtml(errorItem.title, Html.FROM_HTML_MODE_COMPACT));
                errorHint.setText(Html.fromHtml(errorItem.hint, Html.FROM_HTML_MODE_COMPACT));
                errorHint.setGravity(errorItem.gravity);
                break;
        }
    }

    @Override
    public v0_2 f(ViewGroup parent, int viewType) {
        final View itemView;
        // Each layout is inflated with attachToRoot false, since the RecyclerView attaches the row
        // itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                itemView = inflater.inflate(R.layout.item_layout, parent, false);
                return new ImageViewHolder(itemView);
            case 2:
                itemView = inflater.inflate(R.layout.item_ad, parent, false);
                return new AdViewHolder(itemView);
            case 4:
                itemView = inflater.inflate(R.layout.error_item, parent, false);
                return new ErrorViewHolder(itemView);
            case 3:
                itemView = inflater.inflate(R.layout.credit_layout, parent, false);
                return new CreditViewHolder(this, itemView);
            default:
                itemView = inflater.inflate(R.layout.loading_layout, parent, false);
                return new LoadingViewHolder(itemView);
        }
    }

    @Override
    public void g(v0_2 holder) {
        holder.a.clearFocus();
    }

    public void requestReview() {
        Context reviewContext = context;
        // Uses the application context when there is one, and falls back to the given context.
        Context appContext = reviewContext.getApplicationContext();
        if (appContext != null)
            reviewContext = appContext;
        reviewHelper = new a0.i(new c8.f(reviewContext));
        c8.f manager = (c8.f) reviewHelper.v;
        d8.f logger = c8.f.c;
        logger.a("requestInAppReview (%s)", new Object[]{manager.b});
        d8.l_2 service = manager.a;
        w6.j_2 request;
        // With no service, an already-failed task is built with code -1 and a "Review Error(-1):
        // ..." message; if e8.a_2.a lacks -1, the text after the colon is empty.
        if (service == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", d8.f.c(logger.v,
                        "Play Store app is either not installed or not the official version", new Object[0]));
            }
            int errorCode = -1;
            HashMap errorMessages = e8.a_2.a;
            request = new w6.j_2();
            request.g(new c6.k_2(new Status(errorCode,
                    String.format(
                            Locale.getDefault(),
                            "Review Error(%d): %s",
                            errorCode,
                            !errorMessages.containsKey(errorCode) ? "" : errorMessages.get(errorCode) +
                                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                    e8.a_2.b.get(errorCode) + ")"),
                    null, null)));
        } else {
            w6.g_2 requestSource = new w6.g_2();
            c8.d_2 reviewTask = new c8.d_2(manager, requestSource, requestSource);
            d8.i postedTask = new d8.i(service, requestSource, requestSource, reviewTask);
            // The request is posted to the service's handler, and its result arrives through
            // requestSource.
            service.a().post(postedTask);
            request = requestSource.a;
        }
        // The same listener, in mode 0, handles both the failed and the posted task.
        request.a(new ReviewTaskListener(this,0));
    }

    public void loadInterstitial() {
        // Builds an ad request and loads the interstitial_id unit; InterstitialLoadCallback gets
        // this adapter.
        b5.g_2 adRequest = new b5.g_2(0);
        b5.h_2 streamlinedAdRequest = new b5.h_2(adRequest);
        n5.a_2.a(context, context.getString(R.string.interstitial_id),
                streamlinedAdRequest, new InterstitialLoadCallback(this));
    }
}
