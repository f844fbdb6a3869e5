// Stand-in for the review screen host: no review screen here, so it reports done and closes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public final class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        ResultReceiver r = getIntent().getParcelableExtra("result_receiver");
        if (r != null) r.send(0, null);
        finish();
    }
}
