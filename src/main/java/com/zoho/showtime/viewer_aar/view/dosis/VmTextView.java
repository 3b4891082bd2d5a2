/*
 * Switches the text between a collapsed form, which shows three lines ending in an ellipsis, and
 * the full text. setReadMoreRequested resets the state and adds or removes the tap toggle.
 * applyState is the one place where the line limit and ellipsis are set.
 */
package com.zoho.showtime.viewer_aar.view.dosis;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text that, once "read more" is requested, shows its first lines only and opens to the whole
 * text on a tap (and closes again on the next).
 */
public class VmTextView extends TerminaDosisTextView {
    private static final int COLLAPSED_LINES = 3;

    private boolean readMoreRequested;
    private boolean expanded;

    public VmTextView(Context context) {
        super(context);
    }

    public VmTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VmTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setReadMoreRequested(boolean readMoreRequested) {
        this.readMoreRequested = readMoreRequested;
        // Turning read more on starts the text collapsed. Turning it off forces the full text, and
        // the listener below is cleared to null so taps no longer toggle.
        expanded = !readMoreRequested;
        applyState();
        setOnClickListener(readMoreRequested ? new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state and re-applies it.
                expanded = !expanded;
                applyState();
            }
        } : null);
    }

    public boolean isReadMoreRequested() {
        return readMoreRequested;
    }

    private void applyState() {
        if (expanded) {
            // Integer.MAX_VALUE acts as no line limit.
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
