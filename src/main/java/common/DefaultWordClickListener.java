package common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import vr.development.wallpapers.samsung.hd.HelperActivity;

/** The default-search card: the word the main grid searches for when nothing was typed. */
public final class DefaultWordClickListener implements View.OnClickListener {
    public final HelperActivity activity;
    public final TextView hint;

    public DefaultWordClickListener(HelperActivity activity, TextView hint) {
        this.activity = activity;
        this.hint = hint;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE);
        EditText input = new EditText(activity);
        input.setText(prefs.getString("DefaultWord", ""));
        new AlertDialog.Builder(activity).setTitle("Default search").setView(input).setPositiveButton("OK", (dialog, which) -> {
            String word = input.getText().toString().trim();
            prefs.edit().putString("DefaultWord", word).apply();
            hint.setText("Choose the default search. (current: " + word + ")");
        }).show();
    }
}
