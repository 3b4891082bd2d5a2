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

/** V6: once the viewer's registration is approved, the session details show it and no REGISTER button; before, the
 *  button opens the registration form, whose bar reads its whole title and its Submit on a 320dp window. */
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

    /** The text on the window reading exactly the word. */
    private static TextView text(android.app.Activity screen, String word) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, word, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View view : found) {
            if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) return (TextView) view;
        }
        throw new AssertionError(word + " is not on the screen");
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void registerOpensTheFormReadWholeOnANarrowWindow() throws Exception {
        long start = System.currentTimeMillis() + 3_600_000;
        Intent intent = new Intent().putExtra("zaid_intent", "z1").putExtra("session_event_key_intent", "s1")
                .putExtra("talk_details_intent", "{\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\",\"scheduledTime\":" + start
                        + "},\"sessionSettings\":{\"registrationRequired\":\"true\"},"
                        + "\"fields\":[{\"id\":\"f1\",\"label\":\"Company\",\"isMandatory\":true,\"orderIndex\":1,\"type\":0}],\"textBox\":[{\"field\":\"f1\",\"id\":\"b1\",\"maxLength\":100}]}");
        SessionDetailsActivityV2 details = Robolectric.buildActivity(SessionDetailsActivityV2.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView register = details.findViewById(R.id.register_btn);
        OnScreen.bringIntoView(register);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(OnScreen.wordOn(register, register));
        OnScreen.tap(register);
        Intent form = shadowOf(details).getNextStartedActivity();
        assertEquals(SessionRegistrationActivity.class.getName(), form.getComponent().getClassName());

        SessionRegistrationActivity registration = Robolectric.buildActivity(SessionRegistrationActivity.class, form).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.zoho.backstage.StartApp.savePng(registration.getWindow().getDecorView(), new java.io.File("target/vscreens-registration.png"));
        // the bar's title reads whole (no ellipsis, all of it inside the window) beside Submit, which reads its word on a 48dp target
        TextView title = text(registration, registration.getString(R.string.register_welcome));
        TextView submit = text(registration, "Submit");
        android.graphics.Rect shownTitle = new android.graphics.Rect();
        assertTrue(title.getGlobalVisibleRect(shownTitle) && shownTitle.width() == title.getWidth() && title.getLayout().getEllipsisCount(0) == 0);
        assertTrue(OnScreen.wordOn(submit, submit) && OnScreen.apart(title, submit));
        // a tap on Submit checks the form: the empty mandatory field says so
        OnScreen.tap(submit);
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.material.textfield.TextInputLayout company =
                (com.google.android.material.textfield.TextInputLayout) ((android.view.ViewGroup) registration.findViewById(R.id.form_layout)).getChildAt(0);
        assertEquals(registration.getString(R.string.registration_field_mandatory_error), String.valueOf(company.getError()));
    }
}
