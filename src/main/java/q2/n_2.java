package q2;

import consent.ConsentForms;
import consent.UpdateListener;

import vr.development.wallpapers.samsung.hd.MainActivity;

/** Kind 2: the consent information is up to date; the form shows if required, then the result goes on. */
public final class n_2 implements UpdateListener {
    public final MainActivity activity;
    public final c.a0_2 onConsentGathered;

    public n_2(p2.i manager, MainActivity activity, c.a0_2 onConsentGathered, int kind) {
        this.activity = activity;
        this.onConsentGathered = onConsentGathered;
    }

    @Override
    public void onConsentInfoUpdated() {
        ConsentForms.loadAndShowIfRequired(activity, onConsentGathered);
    }
}
