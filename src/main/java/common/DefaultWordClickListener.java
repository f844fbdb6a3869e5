package common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import vr.development.wallpapers.samsung.hd.HelperActivity;

/** The default-search card and its dialog's OK listener: the word the main grid searches for when nothing was typed. */
public final class DefaultWordClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final HelperActivity activity;
    public final TextView hint;
    public EditText input;

    public DefaultWordClickListener(HelperActivity activity, TextView hint) {
        this.activity = activity;
        this.hint = hint;
    }

    @Override
    public void onClick(View v) {
        // A new field for each dialog, kept in input so the OK handler can read it.
        input = new EditText(activity);
        // Prefilled with the saved word so it can be edited rather than retyped.
        input.setText(activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).getString("DefaultWord", ""));
        new AlertDialog.Builder(activity).setTitle("Default search").setView(input).setPositiveButton("OK", this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimmed before saving. A blank entry is saved too, and the grid then searches with an
        // empty query.
        String word = input.getText().toString().trim();
        activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).edit().putString("DefaultWord", word).apply();
        // The hint reflects the saved value straight away.
        hint.setText("Choose the default search. (current: " + word + ")");
    }
}
