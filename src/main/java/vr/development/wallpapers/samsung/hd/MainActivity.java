/*
 * Main drawer screen: it themes and configures the window, installs the toolbar and drawer toggle,
 * and fills a ViewPager through MainPagerAdapter. It then acts on state saved in
 * WALLPAPER_RESTART_PREF. A favorites restore is forwarded to HelperActivity with toWhere
 * "toFavorite", which rebuilds its own viewer; otherwise this activity reopens the image viewer
 * from saved_img_url and saved_img_list. Drawer items open HelperActivity with request code 233,
 * and a "true" result relaunches MainActivity and closes the task. initAds is guarded by
 * adsInitialized, so its setup runs at most once per instance.
 */
package vr.development.wallpapers.samsung.hd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.dispatch.DayNightTheme;

import callbacks.ImageChangeCallback;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import h.a0_2;
import h.b_2;
import h.g0_2;
import h.i;
import h.l0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import tasks.ViewerDismissListener;

import common.FavoritesStore;
import common.MainPagerAdapter;
import app.gallery.ConsentManager;
import app.gallery.StartupRunnable;
import common.PhotoItem;

import vr.development.wallpapers.samsung.hd.ImageViewer.ImageOverlayView;
import vr.development.wallpapers.samsung.hd.ImageViewer.ImageViewerBuilder;

import z4.a_2;

public class MainActivity extends i implements NavigationView.OnNavigationItemSelectedListener {

    public static final int INITIAL_VALUE = 0;

    public NavigationView navigationView;
    public TextView titleView;
    public boolean firstLaunch = true;

    public ViewPager viewPager;

    public ConsentManager consentManager;

    public DrawerLayout drawerLayout;
    public boolean exitPending = false;
    /**
     * An AtomicBoolean lets initAds be called from more than one thread while only the first call
     * proceeds.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check if the result is from the request we sent
        if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            String result = data.getStringExtra("result");
            if (result != null && result.equalsIgnoreCase("true")) {
                // Starting a fresh MainActivity and then calling finishAffinity replaces every
                // activity in the task with the new instance.
                startActivity(new Intent(this, MainActivity.class));
                finishAffinity();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // A second press while exitPending is still true closes the whole task.
        if (exitPending) {
            finishAffinity();
            return;
        }

        exitPending = true;
        Toast.makeText(this, getString(R.string.again_exit), Toast.LENGTH_SHORT).show();

        // The StartupRunnable with argument 1 runs 2 seconds after the first press.
        new Handler().postDelayed(new StartupRunnable(this, 1), 2000);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        SharedPreferences prefs = getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE);
        boolean isFavRestore = prefs.getBoolean("from_favorites", false);
        boolean isWallpaperRestore = prefs.contains("saved_img_url");

        // Only the presence of saved_img_url decides whether the enter animation is suppressed,
        // whichever restore path follows.
        if (isWallpaperRestore) {
            overridePendingTransition(0, 0);
        }

        DayNightTheme.apply(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        super.onCreate(savedInstanceState);
        // Restoring from Favorites: reopen the favorites screen
        if (isFavRestore) {
            Intent favIntent = new Intent(this, HelperActivity.class);
            favIntent.putExtra("toWhere", "toFavorite");
            startActivity(favIntent);
        }

        // WebView warmup
        try {
            // Creating and at once destroying a WebView runs its setup early; a failure is only
            // logged.
            WebView tempWebView = new WebView(this);
            tempWebView.destroy();
        } catch (Exception e) {
            Log.w("MyActivity", "WebView warmup failed", e);
        }

        setContentView(R.layout.activity_main_drawer);

        Toolbar toolbar = findViewById(R.id.myToolBar);
        navigationView = findViewById(R.id.nav_view);

        titleView = findViewById(R.id.mytitle_id);
        try {
            Typeface customFont = Typeface.createFromAsset(getAssets(), "ps_regular.ttf");
            // If the asset font fails to load, the title keeps its default typeface.
            titleView.setTypeface(customFont);
        } catch (Exception e) {
            Log.e("MyActivity", "Could not load typeface from assets", e);
        }
        titleView.setText(getString(R.string.app_name));
        titleView.setTextSize(20);

        drawerLayout = findViewById(R.id.drawer_layout);

        // Use the toolbar as the action bar
        a0_2 delegate = (a0_2) k();
        if (delegate.D instanceof Activity) {
            delegate.B();
            a_2 actionBar = delegate.I;
            if (actionBar instanceof l0_2) {
                // Installing the toolbar as action bar only works when the window decor has not
                // already supplied one, as the message explains.
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.J = null;
            if (actionBar != null) {
                actionBar.C();
            }
            delegate.I = null;
            if (toolbar != null) {
                Object host;
                g0_2 toolbarActionBar = new g0_2(toolbar, (host = delegate.D) instanceof Activity ? ((Activity) host).getTitle() : delegate.K, delegate.G);
                delegate.I = toolbarActionBar;
                delegate.G.v = toolbarActionBar.d;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.G.v = null;
            }
            delegate.b();
        }

        b_2 toggle = new b_2(this, drawerLayout, toolbar);
        drawerLayout.a(toggle);

        // Sync the toggle with the drawer state
        DrawerLayout toggleDrawer = toggle.b;
        // The indicator is drawn fully open (1.0) or closed (0.0) to match whether the start
        // drawer is open right now.
        View startDrawer = toggleDrawer.e(Gravity.START);
        if (startDrawer != null ? DrawerLayout.m(startDrawer) : false) {
            toggle.d(1.0F);
        } else {
            toggle.d(0.0F);
        }
        View currentStartDrawer = toggleDrawer.e(Gravity.START);
        // The toggle's description is picked by the same open check as the indicator: field e when
        // the start drawer is open, d when it is closed.
        int contentDescription = (currentStartDrawer != null ? DrawerLayout.m(currentStartDrawer) : false) ? toggle.e : toggle.d;
        boolean warned = toggle.f;
        h.a_2 toggleDelegate = toggle.a;
        // toggle.f is set after the first warning, so the message is logged at most once per
        // toggle.
        if (!warned && !toggleDelegate.i()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggleDelegate.q(toggle.c, contentDescription);

        navigationView.setNavigationItemSelectedListener(this);

        viewPager = findViewById(R.id.myViewPager);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);

        MainPagerAdapter pagerAdapter = new MainPagerAdapter(l());
        viewPager.setAdapter(pagerAdapter);

        // Restore the wallpaper viewer after a restart
        if (!isFinishing()) {
            // We only reach this part if NOT restoring from Favorites
            if (!isFavRestore) {
                SharedPreferences restartPrefs = getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE);
                String savedUrl = restartPrefs.getString("saved_img_url", null);
                String savedList = restartPrefs.getString("saved_img_list", null);

                if (savedUrl != null) {
                    String savedUser = restartPrefs.getString("saved_user_name", "Unknown");
                    String savedLink = restartPrefs.getString("saved_pix_link", "");

                    // Clear the saved viewer state
                    restartPrefs.edit()
                            .remove("saved_img_url")
                            .remove("saved_img_list")
                            .remove("saved_user_name")
                            .remove("saved_pix_link")
                            .apply();

                    PhotoItem targetItem = new PhotoItem(savedUrl, savedUser, savedLink, 0);
                    try {
                        ArrayList<String> arrayList = new ArrayList<>();
                        // The saved list is URLs joined by "###": "a###b###c" gives [a, b, c], and
                        // a missing or empty list gives a one-entry list holding savedUrl.
                        if (savedList != null && !savedList.isEmpty()) {
                            Collections.addAll(arrayList, savedList.split("###"));
                        } else {
                            arrayList.add(savedUrl);
                        }

                        ImageOverlayView viewer = new ImageOverlayView(this);
                        viewer.setUrls(targetItem);
                        viewer.setFullImageList(arrayList);

                        FavoritesStore favStore = new FavoritesStore(this);
                        if (favStore.isFavorite(savedUrl)) {
                            viewer.setFavIcon(R.drawable.ic_favorited);
                        } else {
                            viewer.setFavIcon(R.drawable.ic_favorite);
                        }

                        viewer.initViews();

                        // If savedUrl is missing from the list, the viewer opens on page 0; with
                        // [a, b, c] and savedUrl b it opens on page 1.
                        int startPage = arrayList.indexOf(savedUrl);
                        if (startPage == -1) startPage = 0;
                        viewer.setCurrentScrollPosition(startPage);

                        ImageViewerBuilder launcher = new ImageViewerBuilder(this, arrayList);
                        launcher.overlayView = viewer;
                        launcher.startPosition = startPage;
                        launcher.imageChangeListener = new ImageChangeCallback(this, arrayList, viewer, favStore, 23);
                        launcher.dismissListener = new ViewerDismissListener(this);
                        launcher.hideStatusBar = false;
                        launcher.show();
                    } catch (Exception e) {
                        Log.e("MyActivity", "Failed to restore wallpaper image view", e);
                    }
                }
            }
        }

        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posting runs the StartupRunnable with argument 0 after onCreate returns, on the main
        // thread.
        mainHandler.post(new StartupRunnable(this, 0));
    }


    public final void initAds() {
        // getAndSet returns the old value, so only the first caller finds false and goes on.
        if (adsInitialized.getAndSet(true)) {
            // Ads already started
            return;
        } else {
            ArrayList<String> testDeviceIds = new ArrayList<>();
            MobileAds.b(new b5.p_2(testDeviceIds));
        }

        // Initialize ads on a background thread
        new Thread(new StartupRunnable(MainActivity.this, 2)).start();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Intent intent = new Intent(this, HelperActivity.class);
        if (item.getItemId() == R.id.nav_favorite) {
            // toWhere must match the case labels in HelperActivity exactly, including their
            // capitals.
            intent.putExtra("toWhere", "toFavorite");
        } else {
            intent.putExtra("toWhere", "ToSettings");
            // coll_id is always set on this path because the settings branch of HelperActivity
            // calls equalsIgnoreCase on it.
            intent.putExtra("coll_id", item.getItemId() == R.id.nav_version ? "scrollToBottom" : "");
        }
        startActivityForResult(intent, 233);
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }
}
