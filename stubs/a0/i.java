// Stand-in for a two-use builder: consent debug settings (ids), or the review manager with a main Handler.
package a0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class i {
    public final Object v, w;

    public i(Activity a, int kind) {
        v = new ArrayList<String>();
        w = null;
    }

    public i(c8.f f) {
        v = f;
        w = new Handler(Looper.getMainLooper());
    }

    public f8.a_2 d() { return new f8.a_2((List<String>) v); }
}
