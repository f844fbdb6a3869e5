package app.gallery;

import android.view.View;

import v1.v0_2;

/** Holds the loading row shown while photos load. */
public final class LoadingViewHolder extends v0_2 {

    /**
     * Only passes the view on, since the row has no bound data.
     */
    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
