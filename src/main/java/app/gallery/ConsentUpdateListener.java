package app.gallery;

import consent.ConsentForms;
import consent.UpdateListener;

import vr.development.wallpapers.samsung.hd.MainActivity;

/** Kind 2: the consent information is up to date; the form shows if required, then the result goes on. */
public final class ConsentUpdateListener implements UpdateListener {
    public final MainActivity activity;
    public final ConsentResultListener onConsentGathered;

    /**
     * The manager and kind are accepted but not kept. Only the activity and the result listener
     * are used.
     */
    public ConsentUpdateListener(ConsentManager manager, MainActivity activity, ConsentResultListener onConsentGathered, int kind) {
        this.activity = activity;
        this.onConsentGathered = onConsentGathered;
    }

    @Override
    public void onConsentInfoUpdated() {
        // The result listener goes along, so consent handling continues from the form's result.
        ConsentForms.loadAndShowIfRequired(activity, onConsentGathered);
    }
}
