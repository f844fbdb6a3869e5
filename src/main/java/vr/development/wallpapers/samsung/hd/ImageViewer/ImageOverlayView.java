/*
 * Builds the overlay drawn over the image viewer: a heart that adds or removes the current photo
 * in FavoritesStore, the photographer's name, and an apply button bound to ImageClickListener with
 * the viewer's dialog. Callers fill the photo, url list, position and favourites flag through the
 * setters, then call refresh. refresh inflates the layout once through initViews and reapplies the
 * icon, name and apply listener. When apply leads to runAction, the overlay saves url, joined
 * list, name, link, favourites flag and position to WALLPAPER_RESTART_PREF, then opens
 * ViewerFragment and keeps it in its static current field.
 */
package vr.development.wallpapers.samsung.hd.ImageViewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.gallery.ImageClickListener;
import app.gallery.InterstitialLoadCallback;

import com.google.android.gms.internal.ads.wp;

import common.FavoritesStore;
import common.PhotoItem;

import java.util.ArrayList;

import vr.development.wallpapers.samsung.hd.R;

/** The viewer's overlay: the favourite heart (its own click listener), the photographer's name and the apply button. */
public final class ImageOverlayView extends FrameLayout implements View.OnClickListener {
    /**
     * These three are static, so their values are shared by every overlay and outlive any one
     * viewer.
     */
    public static int clickCount = 0;
    public static wp interstitialAd;
    public static boolean adLoading = false;

    public final Context context;
    public PhotoItem photo;
    public int position;
    public ArrayList<String> fullImageList = new ArrayList<>();
    public boolean fromFavorites;
    /**
     * Defaults to the not-favourited icon; setFavIcon may change it before the views exist, and
     * refresh then applies it.
     */
    public int favIcon = R.drawable.ic_favorite;
    public Dialog dialog;
    public ImageView heart;
    public TextView userName;

    public ImageOverlayView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Before initViews has run, heart is still null, so only the field is recorded and refresh
     * shows it later.
     */
    public void setFavIcon(int iconRes) {
        favIcon = iconRes;
        if (heart != null) heart.setImageResource(iconRes);
    }

    public void setUrls(PhotoItem photo) {
        this.photo = photo;
    }

    /**
     * Keeps the caller's list itself; runAction joins whatever it holds at that moment.
     */
    public void setFullImageList(ArrayList<String> urls) {
        fullImageList = urls;
    }

    public void setCurrentScrollPosition(int position) {
        this.position = position;
    }

    public void setIsFromFavorites(boolean fromFavorites) {
        this.fromFavorites = fromFavorites;
    }

    /**
     * heart is assigned before refresh runs, so refresh's own call back into initViews stops at
     * this guard instead of recursing or inflating a second layout.
     */
    public void initViews() {
        if (heart != null) return;
        inflate(context, R.layout.viewer_overlay, this);
        heart = findViewById(R.id.fav_btn);
        userName = findViewById(R.id.user_name);
        heart.setOnClickListener(this);
        refresh();
    }

    @Override
    public void onClick(View v) {
        // A new store is built on each tap; the url decides the state, so a tap on a favourite
        // removes it and swaps to the empty heart, otherwise the photo is added and the filled
        // heart shown.
        FavoritesStore store = new FavoritesStore(context);
        if (store.isFavorite(photo.url)) {
            store.remove(photo.url);
            setFavIcon(R.drawable.ic_favorite);
        } else {
            store.add(photo);
            setFavIcon(R.drawable.ic_favorited);
        }
    }

    public void refresh() {
        initViews();
        heart.setImageResource(favIcon);
        // photo must be set through setUrls before the first refresh, because the name is read
        // from it here.
        userName.setText(photo.userName);
        // The listener is built with the dialog field as it is now, so dialog has to be assigned
        // before refresh runs; ImageViewerBuilder.show assigns it before adding the overlay.
        findViewById(R.id.apply_btn).setOnClickListener(new ImageClickListener(1, this, dialog));
    }

    /**
     * Marks a load as in progress before the request is started with the interstitial_id string.
     */
    public void loadInterstitial() {
        adLoading = true;
        n5.a_2.a(context, context.getString(R.string.interstitial_id), new b5.h_2(new b5.g_2(0)), new InterstitialLoadCallback(1, null));
    }

    /** Saves what a restart needs to reopen this viewer, then opens the apply screen for the url. */
    public void runAction(String url, int position, Dialog dialog) {
        // The list is stored as one string joined by "###", e.g. urls a and b become "a###b", the
        // format MainScreenTest writes back for a restart; the position parameter, not the field,
        // becomes forced_scroll_pos.
        context.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE).edit()
                .putString("saved_img_url", url)
                .putString("saved_img_list", String.join("###", fullImageList))
                .putString("saved_user_name", photo.userName)
                .putString("saved_pix_link", photo.pixLink)
                .putBoolean("from_favorites", fromFavorites)
                .putInt("forced_scroll_pos", position)
                .apply();
        // The opened fragment is kept in a static field so other code can reach the viewer that is
        // showing.
        ViewerFragment.current = ViewerFragment.open((Activity) context, url);
    }
}
