package c;

import app.dispatch.MultiCallback;

import consent.ConsentResult;
import consent.ResultCallback;

import vr.development.wallpapers.samsung.hd.MainActivity;

/** Kind 9: consent gathered for the MainActivity target; kind 8: a failure forwarded to the kind 9 target. */
public final class a0_2 implements ResultCallback {
    public final int kind;
    public final Object target;

    public a0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(ConsentResult result) {
        if (kind == 8) {
            ((a0_2) target).onResult(result);
        } else {
            new MultiCallback(kind, (MainActivity) target).consentResult(result);
        }
    }
}
