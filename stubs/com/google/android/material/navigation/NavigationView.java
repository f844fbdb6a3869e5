// Stand-in for Material NavigationView: inflated header, then one clickable row per menu item.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public final Presenter C = new Presenter();
    private OnNavigationItemSelectedListener ls;

    public static final class Presenter {
        public LinearLayout v;
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        int header = 0, menu = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String n = attrs.getAttributeName(i);
            if (n.equals("headerLayout")) header = attrs.getAttributeResourceValue(i, 0);
            else if (n.equals("menu")) menu = attrs.getAttributeResourceValue(i, 0);
        }
        C.v = new LinearLayout(context);
        C.v.setOrientation(VERTICAL);
        addView(C.v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (header != 0) LayoutInflater.from(context).inflate(header, C.v, true);
        if (menu == 0) return;
        Menu m = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menu, m);
        int p = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < m.size(); i++) {
            MenuItem it = m.getItem(i);
            TextView row = new TextView(context);
            // Rows show only the title, without the item's icon or checked state.
            row.setText(it.getTitle());
            row.setTextSize(16);
            row.setPadding(p, p * 3 / 4, p, p * 3 / 4);
            row.setOnClickListener(v -> {
                // The returned boolean is ignored here, whereas in Material a true return shows
                // the item as selected.
                if (ls != null) ls.onNavigationItemSelected(it);
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        ls = listener;
    }
}
