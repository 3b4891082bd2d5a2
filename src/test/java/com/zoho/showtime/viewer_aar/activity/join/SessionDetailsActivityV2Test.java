package com.zoho.showtime.viewer_aar.activity.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.OnScreen;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** V6: once the viewer's registration is approved, the session details show it and no REGISTER button. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = ViewMoteApplication.class)
public class SessionDetailsActivityV2Test {

    @Test
    public void approvedRegistrationHidesRegister() {
        long start = System.currentTimeMillis() + 3_600_000;
        Intent intent = new Intent().putExtra("zaid_intent", "z1").putExtra("session_event_key_intent", "s1")
                .putExtra("talk_details_intent", "{\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\",\"scheduledTime\":" + start
                        + "},\"sessionSettings\":{\"registrationRequired\":\"true\"},\"audienceId\":\"m1\","
                        + "\"sessionMembers\":[{\"sessionMemberId\":\"m1\",\"sessionId\":\"s1\",\"status\":1}]}");

        SessionDetailsActivityV2 details = Robolectric.buildActivity(SessionDetailsActivityV2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(details.getString(R.string.registration_trainer_success),
                ((TextView) details.findViewById(R.id.registration_status_text)).getText().toString());
        assertFalse(details.findViewById(R.id.register_btn).isShown());
        // the title, the date, the state and the countdown read apart in the window, each number over its own unit
        int[] ids = {R.id.titleTextView, R.id.dateTimeTextView, R.id.registration_status_text,
                R.id.dayNumberTextView, R.id.dayTextView, R.id.hourNumberTextView, R.id.minuteNumberTextView, R.id.secondNumberTextView, R.id.secondTextView};
        android.view.View[] shown = new android.view.View[ids.length];
        for (int i = 0; i < ids.length; i++) shown[i] = details.findViewById(ids[i]);
        assertEquals("Keynote", ((TextView) shown[0]).getText().toString());
        assertTrue(OnScreen.apart(shown) && shown[4].getTop() >= shown[3].getBottom() && ((TextView) shown[8]).getText().length() > 0);
    }
}
