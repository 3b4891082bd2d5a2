package com.zoho.showtime.viewer_aar.activity;

import android.graphics.Rect;
import android.view.View;

/** For the viewer's screen tests: whether a view is drawn inside its window, as the user sees it. */
public final class OnScreen {

    private OnScreen() {
    }

    /** True when the view is laid out with some of its height inside the window, not clipped off by its parents. */
    public static boolean shown(View view) {
        Rect visible = new Rect();
        return view.getGlobalVisibleRect(visible) && visible.height() > 0;
    }
}
