package com.zoho.showtime.viewer_aar.activity.settings;

import static com.zoho.showtime.viewer_aar.activity.OnScreen.bringIntoView;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.shown;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** V17: the settings screen's fields, theme choice and rows show labelled and answer a touch at their place. */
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
        assertEquals(PrivacySettingsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
