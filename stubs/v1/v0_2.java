// Stand-in for RecyclerView.ViewHolder: item view and view type.
package v1;

import android.view.View;

public abstract class v0_2 {
    public final View a;
    public int f = -1;

    public v0_2(View itemView) {
        a = itemView;
    }
}
