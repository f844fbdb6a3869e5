// Stand-in for RecyclerView.Adapter: count, ids, view types, create/bind/recycle, change notification.
package v1;

import android.database.DataSetObservable;
import android.view.ViewGroup;

public abstract class y_2 extends DataSetObservable {
    public abstract int a();

    public long b(int position) {
        return -1L;
    }

    public int c(int position) {
        return 0;
    }

    public abstract void e(v0_2 holder, int position);

    public abstract v0_2 f(ViewGroup parent, int viewType);

    public void g(v0_2 holder) {
    }

    public final void notifyDataSetChanged() {
        notifyChanged();
    }
}
