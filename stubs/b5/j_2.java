// Stand-in for a banner ad view: a grey box, labelled "Ad" once loaded, sized in dp from its ad size.
package b5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class j_2 extends TextView {
    c_2 l;

    public j_2(Context c) {
        super(c);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFDDDDDD);
        setTextColor(0xFF333333);
    }

    public void setAdSize(i s) {
        float d = getResources().getDisplayMetrics().density;
        if (s.a > 0) setWidth((int) (s.a * d));
        setHeight((int) ((s.b > 0 ? s.b : 50) * d));
    }

    public void setAdUnitId(String id) {}
    public void setAdListener(c_2 l) { this.l = l; }

    /**
     * Loading always succeeds here; onAdFailedToLoad is never called.
     */
    public void b(h_2 r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setText("Ad");
            if (l != null) l.onAdLoaded();
        });
    }
}
