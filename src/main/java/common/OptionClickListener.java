package common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import consent.ConsentForms;
import consent.ConsentResult;
import consent.ResultCallback;

import vr.development.wallpapers.samsung.hd.HelperActivity;
import vr.development.wallpapers.samsung.hd.R;

/**
 * The settings cards: 0 mode, 1 ad settings, 2 back, 3 recommend, 4 rate, 5 feedback, 6 privacy
 * policy, 7 columns. It is also the mode and column dialogs' choice listener and the privacy
 * options form's result callback.
 */
public final class OptionClickListener implements View.OnClickListener, DialogInterface.OnClickListener, ResultCallback {
    public final HelperActivity activity;
    public final int id;

    public OptionClickListener(HelperActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // The store page link shared by recommend and rate.
        String storePage = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        String appName = activity.getString(R.string.app_name);
        switch (id) {
            case 0 -> choose("Mode", new String[]{"Day", "Night"}, 0);
            case 1 -> ConsentForms.showPrivacyOptions(activity, this);
            // returnResult becomes true once a choice dialog has saved something.
            case 2 -> activity.finishWithResult(activity.returnResult);
            case 3 -> activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, appName + ": " + storePage), "Recommend"));
            case 4 -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)));
            case 5 -> activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)))
                    .putExtra(Intent.EXTRA_SUBJECT, appName + " feedback"));
            case 6 -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
            // Any id other than 0 to 6 opens the column choice.
            default -> choose("Columns", new String[]{"1", "2", "3", "4"}, 2);
        }
    }

    /** The privacy options form closed. */
    @Override
    public void onResult(ConsentResult result) {
        // Only a non-null result is logged. Nothing else reacts to it.
        if (result != null) Log.w("HelperActivity", result.code + ": " + result.message);
    }

    /** A single choice saved as its index (mode) or its index plus one (columns); the main screen restarts after it. */
    private void choose(String title, String[] options, int defaultValue) {
        // Mode defaults to 0 (day) and columns to 2.
        int current = activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).getInt(key(), defaultValue);
        // The stored value minus the offset gives the checked row. For example, 3 columns checks
        // row 2.
        new AlertDialog.Builder(activity).setTitle(title).setSingleChoiceItems(options, current - offset(), this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Tapping a row saves it at once, since the dialog has no OK button. For example, row 3 in
        // Columns saves 4.
        activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).edit().putInt(key(), which + offset()).apply();
        // Tells the caller that a setting changed.
        activity.returnResult = true;
        dialog.dismiss();
    }

    private String key() {
        // Only id 0 is mode, so every other id that reaches here writes spanCount.
        return id == 0 ? "modeId" : "spanCount";
    }

    private int offset() {
        return id == 0 ? 0 : 1;
    }
}
