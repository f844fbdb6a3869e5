package p2;

import android.app.Activity;

import consent.ConsentForms;
import consent.ResultCallback;

/** The consent manager: one per process, holding the consent information in u. */
public final class i {
    public static i v;
    public Object u;

    public static void showPrivacyOptionsForm(Activity activity, ResultCallback callback) {
        ConsentForms.showPrivacyOptions(activity, callback);
    }
}
