/*
 * Shows two tagged children as one full-size view and one small view floating above it, and lets
 * the user drag or fling the small view until it snaps into the nearest corner. Roles come from
 * string tags on the children. onLayout resizes both children, then a posted runnable builds the
 * drag geometry once layout has settled: the expanded view's hit rect, four quadrant rects and
 * four corner snap rects. Touches that go down inside the small view are intercepted and fed to a
 * GestureDetector. Scrolling moves the view's center to the finger, a fling drives a Scroller that
 * a self-reposting runnable steps, and release animates the view into the corner of the quadrant
 * that holds its center. A global layout listener re-runs that snap, and swaps roles when only the
 * small view is visible.
 */
package com.zoho.showtime.viewer_aar.view.custom;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;

/**
 * <p>
 * This layout contains two views
 * 1. Expanded View - The view to be shown expanded i.e. in full screen by default
 * 2. Minimized View - The view to be shown in minimized view i.e. over the expanded view in a shrunk state
 * </p>
 */

public class PresentationFrameLayout extends FrameLayout {
    private static final String TAG = "PresentationFrameLayout";
    /**
     * Role markers: children are found by scanning for these tag strings, and the first matching
     * child in index order takes the role.
     */
    private static final String MINIMIZED_VIEW_TAG = "minimized_view";
    private static final String EXPANDED_VIEW_TAG = "expanded_view";

    /**
     * Both factors apply to half of this layout's size, so the minimized height ends up a quarter
     * of the parent's height; the width result is then replaced by the 4:3 step in
     * calculateMinimizedViewSize.
     */
    private static final float MINIMIZED_SCALE_WIDTH = 0.5f, MINIMIZED_SCALE_HEIGHT = 0.5f;

    /**
     * Passed as the last argument to every VmLog call in this class.
     */
    private boolean showLog = false;
    /**
     * Set once in initScroller; picks native setZ/getElevation over ViewCompat, and an immediate
     * post over a 500 ms delayed post for the init runnable.
     */
    private boolean lollipopOrAbove;

    /**
     * Shared by every snap animation started in translateToQuadrant.
     */
    private Interpolator viewInterpolator;
    /**
     * presentationHitRect is the expanded view's hit rect and bounds every drag, fling and
     * quadrant. minimizedViewHitRect mirrors the minimized view's on-screen bounds, is reread
     * after each move, and doubles as scratch space while the corner rects are built.
     */
    private Rect presentationHitRect = new Rect(), minimizedViewHitRect = new Rect();

    /**
     * onLayout latches this true until initRects consumes it. It starts true so the first layout
     * builds the rects, and while it is true onInterceptTouchEvent passes every touch through to
     * the children.
     */
    private boolean layoutChanged = true;
    /**
     * Applied to the minimized view only when non-negative; the default -1 leaves its background
     * untouched.
     */
    private int minimizedViewBackgroundResource = -1;
    /**
     * Default Z for the minimized view, 10dp converted to pixels in initScroller. It is used below
     * Lollipop, and whenever the expanded view reports no positive elevation.
     */
    private int elevationInPixels = 0;
    /**
     * Reused output of calculateMinimizedViewRectCenter, read by determineQuadrant.
     */
    private Point minimizedViewCenter = new Point();
    /**
     * Non-null only from an ACTION_DOWN inside minimizedViewHitRect until the next ACTION_UP.
     * onDown and onTouchEvent treat it as the flag that a drag of the minimized view is in
     * progress.
     */
    private Point oldPointerPosition;

    /**
     * Computes fling positions only; this layout never scrolls its content, and viewMoveRunnable
     * applies each position to the minimized view.
     */
    private Scroller mScroller;
    private GestureDetector minimizedViewGestureDetector;
    private Handler mHandler;

    /**
     * Resolved from the child tags by initExpandedView and initMinimizedView; the two fields trade
     * objects whenever swapLayout swaps the tags.
     */
    private View expandedView, minimizedView;
    /**
     * In both lists, indexes 0 to 3 match QUADRANT_1 to QUADRANT_4. quadrantRects split
     * presentationHitRect at its center, and quadrantMinimizedViewRects are the minimized view's
     * snap rects in the matching corners.
     */
    private List<Rect> quadrantRects, quadrantMinimizedViewRects;
    private MinimizedViewClickListener minimizedViewClickListener;

    /**
     * Rects are rebuilt only while layoutChanged is set, but every run re-snaps the minimized view
     * to its current quadrant, which realigns it after a size change or a swap.
     */
    private Runnable layoutInitRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.i(TAG, "layoutInitRunnable run!", showLog);
            initRects();
            initializeToQuadrant(currentMinimizedViewQuadrant);
        }
    };

    /**
     * Steps an active fling: each run advances the Scroller, moves the minimized view's center to
     * the new position and reposts itself for the next message-loop turn. The loop ends when the
     * fling finishes or its position leaves presentationHitRect, whose right and bottom edges
     * count as outside; the view then snaps to the quadrant under its center.
     */
    private Runnable viewMoveRunnable = new Runnable() {
        @Override
        public void run() {
            boolean stillRunning = mScroller.computeScrollOffset();
            int scrollerCurrX = mScroller.getCurrX();
            int scrollerCurrY = mScroller.getCurrY();

            if (stillRunning && presentationHitRect.contains(scrollerCurrX, scrollerCurrY)) {
                moveToNewPositionRect(scrollerCurrX, scrollerCurrY);
                post(this);
            } else {
                determineQuadrant();
            }
        }
    };

    /**
     * Gesture callbacks fed from onTouchEvent; they drive the minimized view's drag, fling and
     * tap, and report a long press.
     */
    class MinimizedViewGestureDetector extends GestureDetector.SimpleOnGestureListener {
        private String printAction(MotionEvent e) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    return "ACTION_DOWN";
                case MotionEvent.ACTION_UP:
                    return "ACTION_UP";
                case MotionEvent.ACTION_MOVE:
                    return "ACTION_MOVE";
                default:
                    return null;
            }
        }

        /**
         * A long press is reported as a long click on this whole layout, not on the minimized
         * view.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            performLongClick();
        }

        /**
         * Returning true only when the down landed inside the minimized view lets the detector go
         * on to report scroll and fling for this gesture. A fling still running is stopped, so the
         * new drag starts from the view's current position.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            if (oldPointerPosition != null) {
                mScroller.forceFinished(true);
                return true;
            } else {
                return false;
            }
        }

        /**
         * Tests the current hit rect, so a tap counts only at the minimized view's present
         * position. The listener is told before the minimized view's own performClick runs.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            boolean minimizedViewClick = isEventInRect(minimizedViewHitRect, e);
            VmLog.i(TAG, "onSingleTapUp :: " + minimizedViewClick, showLog);

            if (minimizedViewClick) {
                executeMinimizedViewClick();
                minimizedView.performClick();
                return true;
            } else {
                return false;
            }
        }

        /**
         * Follows the absolute position of the latest pointer; distanceX and distanceY are not
         * needed because moveToNewPositionRect recenters the view on that point.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            onMove(e2);
            return true;
        }

        /**
         * Starts the fling from the release point, clamped to presentationHitRect, and hands the
         * stepping to viewMoveRunnable; velocities are truncated to whole pixels per second.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mScroller.fling((int) e2.getX(), (int) e2.getY(), (int) velocityX, (int) velocityY,
                    presentationHitRect.left, presentationHitRect.right, presentationHitRect.top, presentationHitRect.bottom);

            post(viewMoveRunnable);
            return true;
        }
    }

    /**
     * The quadrant the minimized view is snapped to, or is animating toward. It starts at
     * QUADRANT_2 in initScroller and is updated as soon as translateToQuadrant starts an
     * animation.
     */
    private MinimizedViewQuadrant currentMinimizedViewQuadrant;

    /**
     * Declaration order matches the list indexes 0 to 3 used by the quadrant lookups.
     */
    enum MinimizedViewQuadrant {
        QUADRANT_1, // TOP_RIGHT
        QUADRANT_2, // BOTTOM_RIGHT
        QUADRANT_3, // BOTTOM_LEFT
        QUADRANT_4  // TOP_LEFT
    }

    /**
     * Receives the minimized view first and the expanded view second, before the minimized view's
     * performClick runs.
     */
    public interface MinimizedViewClickListener {
        void onMinimizedViewClicked(View minimizedView, View focusView);
    }

    /**
     * Every constructor ends in initScroller, so each instance gets its gesture detector, defaults
     * and global layout listener at construction.
     */
    public PresentationFrameLayout(Context context) {
        super(context);
        initScroller(context);
    }

    public PresentationFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    public PresentationFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller(context);
    }

    /**
     * Sets up the touch machinery and defaults, and registers the global layout listener, before
     * any child is attached; the views themselves are resolved later in onLayout.
     */
    private void initScroller(Context context) {
        mScroller = new Scroller(context);
        mScroller.setFriction(0.1F);
        minimizedViewGestureDetector = new GestureDetector(context, new MinimizedViewGestureDetector());
        viewInterpolator = new AccelerateInterpolator();
        currentMinimizedViewQuadrant = MinimizedViewQuadrant.QUADRANT_2;
        elevationInPixels = ViewMoteUtil.INSTANCE.getPixelValFromDp(context, 10.0F);
        lollipopOrAbove = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        setGlobalLayoutListener();
    }

    /**
     * Only logs; size changes reach the geometry through onLayout's changed flag.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        VmLog.e(TAG, "onSizeChanged :: (w = " + w + ", h = " + h + ", oldw = " + oldw + ", oldh = " + oldh + ')', showLog);
    }

    /**
     * On a changed layout, the roles are resolved if either is still unknown and both children are
     * resized. The rect setup is then posted so that it reads hit rects after this pass has placed
     * the children.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        VmLog.i(TAG, "onLayout :: changed :: " + changed, showLog);
        super.onLayout(changed, l, t, r, b);

        // Latch: a later pass with changed false does not clear a pending change; only initRects
        // resets it.
        if (!layoutChanged) {
            layoutChanged = changed;
        }

        if (layoutChanged) {
            initViewsIfRequired();
            calculateMinimizedViewSize(expandedView, minimizedView);

            postLayoutInitRunnable();
        }
    }

    /**
     * Below Lollipop the setup runs 500 ms later instead of on the next message-loop turn.
     */
    private void postLayoutInitRunnable() {
        if (lollipopOrAbove) {
            post(layoutInitRunnable);
        } else {
            postDelayed(layoutInitRunnable, 500);
        }
    }

    /**
     * @param expandedView  View which children would be expanded by default
     * @param minimizedView View which would be minimized over the expanded view by default
     */

    public void setExpandedMinimizedViews(View expandedView, View minimizedView) {
        // Both views must be children, matched by view id; otherwise nothing changes. Only the
        // tags change here: the fields are re-read from the tags in onLayout while either field is
        // still null, or by refreshLayout and swapLayout.
        if (isChildView(expandedView) && isChildView(minimizedView)) {
            clearTags();
            expandedView.setTag(EXPANDED_VIEW_TAG);
            minimizedView.setTag(MINIMIZED_VIEW_TAG);
        }
    }

    /**
     * Removes only the two role tags and leaves any other tag on a child untouched, so earlier
     * holders lose their role before the new ones are tagged.
     */
    private void clearTags() {
        View childView;
        Object tag;

        for (int i = 0; i < getChildCount(); i++) {
            childView = getChildAt(i);
            tag = childView.getTag();

            if (tag instanceof String && (tag.equals(MINIMIZED_VIEW_TAG) || tag.equals(EXPANDED_VIEW_TAG))) {
                childView.setTag(null);
                VmLog.i(TAG, "Tag cleared for : " + childView.getClass().getSimpleName(), showLog);
            }
        }
    }

    /**
     * Returns true when it resolved the views. Once both are known, later layouts keep the same
     * objects even if the tags have changed.
     */
    private boolean initViewsIfRequired() {
        if (expandedView == null || minimizedView == null) {
            mHandler = getHandler();
            initExpandedView();
            initMinimizedView();
            return true;
        }

        return false;
    }

    /**
     * Takes effect the next time calculateMinimizedViewSize runs.
     */
    public void setMinimizedViewBackgroundResource(int minimizedViewBackgroundResource) {
        this.minimizedViewBackgroundResource = minimizedViewBackgroundResource;
    }

    public void setMinimizedViewClickListener(MinimizedViewClickListener minimizedViewClickListener) {
        this.minimizedViewClickListener = minimizedViewClickListener;
    }

    /**
     * Compares view ids, not object identity; returns false until the minimized view has been
     * resolved.
     */
    public boolean isMinimizedView(View view) {
        return minimizedView != null && minimizedView.getId() == view.getId();
    }

    public boolean isExpandedView(View view) {
        return expandedView != null && expandedView.getId() == view.getId();
    }

    /**
     * True only when each of the two views holds one of the roles; both may hold the same role.
     */
    public boolean isExpandedOrMinimizedView(View viewOne, View viewTwo) {
        return (isExpandedView(viewOne) || isMinimizedView(viewOne)) && (isExpandedView(viewTwo) || isMinimizedView(viewTwo));
    }

    /**
     * Runs after layouts of the window's view tree. With both views visible, the setup is
     * re-posted. When the expanded view is null or not VISIBLE but the minimized view is visible,
     * the roles are swapped first so the visible view fills the layout.
     */
    private void setGlobalLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean expandedViewVisible = isExpandedViewVisible();
                boolean minimizedViewVisible = isMinimizedViewVisible();
                VmLog.i(TAG, "onGlobalLayout :: expandedViewVisible = " + expandedViewVisible + ", minimizedViewVisible = " + minimizedViewVisible, showLog);

                if (expandedViewVisible && minimizedViewVisible) {
                    postLayoutInitRunnable();
                } else if (minimizedViewVisible) {
                    //swap children
                    swapLayout();
                    postLayoutInitRunnable();
                }
            }
        });
    }

    /**
     * Does nothing unless the minimized view is visible. It swaps the role tags, then re-resolves
     * and resizes both views, so afterward expandedView and minimizedView hold each other's former
     * objects.
     */
    public void swapLayout() {
        if (isMinimizedViewVisible()) {
            clearTags();
            expandedView.setTag(MINIMIZED_VIEW_TAG);
            minimizedView.setTag(EXPANDED_VIEW_TAG);
            refreshLayout();
        }
    }

    /**
     * Re-reads the role tags and resizes both children; it does not rebuild the drag rects.
     */
    public void refreshLayout() {
        layoutMinimizedExpandedViews();
    }

    private void layoutMinimizedExpandedViews() {
        initExpandedView();
        initMinimizedView();
        calculateMinimizedViewSize(expandedView, minimizedView);
    }

    /**
     * Order matters. The minimized view's size must be read before the corner rects are built, and
     * initQuadrantMinimizedViewCenters leaves minimizedViewHitRect at the top-left corner, so it
     * is read back from the view afterwards. Clearing layoutChanged last turns on touch
     * interception.
     */
    private void initRects() {
        VmLog.e(TAG, "initRects() :: called, layoutChanged : " + layoutChanged, showLog);
        if (layoutChanged) {
            calculateExpandedViewRect();
            calculateMinimizedViewRect();
            initQuadrantRects();
            initQuadrantMinimizedViewCenters();
            calculateMinimizedViewRect();
            VmLog.i(TAG, "initRects = minimizedViewHitRect :: " + minimizedViewHitRect, showLog);
            layoutChanged = false;
        }
    }

    /**
     * Hit rect in this layout's coordinates, the same space as the touch events this layout
     * receives.
     */
    private void calculateExpandedViewRect() {
        expandedView.getHitRect(presentationHitRect);
        VmLog.i(TAG, "presentationHitRect :: " + presentationHitRect, showLog);
    }

    /**
     * Example: a presentationHitRect of (0, 0, 1080, 1920) has midpoint (540, 960), giving
     * QUADRANT_1 (540, 0, 1080, 960), QUADRANT_2 (540, 960, 1080, 1920), QUADRANT_3 (0, 960, 540,
     * 1920) and QUADRANT_4 (0, 0, 540, 960). The exact center is truncated to whole pixels.
     */
    private void initQuadrantRects() {
        if (quadrantRects == null) {
            quadrantRects = new ArrayList<>(4);
        }

        quadrantRects.clear();
        Point midPoint = new Point((int) presentationHitRect.exactCenterX(), (int) presentationHitRect.exactCenterY());

        //quadrant 1
        quadrantRects.add(new Rect(midPoint.x, presentationHitRect.top, presentationHitRect.right, midPoint.y));
        //quadrant 2
        quadrantRects.add(new Rect(midPoint.x, midPoint.y, presentationHitRect.right, presentationHitRect.bottom));
        //quadrant 3
        quadrantRects.add(new Rect(presentationHitRect.left, midPoint.y, midPoint.x, presentationHitRect.bottom));
        //quadrant 4
        quadrantRects.add(new Rect(presentationHitRect.left, presentationHitRect.top, midPoint.x, midPoint.y));

        VmLog.i(TAG, "quadrantRects :: " + quadrantRects, showLog);
    }

    /**
     * Only the width and height of minimizedViewHitRect are read; each corner position is written
     * into it and then copied into the list. Example: a 640 by 480 view in (0, 0, 1080, 1920)
     * gives top right (440, 0, 1080, 480), bottom right (440, 1440, 1080, 1920), bottom left (0,
     * 1440, 640, 1920) and top left (0, 0, 640, 480).
     */
    private void initQuadrantMinimizedViewCenters() {
        if (quadrantMinimizedViewRects == null) {
            quadrantMinimizedViewRects = new ArrayList<>(4);
        }

        quadrantMinimizedViewRects.clear();

        int minimizedViewWidth = minimizedViewHitRect.width();
        int minimizedViewHeight = minimizedViewHitRect.height();
        VmLog.e(TAG, "Quadrants minimizedViewWidth :: " + minimizedViewWidth + ", minimizedViewHeight :: " + minimizedViewHeight, showLog);

        //Top Right
        minimizedViewHitRect.set(
                presentationHitRect.right - minimizedViewWidth,
                presentationHitRect.top,
                presentationHitRect.right,
                presentationHitRect.top + minimizedViewHeight);

        quadrantMinimizedViewRects.add(new Rect(minimizedViewHitRect));

        //Bottom Right
        minimizedViewHitRect.set(
                presentationHitRect.right - minimizedViewWidth,
                presentationHitRect.bottom - minimizedViewHeight,
                presentationHitRect.right,
                presentationHitRect.bottom);
        quadrantMinimizedViewRects.add(new Rect(minimizedViewHitRect));

        //Bottom Left
        minimizedViewHitRect.set(
                presentationHitRect.left,
                presentationHitRect.bottom - minimizedViewHeight,
                presentationHitRect.left + minimizedViewWidth,
                presentationHitRect.bottom);
        quadrantMinimizedViewRects.add(new Rect(minimizedViewHitRect));

        //Top Left
        minimizedViewHitRect.set(
                presentationHitRect.left,
                presentationHitRect.top,
                presentationHitRect.left + minimizedViewWidth,
                presentationHitRect.top + minimizedViewHeight);
        quadrantMinimizedViewRects.add(new Rect(minimizedViewHitRect));

        VmLog.e(TAG, "Quadrants :: " + quadrantMinimizedViewRects, showLog);
    }

    /**
     * getHitRect includes the view's translation, so after setX or setY this gives the on-screen
     * position.
     */
    private void calculateMinimizedViewRect() {
        minimizedView.getHitRect(minimizedViewHitRect);
        VmLog.i(TAG, "calculateMinimizedViewRect :: " + minimizedViewHitRect, showLog);
    }

    /**
     * Truncates the exact center to whole pixels.
     */
    private void calculateMinimizedViewRectCenter(Rect rect) {
        minimizedViewCenter.set((int) rect.exactCenterX(), (int) rect.exactCenterY());
        VmLog.i(TAG, "minimizedViewCenter :: " + minimizedViewCenter, showLog);
    }

    /**
     * Matches by view id among direct children only.
     */
    private boolean isChildView(View view) {
        View childView;
        for (int i = 0; i < getChildCount(); i++) {
            childView = getChildAt(i);
            if (view.getId() == childView.getId())
                return true;
        }

        return false;
    }

    /**
     * The field is cleared first, so if no child has the tag it stays null; the first tagged child
     * in index order wins.
     */
    private void initMinimizedView() {
        minimizedView = null;
        View childView;
        Object tag;
        for (int i = 0; i < getChildCount(); i++) {
            childView = getChildAt(i);
            tag = childView.getTag();
            if (tag instanceof String && tag.equals(MINIMIZED_VIEW_TAG)) {
                minimizedView = childView;
                break;
            }
        }
    }

    /**
     * Same lookup as initMinimizedView: the field is cleared first and the first child tagged as
     * expanded wins.
     */
    private void initExpandedView() {
        expandedView = null;
        View childView;
        Object tag;
        for (int i = 0; i < getChildCount(); i++) {
            childView = getChildAt(i);
            tag = childView.getTag();
            if (tag instanceof String && tag.equals(EXPANDED_VIEW_TAG)) {
                expandedView = childView;
                break;
            }
        }
    }

    /**
     * Gives viewToExpand the exact size of this layout at (0, 0). viewToMinimize gets a 4:3 box
     * whose height is a quarter of this layout's height, placed where viewToExpand was and given a
     * positive Z. Example: a 1080 by 1920 layout gives height 1920 / 2 * 0.5 = 480 and width (480
     * / 3) * 4 = 640. Nothing happens when either view is null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void calculateMinimizedViewSize(View viewToExpand, View viewToMinimize) {
        if (viewToExpand != null && viewToMinimize != null) {
            float viewToMinimizeWidth = getWidth();
            float viewToMinimizeHeight = getHeight();

            //Getting half parent's width, height
            viewToMinimizeHeight /= 2;
            viewToMinimizeWidth /= 2;

            //Applying scaling factor to half of parent's width, height
            viewToMinimizeWidth *= MINIMIZED_SCALE_WIDTH;
            viewToMinimizeHeight *= MINIMIZED_SCALE_HEIGHT;
            // Replaces the scaled width with one derived from the height, so the box stays 4:3
            // whatever the parent's shape.
            viewToMinimizeWidth = getAspectRatioAppliedWidth((int) viewToMinimizeHeight);

            // Read before viewToExpand is moved to the origin. Right after a swap this is the
            // former minimized view's position, so the newly minimized view appears in the same
            // corner.
            int x = (int) viewToExpand.getX();
            int y = (int) viewToExpand.getY();

            float z = elevationInPixels;

            if (lollipopOrAbove) {
                z = viewToExpand.getElevation();
            }

            // The MATCH_PARENT values are overwritten with this layout's exact pixel size.
            FrameLayout.LayoutParams viewToExpandLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            viewToExpandLayoutParams.width = getWidth();
            viewToExpandLayoutParams.height = getHeight();
            viewToExpand.setLayoutParams(viewToExpandLayoutParams);
            viewToExpand.setX(0);
            viewToExpand.setY(0);

            if (lollipopOrAbove) {
                // The expanded view takes this layout's own Z.
                viewToExpand.setZ(getZ());
                VmLog.v(TAG, "Elevation Parent's Left() :: " + getLeft() + ", Top() :" + getTop() + ", getZ:" + getZ(), showLog);
                VmLog.i(TAG, "Elevation viewToExpandLayoutParams.width :: " + viewToExpandLayoutParams.width + ", viewToExpandLayoutParams.height :: " + viewToExpandLayoutParams.height, showLog);
            } else {
                float parentZ = ViewCompat.getZ(PresentationFrameLayout.this);
                ViewCompat.setZ(viewToExpand, parentZ);
                VmLog.v(TAG, "Elevation Parent's Left() :: " + getLeft() + ", Top() :" + getTop() + ", parentZ:" + parentZ, showLog);
            }

            LayoutParams viewToMinimizeLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            viewToMinimizeLayoutParams.width = (int) viewToMinimizeWidth;
            viewToMinimizeLayoutParams.height = (int) viewToMinimizeHeight;
            viewToMinimize.setLayoutParams(viewToMinimizeLayoutParams);


            if (minimizedViewBackgroundResource >= 0) {
                viewToMinimize.setBackgroundResource(minimizedViewBackgroundResource);
            }
            viewToMinimize.setX(x);
            viewToMinimize.setY(y);

            // Falls back to the default elevation when the expanded view has none
            float aboveLollipopZ = (z > 0) ? z : elevationInPixels;
            if (lollipopOrAbove) {
                viewToMinimize.setZ(aboveLollipopZ);
            } else {
                ViewCompat.setZ(viewToMinimize, aboveLollipopZ);
            }
            VmLog.v(TAG, "Elevation oldLeft :: " + x + ", oldTop :" + y + ", oldZ:" + aboveLollipopZ, showLog);
            VmLog.i(TAG, "Elevation viewToMinimizeLayoutParams.width :: " + viewToMinimizeLayoutParams.width + ", viewToMinimizeLayoutParams.height :: " + viewToMinimizeLayoutParams.height, showLog);
            VmLog.i(TAG, "viewToMinimize visibility ::" + viewToMinimize.getVisibility(), showLog);

            // Only the expanded view stays enabled; this layout handles taps on the minimized view
            // through onInterceptTouchEvent and onSingleTapUp.
            viewToExpand.setEnabled(true);
            viewToMinimize.setEnabled(false);
        }
    }

    /**
     * The division happens before the multiplication, so 500 gives 166 * 4 = 664 rather than 666;
     * zero or negative heights give 0.
     */
    private int getAspectRatioAppliedWidth(int height) {
        if (height > 0)
            return (height / 3) * 4;
        else
            return 0;
    }

    private void executeMinimizedViewClick() {
        if (minimizedViewClickListener != null) {
            minimizedViewClickListener.onMinimizedViewClicked(minimizedView, expandedView);
        }
    }

    /**
     * Every event goes through the detector first. ACTION_UP is always consumed. If the detector
     * did not handle it, as when a drag is released without a fling, and a drag was in progress,
     * the view snaps to its quadrant. The drag flag is cleared in every case.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean gestureHandled = minimizedViewGestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            VmLog.i(TAG, "gestureHandled : " + gestureHandled + ", oldPointerPosition :" + oldPointerPosition, showLog);
            if (!gestureHandled && oldPointerPosition != null) {
                determineQuadrant();
            }
            oldPointerPosition = null;
            return true;
        }

        return gestureHandled;
    }

    /**
     * Event coordinates are relative to this layout, the same space as the hit rects.
     */
    private void onMove(MotionEvent event) {
        int currX = (int) event.getX();
        int currY = (int) event.getY();
        VmLog.v(TAG, "currX : " + currX + ", currY : " + currY, showLog);
        moveToNewPositionRect(currX, currY);
    }

    private void onTouch(MotionEvent event) {
        int currX = (int) event.getX();
        int currY = (int) event.getY();
        VmLog.v(TAG, "currX : " + currX + ", currY : " + currY, showLog);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                VmLog.i(TAG, "ACTION_DOWN", showLog);
                break;
            case MotionEvent.ACTION_MOVE:
                VmLog.i(TAG, "ACTION_MOVE", showLog);
                moveToNewPositionRect(currX, currY);
                break;
            case MotionEvent.ACTION_UP:
                VmLog.i(TAG, "ACTION_UP", showLog);
                determineQuadrant();
                break;
            case MotionEvent.ACTION_CANCEL:
                VmLog.i(TAG, "ACTION_CANCEL", showLog);
                break;
        }
    }

    /**
     * Rereads the on-screen bounds, moves the rect's center to the pointer while keeping the rect
     * inside presentationHitRect, then applies the rect to the view, which rereads it.
     */
    private void moveToNewPositionRect(int currX, int currY) {
        calculateMinimizedViewRect();
        calculateMovedMinimizedViewRect(currX, currY);

        setMinimizedViewRelativeLayoutPosition(minimizedViewHitRect);
    }

    /**
     * Used when a drag or fling ends; the quadrant comes from the view's current center, not from
     * the pointer.
     */
    private void determineQuadrant() {
        calculateMinimizedViewRectCenter(minimizedViewHitRect);
        MinimizedViewQuadrant minimizedViewQuadrant = getQuadrantForPosition(minimizedViewCenter);
        translateToQuadrant(minimizedViewHitRect, minimizedViewQuadrant);
    }

    /**
     * Snaps to the given quadrant wherever the view currently is; the layout runnable uses this to
     * keep the current corner.
     */
    private void initializeToQuadrant(MinimizedViewQuadrant minimizedViewQuadrant) {
        calculateMinimizedViewRectCenter(minimizedViewHitRect);
        translateToQuadrant(minimizedViewHitRect, minimizedViewQuadrant);
    }

    /**
     * Checks quadrants 1 to 4 in order. Rect.contains includes the left and top edges and excludes
     * the right and bottom edges. A center on the vertical midline therefore goes to 1 or 2, one
     * on the horizontal midline goes to 2 or 3, and one outside presentationHitRect falls back to
     * QUADRANT_2.
     */
    private MinimizedViewQuadrant getQuadrantForPosition(Point minimizedViewCenter) {
        if (quadrantRects.get(0).contains(minimizedViewCenter.x, minimizedViewCenter.y)) {
            return MinimizedViewQuadrant.QUADRANT_1;
        } else if (quadrantRects.get(1).contains(minimizedViewCenter.x, minimizedViewCenter.y)) {
            return MinimizedViewQuadrant.QUADRANT_2;
        } else if (quadrantRects.get(2).contains(minimizedViewCenter.x, minimizedViewCenter.y)) {
            return MinimizedViewQuadrant.QUADRANT_3;
        } else if (quadrantRects.get(3).contains(minimizedViewCenter.x, minimizedViewCenter.y)) {
            return MinimizedViewQuadrant.QUADRANT_4;
        } else {
            return MinimizedViewQuadrant.QUADRANT_2; //default
        }
    }

    /**
     * Returns the stored list element itself, which callers here only read.
     */
    private Rect getMinimizedViewRectForQuadrant(MinimizedViewQuadrant quadrant) {
        switch (quadrant) {
            case QUADRANT_1:
                return quadrantMinimizedViewRects.get(0);
            case QUADRANT_2:
                return quadrantMinimizedViewRects.get(1);
            case QUADRANT_3:
                return quadrantMinimizedViewRects.get(2);
            case QUADRANT_4:
                return quadrantMinimizedViewRects.get(3);
            default:
                return quadrantMinimizedViewRects.get(1);
        }
    }

    private Rect getQuadrantRectForMinimizedViewQuadrant(MinimizedViewQuadrant quadrant) {
        switch (quadrant) {
            case QUADRANT_1:
                return quadrantRects.get(0);
            case QUADRANT_2:
                return quadrantRects.get(1);
            case QUADRANT_3:
                return quadrantRects.get(2);
            case QUADRANT_4:
                return quadrantRects.get(3);
            default:
                return quadrantRects.get(1);
        }
    }

    /**
     * Animates the translation by the gap between the current and target top-left corners over 100
     * ms; for example, current left 300 and target 440 give translationXBy(140). When the
     * animation ends, the absolute position is set from the target rect and the hit rect is
     * reread.
     */
    private void translateToQuadrant(Rect currentRect, final MinimizedViewQuadrant quadrant) {
        final Rect targetQuadrantMinimizedViewRect = getMinimizedViewRectForQuadrant(quadrant);
        minimizedView.animate().setInterpolator(viewInterpolator)
                .translationXBy(targetQuadrantMinimizedViewRect.left - currentRect.left)
                .translationYBy(targetQuadrantMinimizedViewRect.top - currentRect.top)
                .setDuration(100L)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setMinimizedViewRelativeLayoutPosition(targetQuadrantMinimizedViewRect);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

        // Recorded before the animation ends, so a layout during the animation snaps toward the
        // new corner.
        currentMinimizedViewQuadrant = quadrant;
    }

    private void calculateMovedMinimizedViewFixedPathRect(int currX, int currY) {
        MinimizedViewQuadrant currentQuadrant = currentMinimizedViewQuadrant;
        Rect minimizedViewRect = getMinimizedViewRectForQuadrant(currentQuadrant);
        Point quadrantStart = new Point();
        Point quadrantEnd = new Point();
        Rect targetQuadrantRect = null;

        switch (currentQuadrant) {
            case QUADRANT_1:
                quadrantStart.x = minimizedViewRect.right;
                quadrantStart.y = minimizedViewRect.top;
                targetQuadrantRect = getQuadrantRectForMinimizedViewQuadrant(MinimizedViewQuadrant.QUADRANT_3);
                quadrantEnd.x = targetQuadrantRect.left;
                quadrantEnd.y = targetQuadrantRect.bottom;
                break;
            case QUADRANT_2:
                quadrantStart.x = minimizedViewRect.right;
                quadrantStart.y = minimizedViewRect.bottom;
                targetQuadrantRect = getQuadrantRectForMinimizedViewQuadrant(MinimizedViewQuadrant.QUADRANT_4);
                quadrantEnd.x = targetQuadrantRect.left;
                quadrantEnd.y = targetQuadrantRect.top;
                break;
            case QUADRANT_3:
                quadrantStart.x = minimizedViewRect.left;
                quadrantStart.y = minimizedViewRect.bottom;
                targetQuadrantRect = getQuadrantRectForMinimizedViewQuadrant(MinimizedViewQuadrant.QUADRANT_1);
                quadrantEnd.x = targetQuadrantRect.right;
                quadrantEnd.y = targetQuadrantRect.top;
                break;
            case QUADRANT_4:
                quadrantStart.x = minimizedViewRect.left;
                quadrantStart.y = minimizedViewRect.top;
                targetQuadrantRect = getQuadrantRectForMinimizedViewQuadrant(MinimizedViewQuadrant.QUADRANT_2);
                quadrantEnd.x = targetQuadrantRect.right;
                quadrantEnd.y = targetQuadrantRect.bottom;
                break;
        }

        double currDistanceFromQuadrantEnd = Math.hypot((currX - quadrantStart.x), (currY - quadrantStart.y));
        Point diagonalPoint = findPointOnLine(quadrantStart, quadrantEnd, currDistanceFromQuadrantEnd);
        VmLog.v(TAG, "currDistanceFromQuadrantEnd :: " + currDistanceFromQuadrantEnd + ", diagonalPoint :: " + diagonalPoint, showLog);

        double angleBetweenTwoPointsWithFixedPointInDegrees = angleBetweenTwoPointsWithFixedPointInDegrees(currX, currY, quadrantEnd, quadrantStart);
        VmLog.i(TAG, "angle:" + angleBetweenTwoPointsWithFixedPointInDegrees + " = (" + currX + ", " + currY + "), (" + quadrantEnd + "), (" + quadrantStart + ")", showLog);


        Point edgeLinePoint = findPointOnLine(quadrantStart,
                getQuadrantStartPointFromQuadEnd(angleBetweenTwoPointsWithFixedPointInDegrees, currentQuadrant),
                currDistanceFromQuadrantEnd);
        VmLog.v(TAG, "currDistanceFromQuadrantEnd :: " + currDistanceFromQuadrantEnd + ", edgeLinePoint :: " + edgeLinePoint, showLog);

        Point shortestDistancePoint = shortestDistancePoint(currX, currY, diagonalPoint, edgeLinePoint);
        VmLog.v(TAG, "shortestDistancePoint :: " + shortestDistancePoint, showLog);

        adjustEdgeCasesForPoint(shortestDistancePoint);
        relocateRectCenterToPoint(minimizedViewHitRect, shortestDistancePoint);

        VmLog.i(TAG, "Relocated minimizedViewHitRect :: " + minimizedViewHitRect + ", W:" + minimizedViewHitRect.width() + ", H:" + minimizedViewHitRect.height(), showLog);
    }

    private void relocateRectCenterToPoint(Rect rectToRelocate, Point pointToReLocateTo) {
        int rectHalfWidth = (rectToRelocate.width() / 2);
        int rectHalfHeight = (rectToRelocate.height() / 2);

        rectToRelocate.set(
                (pointToReLocateTo.x - rectHalfWidth),
                (pointToReLocateTo.y - rectHalfHeight),
                (pointToReLocateTo.x + rectHalfWidth),
                (pointToReLocateTo.y + rectHalfHeight));
    }

    /**
     * Picks a corner of the presentation rect for the given quadrant, depending on the sign of the angle.
     */
    private Point getQuadrantStartPointFromQuadEnd(double angleWithFixedPoint, MinimizedViewQuadrant currentQuadrant) {
        Point quadrantEnd = new Point();

        if (angleWithFixedPoint < 0) {
            switch (currentQuadrant) {
                case QUADRANT_1:
                    quadrantEnd.set(presentationHitRect.right, presentationHitRect.bottom);
                    break;
                case QUADRANT_2:
                    quadrantEnd.set(presentationHitRect.left, presentationHitRect.bottom);
                    break;
                case QUADRANT_3:
                    quadrantEnd.set(presentationHitRect.left, presentationHitRect.top);
                    break;
                case QUADRANT_4:
                    quadrantEnd.set(presentationHitRect.right, presentationHitRect.top);
                    break;
            }
        } else {
            switch (currentQuadrant) {
                case QUADRANT_1:
                    quadrantEnd.set(presentationHitRect.left, presentationHitRect.top);
                    break;
                case QUADRANT_2:
                    quadrantEnd.set(presentationHitRect.right, presentationHitRect.top);
                    break;
                case QUADRANT_3:
                    quadrantEnd.set(presentationHitRect.right, presentationHitRect.bottom);
                    break;
                case QUADRANT_4:
                    quadrantEnd.set(presentationHitRect.left, presentationHitRect.bottom);
                    break;
            }
        }
        return quadrantEnd;
    }

    private Point findPointOnLine(Point linePoint1, Point linePoint2, double distFromLinePoint1) {
        double lineDistance = Math.hypot((linePoint2.x - linePoint1.x), (linePoint2.y - linePoint1.y));
        VmLog.e(TAG, "lineDistance :: " + lineDistance, showLog);

        double percentageX = distFromLinePoint1 / lineDistance;

        return new Point((int) (((1 - percentageX) * linePoint1.x) + (percentageX * linePoint2.x)),
                (int) (((1 - percentageX) * linePoint1.y) + (percentageX * linePoint2.y)));
    }

    private Point shortestDistancePoint(int currX, int currY, Point point1, Point point2) {
        double distanceFromDiagonal = Math.hypot((point1.x - currX), (point1.y - currY));
        double distanceFromEdge = Math.hypot((point2.x - currX), (point2.y - currY));

        VmLog.i(TAG, "distanceFromDiagonal :: " + distanceFromDiagonal + ", distanceFromEdge :: " + distanceFromEdge, showLog);

        if (distanceFromDiagonal < distanceFromEdge) {
            return point1;
        } else {
            return point2;
        }
    }

    private double angleBetweenTwoPointsWithFixedPointInDegrees(double pointX, double pointY, Point centerPoint, Point fixedPoint) {
        double angle1 = Math.atan2(pointY - fixedPoint.y, pointX - fixedPoint.x);
        double angle2 = Math.atan2(centerPoint.y - fixedPoint.y, centerPoint.x - fixedPoint.x);

        return angle1 - angle2;
    }

    /**
     * Shifts the rect so its center lands on the pointer. Example: rect (440, 1440, 1080, 1920)
     * has center (760, 1680), so a pointer at (700, 1500) gives a shift of (-60, -180) before
     * clamping.
     */
    private void calculateMovedMinimizedViewRect(int currX, int currY) {
        int centerDx = currX - (int) minimizedViewHitRect.exactCenterX();
        int centerDy = currY - (int) minimizedViewHitRect.exactCenterY();
        VmLog.i(TAG, "centerDx :: " + centerDx + ", centerDy :: " + centerDy, showLog);
        Point centerDiff = new Point(centerDx, centerDy);
        adjustEdgeCasesForCenterDiff(centerDiff);

        minimizedViewHitRect.offset(centerDiff.x, centerDiff.y);

        VmLog.i(TAG, "Relocated minimizedViewHitRect :: " + minimizedViewHitRect + ", W:" + minimizedViewHitRect.width() + ", H:" + minimizedViewHitRect.height(), showLog);
    }

    private void adjustEdgeCasesForPoint(Point point) {
        int mWidth = (minimizedViewHitRect.width() / 2);
        int mHeight = (minimizedViewHitRect.height() / 2);


        //Left Out Side
        if (point.x - mWidth < presentationHitRect.left) {
            point.x = presentationHitRect.left + mWidth;
        }

        //Top Out Side
        if (point.y - mHeight < presentationHitRect.top) {
            point.y = (presentationHitRect.top + mHeight);
        }

        //Right Out Side
        if (point.x + mWidth > presentationHitRect.right) {
            point.x = (presentationHitRect.right - mWidth);
        }

        //Bottom Out Side
        if (point.y + mHeight > presentationHitRect.bottom) {
            point.y = presentationHitRect.bottom - mHeight;
        }
    }

    /**
     * Shrinks the shift so the moved rect stays inside presentationHitRect. The right and bottom
     * checks run after the left and top ones, so they win when the rect is larger than the bounds.
     * Example: rect left 20, bounds left 0 and dx -50 give dx -20.
     */
    private void adjustEdgeCasesForCenterDiff(Point centerDiff) {
        //Left Out Side
        if (minimizedViewHitRect.left + centerDiff.x < presentationHitRect.left) {
            centerDiff.x = (presentationHitRect.left - minimizedViewHitRect.left);
        }

        //Top Out Side
        if (minimizedViewHitRect.top + centerDiff.y < presentationHitRect.top) {
            centerDiff.y = (presentationHitRect.top - minimizedViewHitRect.top);
        }

        //Right Out Side
        if (minimizedViewHitRect.right + centerDiff.x > presentationHitRect.right) {
            centerDiff.x = (presentationHitRect.right - minimizedViewHitRect.right);
        }

        //Bottom Out Side
        if (minimizedViewHitRect.bottom + centerDiff.y > presentationHitRect.bottom) {
            centerDiff.y = presentationHitRect.bottom - minimizedViewHitRect.bottom;
        }

        VmLog.i(TAG, "Adjusted centerDx :: " + centerDiff.x + ", centerDy :: " + centerDiff.y, showLog);
    }

    /**
     * Reuses one Point across gestures.
     */
    private void assignOldPointerLocation(int x, int y) {
        if (oldPointerPosition == null)
            oldPointerPosition = new Point();

        oldPointerPosition.set(x, y);
    }

    /**
     * setX and setY set the translation so the view's visible top-left matches the rect; the hit
     * rect is then reread so it mirrors the view.
     */
    private void setMinimizedViewRelativeLayoutPosition(Rect rect) {
        minimizedView.setX(rect.left);
        minimizedView.setY(rect.top);
        calculateMinimizedViewRect();
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE are treated as hidden, as is a null view.
     */
    private boolean isExpandedViewVisible() {
        return expandedView != null && expandedView.getVisibility() == View.VISIBLE;
    }

    private boolean isMinimizedViewVisible() {
        return minimizedView != null && minimizedView.getVisibility() == View.VISIBLE;
    }

    /**
     * Until initRects has run, the children get every touch. After that, a down inside the visible
     * minimized view is taken from the children and records the drag start, so the rest of that
     * gesture reaches onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (layoutChanged) //because minimized view calculation isn't initialized
            return false;

        boolean isDownEventInMinimizedViewRect = isMinimizedViewVisible() && isDownEventInRect(minimizedViewHitRect, ev);

        if (isDownEventInMinimizedViewRect) {
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Only ACTION_DOWN can match, so later events of a gesture never re-record the pointer; a hit
     * stores the position that marks the drag as active.
     */
    private boolean isDownEventInRect(Rect rect, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int currX = (int) event.getX();
            int currY = (int) event.getY();
            boolean eventInRect = rect != null && rect.contains(currX, currY);

            if (eventInRect) {
                assignOldPointerLocation(currX, currY);
                VmLog.w(TAG, "currX:" + currX + ", currY:" + currY + ", minimizedViewHitRect :: " + minimizedViewHitRect, showLog);
            }

            return eventInRect;
        }

        return false;
    }

    /**
     * Unlike isDownEventInRect, any action matches and nothing is recorded; a null rect or event
     * gives false.
     */
    private boolean isEventInRect(Rect rect, MotionEvent event) {
        return (rect != null && event != null) &&
                rect.contains((int) event.getX(), (int) event.getY());
    }
}
