package com.zoho.showtime.viewer_aar.view.dosis;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The viewer's text in its regular face; the face itself is not bundled, so the platform's is used.
 */
public class TerminaDosisTextView extends AppCompatTextView {
    public TerminaDosisTextView(Context context) {
        super(context);
    }

    public TerminaDosisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TerminaDosisTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
