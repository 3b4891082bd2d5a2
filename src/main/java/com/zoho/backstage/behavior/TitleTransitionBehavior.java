/*
 * Moves, resizes and recolors a title TextView as the app's own AppBarLayout scrolls.
 * CoordinatorLayout calls layoutDependsOn to tie the title to that app bar, then calls
 * onDependentViewChanged on each change to it. That method compares the app bar's top with the
 * previous call to pick a direction, then sets the title's translation and text size in proportion
 * to top over the scroll range. On its first call it also registers one offset listener, which
 * swaps the title with expandedTitle by app bar state and interpolates the text color. lastTop,
 * scrollDirection and nextStepThreshold persist between calls, and the listener also resets
 * nextStepThreshold.
 */
package com.zoho.backstage.behavior;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.widget.TextViewCompat;

import unnamed.ViewUtil;

public class TitleTransitionBehavior extends CoordinatorLayout.Behavior {
    private float endMarginLeft;
    TextView expandedTitle;
    private float endY;
    private float startY;
    boolean animateColor;
    int collapsedTextColor;
    private float startLeft;
    private float startTextSize;
    private float endTextSize;
    private int redDelta;
    private int greenDelta;
    private int blueDelta;
    /**
     * Text size is recomputed only when top passes this value, which then moves by a tenth of the
     * scroll range; for example, with range 300 and threshold 1, top 0 passes and the threshold
     * becomes -29.
     */
    int nextStepThreshold = 1;
    boolean loggingEnabled = true;
    private boolean reverseColor;
    // 1: scrolling up (collapsing), 2: scrolling down (expanding)
    private int scrollDirection;
    private int yOffset;
    /**
     * -1 marks that there has been no earlier call, so the first call leaves scrollDirection at
     * its default 0 and moves nothing.
     */
    private int lastTop = -1;
    private AppBarLayout.OnOffsetChangedListener offsetListener;


    public TitleTransitionBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Scales each channel delta by percentage and takes the absolute value, so a negative delta
     * still gives a positive channel; for example, redDelta -200 at 0.5 gives red 100.
     * reverseColor maps 0 to the full delta instead.
     */
    final int interpolateColor(float percentage) {
        if (reverseColor) {
            percentage = 1 - percentage;
        }
        float red = redDelta * percentage;
        float green = greenDelta * percentage;
        float blue = blueDelta * percentage;

        return Color.rgb((int) Math.abs(red),
                (int) Math.abs(green),
                (int) Math.abs(blue));
    }

    // Depends on the app's own AppBarLayout
    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only the app's subclass matches, which the casts in onDependentViewChanged and the
        // listener rely on.
        if (dependency instanceof com.zoho.backstage.view.AppBarLayout) {
            if (loggingEnabled)
                Log.d("behavior", "layoutDependsOn: " + ((com.zoho.backstage.view.AppBarLayout) dependency).getScrollRange());
            return true;
        }
        return false;
    }

    // Moves and resizes the title as the app bar scrolls
    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, final View child, View dependency) {
        final TextView title = (TextView) child;
        final com.zoho.backstage.view.AppBarLayout appBarLayout = (com.zoho.backstage.view.AppBarLayout) dependency;

        final int scrollRange = appBarLayout.getScrollRange();

        // Per-pixel rates over the scroll range; for example, startLeft 72, endMarginLeft 16 and
        // range 200 give 0.28, so top -100 translates by -28. A range of zero gives infinite or
        // NaN rates rather than an exception.
        float leftRange = startLeft - endMarginLeft;
        float xDistFrac = leftRange / scrollRange;

        float yRange = endY - startY;
        float yDistFrac = yRange / scrollRange;

        float textSizeRange = Math.abs(endTextSize - startTextSize);
        float textSizeFrac = textSizeRange / scrollRange;

        if (loggingEnabled)
            Log.d("behavior", "onDependentViewChanged: startText: " + startTextSize + " endtExt: " + endTextSize);

        // Integer division, so a range below 10 gives 0 and the threshold never moves.
        int currentStep = scrollRange / 10;

        int top = dependency.getTop();
        if (loggingEnabled)
            Log.d("behavior", "onDependentViewChanged: top " + top);

        // The direction changes only when top actually moved; an unchanged top keeps the previous
        // direction.
        if (lastTop != -1) {
            if (lastTop > top)
                scrollDirection = 1;
            else if (lastTop < top)
                scrollDirection = 2;
        }
        if (scrollDirection == 1) {
            // While collapsing, the title is forced to one ellipsized line; the listener restores
            // three lines at offset 0.
            if (title.getEllipsize() != TextUtils.TruncateAt.END)
                title.setEllipsize(TextUtils.TruncateAt.END);
            if (TextViewCompat.getMaxLines(title) != 1)
                title.setMaxLines(1);
            // top is zero or negative while scrolled, so the product shifts the title left toward
            // endMarginLeft.
            if (title.getX() > endMarginLeft) {
                float setVal = xDistFrac * top;
                Log.d("behavior", "up: setTranslationX greater: getX: "+ title.getX() + " mEndMarginLeft: " + endMarginLeft + " value: " + setVal);
                title.setTranslationX(setVal);
            }

            else if (title.getX() < endMarginLeft) {
                float setVal = xDistFrac * top;
                Log.d("behavior", "up: setTranslationX lesser: getX: "+ title.getX() + " mEndMarginLeft: " + endMarginLeft + " value: " + setVal);
                // Once the title is left of the end margin, its left edge is pinned at
                // endMarginLeft.
                title.setTranslationX(endMarginLeft - title.getLeft());
            }

            // Vertical translation is applied only while the title sits below startY minus
            // yOffset.
            if (title.getY() > startY - yOffset) {
                float setVal = yDistFrac * top;
                title.setTranslationY(setVal);
            }

            if (top < nextStepThreshold) {

                if (endTextSize > startTextSize) {
                    // -top is the distance scrolled; for example, a start of 60px, an end of 40px
                    // and range 200 give a rate of 0.1, so top -100 gives 60 - 10 = 50px in the
                    // shrinking branch.
                    float percent = -top * textSizeFrac;
                    if (loggingEnabled) {
                        Log.d("behavior", "up: cursize" + title.getTextSize() + "percent" + percent + " top: " + top);
                    }
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, startTextSize + percent);
                } else if (endTextSize < startTextSize) {
                    float percent = -top * textSizeFrac;
                    if (loggingEnabled) {
                        Log.d("behavior", "up: cursize" + title.getTextSize() + "percent" + percent + " top: " + top);
                    }
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, startTextSize - percent);
                }
                nextStepThreshold -= currentStep;
            }
            if (loggingEnabled)
                Log.d("behavior", "scaledSize: " + title.getTextSize());

        } else if (scrollDirection == 2) {
            // While expanding, the same formulas with top rising toward 0 undo the translation;
            // left of startLeft, the sign is flipped.
            if (title.getX() > startLeft) {
                float setVal = xDistFrac * top;
                Log.d("behavior", "down: setTranslationX lesser: getX: "+ title.getX() + " mStartLeft: " + startLeft + " value: " + setVal);
                title.setTranslationX(setVal);
            }
            else if (title.getX() < startLeft) {
                float setVal = xDistFrac * top;
                Log.d("behavior", "up: setTranslationX lesser: getX: "+ title.getX() + " mStartLeft: " + startLeft + " value: " + setVal);
                title.setTranslationX(-setVal);
            }

            if (title.getY() < endY) {
                float yVal = yDistFrac * top;
                title.setTranslationY(yVal);
            }
            // Mirrors the collapsing case: it resizes when top rises past the threshold, then
            // raises the threshold by one step.
            if (top > nextStepThreshold) {
                if (endTextSize > startTextSize) {
                    float percent = -top * textSizeFrac;
                    if (loggingEnabled) {
                        Log.d("behavior", "down: cursize" + title.getTextSize() + "percent" + percent + " top: " + top);
                    }
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, startTextSize + percent);
                } else if (endTextSize < startTextSize) {
                    float percent = -top * textSizeFrac;
                    if (loggingEnabled) {
                        Log.d("behavior", "down: cursize" + title.getTextSize() + "percent" + percent + " top: " + top);
                    }
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, startTextSize - percent);
                }
                nextStepThreshold += currentStep;
            }
        }

        // Saved so the next call can tell the scroll direction.
        lastTop = top;

        // Created only once, so the listener keeps the title and scrollRange captured from the
        // first call.
        if (offsetListener == null) {
            offsetListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (loggingEnabled)
                        Log.d("behavior", "onOffsetChanged: scroll range: " + scrollRange);

                    // When collapsed or hiding, expandedTitle replaces this title; in every other
                    // state the two are swapped back.
                    if (((com.zoho.backstage.view.AppBarLayout) appBarLayout).state == com.zoho.backstage.view.AppBarLayout.StateListener.STATE_COLLAPSED ||
                            ((com.zoho.backstage.view.AppBarLayout) appBarLayout).state == com.zoho.backstage.view.AppBarLayout.StateListener.STATE_HIDING) {
                        ViewUtil.setVisibilityIfChanged(expandedTitle, View.VISIBLE);
                        ViewUtil.setVisibilityIfChanged(title, View.GONE);
                    } else {
                        ViewUtil.setVisibilityIfChanged(expandedTitle, View.GONE);
                        ViewUtil.setVisibilityIfChanged(title, View.VISIBLE);
                    }

                    if (animateColor && (((com.zoho.backstage.view.AppBarLayout) appBarLayout).state == com.zoho.backstage.view.AppBarLayout.StateListener.STATE_COLLAPSING)) {
                        // verticalOffset is 0 when expanded and negative when scrolled, so the
                        // absolute value gives a progress from 0 to 1; for example, -150/300 gives
                        // 0.5.
                        float fraction = verticalOffset / (float) scrollRange;
                        title.setTextColor(interpolateColor(Math.abs(fraction)));
                    }

                    if (animateColor && (((com.zoho.backstage.view.AppBarLayout) appBarLayout).state == com.zoho.backstage.view.AppBarLayout.StateListener.STATE_EXPANDING)) {
                        float fraction = verticalOffset / (float) scrollRange;
                        title.setTextColor(interpolateColor(Math.abs(fraction)));
                    }

                    // Full expansion restores the color and resets the threshold to -1, so the
                    // next collapse resizes once top drops below -1.
                    if (((com.zoho.backstage.view.AppBarLayout) appBarLayout).state == com.zoho.backstage.view.AppBarLayout.StateListener.STATE_EXPANDED) {
                        title.setTextColor(collapsedTextColor);
                        nextStepThreshold = -1;
                    }

                    if (verticalOffset == 0 && TextViewCompat.getMaxLines(title) == 1)
                        title.setMaxLines(3);

                }
            };
            appBarLayout.addOnOffsetChangedListener(offsetListener);
        }

        // Returning true tells CoordinatorLayout that the child's position or size changed.
        return true;


    }
}
