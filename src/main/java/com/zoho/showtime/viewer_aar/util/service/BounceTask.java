/*
 * A background loop wakes every 2000 ms and posts a progress update. AsyncTask delivers each
 * update on the UI thread, where onProgressUpdate plays one short animation on the view.
 * Cancelling the task ends the loop at its next check, and onCancelled then removes any animation
 * still on the view.
 */
package com.zoho.showtime.viewer_aar.util.service;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Bounces a view (a button with news behind it) every couple of seconds until the task is
 * cancelled: up and down by default, or (style 1) a short swell in place.
 */
public class BounceTask extends AsyncTask<Void, Void, Void> {
    private static final long BOUNCE_INTERVAL_MS = 2000L;
    private static final long BOUNCE_DURATION_MS = 150L;

    public static final int STYLE_JUMP = 0;
    public static final int STYLE_SWELL = 1;

    private final View view;
    private final float bounceHeight;
    private final int style;

    public BounceTask(View view, Context context) {
        this(view, context, STYLE_JUMP);
    }

    public BounceTask(View view, Context context, int style) {
        this.view = view;
        // Eight density-independent pixels converted to screen pixels, so a density of 2.0 gives a
        // 16 px lift.
        this.bounceHeight = 8 * context.getResources().getDisplayMetrics().density;
        this.style = style;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The cancel check comes before each bounce, so the first bounce plays at once and later
        // ones follow every 2000 ms.
        while (!isCancelled()) {
            publishProgress();
            try {
                Thread.sleep(BOUNCE_INTERVAL_MS);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        // An update queued just before cancelling can still arrive, so it is dropped here.
        if (view == null || isCancelled()) {
            return;
        }
        // The swell grows to 110% around the view's centre. The jump moves the view up, because a
        // negative y delta points upward.
        Animation bounce = style == STYLE_SWELL
                ? new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                : new TranslateAnimation(0, 0, 0, -bounceHeight);
        bounce.setDuration(BOUNCE_DURATION_MS);
        // One repeat in REVERSE mode plays forward and then back, 300 ms in all, so the view ends
        // where it started.
        bounce.setRepeatCount(1);
        bounce.setRepeatMode(Animation.REVERSE);
        view.startAnimation(bounce);
    }

    @Override
    protected void onCancelled() {
        if (view != null) {
            view.clearAnimation();
        }
    }
}
