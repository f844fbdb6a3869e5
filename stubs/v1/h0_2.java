// Stand-in for RecyclerView.LayoutParams: margins, the holder and (zero) decor insets.
package v1;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class h0_2 extends ViewGroup.MarginLayoutParams {
    public v0_2 a;
    public final Rect b = new Rect();

    public h0_2(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public h0_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
