package com.zoho.showtime.viewer_aar.activity.settings;

import static org.junit.Assert.assertEquals;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** V17: choosing the dark theme on the settings screen keeps it as the viewer's theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class SettingsActivityTest {

    @Test
    public void darkThemeChoiceIsKept() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_dark_theme).performClick();

        assertEquals(ThemeUtils.VmTheme.THEME_DARK.getNumVal(), ViewMoteUtil.INSTANCE.getVmTheme(settings));
        assertEquals(ThemeUtils.VmTheme.THEME_DARK.getNumVal(), ViewMoteUtil.getVmPermTheme(settings));
    }
}
