// Stand-in for RecyclerView.LayoutManager: width, paddings and children of its RecyclerView.
package v1;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
    public int n;
    public RecyclerView recyclerView;

    public final int D() {
        return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
    }

    public final int E() {
        return recyclerView == null ? 0 : recyclerView.getPaddingRight();
    }

    public final View u(int index) {
        return recyclerView == null ? null : recyclerView.getChildAt(index);
    }
}
