package com.zoho.showtime.viewer_aar.activity.settings;

import static com.zoho.showtime.viewer_aar.activity.OnScreen.bringIntoView;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.shown;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.type;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.wordOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MainLooperWaitKt.idleUntil;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.engage.AddEmailActivity;
import com.zoho.showtime.viewer_aar.activity.engage.FeedbackActivityTest;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import unnamed.LibraryInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The settings screen's fields, theme choice and rows show labelled and answer a touch at their place, the privacy row's screens among them;
 * a name typed key by key keeps its space up to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityTest {

    @Test
    public void darkThemeChoiceIsKept() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_dark_theme).performClick();

        assertEquals(ThemeUtils.VmTheme.THEME_DARK.getNumVal(), ViewMoteUtil.INSTANCE.getVmTheme(settings));
        assertEquals(ThemeUtils.VmTheme.THEME_DARK.getNumVal(), ViewMoteUtil.getVmPermTheme(settings));
    }

    @Test
    public void nameTypedWithASpaceReachesTheServer() throws Exception {
        // the name typed key by key and saved keeps its space: the feedback's name form offers it and sends it to the server
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView name = settings.findViewById(R.id.text_user_name);
        type(name, "Bo Lind");
        // while the name is edited the bar shows Save as its word on a 48dp target, and a tap on it saves
        shadowOf(Looper.getMainLooper()).idle();
        com.zoho.backstage.StartApp.savePng(settings.getWindow().getDecorView(), new java.io.File("target/vscreens-settings-save.png"));
        ArrayList<View> saves = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(saves, settings.getString(R.string.action_save), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, saves.size());
        TextView save = (TextView) saves.get(0);
        assertTrue(wordOn(save, save));
        tap(save);
        assertFalse(name.isEnabled());
        assertEquals("Bo Lind", name.getText().toString());
        ViewerServerStandIn server = LocalViewerServer.startWithGuest();
        AddEmailActivity addEmail = Robolectric.buildActivity(AddEmailActivity.class).setup().get();
        tap(FeedbackActivityTest.send(addEmail));
        idleUntil(5, () -> server.document(LocalViewerServer.GUEST_RECORD).contains("Bo Lind"));
        assertTrue(server.document(LocalViewerServer.GUEST_RECORD).contains("\"name\":\"Bo Lind\""));
    }

    @Test
    public void nameStartingWithAnUnderscoreIsNotSaved() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        type(settings.findViewById(R.id.text_user_name), "_Bo");
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> saves = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(saves, settings.getString(R.string.action_save), View.FIND_VIEWS_WITH_TEXT);
        tap(saves.get(0));
        assertFalse("_Bo".equals(ViewMoteUtil.INSTANCE.getVmUserName()));
    }

    @Test
    public void fieldsAndRowsShowLabelledAndOpenByATouch() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // a guest's touch on the name starts editing it; the e-mail and the theme choice keep their place
        tap(settings.findViewById(R.id.text_user_name));
        assertEquals(View.GONE, settings.findViewById(R.id.user_name_blank_view).getVisibility());
        assertTrue(shown(settings.findViewById(R.id.text_user_email)) && touchable(settings.findViewById(R.id.text_choose_theme)));
        settings.onBackPressed();

        int[] rows = {R.id.text_choose_theme, R.id.zanalytics_settings_layout, R.id.help_layout, R.id.feedback_layout,
                R.id.about_us_layout, R.id.terms_of_service_layout, R.id.privacy_policy_layout};
        for (int id : rows) {
            TextView row = settings.findViewById(id);
            bringIntoView(row);
            assertTrue(row.getText().length() > 0 && touchable(row));
        }
        tap(settings.findViewById(R.id.privacy_policy_layout));
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacySettingsActivity.class.getName(), opened.getComponent().getClassName());

        // the privacy settings list the analytics rows and the labelled policy row, one under another, each
        // a finger's size; a touch on a row flips its switch, and the policy row opens the policy page
        LibraryInitializer.init(settings.getApplication()); // the event app's start (BaseApplication) starts the analytics library
        PrivacySettingsActivity privacy = Robolectric.buildActivity(PrivacySettingsActivity.class, opened).setup().get();
        View[] privacyRows = {privacy.findViewById(R.id.usage_report), privacy.findViewById(R.id.crash_report), privacy.findViewById(R.id.privacy_policy_layout)};
        Rect last = new Rect();
        for (View row : privacyRows) {
            Rect at = new Rect();
            row.getGlobalVisibleRect(at);
            assertTrue(touchable(row) && at.top >= last.bottom);
            last = at;
        }
        assertEquals(privacy.getString(R.string.privacy_policy), ((TextView) privacyRows[2]).getText().toString());
        Switch crash = privacy.findViewById(R.id.share_crash_switch);
        boolean before = crash.isChecked();
        tap(privacyRows[1]);
        assertEquals(!before, crash.isChecked());
        tap(privacyRows[2]);
        opened = shadowOf(privacy).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), opened.getComponent().getClassName());

        // the policy page fills the screen under the bar with its spinner over it (the WebView stand-in keeps a 0x0 frame)
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, opened).setup().get();
        View page = policy.findViewById(R.id.privacy_policy_wv);
        View content = policy.findViewById(android.R.id.content);
        assertTrue(page.getMeasuredWidth() == content.getWidth() && page.getMeasuredHeight() == content.getHeight() && shown(policy.findViewById(R.id.privacy_policy_progress)));
    }
}
