package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import vr.development.wallpapers.samsung.hd.R;

/** Kind 1: the credit row opens the photo service's site. */
public final class CreditClickListener implements View.OnClickListener {
    public final CreditViewHolder holder;

    public CreditClickListener(int kind, CreditViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Starts the activity from the adapter's context. The url is a string resource, so it is
        // set in one place.
        holder.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(v.getContext().getString(R.string.photo_service_url))));
    }
}
