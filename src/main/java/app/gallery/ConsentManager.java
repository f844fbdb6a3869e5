package app.gallery;

import com.google.android.gms.internal.consent_sdk.a3_2;

/** The consent manager: one per process, holding the consent information. */
public final class ConsentManager {
    /**
     * Static and shared by the whole process. It is null until something assigns it.
     */
    public static ConsentManager instance;
    public a3_2 consentInformation;
}
