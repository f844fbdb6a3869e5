/*
 * Looks up the SimpleDraweeView and CardView of an item_layout row; PhotoAdapter sets them from a
 * PhotoItem and attaches a click listener.
 */
package app.gallery;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.drawee.view.SimpleDraweeView;

import v1.v0_2;

import vr.development.wallpapers.samsung.hd.R;

public final class ImageViewHolder extends v0_2 {

    public final SimpleDraweeView image;
    public final CardView card;

    public ImageViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image_id);
        card = itemView.findViewById(R.id.myCard);
    }
}
