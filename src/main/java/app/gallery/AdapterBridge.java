/*
 * Adapts one delegate object to several callback interfaces; each method casts delegate to the one
 * type it needs, so a bridge only serves the callbacks that match what it was built with. The
 * no-argument form wraps a one-count CountDownLatch that the completion, result and failure
 * callbacks all release. The PhotoAdapter form keeps the viewer overlay in step with the page
 * being shown. c and h read only the view passed in.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.FavoritesStore;
import common.PhotoItem;

import java.util.concurrent.CountDownLatch;

import v1.d1_2;
import v1.g0_2;
import v1.h0_2;

import vr.development.wallpapers.samsung.hd.ImageViewer.OnImageChangeListener;
import vr.development.wallpapers.samsung.hd.R;

// Handle Events
public final class AdapterBridge implements OnImageChangeListener, d1_2, w6.e_2, w6.d_2, w6.b_2, e2.b_2 {
    /**
     * Shared by every method that uses a delegate; the int constructor leaves it null.
     */
    public Object delegate;

    public AdapterBridge() {
        // The count is one, so the first call to d, e or j opens the latch, and later calls leave
        // it at zero.
        delegate = new CountDownLatch(1);
    }

    public AdapterBridge(Object delegate) {
        this.delegate = delegate;
    }

    public AdapterBridge(int mode) {}

    @Override
    public e2.a_2 a(String fileName) {
        return new z1.a_2(((f2.c_2) delegate).G());
    }
    @Override
    public int b() {
        g0_2 layoutManager = (g0_2) delegate;
        return layoutManager.n - layoutManager.E();
    }
    @Override
    public int c(View view) {
        h0_2 layoutParams = (h0_2) view.getLayoutParams();
        // Left edge minus the h0_2 b.left inset and the left margin, e.g. 100 - 8 - 4 = 88.
        return view.getLeft() - layoutParams.b.left - layoutParams.leftMargin;
    }
    @Override
    public void d() {
        CountDownLatch latch = (CountDownLatch) delegate;
        latch.countDown();
    }
    @Override
    public void e(Object result) {
        CountDownLatch latch = (CountDownLatch) delegate;
        latch.countDown();
    }
    @Override
    public View f(int index) {
        g0_2 layoutManager = (g0_2) delegate;
        return layoutManager.u(index);
    }
    public u7.d_2 withNegatedOffset(final u7.d_2 oldOffset) {
        // A u7.j_2 is returned as is; anything else is wrapped with the negated i() of delegate,
        // so an i() of 30 gives -30.
        if (oldOffset instanceof u7.j_2) {
            return oldOffset;
        } else {
            return new u7.b_2(-((u7.i) delegate).i(),
                    oldOffset);
        }
    }

    @Override
    public int g() {
        return ((g0_2) delegate).D();
    }
    @Override
    public int h(View view) {
        h0_2 layoutParams = (h0_2) view.getLayoutParams();
        // Mirror of c: right edge plus the inset and the margin, e.g. 500 + 8 + 4 = 512.
        return view.getRight() + layoutParams.b.right + layoutParams.rightMargin;
    }
    @Override
    public void onImageChange(int position) {
        PhotoAdapter adapter = (PhotoAdapter) delegate;
        adapter.currentIndex = position;

        FavoritesStore store = new FavoritesStore(adapter.context);
        // fullImages holds PhotoItem urls only, so position indexes it, and indexOfUrl maps back
        // to items; with items [ad, A, B], position 1 gives B and rawPos 2.
        String currentImage = (String) adapter.fullImages.get(position);
        boolean isFav = store.isFavorite(currentImage);

        if (isFav) {
            adapter.viewerUi.setFavIcon(R.drawable.ic_favorited);
        } else {
            adapter.viewerUi.setFavIcon(R.drawable.ic_favorite);
        }

        int rawPos = PhotoAdapter.indexOfUrl(adapter, currentImage);
        PhotoItem item = ((PhotoItem) adapter.items.get(rawPos));

        adapter.viewerUi.setUrls(item);
        adapter.viewerUi.setFullImageList(adapter.fullImages);
        adapter.viewerUi.setCurrentScrollPosition(rawPos);
        adapter.viewerUi.setIsFromFavorites(adapter.fromFavorites);
        adapter.viewerUi.refresh();
    }
    @Override
    public void j(Exception e) {
        CountDownLatch latch = (CountDownLatch) delegate;
        latch.countDown();
    }
    public void removeItem(int i) {
        RecyclerView rv = (RecyclerView) delegate;
        View child = rv.getChildAt(i);
        if (child != null) {
            RecyclerView.M(child);
            child.clearAnimation();
        }
        // The view at i is removed even when getChildAt returned null.
        rv.removeViewAt(i);
    }
}
