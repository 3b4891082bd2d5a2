/*
 * Extends the Material app bar so that its scroll offset is turned into one of five named states
 * and pushed to registered listeners. The constructor attaches offsetListener to the bar. On each
 * offset change, that listener compares the offset with the scroll range, which excludes
 * minHeight, and with the previous offset to pick the state. syncMinHeightWithToolbar sets
 * minHeight from a toolbar's height; before it runs, minHeight is 0 and the full range counts.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.RunOnceLayoutListener;
import kotlin.jvm.functions.Function0;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

    static boolean debug = false;
    /**
     * Starts at 1 rather than 0, so the first negative offset reads as collapsing.
     */
    int previousOffset = 1;
    /**
     * Last state computed, including STATE_HIDING, which is never sent to listeners.
     */
    public int state;
    int minHeight;
    private List<StateListener> stateListeners = new ArrayList<>();
    List<Object> expandedCallbacks = new ArrayList<>();
    List<Object> collapsedCallbacks = new ArrayList<>();

    /**
     * Example: a total range of 300 and a minHeight of 56 give 244, the offset size at which the
     * bar counts as collapsed.
     */
    public final int getScrollRange() {
        return getTotalScrollRange() - minHeight;
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // offsetListener is a field initializer, and field initializers run before this body, so
        // it is already set when registered.
        super.addOnOffsetChangedListener(offsetListener);
    }

    void setStateForListeners(int state) {
        if (stateListeners != null) {
            // The size is read once, so a listener added during dispatch is first called on the
            // next change.
            for (int i = 0, count = stateListeners.size(); i < count; i++) {
                stateListeners.get(i).onStateChanged(state);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void setMinHeight(int value) {
        this.minHeight = value;
    }

    com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener offsetListener = new com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener() {
        @Override
        public final void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarLayout, int verticalOffset) {
            if (debug)
                new StringBuilder().append("onOffsetChanged: totalScrollRange: ").
                        append(getScrollRange()).append(" verticalOffset: ").
                        append(verticalOffset).append(" minHeight: ").append(minHeight);

            // The order of checks matters. With a range of 244, offset -250 is hiding, -244 is
            // collapsed and 0 is expanded. A zero range with offset 0 counts as collapsed, not
            // expanded, because that check comes first.
            if (getScrollRange() < -verticalOffset) {
                state = StateListener.STATE_HIDING;
                if (debug)
                    new StringBuilder().append("onOffsetChanged: hiding ").append(state);
            } else if (getScrollRange() == -verticalOffset) {
                state = StateListener.STATE_COLLAPSED;
                if (debug)
                    Log.d("AppBarLayout", "onOffsetChanged: collapsed" + state);
                for (Object collapsedCallback : collapsedCallbacks) {
                }
                setStateForListeners(StateListener.STATE_COLLAPSED);
            } else if (verticalOffset == 0) {
                state = StateListener.STATE_EXPANDED;
                if (debug)
                    Log.d("AppBarLayout", "onOffsetChanged: expanded" + state);
                for (Object expandedCallback : expandedCallbacks) {
                }
                setStateForListeners(StateListener.STATE_EXPANDED);
            } else if (verticalOffset < previousOffset) {
                state = StateListener.STATE_COLLAPSING;
                if (debug)
                    Log.d("AppBarLayout", "onOffsetChanged: collapsing" + state);
                setStateForListeners(StateListener.STATE_COLLAPSING);
            } else if (verticalOffset > previousOffset) {
                state = StateListener.STATE_EXPANDING;
                if (debug)
                    Log.d("AppBarLayout", "onOffsetChanged: expanding" + state);
                setStateForListeners(StateListener.STATE_EXPANDING);
            }
            // An offset equal to the previous one matches no branch, so state is left unchanged
            // and no listener is called; the stored value feeds the next comparison.
            previousOffset = verticalOffset;
        }
    };

    /**
     * The numbers do not follow scroll order, so compare states against the constants rather than
     * by size.
     */
    public interface StateListener {
        int STATE_EXPANDING = 3;
        int STATE_COLLAPSING = 1;
        int STATE_EXPANDED = 0;
        int STATE_COLLAPSED = 2;
        int STATE_HIDING = 4;

        void onStateChanged(int state);
    }

    public static void syncMinHeightWithToolbar(final AppBarLayout appBarLayout, final Toolbar toolbar) {
        Function0<kotlin.Unit> action = new Function0<kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke() {
                if (debug) {
                    new StringBuilder().append("setCollapseToolbarMinHeight: ").append(Math.ceil(toolbar.getHeight()));
                }
                // After this runs, collapsed is reported minHeight pixels before the end of the
                // total scroll range.
                appBarLayout.setMinHeight(toolbar.getHeight());
                return kotlin.Unit.INSTANCE;
            }
        };
        // Applies the toolbar height as min height once the toolbar has been laid out
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new RunOnceLayoutListener(toolbar, action));
    }

    public final void addStateListener(StateListener listener) {
        // Duplicates are detected with equals through contains, so registering the same listener
        // twice still gives one call per change.
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }
}
