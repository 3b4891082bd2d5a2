package com.zoho.showtime.viewer_aar.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The questions list; while its children are blocked from layout (during an in-place refresh of
 * the adapter) it keeps the rows where they are, so the list does not jump.
 */
public class QuestionListView extends ListView {
    private boolean blockLayoutChildren;

    public QuestionListView(Context context) {
        super(context);
    }

    public QuestionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBlockLayoutChildren(boolean block) {
        blockLayoutChildren = block;
    }

    @Override
    protected void layoutChildren() {
        if (!blockLayoutChildren) {
            super.layoutChildren();
        }
    }
}
