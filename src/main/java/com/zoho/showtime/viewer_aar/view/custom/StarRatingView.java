/*
 * A LinearLayout that builds itself in code as a vertical stack: an optional min label, a row of
 * star cells and an optional max label. Tapping a star sets the rating. Configuration comes from
 * XML attributes or built-in defaults read during construction. setRating splits the value into
 * whole and hundredths parts, marks the layout for rebuilding and requests a layout. onLayout then
 * posts refreshLayoutRunnable, which removes every child and recreates all views from the current
 * fields. Touches are intercepted from the children and passed to a GestureDetector, whose
 * single-tap handler maps raw screen coordinates to a star, updates the rating and notifies the
 * listener.
 */
package com.zoho.showtime.viewer_aar.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView;

/**
 * for displaying star Rating
 */
public class StarRatingView extends LinearLayout {
    // view ids
    private static final int STAR_FILLED_VIEW_ID = R.id.star_filled_id;
    private static final int STAR_UNFILLED_VIEW_ID = R.id.star_unfilled_id;
    /**
     * Every star cell reuses this ID and the two resource IDs above, so the IDs are unique only
     * within one cell.
     */
    private static final int STAR_PROGRESS_VIEW_ID = 0xE8000000;
    
    private static final String TAG = StarRatingView.class.getSimpleName();
    /**
     * The debug flag is read once, when each instance is created.
     */
    private boolean showLog = VmLog.debugMode;
    private Context context;
    // onTap listener
    private OnRatingBarChangeListener starRatingChangeListener;
    // field values
    private int numStars = 5;
    private boolean isIndicator;// whether the view to show user changes in rating or not
    private boolean showEmptyLabels;// show empty view if any label text is empty
    private boolean showLabelAtStart;// label is at start and not the edge of the view
    private String minLabel;
    private String maxLabel;
    private int starWidth;
    private int starFrameLayoutPadding; // padding for the layout containing overlay view that displays start
    private int progressBarPadding;
    private int labelPadding;
    private int starViewHeight;
    private float labelTextSize;
    private int starColorResId;
    private int filledStarResId;
    private int unfilledStarResId;
    // measured widths of min and max labels
    private int minLabelMeasuredWidth;
    private int maxLabelMeasuredWidth;
    
    // tells whether to update and refresh layout
    private boolean refreshLayoutRequired;
    
    /**
     * Holds the row of star cells from the most recent rebuild. getClickedStar and
     * alignLabelPosition both read it, and it is assigned only in createStarLayout.
     */
    private LinearLayout linearLayout;
    // rating values
    private float starRating;
    /**
     * The whole-star part of the rating, as produced by setRating.
     */
    private int mainVal;
    /**
     * The hundredths of the partly filled star, in the range 0 to 99 for a non-negative rating.
     */
    private int decVal;
    // gesture detector for minimized view
    private GestureDetector minimizedViewGestureDetector;
    
    // runnable to create layout and refresh view
    private Runnable refreshLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the UI thread after being posted from onLayout. The rebuild adds and removes
            // views, which triggers another layout, and the cleared flag keeps that layout from
            // posting the rebuild again.
            createStarRatingViewLayout();
            refreshLayoutRequired = false;
        }
    };
    
    public StarRatingView(Context context) {
        super(context);
        initViews(context, null);
    }
    
    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }
    
    public StarRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // layout creation
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * initialize all the variables and the view
     */
    private void initViews(Context context, AttributeSet attrs) {
        // Starting with the flag set makes the first onLayout build the children, since the view
        // has none before that.
        refreshLayoutRequired = true;
        this.context = context;
        minimizedViewGestureDetector = new GestureDetector(context, new MinimizedViewGestureDetector());
        initFromAttrs(attrs);
        setOrientation(VERTICAL);
    }
    
    /**
     * initialize values from attrs
     */
    private void initFromAttrs(AttributeSet attrs) {
        // Without attrs, the same defaults as for missing styled attributes are used.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarRatingView, 0, 0);
    
            // The numStars default here matches the field initializer, so it stays 5 whether attrs
            // are given or not.
            numStars = a.getInt(R.styleable.StarRatingView_numStars, 5);
            isIndicator = a.getBoolean(R.styleable.StarRatingView_isIndicator, false);
            showEmptyLabels = a.getBoolean(R.styleable.StarRatingView_showEmptyLabels, false);
            showLabelAtStart = a.getBoolean(R.styleable.StarRatingView_showLabelAtStart, false);
            minLabel = a.getString(R.styleable.StarRatingView_minLabel);
            maxLabel = a.getString(R.styleable.StarRatingView_maxLabel);
    
            // The label size is kept in pixels because setLabelProperties applies it with
            // COMPLEX_UNIT_PX. The default of 12sp is converted here.
            labelTextSize = a.getDimensionPixelSize(R.styleable.StarRatingView_labelTextSize, getDefaultSpInPx(TypedValue.COMPLEX_UNIT_SP, 12));
            // Label padding is not styleable and is always 3dp.
            labelPadding = ViewMoteUtil.INSTANCE.getPixelValFromDp(context, 3);
    
            starWidth = a.getDimensionPixelSize(R.styleable.StarRatingView_starWidth, getDefaultSpInPx(TypedValue.COMPLEX_UNIT_DIP, 25));
            starFrameLayoutPadding = a.getDimensionPixelSize(R.styleable.StarRatingView_starPadding, getDefaultSpInPx(TypedValue.COMPLEX_UNIT_DIP, 10));
            progressBarPadding = a.getDimensionPixelSize(R.styleable.StarRatingView_starProgressPadding, getDefaultSpInPx(TypedValue.COMPLEX_UNIT_DIP, 0));
            starColorResId = a.getResourceId(R.styleable.StarRatingView_starDrawable, R.drawable.poll_star_progress_bg);
    
            filledStarResId = a.getResourceId(R.styleable.StarRatingView_filledStarDrawable, R.drawable.ic_star_filled_inside);
            unfilledStarResId = a.getResourceId(R.styleable.StarRatingView_unfilledStarDrawable, R.drawable.ic_star_unfilled_inside);
    
            a.recycle();
        } else {
            // This branch mirrors the attribute defaults. numStars keeps its initializer, the
            // booleans stay false and both labels stay null, so labels are hidden unless set
            // later.
            labelTextSize = getDefaultSpInPx(TypedValue.COMPLEX_UNIT_SP, 12);
            labelPadding = ViewMoteUtil.INSTANCE.getPixelValFromDp(context, 3);
            starWidth = getDefaultSpInPx(TypedValue.COMPLEX_UNIT_DIP, 25);
            starFrameLayoutPadding = getDefaultSpInPx(TypedValue.COMPLEX_UNIT_DIP, 10);
            progressBarPadding = getDefaultSpInPx(TypedValue.COMPLEX_UNIT_DIP, 0);
            starColorResId = R.drawable.poll_star_progress_bg;
            filledStarResId = R.drawable.ic_star_filled_inside;
            unfilledStarResId = R.drawable.ic_star_unfilled_inside;
        }
    }
    
    /**
     * get default value in px corresponding to sp and dp values
     */
    private int getDefaultSpInPx(int complexUnit, int spOrdpVal) {
        // The cast truncates. For example, 25dp at a density of 1.5 gives 37.5, which becomes 37.
        return (int) TypedValue.applyDimension(complexUnit, spOrdpVal, getResources().getDisplayMetrics());
    }
    
    /**
     * add the horizontal progressBar to [filledStarOverlay]
     */
    private void addProgressBar(ViewGroup filledStarOverlay, int progressVal) {
        // The horizontal style makes setProgress fill the progress drawable proportionally, using
        // ProgressBar's default maximum of 100.
        final ProgressBar progressBar = new ProgressBar(this.context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setId(STAR_PROGRESS_VIEW_ID);
        progressBar.setPadding(progressBarPadding, 0, progressBarPadding, 0);
        // The bar is square at starWidth on each side, and the horizontal padding insets the fill
        // area inside that square.
        progressBar.setLayoutParams(new LayoutParams(starWidth, starWidth));
        progressBar.setProgressDrawable(getResources().getDrawable(starColorResId));
        progressBar.setProgress(progressVal);
        filledStarOverlay.addView(progressBar);
    }
    
    // add contents to star rating view
    private void createStarRatingViewLayout() {
        // reset
        removeAllViews();
        // The call order fixes the vertical order: min label, then stars, then max label.
        // alignLabelPosition runs last because it needs the row and the label widths measured in
        // the earlier calls.
        addMinLabel();
        createStarLayout();
        addMaxLabel();
        alignLabelPosition();
    }
    
    /**
     * for choice label [minLabel]
     */
    private void addMinLabel() {
        TextView minLabelView = getLabelTextViewInstance();
        LayoutParams minLabelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        minLabelParams.topMargin = minLabelParams.bottomMargin = labelPadding;
        minLabelParams.gravity = Gravity.LEFT;
        if (!showLabelAtStart) {
            minLabelView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_color_dot, 0, 0, 0);
            // Without start labels, a dot precedes the text and the label is shifted by the same
            // padding that each star cell has.
            minLabelParams.leftMargin = starFrameLayoutPadding;

        }
        minLabelView.setLayoutParams(minLabelParams);
        setLabelProperties(minLabel, minLabelView, Gravity.LEFT);
        // This width stays 0 unless showLabelAtStart is set.
        minLabelMeasuredWidth = getMeasuredWidth(minLabelView);
        addView(minLabelView);
    }
    
    /**
     * create a instance of {@link TextView} on runtime
     */
    private TextView getLabelTextViewInstance() {
        return new TerminaDosisTextView(context);
    }
    
    /**
     * for star rating [starRating]
     */
    private void createStarLayout() {
        calculateStarViewHeight();
    
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The row is exactly starViewHeight tall, which calculateStarViewHeight sets just above.
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, starViewHeight));
    
    
        // Each cell is a FrameLayout holding the unfilled star, the progress bar and the filled
        // star, added in that order, so each later view draws over the earlier ones.
        for (int i = 0; i < numStars; i++) {
            ViewGroup filledStarOverlay = createStarLayout(i);
            // unfilled view that supports [background] resource
            addUnfilledStar(filledStarOverlay);
        
            // filled star overlay progressBar and star view is inside this layout
            int progressVal = getProgressVal(i + 1);
            // Star numbers passed to getProgressVal are 1-based.
            addProgressBar(filledStarOverlay, progressVal);
        
            // filled stars layout
            addFilledStar(filledStarOverlay);
        
            linearLayout.addView(filledStarOverlay);
        }
    
        addView(linearLayout);
    }
    
    /**
     * determines the height of view containing the stars
     */
    private void calculateStarViewHeight() {
        // Cells are square: their height equals the star width.
        starViewHeight = starWidth;
        VmLog.i(TAG, "starViewHeight = " + starViewHeight, showLog);
    }
    
    /**
     * for choice label [maxLabel]
     */
    private void addMaxLabel() {
        TextView maxLabelView = getLabelTextViewInstance();
        LayoutParams maxLabelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        maxLabelParams.topMargin = maxLabelParams.bottomMargin = labelPadding;
        maxLabelParams.gravity = Gravity.RIGHT;
        if (!showLabelAtStart) {
            maxLabelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.theme_color_dot, 0);
            maxLabelParams.rightMargin = starFrameLayoutPadding;
        }

        maxLabelView.setLayoutParams(maxLabelParams);
        setLabelProperties(maxLabel, maxLabelView, Gravity.RIGHT);
        maxLabelMeasuredWidth = getMeasuredWidth(maxLabelView);
        addView(maxLabelView);
    }
    
    /**
     * align max and min  labels in center position of start view if labels extends beyond of starting and ending position of star
     */
    private void alignLabelPosition() {
        if (showLabelAtStart) {
            // Half of each label's width is compared with half a star cell, and the excess is
            // added as row padding on that side. For example, a 120 px label with 10 px padding
            // and a 25 px star gives 60 − (10 + 12) = 38 px of extra left padding.
            int minLabelExtraLen = minLabelMeasuredWidth / 2;
            int maxLabelExtraLen = maxLabelMeasuredWidth / 2;
            int starHalfLength = starFrameLayoutPadding + (starWidth / 2);
            minLabelExtraLen = minLabelExtraLen > starHalfLength ? (minLabelExtraLen - starHalfLength) : 0;
            maxLabelExtraLen = maxLabelExtraLen > starHalfLength ? (maxLabelExtraLen - starHalfLength) : 0;
    
            linearLayout.setPadding(linearLayout.getPaddingLeft() + minLabelExtraLen, linearLayout.getPaddingTop(),
            linearLayout.getPaddingRight() + maxLabelExtraLen, linearLayout.getPaddingBottom());
        }
    }
    
    // Layout creation complete
    /////////////////////////////////////////////////////////////////////////////////
    
    /**
     * overlay layout for star views
     */
    private ViewGroup createStarLayout(int id) {
        // The overload's argument becomes the cell's zero-based tag. getClickedStar relies on
        // child order, not on this tag.
        FrameLayout filledStarOverlay = new FrameLayout(context);
    
        LayoutParams overlayParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        overlayParams.weight = 1;
        filledStarOverlay.setLayoutParams(overlayParams);
        filledStarOverlay.setPadding(starFrameLayoutPadding, 0, starFrameLayoutPadding, 0);
        filledStarOverlay.setTag(id);
        VmLog.i(TAG, "id :: " + id, showLog);
        return filledStarOverlay;
    }
    
    /**
     * returns the star number of the star touched
     */
    private int getClickedStar(MotionEvent event) {
        Rect rect = new Rect();
    
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View childAt = linearLayout.getChildAt(i);
        
            // Both the global visible rect and getRawX/getRawY are in screen coordinates, so they
            // can be compared directly. The hit area includes the cell's padding.
            childAt.getGlobalVisibleRect(rect);
            VmLog.i(TAG, "star = " + i + " rect :: " + rect + ", ev :: " + event);
            if (isRawEventInRect(rect, event)) {
                // Returns a 1-based star number, or −1 when the touch falls outside every cell.
                return i + 1;
            }
        }
        return -1;
    }
    
    /**
     * returns progress value to be shown
     */
    private int getProgressVal(int id) {
        int progressVal = 0;
        // For a rating of 2.5 (mainVal 2, decVal 50), stars 1 and 2 get 100, star 3 gets 50, and
        // stars 4 and 5 get 0.
        if (mainVal > 0 && id <= mainVal) {
            progressVal = 100;
        }
        if (decVal > 0 && id == mainVal + 1) {
            progressVal = decVal;
        }
        VmLog.i(TAG, "star = " + id + ", progress = " + progressVal, showLog);
        return progressVal;
    }
    
    /**
     * view to display star that supports {@link android.R.attr#background} attribute
     */
    private void addUnfilledStar(ViewGroup filledStarOverlay) {
        View unfilledStar = new View(context);
    
        LayoutParams layoutParams = new LayoutParams(starWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        unfilledStar.setLayoutParams(layoutParams);
        unfilledStar.setId(STAR_UNFILLED_VIEW_ID);
        VmLog.i(TAG, "STAR_UNFILLED_VIEW_ID = " + STAR_UNFILLED_VIEW_ID, showLog);
        unfilledStar.setBackgroundResource(unfilledStarResId);
        filledStarOverlay.addView(unfilledStar);
    }
    
    /**
     * filled star layout
     */
    private void addFilledStar(ViewGroup filledStarOverlay) {
        // actual star view
        View filledImage = new View(context);
    
        LayoutParams layoutParams = new LayoutParams(starWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        filledImage.setLayoutParams(layoutParams);
        filledImage.setId(STAR_FILLED_VIEW_ID);
        VmLog.i(TAG, "STAR_FILLED_VIEW_ID = " + STAR_FILLED_VIEW_ID, showLog);
        filledImage.setBackgroundResource(filledStarResId);
        filledStarOverlay.addView(filledImage);
    }
    
    /**
     * label properties
     */
    private void setLabelProperties(String labelStr, TextView label, int gravity) {

        label.setTextColor(ThemeUtils.INSTANCE.getThemeColor(R.color.vm_poll_subhead_lt, getContext()));
        label.setCompoundDrawablePadding(ViewMoteUtil.INSTANCE.getPixelValFromDp(context, 4));
        label.setGravity(gravity | Gravity.CENTER_VERTICAL);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        // A null or empty label is hidden. INVISIBLE keeps its space in the layout, while GONE
        // releases it.
        if (labelStr != null && labelStr.length() > 0) {
            label.setText(labelStr);
        } else {
            if (showEmptyLabels) {
                label.setVisibility(INVISIBLE);
            } else {
                label.setVisibility(GONE);
            }
        }
    }
    
    // Min max view measurements
    private int getMeasuredWidth(View minLabelView) {
        int labelWidth;
        if (showLabelAtStart) {
            // measure(0, 0) passes UNSPECIFIED for both dimensions, which gives the label's
            // natural width. The dot drawable is only added when labels are not at the start, so
            // it never counts toward this width.
            minLabelView.measure(0, 0);
            labelWidth = minLabelView.getMeasuredWidth();
        } else {
            labelWidth = 0;
        }
        return labelWidth;
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        VmLog.i(TAG, "changed = " + changed, showLog);
        // The rebuild is deferred to a posted runnable so that children are not removed and
        // re-added during the current layout pass. Clearing the flag here stops further layouts
        // from posting the rebuild again before it runs.
        if (refreshLayoutRequired) {
            post(refreshLayoutRunnable);
            refreshLayoutRequired = false;
        }
    }
    
    /**
     * setting the star rating in the view for values [rating]
     */
    public void setRating(float rating) {
        starRating = rating;
        // A rating of 3.75 gives mainVal 3 and decVal (int) 375.0 % 100 = 75.
        mainVal = (int) rating;
        decVal = (int) (rating * 100) % 100;
        VmLog.i(TAG, "mainVal = " + mainVal + ", decVal = " + decVal, showLog);
        refreshLayoutRequired = true;
        // Changing the rating always redraws through a full rebuild: requestLayout leads to
        // onLayout, which posts refreshLayoutRunnable.
        requestLayout();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator) {
            // In indicator mode, returning false leaves the DOWN event unconsumed, so this view
            // receives nothing further from that gesture.
            return false;
        }
        return minimizedViewGestureDetector.onTouchEvent(event);
    }
    
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return super.onGenericMotionEvent(event);
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps all touches away from the labels and star cells, so each
        // event reaches this view's onTouchEvent.
        return true;
    }

    public interface OnRatingBarChangeListener {
        public void onRatingChanged(StarRatingView RatingBar, float rating, boolean fromUser);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener starRatingChangeListener) {
        this.starRatingChangeListener = starRatingChangeListener;
    }

    public void setNumStars(int numStars) {
        // The new count is used only at the next rebuild, either the first layout or the one that
        // follows a later setRating. The same applies to both label setters below.
        this.numStars = numStars;
    }

    public void setMinLabel(String minLabel) {
        this.minLabel = minLabel;
    }

    public void setMaxLabel(String maxLabel) {
        this.maxLabel = maxLabel;
    }


    private void setStarClickedForEvent(MotionEvent ev) {
        int clickedStarTag = getClickedStar(ev);
        VmLog.i(TAG, "clickedStarTag = " + clickedStarTag, showLog);
        if (clickedStarTag > 0) {
            // Tapping the star equal to the current rating lowers the rating by one. With a rating
            // of 3, tapping star 3 gives 2, while tapping star 4 gives 4. The comparison is an
            // exact float match.
            int rating = (clickedStarTag == starRating) ? clickedStarTag - 1 : clickedStarTag;
    
            setRating(rating);
        }
    }
    
    private boolean isEventInRect(Rect rect, MotionEvent ev) {
        return (rect != null && ev != null) && rect.contains((int) ev.getX(), (int) ev.getY());
    }
    
    private boolean isRawEventInRect(Rect rect, MotionEvent ev) {
        return (rect != null && ev != null) && rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
    
    class MinimizedViewGestureDetector extends GestureDetector.SimpleOnGestureListener {
        private MinimizedViewGestureDetector() {}

        //show action name
        private String printAction(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    return "ACTION_DOWN";
                
                case MotionEvent.ACTION_UP:
                    return "ACTION_UP";
                
                case MotionEvent.ACTION_MOVE:
                    return "ACTION_MOVE";
            }
            return null;
        }
        
        @Override
        public void onLongPress(MotionEvent ev) {
            // A long press is turned into a long click on the whole rating view.
            performLongClick();
        }
        
        @Override
        public boolean onDown(MotionEvent ev) {
            //consume_DOWN
            VmLog.i(TAG, "onDown = " + ev, showLog);
            // Consuming DOWN makes the detector report true, so the view keeps receiving the rest
            // of the gesture and can detect the tap.
            return true;
        }
        
        @Override
        public boolean onFling(MotionEvent ev1, MotionEvent ev2, float velocityX, float velocityY) {
            return false;
        }
        
        @Override
        public boolean onScroll(MotionEvent ev1, MotionEvent ev2, float distanceX, float distanceY) {
            return false;
        }
        
        @Override
        public boolean onSingleTapUp(MotionEvent ev) {
            VmLog.i(TAG, "onSingleTapUp :: " + ev.getX() + ", " + ev.getY(), showLog);
            // The listener is notified after every single tap, with fromUser set to true. When the
            // tap misses all stars, the rating it receives is unchanged.
            setStarClickedForEvent(ev);
            if (starRatingChangeListener != null) {
                starRatingChangeListener.onRatingChanged(StarRatingView.this, starRating, true);
            }
            return true;
        }
    }
}
