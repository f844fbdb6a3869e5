package common;

import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.gallery.PhotoAdapter;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tasks.BackgroundTask;

import vr.development.wallpapers.samsung.hd.R;

/** The main screen's one page: a photo grid filled from the photo search service. */
public final class MainPagerAdapter extends PagerAdapter {
    public final ArrayList<Object> items = new ArrayList<>();
    public RecyclerView recyclerView;

    /**
     * The fragment manager is not used.
     */
    public MainPagerAdapter(FragmentManager fragmentManager) {}

    @Override
    public int getCount() {
        // There is exactly one page.
        return 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        SharedPreferences prefs = context.getSharedPreferences("sharedpref", Context.MODE_PRIVATE);
        // Defaults to 2 columns. The settings dialog stores a value from 1 to 4.
        int spanCount = prefs.getInt("spanCount", 2);
        recyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(spanCount);
        // SpanLookup mode 1 reads this adapter's items, so full-row items span every column.
        layoutManager.K = new SpanLookup(spanCount, 1, this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares the items list, so changes here show after notifyDataSetChanged.
        recyclerView.setAdapter(new PhotoAdapter(items, context, recyclerView));
        container.addView(recyclerView);
        // recyclerView must already be set here, because load notifies its adapter.
        load(context, prefs.getString("DefaultWord", ""));
        return recyclerView;
    }

    /** Shows the photos for a query, from the day's cache when this request was answered before. */
    public void load(Context context, String query) {
        // Cleared first, so the offline notice or the loading row replaces the old grid.
        items.clear();
        if (!AppUtils.isOnline(context)) {
            items.add(new EmptyStateItem(R.drawable.no_internet, Gravity.CENTER, "No internet connection", "You're offline. Check mobile data or Wi-Fi and try again."));
            recyclerView.getAdapter().notifyDataSetChanged();
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("sharedpref", Context.MODE_PRIVATE);
        // The whole request string is the cache key, so each query and filter combination gets its
        // own entry. For example, "red car" is sent as q=red+car, and safesearch as true or false.
        String request = context.getString(R.string.photo_service_url)
                + "?q=" + URLEncoder.encode(query, StandardCharsets.UTF_8)
                + "&safesearch=" + (prefs.getInt("safeModeId", 0) == 1)
                + "&min_width=" + prefs.getInt("AutoWidth", 0)
                + "&min_height=" + prefs.getInt("AutoHeight", 0);
        SharedPreferences cache = context.getSharedPreferences("sharedCachePref", Context.MODE_PRIVATE);
        String cached = cache.getString(request, null);
        if (cached != null) {
            show(cached);
            return;
        }
        // Any item that is not a photo, banner or empty state shows as the loading row.
        items.add(new Object());
        recyclerView.getAdapter().notifyDataSetChanged();
        // The network call runs on a new thread, where BackgroundTask kind 2 calls fetch.
        new Thread(new BackgroundTask(2, this, request)).start();
    }

    /** Off the main thread: asks the service, keeps the answer in the cache and posts it back to show. */
    public void fetch(String request) {
        // On failure the answer stays empty and is not cached. show then logs it as unreadable and
        // leaves the grid empty.
        String answer = "";
        try (InputStream in = new URL(request).openStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Only an answer that was read in full is cached.
            recyclerView.getContext().getSharedPreferences("sharedCachePref", Context.MODE_PRIVATE).edit().putString(request, answer).apply();
        } catch (Exception e) {
            Log.e("MainPagerAdapter", "Photo request failed", e);
        }
        // show changes the adapter, so it is posted to the main thread.
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(3, this, answer));
    }

    public void show(String json) {
        items.clear();
        try {
            JSONArray hits = new JSONObject(json).getJSONArray("hits");
            for (int i = 0; i < hits.length(); i++) {
                JSONObject hit = hits.getJSONObject(i);
                // Colours cycle through 1 to 10: hit 0 gets 1, hit 9 gets 10, and hit 10 gets 1
                // again.
                items.add(new PhotoItem(hit.getString("largeImageURL"), hit.getString("user"), hit.getString("pageURL"), AppUtils.placeholderColor(i % 10 + 1)));
            }
        } catch (JSONException e) {
            // A bad hit stops the loop, but the photos added before it still show.
            Log.e("MainPagerAdapter", "Unreadable photo answer", e);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
