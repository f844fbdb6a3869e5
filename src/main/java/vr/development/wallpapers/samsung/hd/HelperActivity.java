/*
 * Hosts two screens chosen by the "toWhere" intent extra. "ToSettings" shows the settings scroll
 * view and wires each option card to a listener. "toFavorite" fills a grid from FavoritesStore,
 * inserts one extra object at every bannerInterval-th slot, and hands the list to PhotoAdapter.
 * The items list is a field shared by that branch, setupAdAt and AdLoadListener, so any insert
 * shifts the indices the others see. On a favorites restore, onCreate reads the
 * WALLPAPER_RESTART_PREF keys, removes most of them and reopens the image viewer over the
 * favorites' URLs; onPause writes fav_scroll_pos back so the next restore can scroll to it.
 */
package vr.development.wallpapers.samsung.hd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b5.h_2;
import b5.j_2;

import app.dispatch.DayNightTheme;

import callbacks.ImageChangeCallback;


import h.i;

import java.util.ArrayList;
import java.util.List;

import listeners.FavoritesDismissListener;

import m5.d_2;

import tasks.ScrollTask;

import common.AppUtils;
import common.EmptyStateItem;
import common.FavoritesStore;
import common.DefaultWordClickListener;
import common.OptionClickListener;
import app.gallery.PhotoAdapter;
import common.PhotoItem;
import common.SafeModeClickListener;
import common.ScrollToPositionTask;
import common.SpanLookup;
import common.AdLoadListener;

import vr.development.wallpapers.samsung.hd.ImageViewer.ImageOverlayView;
import vr.development.wallpapers.samsung.hd.ImageViewer.ImageViewerBuilder;

public class HelperActivity extends i {

    /**
     * Holds PhotoItem entries, the inserted j_2 objects, or a single EmptyStateItem; the same list
     * object goes to PhotoAdapter, setupAdAt and AdLoadListener, so its indices must match adapter
     * positions.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public RecyclerView recyclerView;
    public static final int INITIAL_VALUE = 0;
    /**
     * After the insertion loop, adPosition sits one interval past the last insert; imageIndex
     * keeps counting across calls and cycles through 1 to 10.
     */
    public int adPosition, imageIndex = INITIAL_VALUE;
    public boolean returnResult = false;

    @Override
    public final void onBackPressed() {
        // returnResult starts false, so unless another class sets it a back press reports
        // RESULT_CANCELED.
        finishWithResult(returnResult);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        SharedPreferences prefs = getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE);
        // The enter animation is suppressed only when both from_favorites is true and
        // saved_img_url exists, which is the case the restore block below handles.
        if (prefs.getBoolean("from_favorites", false) && prefs.contains("saved_img_url")) {
            overridePendingTransition(0, 0);
        }
        // The theme is applied before super.onCreate, so the window is built with the chosen day
        // or night theme.
        DayNightTheme.apply(this);
        super.onCreate(savedInstanceState);

        // Fullscreen, translucent bars and short-edge cutout mode let content draw behind the
        // status bar, navigation bar and cutout; the sticky immersive flag keeps the navigation
        // bar hidden until the user swipes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        setContentView(R.layout.activity_helper);

        recyclerView = findViewById(R.id.recycler_view_id);
        ScrollView settingView = findViewById(R.id.id_settingView);
        TextView titleView = findViewById(R.id.mytitle_id);

        PhotoAdapter adapter;

        if (getIntent() != null) {

            // Values are matched exactly and case-sensitively ("ToSettings" against "toFavorite");
            // any other value matches neither branch and leaves both views as the layout sets
            // them.
            switch (getIntent().getStringExtra("toWhere")) {
                case "ToSettings" -> {
                    titleView.setText("Settings");
                    recyclerView.setVisibility(View.GONE);
                    settingView.setVisibility(View.VISIBLE);

                    CardView cardRecommend = findViewById(R.id.id_card_recommend);
                    CardView cardRate = findViewById(R.id.id_card_rate);
                    CardView cardFeedback = findViewById(R.id.id_card_feedback);
                    CardView cardPrivacy = findViewById(R.id.id_card_privacy);

                    FavoritesStore store = new FavoritesStore(this);
                    ArrayList<PhotoItem> listData = store.getAllFavorites();

                    for (int i = 0; i < listData.size(); i++) {
                        PhotoItem photoItem = listData.get(i);

                        final int FIRST_VALUE = 1, MAX_VALUE = 10;
                        // Cycles imageIndex through 1 to 10: 0 becomes 1, 9 becomes 10, and 10
                        // wraps back to 1, so each photo gets one of ten placeholder colors in
                        // turn.
                        imageIndex = (imageIndex < MAX_VALUE) ? (++imageIndex) : FIRST_VALUE;
                        final int IMG_ID = AppUtils.placeholderColor(imageIndex);
                        items.add(new PhotoItem(photoItem.url, photoItem.userName, photoItem.pixLink, IMG_ID));
                    }

                    // Each card gets its own number for OptionClickListener; ID_BACK below uses 2,
                    // so together the values 0 to 7 are each used once.
                    int ID_RECOMMEND = 3, ID_RATE = 4, ID_FEEDBACK = 5, ID_POLICY = 6, ID_SPAN = 7;
                    int ID_MODE = 0, ID_AD = 1;

                    cardRecommend.setOnClickListener(new OptionClickListener(this, ID_RECOMMEND));
                    cardRate.setOnClickListener(new OptionClickListener(this, ID_RATE));
                    cardFeedback.setOnClickListener(new OptionClickListener(this, ID_FEEDBACK));
                    cardPrivacy.setOnClickListener(new OptionClickListener(this, ID_POLICY));

                    TextView versionHint = findViewById(R.id.id_version_hint);
                    versionHint.setText("1.0.8");

                    String collID = getIntent().getStringExtra("coll_id");
                    // coll_id is "scrollToBottom" when MainActivity opens settings from
                    // nav_version; post delays the scroll until the current onCreate pass has
                    // finished.
                    if (collID.equalsIgnoreCase("scrollToBottom")) {
                        settingView.post(new ScrollTask(settingView, versionHint, 9, false));
                    }

                    CardView cardSpanIC = findViewById(R.id.ic_card_span);
                    cardSpanIC.setOnClickListener(new OptionClickListener(this, ID_SPAN));

                    CardView cardModeIC = findViewById(R.id.ic_card_mode);
                    cardModeIC.setOnClickListener(new OptionClickListener(this, ID_MODE));

                    CardView cardDefaultIC = findViewById(R.id.ic_card_default);
                    // The card is hidden, yet its hint text and listener are still set, so making
                    // it visible again needs no other change.
                    cardDefaultIC.setVisibility(View.GONE);
                    TextView defaultHintView = findViewById(R.id.id_default_hint);
                    String cur = "Choose the default search. (current: "
                            + getSharedPreferences("sharedpref", MODE_PRIVATE).getString("DefaultWord", "") + ")";
                    defaultHintView.setText(cur);
                    cardDefaultIC.setOnClickListener(new DefaultWordClickListener(this, defaultHintView));

                    CardView cardSafeIC = findViewById(R.id.ic_card_safe);
                    TextView safeHintView = findViewById(R.id.id_safe_hint);
                    // safeModeId indexes the two-entry safeOptions array, so only 0 and 1 are
                    // valid stored values.
                    int sharedVal = getSharedPreferences("sharedpref", MODE_PRIVATE).getInt("safeModeId", 0);
                    String[] safeOptions = {"Show all images.", "Show only images suitable for all ages."};
                    safeHintView.setText(safeOptions[sharedVal]);
                    cardSafeIC.setOnClickListener(new SafeModeClickListener(this, safeOptions, sharedVal, safeHintView));

                    CardView cardAdSettings = findViewById(R.id.id_card_ad_settings);
                    cardAdSettings.setVisibility(View.GONE); // Default to hidden

                    // The ad-settings card is shown and given a listener only when this chain
                    // returns 3; otherwise it stays hidden.
                    if (com.google.android.gms.internal.consent_sdk.c_2.c(this).h.c().b() == 3) {
                        cardAdSettings.setVisibility(View.VISIBLE);
                        cardAdSettings.setOnClickListener(new OptionClickListener(this, ID_AD));
                    }
                }
                case "toFavorite" -> {
                    titleView.setText("Favorites");
                    recyclerView.setVisibility(View.VISIBLE);
                    settingView.setVisibility(View.GONE);
                    recyclerView.setHasFixedSize(false);

                    // Restore saved span count (default 2)
                    SharedPreferences sharedPref = getSharedPreferences("sharedpref", MODE_PRIVATE);
                    // SpanLookup is given the same span count as the GridLayoutManager, so both
                    // must be read from the same stored value.
                    int sharedSpanCount = sharedPref.getInt("spanCount", 2);
                    GridLayoutManager layoutManager = new GridLayoutManager(sharedSpanCount);
                    // Custom span size lookup
                    layoutManager.K = new SpanLookup(sharedSpanCount, 0, this);
                    recyclerView.setLayoutManager(layoutManager);

                    // === LOAD FAVORITES ===
                    FavoritesStore store = new FavoritesStore(this);
                    ArrayList<PhotoItem> listData = store.getAllFavorites();

                    for (int i = 0; i < listData.size(); i++) {
                        PhotoItem photoItem = listData.get(i);

                        final int FIRST_VALUE = 1, MAX_VALUE = 10;
                        imageIndex = (imageIndex < MAX_VALUE) ? (++imageIndex) : FIRST_VALUE;
                        final int IMG_ID = AppUtils.placeholderColor(imageIndex);
                        items.add(new PhotoItem(photoItem.url, photoItem.userName, photoItem.pixLink, IMG_ID));
                    }

                    // === LOAD ADS & IMAGES ===
                    if (AppUtils.isOnline(this)) {

                        // An empty favorites list skips the insertion loop and shows one
                        // EmptyStateItem instead.
                        if (items.size() > 0) {
                            // Banners go in at every bannerInterval-th slot. For example, with an
                            // interval of 5 and 12 photos, banners land at indices 4, 9 and 14.
                            // Each insert lengthens the list, and the loop condition uses <=, so
                            // the last banner can land one past the last photo.
                            adPosition = AppUtils.bannerInterval(this) - 1;
                            int myIndex = adPosition;
                            // Runs while adPosition <= items.size(). Each pass advances adPosition
                            // by the interval and inserts one item, so the loop ends only if the
                            // interval is greater than 1. A value of 1 or less would never finish.
                            while (adPosition <= items.size()) {

                                Display display = getWindowManager().getDefaultDisplay();
                                DisplayMetrics outMetrics = new DisplayMetrics();
                                display.getMetrics(outMetrics);

                                float density = outMetrics.density;
                                float adWidthPixels = outMetrics.widthPixels;
                                // The width in density-independent pixels is the pixel width
                                // divided by density; for example, 1080 px at density 2.625 gives
                                // 411.
                                int adWidth = (int) (adWidthPixels / density);

                                int height = 0;

                                int savedWidth = d_2.n(this, 0);
                                // A stored value of -1 selects the preset b5.i.k; any other value
                                // builds a size from adWidth and height 0 and copies the stored
                                // value into field f.
                                boolean canUseMax = (savedWidth == -1);

                                b5.i adSize;
                                if (canUseMax) {
                                    adSize = b5.i.k;
                                } else {
                                    adSize = new b5.i(adWidth, height);
                                    adSize.f = savedWidth;
                                    adSize.e = true;
                                }
                                final j_2 adView = new j_2(this);
                                adView.setAdSize(adSize);
                                adView.setAdUnitId(getString(R.string.large_banner_fav_id));
                                adPosition = adPosition + AppUtils.bannerInterval(this);
                                // Add the banner at the calculated position
                                items.add(adPosition - AppUtils.bannerInterval(this), adView);
                            }

                            // myIndex holds the first insertion index, so the ScrollToPositionTask
                            // posted here runs 3 seconds later with that index.
                            new Handler(Looper.getMainLooper()).postDelayed(new ScrollToPositionTask(this, myIndex, 1), 3000);
                            adapter = new PhotoAdapter(items, this, recyclerView);
                            recyclerView.setAdapter(adapter);
                        } else {
                            items.add(new EmptyStateItem(R.drawable.no_fav, android.view.Gravity.CENTER, "No favorite photos", "When you find photo you like, click Add to favorite (by click the heart icon) to see it here."));
                            adapter = new PhotoAdapter(items, this, recyclerView);
                            recyclerView.setAdapter(adapter);
                        }
                    } else {
                        // No Internet
                        items.clear();
                        items.add(new EmptyStateItem(R.drawable.no_internet, android.view.Gravity.CENTER, "No internet connection", "You're offline. Check mobile data or Wi-Fi and try again."));
                        adapter = new PhotoAdapter(items, this, recyclerView);
                        recyclerView.setAdapter(adapter);
                    }

                    SharedPreferences restartPrefs = getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE);
                    // from_favorites is set on the path where MainActivity forwarded here, and
                    // this block reopens the viewer on top of the rebuilt grid.
                    if (restartPrefs.getBoolean("from_favorites", false)) {
                        String savedUrl = restartPrefs.getString("saved_img_url", null);

                        int forcedScrollPos = restartPrefs.getInt("forced_scroll_pos", -1);
                        int favScrollPos = restartPrefs.getInt("fav_scroll_pos", 0);

                        if (savedUrl != null) {
                            String savedUser = restartPrefs.getString("saved_user_name", "Unknown");
                            String savedLink = restartPrefs.getString("saved_pix_link", "");

                            // Removing these keys makes the restore run once; a later onCreate
                            // finds from_favorites false and skips this block.
                            restartPrefs.edit()
                                    .remove("saved_img_url")
                                    .remove("saved_img_list")
                                    .remove("saved_user_name")
                                    .remove("saved_pix_link")
                                    .remove("from_favorites")
                                    .remove("fav_scroll_pos")
                                    .apply();

                            PhotoItem targetItem = new PhotoItem(savedUrl, savedUser, savedLink, 0);

                            // The viewer gets only photo URLs, so its page numbers differ from
                            // grid positions: with an interval of 5, the photo at list index 6 is
                            // page 5.
                            ArrayList<String> urlsOnly = new ArrayList<>();
                            for (Object obj : items) {
                                if (obj instanceof PhotoItem) urlsOnly.add(((PhotoItem) obj).url);
                            }

                            try {
                                ImageOverlayView viewer = new ImageOverlayView(this);
                                viewer.setUrls(targetItem);
                                viewer.setFullImageList(urlsOnly);
                                viewer.setIsFromFavorites(true);

                                FavoritesStore favStore = new FavoritesStore(this);
                                if (favStore.isFavorite(savedUrl)) {
                                    viewer.setFavIcon(R.drawable.ic_favorited);
                                } else {
                                    viewer.setFavIcon(R.drawable.ic_favorite);
                                }

                                viewer.initViews();

                                int startPage = urlsOnly.indexOf(savedUrl);
                                // If the saved URL is no longer among the favorites, the viewer
                                // opens on the first page.
                                if (startPage == -1) startPage = 0;
                                viewer.setCurrentScrollPosition(startPage);

                                ImageViewerBuilder launcher = new ImageViewerBuilder(this, urlsOnly);
                                launcher.overlayView = viewer;
                                launcher.startPosition = startPage;

                                launcher.imageChangeListener = new ImageChangeCallback(this, urlsOnly, viewer, favStore, 22);
                                launcher.dismissListener = new FavoritesDismissListener(5, this);

                                launcher.hideStatusBar = false;
                                launcher.show();
                                // A stored forced_scroll_pos other than -1 wins over
                                // fav_scroll_pos, which onPause writes; the grid scroll is posted
                                // 200 ms after the viewer is shown.
                                int targetIndex = (forcedScrollPos != -1) ? forcedScrollPos : favScrollPos;
                                new Handler(Looper.getMainLooper()).postDelayed(new ScrollToPositionTask(HelperActivity.this, targetIndex, 0), 200);
                            } catch (Exception e) {
                                // Any failure while building or showing the viewer is logged, and
                                // the activity stays on the grid.
                                Log.e("HelperActivity", "Failed to restore", e);
                            }
                        }
                    }
                }
            }
        } else {
            Toast.makeText(this, "Null extra", Toast.LENGTH_SHORT).show();
        }

        // The back icon is wired on every path, including when the intent is null.
        ImageView imgBack = findViewById(R.id.imgBack);
        final int ID_BACK = 2;
        imgBack.setOnClickListener(new OptionClickListener(this, ID_BACK));
    }


    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                // Stores the layout manager's N0() result under fav_scroll_pos for the restore in
                // onCreate; exceptions, such as a failed cast, are swallowed so onPause still
                // completes.
                int scrollPos = ((GridLayoutManager) recyclerView.getLayoutManager()).N0();
                getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE)
                        .edit().putInt("fav_scroll_pos", scrollPos).apply();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * success true returns RESULT_OK with "result" = "true" (as a String, not a boolean);
     * false returns RESULT_CANCELED. The activity finishes in both cases.
     */
    public final void finishWithResult(boolean success) {
        // MainActivity started this screen with request code 233; a RESULT_OK carrying "true"
        // makes it relaunch itself and call finishAffinity.
        if (success) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", "true");
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        }
    }

    public final void setupAdAt(int adPosition, List<Object> items) {
        // An index at or past the end of the list ends the walk, so a chain of calls stops once it
        // runs off the list.
        if (adPosition >= items.size()) return;
        Object ad = items.get(adPosition);

        // Only a j_2 at this index gets an AdLoadListener and a request; the listener receives
        // this index and list.
        if (ad instanceof j_2) {
            j_2 bannerAdView = (j_2) ad;
            bannerAdView.setAdListener(new AdLoadListener(this, adPosition, items, 0));
            b5.g_2 adRequestBuilder = new b5.g_2(0);
            h_2 adRequest = new h_2(adRequestBuilder);
            bannerAdView.b(adRequest);
        } else {
            // Skip if it's not an ad (e.g., a normal photo), and move to the next ad position
            setupAdAt(adPosition + AppUtils.bannerInterval(this), items);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }
}
