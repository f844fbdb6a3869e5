// Stand-in for AppCompatActivity: a framework Activity with its toolbar delegate.
package h;

import android.app.Activity;
import android.app.FragmentManager;

public class i extends Activity {
    private a0_2 dg;

    public final a0_2 k() {
        if (dg == null) dg = new a0_2(this);
        return dg;
    }

    public final FragmentManager l() {
        return getFragmentManager();
    }
}
