package app.gallery;

import android.view.View;

import v1.v0_2;

/** Holds a banner row; PhotoAdapter puts the banner view into it for view type 2. */
public final class AdViewHolder extends v0_2 {

    /**
     * Passes the row's view on unchanged and adds no state of its own.
     */
    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
