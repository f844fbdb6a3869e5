// Stand-in for the consent info update success listener.
package consent;

public interface UpdateListener {
    void onConsentInfoUpdated();
}
