/*
 * Runs one of three startup jobs for MainActivity, picked by mode: 0 does the main setup, 1 clears
 * exitPending, and any other value starts MobileAds with a no-op listener. Mode 0 steps through,
 * in order: the analytics instance, an ads SDK version log, a consent request, a daily cache
 * reset, first-launch screen size and search wiring, and a navigation drawer banner. Consent uses
 * one static ConsentManager stored on the activity and calls initAds at once if
 * consentInformation.a() already returns true; the listeners passed in deal with the later result.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.a3_2;
import com.google.android.gms.internal.consent_sdk.g7_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.AppUtils;

import i5.i2_2;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.Executor;

import vr.development.wallpapers.samsung.hd.MainActivity;
import vr.development.wallpapers.samsung.hd.R;

public final class StartupRunnable implements Runnable {

    public final MainActivity activity;
    public final int mode;

    public StartupRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                if (activity.isFinishing()) { // if MainActivity is finishing then it is useless to do more initialization
                    return;
                }

                FirebaseAnalytics.getInstance(activity);

                i2_2.d();
                // Split on dots, "24.9.0" gives 24, 9, 0; any count other than three parts, or a
                // part that is not a number, gives 0.0.0.
                String[] versionParts = TextUtils.split("24.9.0", "\\.");
                b5.r_2 sdkVersion;
                if (versionParts.length != 3) {
                    sdkVersion = new b5.r_2(0, 0, 0);
                } else {
                    try {
                        sdkVersion = new b5.r_2(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]),
                                Integer.parseInt(versionParts[2]));
                    } catch (NumberFormatException e) {
                        sdkVersion = new b5.r_2(0, 0, 0);
                    }
                }
                Log.d("MyActivity", "Google Mobile Ads SDK Version: " + sdkVersion);
                Context context = activity.getApplicationContext();

                // Mobile ads and Iab
                if (ConsentManager.instance == null) {
                    ConsentManager consentManager = new ConsentManager();
                    consentManager.consentInformation = com.google.android.gms.internal.consent_sdk.c_2.c(context).h.c();
                    ConsentManager.instance = consentManager;
                }
                ConsentManager iab_setup = ConsentManager.instance;
                activity.consentManager = iab_setup;
                // One listener is shared: the success path wraps it in a ConsentUpdateListener,
                // and the failure path in a mode 8 ConsentResultListener.
                ConsentResultListener onConsentGathered = new ConsentResultListener(9, activity);
                a0.i debugSettingsBuilder = new a0.i(activity, 23);
                ((ArrayList) debugSettingsBuilder.v).add("ABCDEF012345");
                f8.a_2 debugSettings = debugSettingsBuilder.d();
                a9.d_2 paramsBuilder = new a9.d_2(9);
                paramsBuilder.v = debugSettings;
                k4.o_2 params = new k4.o_2(paramsBuilder);
                a3_2 consentInformation = iab_setup.consentInformation;
                ConsentUpdateListener successListener = new ConsentUpdateListener(iab_setup, activity, onConsentGathered, 2);
                ConsentResultListener failureListener = new ConsentResultListener(8, onConsentGathered);
                synchronized (consentInformation.d) {
                    consentInformation.g = true;
                }
                consentInformation.i = params;
                ((Queue) consentInformation.f.f.get()).add(System.currentTimeMillis());
                com.google.android.gms.internal.consent_sdk.c_2 consentClient = consentInformation.b;
                g7_2 consentRequest = new g7_2(consentClient, activity, params, successListener, failureListener, 0);
                ((Executor) consentClient.c_3).execute(consentRequest);
                if (activity.consentManager.consentInformation.a()) {
                    activity.initAds();
                }

                // Cache
                SharedPreferences sharedpref = activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE);
                // Zero means no timestamp has been stored yet.
                long lastCache = sharedpref.getLong("lastCache", 0);
                if (lastCache != 0){
                    // Values below 10^12 are taken as seconds and scaled to milliseconds, e.g.
                    // 86,400 becomes 86,400,000.
                    if(lastCache < 1_000_000_000_000L){
                        lastCache *= 1000;
                    }

                    long now = System.currentTimeMillis();
                    long remainingSeconds = 0;
                    // A stored time in the future leaves remainingSeconds at 0, so no reset
                    // happens.
                    if (lastCache <= now && lastCache > 0){
                        remainingSeconds = now - lastCache;
                        if (remainingSeconds > 0){
                            // Milliseconds to seconds, e.g. 90,000,000 becomes 90,000.
                            remainingSeconds = Integer.parseInt(String.valueOf(remainingSeconds / 1000));
                        }
                    }
                    // 86,400 s is one day; once it has passed, all of sharedCachePref is cleared
                    // and the window restarts from now.
                    if (remainingSeconds >= 24 * 60 * 60) {
                        SharedPreferences prefs = activity.getSharedPreferences("sharedCachePref", Context.MODE_PRIVATE);
                        prefs.edit().clear().apply();

                        long n_loadTime = System.currentTimeMillis();
                        SharedPreferences.Editor editor = sharedpref.edit();
                        editor.putLong("lastCache", n_loadTime);
                        editor.apply();
                    }
                } else{
                    // lastCache = 0 so user used app for the first time so save last cache
                    long lastTime = System.currentTimeMillis();
                    SharedPreferences.Editor editor = sharedpref.edit();
                    editor.putLong("lastCache", lastTime);
                    editor.apply();
                }

                // Search
                if (activity.firstLaunch) {
                    activity.firstLaunch = false;
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int width = displayMetrics.widthPixels;
                    int height = displayMetrics.heightPixels;
                    // The full display size is saved to sharedpref through AppUtils.
                    AppUtils.saveInt("AutoWidth", width, context, "sharedpref");
                    AppUtils.saveInt("AutoHeight", height, context, "sharedpref");

                    // Wire up the SearchView
                    SearchView searchView = activity.findViewById(R.id.search_view);
                    // The listener is attached only if the layout has a search_view.
                    if (searchView != null) {
                        searchView.setOnQueryTextListener(new SearchQueryListener(activity, searchView, 23, false));
                    }
                }

                // Navigation menu banner
                final ConstraintLayout adLayout = activity.navigationView.C.v.getChildAt(0).findViewById(R.id.adlayout);
                b5.j_2 adView = new b5.j_2(activity);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                // System density times 300, divided by the display density, gives 300 when they
                // match, e.g. 825 / 2.75.
                float widthPixels = Resources.getSystem().getDisplayMetrics().density * 300;
                float density = outMetrics.density;
                float adWidthPixels = widthPixels / density;
                int adWidth = (int) adWidthPixels;
                b5.i adSize = b5.i.i;
                int heightProperty = m5.d_2.n(activity, 2);
                // A result of -1 from m5.d_2.n selects b5.i.k; otherwise the height is computed
                // below.
                if (heightProperty == -1) {
                    adSize = b5.i.k;
                } else {
                    float maxHeightRatio = 0.15f;
                    float bannerMaxHeight = heightProperty * maxHeightRatio;
                    int bannerMaxHeightConstrained = Math.min(90, Math.round(bannerMaxHeight));
                    // Tiers: above 655 scale 728x90, above 632 use 81, above 526 scale 468x60,
                    // above 432 use 68, else scale 320x50; a width of 300 gives round(46.875) =
                    // 47.
                    int adHeight = adWidth > 655 ? Math.round((adWidth / (float) 728) * 90) : adWidth > 632 ? 81 :
                            adWidth > 526 ? Math.round((adWidth / (float) 468) * 60) :
                                    adWidth > 432 ? 68 : Math.round((adWidth / (float) 320) * 50);
                    // Clamped to the 15% cap (at most 90), with a floor of 50 that wins over the
                    // cap; 47 becomes 50.
                    int adHeightConstrained = Math.max(Math.min(adHeight, bannerMaxHeightConstrained), 50);
                    adSize = new b5.i(adWidth, adHeightConstrained);
                }

                // Mark the size as adaptive
                adSize.d = true;
                adView.setAdSize(adSize);
                adView.setAdUnitId(activity.getString(R.string.small_menu_banner_id));
                b5.g_2 adRequest = new b5.g_2(0);
                adView.b(new b5.h_2(adRequest));
                // The listener receives both the ad view and its target layout.
                adView.setAdListener(new NavBannerListener(activity, adView, adLayout));

                break;
            case 1:
                // Mode 1 only clears exitPending.
                activity.exitPending = false;
                break;
            default:
                // AdsInitListener does nothing when initialization completes.
                MobileAds.a(activity, new AdsInitListener());
                break;
        }
    }
}
