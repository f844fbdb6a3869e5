package app.gallery;

import app.dispatch.MultiCallback;

import consent.ConsentResult;
import consent.ResultCallback;

import vr.development.wallpapers.samsung.hd.MainActivity;

/** Kind 9: consent gathered for the MainActivity target; kind 8: a failure forwarded to the kind 9 target. */
public final class ConsentResultListener implements ResultCallback {
    public final int kind;
    public final Object target;

    public ConsentResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(ConsentResult result) {
        // Kind 8 only forwards the result, so its target must be a ConsentResultListener or the
        // cast throws.
        if (kind == 8) {
            ((ConsentResultListener) target).onResult(result);
        } else {
            // Every other kind needs a MainActivity target and passes its kind on to
            // MultiCallback.
            new MultiCallback(kind, (MainActivity) target).consentResult(result);
        }
    }
}
