// Stand-in for an interstitial ad: a full-screen dialog labelled "Ad", closed by tap or back.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;
import b5.l_2;

public final class wp {
    l_2 cb;

    public void b(l_2 cb) { this.cb = cb; }

    public void c(Activity a) {
        Dialog d = new Dialog(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView t = new TextView(a);
        t.setText("Ad");
        t.setGravity(Gravity.CENTER);
        t.setOnClickListener(v -> d.dismiss());
        d.setContentView(t);
        d.setOnDismissListener(x -> { if (cb != null) cb.onAdDismissedFullScreenContent(); });
        d.show();
    }
}
