/*
 * Holds a credit row of the photo list, keeps its owning PhotoAdapter, and sends taps on
 * credit_img to a CreditClickListener in mode 1.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import v1.v0_2;

import vr.development.wallpapers.samsung.hd.R;

public final class CreditViewHolder extends v0_2 {

    public final PhotoAdapter adapter;

    public CreditViewHolder(PhotoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ImageView creditImg = itemView.findViewById(R.id.credit_img);
        creditImg.setOnClickListener(new CreditClickListener(1, this));
    }
}
