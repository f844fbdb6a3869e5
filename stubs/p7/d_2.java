// Stand-in for NavigationView.OnNavigationItemSelectedListener.
package p7;

import android.view.MenuItem;

public interface d_2 {
    boolean onNavigationItemSelected(MenuItem item);
}
