/*
 * Looks up the title, hint and icon views of an error_item row once, so PhotoAdapter can bind an
 * EmptyStateItem to the stored fields.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import v1.v0_2;

import vr.development.wallpapers.samsung.hd.R;

public final class ErrorViewHolder extends v0_2 {

    public final TextView hint, title;
    public final ImageView icon;

    public ErrorViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.id_error_title);
        hint = itemView.findViewById(R.id.id_error_hint);
        icon = itemView.findViewById(R.id.img_error);
    }
}
