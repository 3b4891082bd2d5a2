package com.zoho.showtime.viewer_aar.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

/**
 * The horizontal strip of slide thumbnails: a centring gallery that reports item taps together
 * with the tap's motion event (so a tap on an item's like button can be told apart) and the start
 * and end of each scroll.
 */
@SuppressWarnings("deprecation")
public class ThumbnailListView extends Gallery {

    public interface ThumbnailItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id, MotionEvent event);
    }

    public interface ThumbnailScrollListener {
        void onBeforeScrollStart();

        void onAfterScrollEnd();

        /** Whether the screen has seen the user swipe the strip yet. */
        boolean isSwipedFirst();
    }

    private ThumbnailItemClickListener thumbnailItemClickListener;
    private ThumbnailScrollListener thumbnailScrollListener;
    private boolean scrolling;

    public ThumbnailListView(Context context) {
        super(context);
    }

    public ThumbnailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setThumbnailItemClickListener(ThumbnailItemClickListener listener) {
        this.thumbnailItemClickListener = listener;
    }

    public void setThumbnailScrollListener(ThumbnailScrollListener listener) {
        this.thumbnailScrollListener = listener;
    }

    /** Scrolls the item at the position to the middle of the strip. */
    public void bringToMiddle(int position) {
        if (getAdapter() != null && position >= 0 && position < getAdapter().getCount()) {
            setSelection(position, true);
        }
    }

    /** Scrolls the given item view to the middle of the strip. */
    public void bringSelectionToMiddle(View view) {
        int position = getPositionForView(view);
        if (position != INVALID_POSITION) {
            bringToMiddle(position);
        }
    }

    /** Whether the event's screen point lies inside the view as it is now on screen. */
    public static boolean isMotionEventInsideView(MotionEvent event, View view) {
        if (event == null || view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (thumbnailItemClickListener != null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (isMotionEventInsideView(event, child)) {
                    int position = getFirstVisiblePosition() + i;
                    thumbnailItemClickListener.onItemClick(this, child, position,
                            getAdapter() != null ? getAdapter().getItemId(position) : position, event);
                    return true;
                }
            }
        }
        return super.onSingleTapUp(event);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!scrolling) {
            scrolling = true;
            if (thumbnailScrollListener != null) {
                thumbnailScrollListener.onBeforeScrollStart();
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrolling) {
            scrolling = false;
            if (thumbnailScrollListener != null) {
                thumbnailScrollListener.onAfterScrollEnd();
            }
        }
        return handled;
    }
}
