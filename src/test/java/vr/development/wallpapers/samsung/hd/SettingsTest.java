/*
 * Robolectric tests of HelperActivity's settings page. open launches it with toWhere and coll_id,
 * and choose clicks a card and picks an item from the AlertDialog that appears. The tests cover
 * scrolling to the version line, night mode, the column count in both grids, the share, rate,
 * feedback and privacy intents, the ad settings card depending on consent status, the default
 * search hint, and the result sent back after a safe mode change.
 */
package vr.development.wallpapers.samsung.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.internal.consent_sdk.a3_2;
import com.google.android.gms.internal.consent_sdk.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * coll_id rides along with every launch, even when empty.
     */
    static HelperActivity open(String where, String collId) {
        return Robolectric.buildActivity(HelperActivity.class, new Intent().putExtra("toWhere", where).putExtra("coll_id", collId)).setup().get();
    }

    /**
     * Always starts from a fresh settings page and answers the newest AlertDialog.
     */
    static HelperActivity choose(int card, int item) {
        HelperActivity activity = open("ToSettings", "");
        activity.findViewById(card).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return activity;
    }

    @Test
    public void settingsPageShowsAndScrollsDownToTheVersionLine() throws Exception {
        HelperActivity settings = open("ToSettings", "");
        // The settings page hides the photo grid and starts scrolled to the top.
        assertEquals(View.GONE, settings.recyclerView.getVisibility());
        assertEquals("1.0.8", Support.text(settings.findViewById(R.id.id_version_hint)));
        assertEquals(0, settings.findViewById(R.id.id_settingView).getScrollY());
        // coll_id "scrollToBottom" scrolls the page down once it has settled.
        HelperActivity scrolled = open("ToSettings", "scrollToBottom");
        Support.settle(2);
        assertTrue(((ScrollView) scrolled.findViewById(R.id.id_settingView)).getScrollY() > 0);
    }

    @Test
    public void nightModeIsSavedAndThemesTheNextStart() {
        // Mode item 1 sets returnResult, and the next screen's theme resolves isLightTheme to 0,
        // i.e. dark.
        assertTrue(choose(R.id.ic_card_mode, 1).returnResult);
        TypedValue light = new TypedValue();
        open("toFavorite", "").getTheme().resolveAttribute(android.R.attr.isLightTheme, light, true);
        assertEquals(0, light.data);
    }

    @Test
    public void columnChoiceIsUsedByBothGrids() {
        // Item index 2 stores 3 columns, which the favourites grid and the main page grid both
        // use.
        choose(R.id.ic_card_span, 2);
        assertEquals(3, Support.prefs("sharedpref").getInt("spanCount", 0));
        assertEquals(3, ((GridLayoutManager) open("toFavorite", "").recyclerView.getLayoutManager()).getSpanCount());
        MainActivity main = Support.startMain();
        assertEquals(3, ((GridLayoutManager) MainScreenTest.page(main).recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void recommendRateFeedbackAndPrivacyStartTheirIntents() {
        HelperActivity activity = open("ToSettings", "");
        // Built from the package name, so it matches whichever package the test runs as.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        activity.findViewById(R.id.id_card_recommend).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        // The arrays are parallel: rate opens the store url, feedback a mailto address, privacy
        // the policy url.
        int[] cards = {R.id.id_card_rate, R.id.id_card_feedback, R.id.id_card_privacy};
        String[] targets = {store, "mailto:" + activity.getString(R.string.feedback_email), activity.getString(R.string.privacy_policy_url)};
        for (int index = 0; index < cards.length; index++) {
            activity.findViewById(cards[index]).performClick();
            assertEquals(targets[index], shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void adSettingsShowOnlyWhenPrivacyOptionsAreRequired() {
        assertEquals(View.GONE, open("ToSettings", "").findViewById(R.id.id_card_ad_settings).getVisibility());
        // With privacyStatus 3 the card is clickable and opens the "Privacy options" dialog.
        a3_2 consent = c_2.c(RuntimeEnvironment.getApplication()).h.c();
        consent.privacyStatus = 3;
        try {
            open("ToSettings", "").findViewById(R.id.id_card_ad_settings).performClick();
            assertEquals("Privacy options", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        } finally {
            // Restored even when an assertion fails, so status 3 is not left behind.
            consent.privacyStatus = 2;
        }
    }

    @Test
    public void defaultSearchCardIsHiddenAndItsHintShowsTheWord() {
        // The default search card stays hidden even with a word set, yet its hint still shows
        // "(current: sea)".
        Support.prefs("sharedpref").edit().putString("DefaultWord", "sea").commit();
        HelperActivity activity = open("ToSettings", "");
        assertEquals(View.GONE, activity.findViewById(R.id.ic_card_default).getVisibility());
        assertEquals("Choose the default search. (current: sea)", Support.text(activity.findViewById(R.id.id_default_hint)));
    }

    @Test
    public void safeModeChoiceIsSavedShownAndReportedOnBack() {
        // Going back with nothing changed reports RESULT_CANCELED.
        HelperActivity unchanged = open("ToSettings", "");
        unchanged.findViewById(R.id.imgBack).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unchanged).getResultCode());
        // Safe mode item 1 stores 1 and shows the all-ages hint; back then reports RESULT_OK with
        // result "true", the result MainScreenTest shows restarting main.
        HelperActivity changed = choose(R.id.ic_card_safe, 1);
        assertEquals(1, Support.prefs("sharedpref").getInt("safeModeId", 0));
        assertEquals("Show only images suitable for all ages.", Support.text(changed.findViewById(R.id.id_safe_hint)));
        changed.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(changed).getResultCode());
        assertEquals("true", shadowOf(changed).getResultIntent().getStringExtra("result"));
    }
}
