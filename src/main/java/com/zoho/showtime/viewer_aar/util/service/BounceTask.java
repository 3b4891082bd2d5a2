package com.zoho.showtime.viewer_aar.util.service;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * Bounces a view (a button with news behind it) every couple of seconds until the task is
 * cancelled.
 */
public class BounceTask extends AsyncTask<Void, Void, Void> {
    private static final long BOUNCE_INTERVAL_MS = 2000L;
    private static final long BOUNCE_DURATION_MS = 150L;

    private final View view;
    private final float bounceHeight;

    public BounceTask(View view, Context context) {
        this.view = view;
        this.bounceHeight = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Void doInBackground(Void... voids) {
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
        if (view == null || isCancelled()) {
            return;
        }
        TranslateAnimation bounce = new TranslateAnimation(0, 0, 0, -bounceHeight);
        bounce.setDuration(BOUNCE_DURATION_MS);
        bounce.setRepeatCount(1);
        bounce.setRepeatMode(TranslateAnimation.REVERSE);
        view.startAnimation(bounce);
    }

    @Override
    protected void onCancelled() {
        if (view != null) {
            view.clearAnimation();
        }
    }
}
