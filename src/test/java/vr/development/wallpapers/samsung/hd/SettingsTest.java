package vr.development.wallpapers.samsung.hd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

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

    static HelperActivity open(String where, String collId) {
        return Robolectric.buildActivity(HelperActivity.class, new Intent().putExtra("toWhere", where).putExtra("coll_id", collId)).setup().get();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sharedpref", Context.MODE_PRIVATE);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static HelperActivity choose(int card, int item) {
        HelperActivity a = open("ToSettings", "");
        a.findViewById(card).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return a;
    }

    @Test
    public void settingsPageShowsAndScrollsDownToTheVersionLine() throws Exception {
        HelperActivity a = open("ToSettings", "");
        assertEquals(View.GONE, a.recyclerView.getVisibility());
        assertEquals("1.0.8", text(a, R.id.id_version_hint));
        assertEquals(0, a.findViewById(R.id.id_settingView).getScrollY());
        HelperActivity b = open("ToSettings", "scrollToBottom");
        Support.settle(2);
        assertTrue(((ScrollView) b.findViewById(R.id.id_settingView)).getScrollY() > 0);
    }

    @Test
    public void nightModeIsSavedAndThemesTheNextStart() {
        assertTrue(choose(R.id.ic_card_mode, 1).returnResult);
        TypedValue light = new TypedValue();
        open("toFavorite", "").getTheme().resolveAttribute(android.R.attr.isLightTheme, light, true);
        assertEquals(0, light.data);
    }

    @Test
    public void columnChoiceIsUsedByBothGrids() {
        choose(R.id.ic_card_span, 2);
        assertEquals(3, prefs().getInt("spanCount", 0));
        assertEquals(3, ((GridLayoutManager) open("toFavorite", "").recyclerView.getLayoutManager()).getSpanCount());
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, ((GridLayoutManager) MainScreenTest.page(m).recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void safeModeChoiceIsSavedAndShown() {
        HelperActivity a = choose(R.id.ic_card_safe, 1);
        assertEquals(1, prefs().getInt("safeModeId", 0));
        assertEquals("Show only images suitable for all ages.", text(a, R.id.id_safe_hint));
    }

    @Test
    public void recommendRateFeedbackAndPrivacyStartTheirIntents() {
        HelperActivity a = open("ToSettings", "");
        String store = "https://play.google.com/store/apps/details?id=" + a.getPackageName();
        a.findViewById(R.id.id_card_recommend).performClick();
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        int[] cards = {R.id.id_card_rate, R.id.id_card_feedback, R.id.id_card_privacy};
        String[] targets = {store, "mailto:", a.getString(R.string.privacy_policy_url)};
        for (int i = 0; i < 3; i++) {
            a.findViewById(cards[i]).performClick();
            assertEquals(targets[i], shadowOf(a).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void adSettingsShowOnlyWhenPrivacyOptionsAreRequired() {
        assertEquals(View.GONE, open("ToSettings", "").findViewById(R.id.id_card_ad_settings).getVisibility());
        a3_2 consent = c_2.c(RuntimeEnvironment.getApplication()).h.c();
        consent.privacyStatus = 3;
        try {
            open("ToSettings", "").findViewById(R.id.id_card_ad_settings).performClick();
            assertEquals("Privacy options", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        } finally {
            consent.privacyStatus = 2;
        }
    }

    @Test
    public void defaultSearchCardIsHiddenAndItsHintShowsTheWord() {
        prefs().edit().putString("DefaultWord", "sea").commit();
        HelperActivity a = open("ToSettings", "");
        assertEquals(View.GONE, a.findViewById(R.id.ic_card_default).getVisibility());
        assertEquals("Choose the default search. (current: sea)", text(a, R.id.id_default_hint));
    }

    @Test
    public void backReportsWhetherAChoiceChanged() {
        HelperActivity a = open("ToSettings", "");
        a.findViewById(R.id.imgBack).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        HelperActivity b = choose(R.id.ic_card_safe, 1);
        b.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        assertEquals("true", shadowOf(b).getResultIntent().getStringExtra("result"));
    }
}
