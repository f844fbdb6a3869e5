package app.gallery;

import androidx.appcompat.widget.SearchView;

import common.MainPagerAdapter;

import vr.development.wallpapers.samsung.hd.MainActivity;

/** Kind 23: the toolbar search's query listener; a submitted query reloads the photo page for it. */
public final class SearchQueryListener implements android.widget.SearchView.OnQueryTextListener {
    public final MainActivity activity;
    public final SearchView searchView;

    /**
     * kind and submitted are accepted but unused.
     */
    public SearchQueryListener(MainActivity activity, SearchView searchView, int kind, boolean submitted) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        ((MainPagerAdapter) activity.viewPager.getAdapter()).load(activity, query.trim());
        // The trimmed query replaces the grid. Clearing focus drops the keyboard, and returning
        // true marks the submit as handled.
        searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the search view. Nothing reloads until the query is
        // submitted.
        return false;
    }
}
