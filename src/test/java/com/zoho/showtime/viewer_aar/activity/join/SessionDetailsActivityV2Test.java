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

/** Once the viewer's registration is approved, the session details show it and no REGISTER button; before, the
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

    /** The talk's presenters are listed side by side under its date, each by its setting's name, else its own. */
    @Test
    public void presentersListedUnderTheDate() {
        Intent intent = new Intent().putExtra("zaid_intent", "z1").putExtra("session_event_key_intent", "s1").putExtra("talk_details_intent", "{\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\",\"scheduledTime\":"
                + (System.currentTimeMillis() + 3_600_000) + "},\"presenters\":[{\"id\":\"p1\",\"name\":\"Ann\"},{\"id\":\"p2\",\"name\":\"Bo\"}],\"presentersetting\":[{\"id\":\"p1\"},{\"id\":\"p2\",\"displayName\":\"Bo Lind\"}]}");
        SessionDetailsActivityV2 details = Robolectric.buildActivity(SessionDetailsActivityV2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup presenters = details.findViewById(R.id.presenterRecyclerView);
        TextView ann = presenters.getChildAt(0).findViewById(R.id.presenterNameTextView), bo = presenters.getChildAt(1).findViewById(R.id.presenterNameTextView);
        assertEquals("Ann Bo Lind", ann.getText() + " " + bo.getText());
        assertTrue(OnScreen.apart(details.findViewById(R.id.dateTimeTextView), ann, bo, details.findViewById(R.id.dayTextView)));
    }

    /** A screen on the form's base, which does not ask to re-apply the theme, is drawn in the viewer's stored dark theme. */
    @Test
    public void storedDarkThemeStylesAFormBaseScreen() {
        com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil.saveVmTheme(org.robolectric.RuntimeEnvironment.getApplication(),
                com.zoho.showtime.viewer_aar.util.common.ThemeUtils.VmTheme.THEME_DARK);
        com.zoho.showtime.viewer_aar.activity.common.VmBaseActivity screen =
                Robolectric.buildActivity(com.zoho.showtime.viewer_aar.activity.common.VmBaseActivity.class).setup().get();
        android.util.TypedValue header = new android.util.TypedValue();
        assertTrue(screen.getTheme().resolveAttribute(R.attr.vm_header, header, true));
        assertEquals(screen.getColor(R.color.vm_light_text), header.data);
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

    private static final String COMPANY = "\"fields\":[{\"id\":\"f1\",\"label\":\"Company\",\"isMandatory\":true,\"orderIndex\":1,\"type\":0}],\"textBox\":[{\"field\":\"f1\",\"id\":\"b1\",\"maxLength\":100}]";

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void registerOpensTheFormReadWholeOnANarrowWindow() throws Exception {
        SessionRegistrationActivity registration = openForm(COMPANY);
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

    /** The session details of a talk whose registration asks the given fields; a tap on REGISTER there opens the form. */
    private static SessionRegistrationActivity openForm(String fields) {
        long start = System.currentTimeMillis() + 3_600_000;
        Intent intent = new Intent().putExtra("zaid_intent", "z1").putExtra("session_event_key_intent", "s1")
                .putExtra("talk_details_intent", "{\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\",\"scheduledTime\":" + start
                        + "},\"sessionSettings\":{\"registrationRequired\":\"true\"}," + fields + "}");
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
        return registration;
    }

    /** The last dialog shown, once the touch that opens it has run. */
    private static android.app.Dialog shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    /** The form's choice fields answer through their dialogs, its time zone line picks a zone, and the registration sent holds them all. */
    @Test
    public void choiceFieldsAndTimeZoneAnswerAndRegister() throws Exception {
        com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn server = com.zoho.showtime.viewer_aar.util.api.LocalViewerServer.start();
        com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil.savePrefZaid("z1");
        com.zoho.showtime.viewer_aar.util.api.APIUtility.INSTANCE.resetVersionPrefix();
        server.put("/api/v4/viewer/z1/sessions/s1/registrationdetails", "{\"session\":{\"sessionId\":\"s1\"}}");
        SessionRegistrationActivity registration = openForm(COMPANY.replace("}],", "},{\"id\":\"f2\",\"label\":\"Meal preference\",\"isMandatory\":true,\"orderIndex\":2,\"type\":1},"
                + "{\"id\":\"f3\",\"label\":\"Workshops\",\"isMandatory\":false,\"orderIndex\":3,\"type\":1}],")
                + ",\"multipleChoice\":[{\"id\":\"m2\",\"field\":\"f2\",\"type\":0},{\"id\":\"m3\",\"field\":\"f3\",\"type\":1}],\"fieldOption\":["
                + "{\"fieldId\":\"f2\",\"optionText\":\"Veg\",\"orderIndex\":1},{\"fieldId\":\"f2\",\"optionText\":\"Fish\",\"orderIndex\":2},"
                + "{\"fieldId\":\"f3\",\"optionText\":\"Kotlin\",\"orderIndex\":1},{\"fieldId\":\"f3\",\"optionText\":\"Compose\",\"orderIndex\":2}]");
        android.view.ViewGroup fields = registration.findViewById(R.id.form_layout);
        com.google.android.material.textfield.TextInputLayout meal = (com.google.android.material.textfield.TextInputLayout) fields.getChildAt(1);
        OnScreen.type(((com.google.android.material.textfield.TextInputLayout) fields.getChildAt(0)).getEditText(), "Acme");
        // the time zone line is a 48dp row: a tap at its far end opens the picker, and the zone picked shows on it
        TextView zoneLine = registration.findViewById(R.id.timezone_text);
        assertTrue(OnScreen.touchable(zoneLine));
        OnScreen.tap(zoneLine, 0.95f);
        android.widget.ListView zones = ((android.app.AlertDialog) shownDialog()).getListView();
        String zone = ((TextView) zones.getChildAt(2)).getText().toString().split("  ")[1];
        OnScreen.tap(zones.getChildAt(2));
        assertTrue(zoneLine.getText().toString().endsWith(zone));
        // a touch on the multiple choice opens its dialog under its label; both ticked, Next answers it
        OnScreen.tap(fields.getChildAt(2));
        androidx.appcompat.app.AlertDialog workshops = (androidx.appcompat.app.AlertDialog) shownDialog();
        assertTrue(OnScreen.named(workshops.getWindow().getDecorView(), "Workshops"));
        OnScreen.tap(workshops.getListView().getChildAt(0));
        OnScreen.tap(workshops.getListView().getChildAt(1));
        OnScreen.tap(workshops.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("Kotlin, Compose", ((com.google.android.material.textfield.TextInputLayout) fields.getChildAt(2)).getEditText().getText().toString());
        // Submit with the required single choice empty says so on it; its dialog opens to answer it
        OnScreen.tap(text(registration, "Submit"));
        assertEquals(registration.getString(R.string.registration_field_mandatory_error), String.valueOf(meal.getError()));
        androidx.appcompat.app.AlertDialog mealDialog = (androidx.appcompat.app.AlertDialog) shownDialog();
        OnScreen.tap(mealDialog.getListView().getChildAt(1));
        OnScreen.tap(mealDialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        assertEquals("Fish", meal.getEditText().getText().toString());
        // Submit again, then Register: the stand-in keeps every answer and the zone picked
        OnScreen.tap(text(registration, "Submit"));
        OnScreen.tap(((android.app.AlertDialog) shownDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        for (long end = System.currentTimeMillis() + 10_000; !registration.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        String member = server.document("/api/v4/viewer/z1/sessions/s1/registrationdetails");
        for (String answer : new String[]{"Acme", "Fish", "Kotlin", "Compose", "\"timezone\":\"" + zone + "\""}) {
            assertTrue(answer + " in " + member, member.contains(answer));
        }
    }
}
