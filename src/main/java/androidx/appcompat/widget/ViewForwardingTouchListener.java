package androidx.appcompat.widget;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * 拖动操作的触摸监听器，需要Popup
 *
 * A class for drag-action onTouch listeners. Forwards events to the popup returned by getPopup().
 */
public abstract class ViewForwardingTouchListener implements View.OnAttachStateChangeListener, View.OnTouchListener {

    /**
     * One buffer serves both location reads. The host offset is applied before the list's read
     * overwrites it.
     */
    private final int[] mLocationBuffer = new int[2];

    /** The pointer we're currently handling - saves us from tracking all the fingers. */
    private int mActivePointerId;

    /** Distance in pixels outside the view's bounds that a move may go before forwarding starts */
    private final float mTouchSlop;

    final View mHost;

    /**
     * Whether we're currently forwarding touches to the popup.
     */
    private boolean mForwarding;

    /** Interval after a touch-down event when we force a parent to not intercept the stream  */
    private final int mTapTimeout;

    /** Interval after a touch-down event after which a long press starts forwarding */
    private final int mLongPressTimeout;


    public ViewForwardingTouchListener(View host) {
        mHost = host;
        host.setLongClickable(true);
        // Detaching resets forwarding state and removes the pending parent-intercept callback.
        host.addOnAttachStateChangeListener(this);

        final ViewConfiguration vc = ViewConfiguration.get(host.getContext());
        mTouchSlop = vc.getScaledTouchSlop();

        mTapTimeout = ViewConfiguration.getTapTimeout();
        // Midway between tap and long-press timeouts; for example, 100 ms and 500 ms give 300 ms.
        mLongPressTimeout = (mTapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
    * Yields the popup used in the touch forwarding behaviour of receivers
    */
    public abstract ShowableListMenu getPopup();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The event that ends forwarding is still consumed, because the return value includes
        // wasForwarding.
        final boolean wasForwarding = mForwarding;
        final boolean forwarding;
        if (wasForwarding) {
            final View host = mHost;
            boolean handled = false;
            final ShowableListMenu popup = getPopup();
            if (popup != null && popup.isShowing()) {
                final DropDownListView list = (DropDownListView) popup.getListView();
                if (list != null && list.isShown()) {
                    // Adjusted on a history-free copy so the caller's event keeps its coordinates.
                    // The copy is recycled after use.
                    final MotionEvent eventdup = MotionEvent.obtainNoHistory(event);
                    // This will transfer the coordinates from the source event to the screen
                    final int[] hostLoc = mLocationBuffer;
                    host.getLocationOnScreen(hostLoc);
                    eventdup.offsetLocation(hostLoc[0], hostLoc[1]);
                    // ...and this will transfer origin to the list's coordinates.
                    final int[] popupLoc = mLocationBuffer;
                    list.getLocationOnScreen(popupLoc);
                    eventdup.offsetLocation(-popupLoc[0], -popupLoc[1]);

                    final boolean listHandled = list.onForwardedEvent(eventdup, mActivePointerId);
                    eventdup.recycle();

                    // Stop forwarding on ACTION_UP or ACTION_CANCEL.
                    final int action = event.getActionMasked();
                    // UP or CANCEL makes handled false, and onForwardingStopped is then asked to
                    // end forwarding.
                    handled = listHandled && action != MotionEvent.ACTION_UP
                            && action != MotionEvent.ACTION_CANCEL;
                }
            }
            // Forwarding continues only if the list handled the event or onForwardingStopped
            // returns false.
            forwarding = handled || !onForwardingStopped();
        } else {
            final View host = mHost;
            boolean started = false;
            if (host.isEnabled()) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Only this pointer is followed for the rest of the gesture.
                        mActivePointerId = event.getPointerId(0);

                        if (mParentInterceptRunnable == null)
                            mParentInterceptRunnable = new ParentInterceptRunnable();
                        // After the tap timeout the parent may no longer intercept. After
                        // mLongPressTimeout, forwarding starts through triggerLongPress.
                        host.postDelayed(mParentInterceptRunnable, mTapTimeout);
                        if (mLongPressRunnable == null)
                            mLongPressRunnable = new LongPressRunnable();
                        host.postDelayed(mLongPressRunnable, mLongPressTimeout);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        final int activePointerIndex = event.findPointerIndex(mActivePointerId);
                        // A negative index means the tracked pointer is not in this event, so the
                        // move is ignored.
                        if (activePointerIndex >= 0) {
                            // Has this point moved beyond the padded bounds?
                            final float x = event.getX(activePointerIndex);
                            final float y = event.getY(activePointerIndex);
                            // The bounds are padded by slop on every side; for example, a 100 px
                            // wide view with slop 8 keeps x in [-8, 108).
                            final boolean withinpadding = x >= -mTouchSlop
                                    && y >= -mTouchSlop
                                    && x < (host.getRight() - host.getLeft() + mTouchSlop)
                                    && y < (host.getBottom() - host.getTop() + mTouchSlop);
                            if (!withinpadding) {
                                // Start forwarding immediately.
                                cancelPendingRunnables();
                                host.getParent().requestDisallowInterceptTouchEvent(true);
                                started = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        cancelPendingRunnables();
                        break;
                }
            }

            // onForwardingStarted may refuse, and then nothing is forwarded.
            if (started && onForwardingStarted()) {
                // Make sure we cancel any ongoing source event stream.
                final long now = SystemClock.uptimeMillis();
                // A synthetic CANCEL makes the host drop its own pressed and click handling for
                // this gesture.
                final MotionEvent e = MotionEvent.obtain(now, now,
                        MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                mHost.onTouchEvent(e);
                e.recycle();
                forwarding = true;
            } else {
                forwarding = false;
            }
        }

        mForwarding = forwarding;
        return forwarding || wasForwarding;
    }

    @Override
    public void onViewAttachedToWindow(View v) {}

    @Override
    public void onViewDetachedFromWindow(View v) {
        mForwarding = false;
        // -1 matches no pointer, so later moves find no index until the next DOWN.
        mActivePointerId = -1;
        if (mParentInterceptRunnable != null) {
            mHost.removeCallbacks(mParentInterceptRunnable);
        }
    }

    /**
     * Called when forwarding would like to start.
     * <p>
     * By default, this will show the popup. It may be overridden to perform another action,
     * like clicking the source view or preparing the popup's content. It may also be
     * overridden to conditionally allow forwarding.
     */
    protected boolean onForwardingStarted() {
        final ShowableListMenu popup = getPopup();
        if (popup != null && !popup.isShowing()) popup.show();
        return true;
    }

    /**
     * Called when forwarding would like to stop.
     * This will dismiss the popup, if it is showing.
     */
    protected boolean onForwardingStopped() {
        final ShowableListMenu popup = getPopup();
        if (popup != null && popup.isShowing()) popup.dismiss();
        return true;
    }

    private Runnable mParentInterceptRunnable;

    final class ParentInterceptRunnable implements Runnable {
        @Override
        public void run() {
            final ViewParent parent = mHost.getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void cancelPendingRunnables() {
        if (mLongPressRunnable != null)
            mHost.removeCallbacks(mLongPressRunnable);
        if (mParentInterceptRunnable != null)
            mHost.removeCallbacks(mParentInterceptRunnable);
    }

    final class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            triggerLongPress();
        }
    }

    final void triggerLongPress() {
        cancelPendingRunnables();
        final View src = mHost;
        if (!src.isEnabled() || src.isLongClickable()) {
            // Ignore long-presses on disabled or long-clickable views.
            return;
        }
        if (!onForwardingStarted()) {
            return;
        }

        // Keeps the parent from taking over the stream once forwarding begins.
        src.getParent().requestDisallowInterceptTouchEvent(true);

        final long now =SystemClock.uptimeMillis();
        final MotionEvent e = MotionEvent.obtain(now, now,
                MotionEvent.ACTION_CANCEL, 0, 0, 0);
        src.onTouchEvent(e);
        e.recycle();

        // The next onTouch goes straight to the forwarding branch.
        mForwarding = true;
    }

    private Runnable mLongPressRunnable;
}
