package com.zoho.showtime.viewer_aar.view.dosis;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The viewer's button in its semi-bold face; the face itself is not bundled, so the platform's is
 * used.
 */
public class TerminaDosisSemiBoldButton extends AppCompatButton {
    public TerminaDosisSemiBoldButton(Context context) {
        super(context);
    }

    public TerminaDosisSemiBoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TerminaDosisSemiBoldButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
