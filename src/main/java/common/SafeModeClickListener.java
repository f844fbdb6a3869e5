package common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import vr.development.wallpapers.samsung.hd.HelperActivity;

/** The safe-search card and its dialog's choice listener: a choice between the options, saved as safeModeId. */
public final class SafeModeClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final HelperActivity activity;
    public final String[] options;
    public int current;
    public final TextView hint;

    public SafeModeClickListener(HelperActivity activity, String[] options, int current, TextView hint) {
        this.activity = activity;
        this.options = options;
        this.current = current;
        this.hint = hint;
    }

    @Override
    public void onClick(View v) {
        // current marks the checked row, so reopening shows the last choice.
        new AlertDialog.Builder(activity).setTitle("Safe search").setSingleChoiceItems(options, current, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The field is updated as well as the prefs, because the next dialog reads current.
        current = which;
        // Saved as the row index. The main grid sends safesearch=true only for 1.
        activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).edit().putInt("safeModeId", which).apply();
        hint.setText(options[which]);
        // Tells the caller a setting changed, then closes on the tap.
        activity.returnResult = true;
        dialog.dismiss();
    }
}
