package callbacks;

import android.app.Activity;

import common.FavoritesStore;
import common.PhotoItem;

import java.util.ArrayList;

import vr.development.wallpapers.samsung.hd.ImageViewer.ImageOverlayView;
import vr.development.wallpapers.samsung.hd.ImageViewer.OnImageChangeListener;
import vr.development.wallpapers.samsung.hd.R;

/** Page listener of a restored viewer (kind 23 main screen, 22 favourites): updates the overlay. */
public final class ImageChangeCallback implements OnImageChangeListener {
    public final ArrayList<String> urls;
    public final ImageOverlayView viewer;
    public final FavoritesStore store;
    public final int kind;

    public ImageChangeCallback(Activity activity, ArrayList<String> urls, ImageOverlayView viewer, FavoritesStore store, int kind) {
        this.urls = urls;
        this.viewer = viewer;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void onImageChange(int position) {
        String url = urls.get(position);
        // Only the restored photo and the favourites have known names; other pages show no name.
        PhotoItem item = new PhotoItem(url, "", "", 0);
        boolean isFavorite = false;
        // Scans every favourite on each page change, and each getAllFavorites call opens and
        // closes the database. The last match wins.
        for (PhotoItem favorite : store.getAllFavorites()) {
            if (favorite.url.equals(url)) {
                item = favorite;
                isFavorite = true;
            }
        }
        // The viewer's own photo takes precedence over a favourite with the same url.
        if (viewer.photo != null && viewer.photo.url.equals(url)) item = viewer.photo;
        viewer.setFavIcon(isFavorite ? R.drawable.ic_favorited : R.drawable.ic_favorite);
        viewer.setUrls(item);
        viewer.setFullImageList(urls);
        viewer.setCurrentScrollPosition(position);
        // Only kind 22 counts as the favourites screen. Every other kind is treated as the main
        // screen.
        viewer.setIsFromFavorites(kind == 22);
        viewer.refresh();
    }
}
