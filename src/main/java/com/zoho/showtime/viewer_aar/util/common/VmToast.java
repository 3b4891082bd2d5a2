/*
 * Builds toast messages from inflated layouts whose message text view is filled from a string or a
 * string resource; most factories return the toast for the caller to show. Factories that track
 * their toast keep it in the static vmToast field and cancel the one held there first, so
 * cancelVmToast can dismiss the latest one; the "independent", "global" and "normal" variants
 * return untracked toasts. Positioned variants place the toast over a target view using offsets
 * from getOffset or getStartOffset. defaultLogToast alone shows its toast itself, posting it to a
 * main-looper handler at slots spaced by getDelay.
 */
package com.zoho.showtime.viewer_aar.util.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.zoho.showtime.viewer_aar.R;

public class VmToast {

    /**
     * Hold the same values as Toast.LENGTH_SHORT and Toast.LENGTH_LONG, so callers can pass them
     * straight to setDuration.
     */
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;
    public static final int LENGTH_VERY_SHORT = 1000;
    private static final long SHORT_DURATION_TIMEOUT = 4000;
    private static final long LONG_DURATION_TIMEOUT = 7000;
    /**
     * Uptime of the last slot handed out by getDelay, starting at class load; later slots are
     * measured from it so queued toasts never bunch up.
     */
    private static long lastDelayedTime = SystemClock.uptimeMillis();
    /**
     * Created lazily on the first delayed post and bound to the main looper, so posted toasts are
     * built and shown on the UI thread whatever thread called.
     */
    private static Handler handler;
    private static View vmToastView;
    /**
     * The tracked toast; factories that track cancel this one before replacing it, and the cancel
     * methods act only on it.
     */
    private static Toast vmToast;

    /**
     * Only the first call's context matters, since later calls reuse the handler already created.
     */
    private static void initHandler(Context context) {
        if (handler == null)
            handler = new Handler(context.getMainLooper());
    }

    private static void runOnUiThread(Context context, Runnable action) {
        initHandler(context);
        handler.post(action);
    }

    private static void runOnUiThread(Context context, Runnable action, int delayMillis) {
        initHandler(context);
        // postAtTime takes an absolute uptime, so the value from getDelay is a schedule slot, not
        // a relative delay.
        handler.postAtTime(action, getDelay(delayMillis));
    }

    /**
     * Returns now plus delayMillis when the queue has gone idle, else the previous slot plus
     * delayMillis; with last slot 11000 and delay 1000, calls at 10500 and 10600 get 12000 and
     * 13000, while a call at 20000 gets 21000.
     */
    private static long getDelay(int delayMillis) {
        long currentUpTimeMills = SystemClock.uptimeMillis();
        long timeDiff = (lastDelayedTime + delayMillis);
        if (currentUpTimeMills > timeDiff) {
            lastDelayedTime = currentUpTimeMills + delayMillis;
        } else {
            lastDelayedTime = timeDiff;
        }
        return lastDelayedTime;
    }

    /**
     * Returns an untracked toast with no gravity set and cancels nothing, so it can overlap a
     * tracked toast.
     */
    public static Toast makeCenterIndependentText(Context context, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(text);
        Toast vmToast = new Toast(context);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    /**
     * Stores the new toast as the tracked one without cancelling the toast the field held before.
     */
    public static Toast makeCenterDependentText(Context context, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(text);

        vmToast = new Toast(context);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast defaultIndependentToast(Context context, int resId, int duration){
        return defaultIndependentToast(context, context.getString(resId), duration);
    }

    public static void defaultLogToast(Context context, int stringId) {
        defaultLogToast(context, context.getString(stringId));
    }

    /**
     * The view is built on the caller's thread, the toast (which needs a looper) on the UI thread
     * through the spaced queue, so rapid calls show one after another about a second apart.
     */
    public static void defaultLogToast(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(message);
        // Each message gets its own slot at least 1000 ms after the previous one, so a burst of
        // calls plays out one toast after another.
        runOnUiThread(context, new Runnable() {
            @Override
            public void run() {
                // The local name shadows the static field, which is why the field is reached as
                // VmToast.vmToast below.
                final Toast vmToast = new Toast(context);
                vmToast.setDuration(Toast.LENGTH_SHORT);
                vmToast.setView(view);
                // Cancelling the previously shown toast before showing this one means each queued
                // message replaces the last instead of stacking.
                if (VmToast.vmToast != null) {
                    VmToast.vmToast.cancel();
                }
                vmToast.show();
                VmToast.vmToast = vmToast;
            }
        }, 1000);
    }

    public static Toast defaultIndependentToast(Context context, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(text);
        Toast vmToast = new Toast(context);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast makeText(Context context, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(text);

        // Cancelling before the field is overwritten matters: afterwards the old toast could no
        // longer be reached.
        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        vmToast.setGravity(Gravity.NO_GRAVITY, 0, 0);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast normalToast(Context context, int resId, int duration) {
        return normalToast(context, context.getString(resId), duration);
    }

    public static Toast normalToast(Context context, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(text);
        Toast vmToast = new Toast(context);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast makeText(Context context, int resId, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(resId);

        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        vmToast.setGravity(Gravity.NO_GRAVITY, 0, 0);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    /**
     * Cancels the tracked toast but returns a new untracked one, so cancelVmToast cannot later
     * dismiss it.
     */
    public static Toast makeCenterText(Context context, int resId, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(resId);

        if (vmToast != null) vmToast.cancel();

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        return toast;
    }

    public static Toast makeActionBarText(Context context, int resId, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.actionbar_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(resId);

        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        // TOP with FILL_HORIZONTAL pins the actionbar layout to the top edge at full width.
        vmToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast makeActionBarText(Context context, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.actionbar_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(text);

        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        vmToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    /**
     * Same layout and placement as makeActionBarText, but nothing is cancelled or tracked.
     */
    public static Toast makeGlobalActionBarText(Context context, int resId, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.actionbar_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(resId);
        Toast vmToast = new Toast(context);
        vmToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast makeGlobalActionBarText(Context context, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.actionbar_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(text);
        Toast vmToast = new Toast(context);
        vmToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }


    /**
     * The toast is offset by the centre of v's parent's visible frame in screen coordinates; if
     * that parent is not visible both offsets stay 0.
     */
    public static Toast makeDialogBarText(View v, int resId, int duration) {
        View view = LayoutInflater.from(v.getContext()).inflate(R.layout.actionbar_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(resId);

        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(v.getContext());
        int[] offsets = getStartOffset(v);
        vmToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, offsets[0], offsets[1]);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast defaultToast(Context context, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(text);
        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast defaultToast(Context context, int resId, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(resId);
        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    @TargetApi(23)
    public static Snackbar makeSnackbarText(Activity context, int rootViewId, int resId, int duration,int length) {
        VmLog.v("Snack","rootView :: "+rootViewId);
        // Snackbar.make needs a view found under rootViewId in this activity; the action opens the
        // permission settings screen through ViewMoteUtil.
        Snackbar snackbar = Snackbar.make(context.findViewById(rootViewId),resId, duration).setAction("TEST", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewMoteUtil.INSTANCE.showPermissionSettings(context);
            }
        });
        return snackbar;
    }

    /**
     * Cancels the tracked toast, then returns an untracked local one, as makeCenterText does.
     */
    public static Toast makeGlobalText(Context context, int resId, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(resId);
        if (vmToast != null) vmToast.cancel();

        Toast vmToast = new Toast(context);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast makeGlobalText(Context context, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(text);
        if (vmToast != null) vmToast.cancel();

        Toast vmToast = new Toast(context);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast makeText(Context context, String message, int duration, View v, int gravity) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(message);

        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        // The 1.3 factor here, 1.05 for the resource versions, 3 for settings and 5.3 for
        // add-email set how many content heights of v the toast drops below the centre of v's
        // parent.
        int[] offsets = getOffset(v, gravity, 1.3f);
        vmToast.setGravity(gravity, offsets[0], offsets[1]);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast makeText(Context context, int msgId, int duration, View v, int gravity) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(msgId);

        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        int[] offsets = getOffset(v, gravity, 1.05f);
        vmToast.setGravity(gravity, offsets[0], offsets[1]);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast makeText(Context context, int msgId, int duration, View v, int gravity, View controlPointView, Runnable runnable) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(msgId);

        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        int[] offsets = getOffset(v, gravity, 1.05f);
        vmToast.setGravity(gravity, offsets[0], offsets[1]);
        vmToast.setDuration(duration);
        vmToast.setView(view);

        // Mirrors the toast's own length, 2000 ms for LENGTH_SHORT and 3500 ms otherwise, so the
        // runnable fires about when the toast goes away.
        long timeout = duration == Toast.LENGTH_SHORT ? (2 * 1000) : (35 * 100);
        // Removing any pending copy first keeps a repeated call from running the runnable twice.
        controlPointView.removeCallbacks(runnable);
        controlPointView.setVisibility(View.VISIBLE);
        controlPointView.postDelayed(runnable, timeout);
        return vmToast;
    }

    public static Toast makeSettingsText(Context context, int resId, int duration, View v, int gravity) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(resId);

        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        int[] offsets = getOffset(v, gravity, 3f);
        vmToast.setGravity(gravity, offsets[0], offsets[1]);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast makeSettingsText(Context context, String message, int duration, View v, int gravity) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(message);

        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        int[] offsets = getOffset(v, gravity, 3f);
        vmToast.setGravity(gravity, offsets[0], offsets[1]);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast makeAddEmailText(Context context, int resId, int duration, View v, int gravity) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(resId);

        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        int[] offsets = getOffset(v, gravity, 5.3f);
        vmToast.setGravity(gravity, offsets[0], offsets[1]);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    public static Toast makeAddEmailText(Context context, String message, int duration, View v, int gravity) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_message);
        textView.setText(message);

        if (vmToast != null) vmToast.cancel();

        vmToast = new Toast(context);
        int[] offsets = getOffset(v, gravity, 5.3f);
        vmToast.setGravity(gravity, offsets[0], offsets[1]);
        vmToast.setDuration(duration);
        vmToast.setView(view);
        return vmToast;
    }

    /**
     * Acts only on the tracked toast; untracked toasts from the independent and global factories
     * are unaffected.
     */
    public static void cancelVmToast() {
        if (vmToast != null) vmToast.cancel();
    }

    public static void cancelVmToast(View controlPointView, Runnable runnable) {
        // When nothing is tracked, the pending runnable and the view's visibility are left as they
        // are.
        if (vmToast != null) {
            vmToast.cancel();
            controlPointView.removeCallbacks(runnable);
            controlPointView.setVisibility(View.GONE);
        }
    }

    /**
     * Calculates the center of the parent's visible frame, used to position
     * the toast at the center of the dialog.
     **/
    private static int[] getStartOffset(View targetView) {
        // Returned as {0, 0} when the parent has no visible area.
        int[] offsets = new int[2];

        Rect visibleFrame = new Rect();
        // The cast requires the target's parent to be a View; a target attached directly to a
        // non-View parent fails here.
        View parentView = (View) targetView.getParent();

        if (parentView.getGlobalVisibleRect(visibleFrame)) {
            View rootView = targetView.getRootView();
            int initialForegroundWidth = rootView.getRight();
            int initialForegroundHeight = rootView.getBottom();

            // Midpoint of the visible frame; a frame from left 100 to right 500 and top 200 to
            // bottom 800 gives x 300 and y 500.
            int startOffsetXPosition = ((visibleFrame.right - visibleFrame.left) / 2) + visibleFrame.left;
            int startOffsetYPosition = ((visibleFrame.bottom - visibleFrame.top) / 2) + visibleFrame.top;

            offsets[0] = startOffsetXPosition;
            offsets[1] = startOffsetYPosition;
        }
        return offsets;
    }

    /**
     * Converts the screen-space centre of targetView's parent into offsets from the root view's
     * centre, then moves y down by matchingParentCount content heights of targetView. Example with
     * a 1080 by 1920 root and a parent frame at x 0 to 1080, y 300 to 900: centre (540, 600), x
     * becomes 0, y becomes 600 - 960 = -360, and an 80 px content height at factor 1.3 adds 104
     * for y = -256.
     */
    private static int[] getOffset(View targetView, int gravity, float matchingParentCount) {
        int[] offsets = new int[2];

        Rect globalVisibleFrame = new Rect();
        View parentView = (View) targetView.getParent();
        // A parent with no visible area leaves both offsets at 0.
        if (parentView.getGlobalVisibleRect(globalVisibleFrame)) {
            View rootView = targetView.getRootView();

            // The root's right and bottom edges serve as the screen width and height, which
            // assumes the root starts at the origin.
            int foregroundWidth = rootView.getRight();
            int foregroundHeight = rootView.getBottom();

            // We're offseting our toast to align in center of the currently visible view.
            // So, calucating the offsets
            int yOffsetToAddOrSubstract = foregroundHeight / 2;
            int xOffsetToAddOrSubstract = foregroundWidth / 2;

            int horizontalOffset = ((globalVisibleFrame.right - globalVisibleFrame.left) / 2) + globalVisibleFrame.left;
            int verticalOffset = ((globalVisibleFrame.bottom - globalVisibleFrame.top) / 2) + globalVisibleFrame.top;

            int yPosition;

            // Both branches compute verticalOffset minus half the root height: negative when the
            // parent's centre is above the root's centre, positive when below.
            if (verticalOffset <= yOffsetToAddOrSubstract)
                yPosition = -(yOffsetToAddOrSubstract - verticalOffset);
            else
                yPosition = verticalOffset - yOffsetToAddOrSubstract;


            int xPosition;
            // The x offset only moves left: a parent centred right of the root's middle gets 0,
            // not a positive shift.
            if (horizontalOffset < xOffsetToAddOrSubstract) {
                xPosition = horizontalOffset - xOffsetToAddOrSubstract;
            } else
                xPosition = 0;


            offsets[0] = xPosition;
            offsets[1] = yPosition;

            // Shift the vertical offset by a multiple of the target view's content height
            offsets[1] = (int) (offsets[1] + matchingParentCount * (targetView.getBottom() - targetView.getTop() - targetView.getPaddingBottom() - targetView.getPaddingTop()));
        }
        return offsets;
    }
}
