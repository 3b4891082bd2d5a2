/*
 * A ViewGroup holding exactly two children, a panel (child 0) and a button (child 1), places the
 * button at its bottom-right corner and the panel just above it, overlapping the button by half
 * its height. onMeasure offers each child at most the container's own size, rejects a third child
 * and records child 1 as secondaryView, which setIconForTag later compares against to find where a
 * tool's label sits. toggle switches on the expanded flag between expand, which shows child 0 and
 * plays a scale-up, and collapse, which plays a scale-down and hides the panel only when it ends.
 * dispatchTagClick and setIconForTag both map a tag of "blur", "arrow" or "scribble" to a listener
 * callback or a drawable.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

class JpFab extends ViewGroup{

    /**
     * Set to child 1 during onMeasure and refreshed on every pass; it is null until a measure pass
     * has seen two children.
     */
    View secondaryView;
    /**
     * Becomes true as soon as expand starts, but returns to false only when the collapse animation
     * finishes, so it stays true while the panel shrinks.
     */
    boolean expanded = false;

    public JpFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Both children share this left edge, taken from the button's size; for example, a
            // 300x500 container with a 56x56 button gives x = 244 and y = 444.
            int x = getMeasuredWidth() - getChildAt(1).getMeasuredWidth();
            int y = getMeasuredHeight() - getChildAt(1).getMeasuredHeight();

            if(i == 0) {
                // The panel is lowered by half a button height so that its lower part lies behind
                // the button; with a 56 px button the margin is 28, and the same 28 is set as
                // bottom padding so the panel's content keeps above the button.
                int margin = getChildAt(1).getMeasuredHeight()/2;
                int buttonBottomY = getMeasuredHeight() - view.getMeasuredHeight() - margin;
                view.setPadding(0,0,0,margin);
                // The panel is forced to the button's width and given 10 pixels more than its
                // measured height.
                view.layout(x, buttonBottomY,
                        x + getChildAt(1).getMeasuredWidth(), buttonBottomY + view.getMeasuredHeight() + 10);
            } else {
                view.layout(x, y,
                        x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
           }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure has already set the container's own size, which the loop below uses as
        // the limit for each child.
        if(getChildCount() > 2) throw new IllegalStateException("JpFab cannot have more than 2 Views");
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        for (int i = 0; i < getChildCount(); i++) {
            // AT_MOST lets each child choose its size, up to the container's full width and
            // height.
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            View view = getChildAt(i);
            view.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            if(i == 1){
                secondaryView = getChildAt(1);
            }
        }
    }

    /**
     * These tag strings are shared by dispatchTagClick and setIconForTag, and they are also the
     * label text that setIconForTag shows.
     */
    public static String blurTag = "blur", arrowTag = "arrow", scribbleTag = "scribble";

    static void dispatchTagClick(View view, JpFabClickListener listener){
        // The view's tag must be non-null, because equals is called on it; a tag that matches none
        // of the three strings triggers no callback.
        if (view.getTag().equals(blurTag)) {
            listener.onBlur();
        } else if (view.getTag().equals(arrowTag)) {
            listener.onArrow();
        } else if (view.getTag().equals(scribbleTag)) {
            listener.onScribble();
        }
    }

    final void setIconForTag(ImageView imageView){
        // id keeps -1 only when the tag matches none of the three names.
        int id = -1;
        if (imageView.getTag().equals(blurTag)) {
            id = R.drawable.janalytics_ic_blur;
        } else if (imageView.getTag().equals(arrowTag)) {
            id = R.drawable.janalytics_ic_arrow;
        } else if (imageView.getTag().equals(scribbleTag)) {
            id = R.drawable.janalytics_ic_scribble;
        }

        // Context.getDrawable exists from API 21 (Lollipop); older versions use
        // Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.setImageDrawable(getContext().getDrawable(id));
        } else {
            imageView.setImageDrawable(getResources().getDrawable(id));
        }
        // The tool's word goes with its art: the button's lies over it beside this container, a choice's in its frame.
        TextView word = imageView == secondaryView ? ((View) getParent()).findViewById(R.id.hellofab_word) : (TextView) ((ViewGroup) imageView.getParent()).getChildAt(1);
        // The label shows the raw tag text, for example "blur".
        word.setText(imageView.getTag().toString());
    }

    /**
     * While the collapse animation is still running, expanded is still true, so a toggle calls
     * collapse again, which clears the running animation and starts a new one.
     */
    final void toggle(){
        if(expanded){
            collapse();
        } else {
            expand();
        }
    }

    private void expand(){
        // The panel is made visible before its animation starts, because a GONE view draws
        // nothing.
        getChildAt(0).setVisibility(VISIBLE);
        Animation expandAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.janalytics_scale);
        getChildAt(0).startAnimation(expandAnimation);
        expanded = true;
    }

    private void collapse(){
        // Any running expand animation is cleared so the scale-down starts fresh.
        getChildAt(0).clearAnimation();
        Animation collapseAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.janalytics_scale_down);
        collapseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding waits for the end of the animation, so the panel stays on screen while it
                // shrinks.
                getChildAt(0).setVisibility(GONE);
                expanded = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        getChildAt(0).startAnimation(collapseAnimation);
    }
}
