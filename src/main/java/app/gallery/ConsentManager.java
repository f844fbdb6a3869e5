package app.gallery;

/** The consent manager: one per process, holding the consent information. */
public final class ConsentManager {
    public static ConsentManager instance;
    public Object consentInformation;
}
