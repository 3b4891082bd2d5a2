/*
 * A ListView whose dispatchDraw catches IndexOutOfBoundsException raised while drawing its
 * children. The exception's stack trace is printed instead of being rethrown, so the exception
 * does not propagate out of the draw pass.
 */
package com.zoho.showtime.viewer_aar.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ListView;

public class RegisteredTalkListView extends ListView {
    
    public RegisteredTalkListView(Context context) {
        super(context);
    }
    
    public RegisteredTalkListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public RegisteredTalkListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
