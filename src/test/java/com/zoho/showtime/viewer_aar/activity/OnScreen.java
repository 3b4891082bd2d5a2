package com.zoho.showtime.viewer_aar.activity;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Shadows;

/** For the viewer's screen tests: whether a view is drawn inside its window, as the user sees it, with its word, and a touch at its place. */
public final class OnScreen {

    private OnScreen() {
    }

    /** True when the view is laid out with some of its height inside the window, not clipped off by its parents. */
    public static boolean shown(View view) {
        Rect visible = new Rect();
        return view.getGlobalVisibleRect(visible) && visible.height() > 0;
    }

    /** True when the view shows whole inside the window and is at least 48dp each way, a control a finger can hit. */
    public static boolean touchable(View view) {
        Rect visible = new Rect();
        float min = 48 * view.getResources().getDisplayMetrics().density;
        return view.getGlobalVisibleRect(visible) && visible.height() == view.getHeight() && visible.width() == view.getWidth()
                && view.getHeight() >= min && view.getWidth() >= min;
    }

    /** True when the word shows whole on the button (inside where it shows) and the button is a control a finger can hit. */
    public static boolean wordOn(View button, TextView word) {
        return touchable(button) && drawnOn(button, word) && word.getText().toString().trim().length() > 0;
    }

    /** True when each view shows with some size inside its window and no two of them are drawn over each other. */
    public static boolean apart(View... views) {
        Rect[] at = new Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            at[i] = new Rect();
            if (!views[i].getGlobalVisibleRect(at[i]) || at[i].isEmpty()) {
                return false;
            }
            for (int j = 0; j < i; j++) {
                if (Rect.intersects(at[i], at[j])) {
                    return false;
                }
            }
        }
        return true;
    }

    /** True when what shows of upper ends no lower on the screen than where what shows of lower begins. */
    public static boolean above(View upper, View lower) {
        Rect top = new Rect(), bottom = new Rect();
        upper.getGlobalVisibleRect(top);
        lower.getGlobalVisibleRect(bottom);
        return top.bottom <= bottom.top;
    }

    /** True when a text reading the word shows on the control: the control's own text, or a text drawn inside where it shows. */
    public static boolean named(View control, String word) {
        ArrayList<View> texts = new ArrayList<>();
        control.getRootView().findViewsWithText(texts, word, View.FIND_VIEWS_WITH_TEXT);
        for (View text : texts) {
            if (text instanceof TextView && word.contentEquals(((TextView) text).getText()) && drawnOn(control, text)) {
                return true;
            }
        }
        return false;
    }

    /** True when the text shows whole inside where the control shows. */
    private static boolean drawnOn(View control, View text) {
        Rect at = new Rect(), label = new Rect();
        return text.isShown() && control.getGlobalVisibleRect(at) && text.getGlobalVisibleRect(label) && at.contains(label);
    }

    /** The dark theme chosen in the viewer's settings, by touches on its two rows. */
    public static void chooseDarkTheme() {
        android.app.Activity settings = org.robolectric.Robolectric.buildActivity(com.zoho.showtime.viewer_aar.activity.settings.SettingsActivity.class).setup().visible().get();
        tap(settings.findViewById(com.zoho.showtime.viewer_aar.R.id.text_choose_theme));
        tap(settings.findViewById(com.zoho.showtime.viewer_aar.R.id.btn_dark_theme));
    }

    /** The words differ from what is under them on the screen in luminance by 4.5:1 or more. */
    public static void assertReads(View screen, View words) {
        android.graphics.Rect at = new android.graphics.Rect();
        org.junit.Assert.assertTrue(words.getGlobalVisibleRect(at) && !at.isEmpty());
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        float light = 0, dark = 1;
        for (int x = at.left; x < at.right; x++) {
            for (int y = at.top; y < at.bottom; y++) {
                light = Math.max(light, android.graphics.Color.luminance(shot.getPixel(x, y)));
                dark = Math.min(dark, android.graphics.Color.luminance(shot.getPixel(x, y)));
            }
        }
        org.junit.Assert.assertTrue(light + " against " + dark, (light + 0.05) / (dark + 0.05) >= 4.5);
    }

    /** Scrolls the view's scrolling parents until the view shows, as a user's swipe would. */
    public static void bringIntoView(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }

    /** A finger's tap at the middle of where the view shows, sent to its window as a touch is. */
    public static void tap(View view) {
        tap(view, 0.5f);
    }

    /** A finger's tap on where the view shows, at the fraction across of its width, at its middle height. */
    public static void tap(View view, float across) {
        Rect visible = new Rect();
        view.getGlobalVisibleRect(visible);
        float x = visible.left + across * visible.width();
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, visible.exactCenterY(), 0);
            window.dispatchTouchEvent(touch);
            touch.recycle();
        }
        // the view's click runs posted after the touch (a list's item click once its pressed state has shown)
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 10));
    }

    /** A touch on the field, which brings up the keyboard, and the text typed on it key by key, as the keyboard commits each (through the field's input filters). */
    public static void type(TextView field, String text) {
        tap(field);
        InputMethodManager keyboard = field.getContext().getSystemService(InputMethodManager.class);
        if (!field.isFocused() || !Shadows.shadowOf(keyboard).isSoftInputVisible()) {
            throw new AssertionError("no keyboard on the touched field");
        }
        InputConnection keys = field.onCreateInputConnection(new EditorInfo());
        for (char key : text.toCharArray()) {
            keys.commitText(String.valueOf(key), 1);
        }
    }
}
