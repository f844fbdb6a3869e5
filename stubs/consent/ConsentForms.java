// Stand-in for the consent forms: none required; privacy options as a plain dialog.
package consent;

import android.app.Activity;
import android.app.AlertDialog;

public final class ConsentForms {
    public static void loadAndShowIfRequired(Activity a, ResultCallback cb) { cb.onResult(null); }

    public static void showPrivacyOptions(Activity a, ResultCallback cb) {
        new AlertDialog.Builder(a).setTitle("Privacy options").setPositiveButton("OK", null)
                .setOnDismissListener(d -> cb.onResult(null)).show();
    }
}
