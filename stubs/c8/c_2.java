// Stand-in for the review flow result receiver: completes the flow task.
package c8;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class c_2 extends ResultReceiver {
    final w6.g_2 s;

    public c_2(Handler h, w6.g_2 s) {
        super(h);
        this.s = s;
    }

    @Override
    protected void onReceiveResult(int code, Bundle b) { s.a.h(null); }
}
