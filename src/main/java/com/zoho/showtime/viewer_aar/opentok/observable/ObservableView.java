/*
 * Holds a view's display state (visibility, enabled flag, alpha, background and image resources,
 * text, click listener) as a data-binding observable. The instance setters only store values and
 * raise no change event. Bound views refresh only after setProperties or updateUI calls
 * notifyChange, so a caller can change several fields and publish them once. The static methods
 * act directly on the View or ImageView passed in and do not read or write any instance state.
 */
package com.zoho.showtime.viewer_aar.opentok.observable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;

public class ObservableView extends BaseObservable {

    /**
     * Fields not set keep Java defaults: visibility 0 (equal to View.VISIBLE), enabled false,
     * alpha 0, both resources 0, and text and listener null.
     */
    private int           visibility;
    private boolean       enabled;
    private float         alpha;
    private int           backgroundResource;
    private int           imageResource;
    private String        text;
    private View.OnClickListener onClickListener;


    public ObservableView() {
        super();
    }

    public ObservableView(int visibility) {
        super();
        this.visibility = visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    /**
     * Passes the resource straight to the given view; a null view throws NullPointerException.
     */
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    public static void setBackgroundResource(View view, int resource) {
        view.setBackgroundResource(resource);
    }

    public static void setViewOnClickListener(View view, View.OnClickListener onClickListener) {
        view.setOnClickListener(onClickListener);
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getVisibility() {
        return visibility;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public int getImageResource() {
        return imageResource;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Assigns all seven fields, then sends a single notifyChange so observers see the complete new
     * state rather than a sequence of partial updates.
     */
    public void setProperties(int visibility, boolean enabled, float alpha, int backgroundResource, int imageResource, String text, View.OnClickListener onClickListener) {

        setVisibility(visibility);
        setEnabled(enabled);
        setAlpha(alpha);
        setBackgroundResource(backgroundResource);
        setImageResource(imageResource);
        setText(text);
        setOnClickListener(onClickListener);
        notifyChange();
    }

    /**
     * Republishes the current values after individual setters, which notify nothing themselves.
     */
    public void updateUI() {
        notifyChange();
    }

}
