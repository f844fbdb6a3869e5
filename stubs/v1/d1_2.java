// Stand-in for RecyclerView's ViewBoundsCheck.Callback.
package v1;

import android.view.View;

public interface d1_2 {
    int b();

    int c(View view);

    View f(int index);

    int g();

    int h(View view);
}
