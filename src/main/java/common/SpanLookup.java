package common;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import vr.development.wallpapers.samsung.hd.HelperActivity;

/** A photo takes one column; a banner, empty state or loading row takes the whole row. */
public final class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int spanCount;
    public final int mode;
    public final Object owner;

    /** Mode 0: owner is the favourites HelperActivity; mode 1: the main MainPagerAdapter. */
    public SpanLookup(int spanCount, int mode, Object owner) {
        this.spanCount = spanCount;
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public int getSpanSize(int position) {
        // The list is read on every call, so the lookup follows later changes to it.
        List<Object> items = mode == 0 ? ((HelperActivity) owner).items : ((MainPagerAdapter) owner).items;
        // For example, with 3 columns a photo takes 1 span and anything else takes all 3, filling
        // its row.
        return items.get(position) instanceof PhotoItem ? 1 : spanCount;
    }
}
