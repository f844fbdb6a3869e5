package app.gallery;

/**
 * Completion callback for Mobile Ads initialization that takes no action.
 */
public final class AdsInitListener implements g5.b_2 {
    @Override
    public final void a() {
        // Nothing to do once initialization completes
    }
}
