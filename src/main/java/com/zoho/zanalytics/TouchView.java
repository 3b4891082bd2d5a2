/*
 * A drawing view that lets the user mark up a screenshot with blurred rectangles, blue scribbles
 * and blue arrows. The first onDraw after layout scales the current ShakeForFeedbackActivity's
 * thumbnail and screenshot to the view size, builds a blurred bitmap from the thumbnail, and makes
 * a mutable copy of the screenshot. onTouchEvent records gestures for the current editState into
 * blurRects, scribblePoints and arrowPaths, then calls invalidate. Every later onDraw repaints
 * from those records: the screenshot, the blurred rectangles, the scribbles, the arrow being
 * dragged, then the stored arrows. Touches in BLUR mode need that first draw to have run, because
 * blurPaint and the bitmaps are created there.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class TouchView extends View {

    /**
     * Chooses which branch of onTouchEvent handles a gesture; a new view starts in SCRIBBLE.
     */
    enum EDIT_STATE {
        BLUR, SCRIBBLE, ARROW;
    }

    /**
     * STARTED is set by a single-finger down and turned into DRAWING by the next onDraw, which
     * fixes the start point. FINISHED is set on lift or when a second pointer is seen.
     */
    enum ARROW_DRAW_STATE {
        NONE, STARTED, DRAWING, FINISHED;
    }

    EDIT_STATE editState = EDIT_STATE.SCRIBBLE;
    int brushSize = 10;
    /**
     * Copied into each paint in the constructor, so changing it later does not affect those
     * paints.
     */
    float strokeWidth = 15;

    Paint redPaint, bluePaint;
    Path redPath, bluePath;

    //Arrow edit params ------------------------

    Path arrowPath;
    /**
     * arrowFillPaint draws the arrow while it is dragged; arrowPaint draws stored arrows and is
     * recoloured for each colour key.
     */
    Paint arrowFillPaint, arrowPaint;
    /**
     * Latest single-finger position in ARROW mode, updated only while the arrow is DRAWING.
     */
    float currentTouchX, currentTouchY;
    /**
     * Distance from the arrow start to the finger, truncated to whole pixels.
     */
    float arrowLength;
    /**
     * Anchor and rotation centre of the arrow, captured by onDraw on the STARTED to DRAWING step.
     */
    float arrowStartX;
    float arrowStartY;
    int arrowSize = 10;
    /**
     * Blur-mode touch position with the draw offset subtracted.
     */
    int touchDownX = -100, touchDownY = -100;

    //----------------------------------------------------------
    Paint fillPaint;

    //View Params
    float offsetX, offsetY;

    int paddingSize = 10;
    ArrayList<Path> paths;
    /**
     * Colour to list of strokes, each stroke being its points in touch order; this code files
     * every stroke under Color.BLUE.
     */
    HashMap<Integer, ArrayList<ArrayList<Point>>> scribblePoints;
    /**
     * Colour to list of groups of finished arrow paths; each arrow lift adds one group holding one
     * path.
     */
    HashMap<Integer, ArrayList<ArrayList<Path>>> arrowPaths;
    /**
     * Gets one Color.BLUE entry for each scribble stroke started.
     */
    ArrayList<Integer> scribbleColors;
    ArrayList<Integer> arrowColors;
    ArrayList<Integer> blurColors;
    ArrayList<Integer> redoArrowColors;
    /**
     * keySet returns a live view of the map, so these sets follow later puts without being
     * reassigned.
     */
    Set<Integer> scribbleColorSet;
    Set<Integer> arrowColorSet;
    HashMap<Integer, ArrayList<ArrayList<Point>>> redoScribblePoints;
    HashMap<Integer, ArrayList<ArrayList<Path>>> redoArrowPaths;

    /**
     * One entry per recorded edit, in order: SCRIBBLE on each scribble down, BLUR on each blur
     * lift, ARROW on each single-finger arrow lift.
     */
    ArrayList<EDIT_STATE> editHistory;
    ArrayList<EDIT_STATE> redoHistory;


    ArrayList<Rect> redoBlurRects;

    Path scribblePath;
    Context context;
    /**
     * Zero until the first onDraw setup stores the real size. Blur rectangles are also clamped to
     * these bounds.
     */
    int viewWidth;
    int viewHeight;

    //Blur params ----------------------------------------

    Bitmap originalBitmap, blurredBitmap, editBitmap;

    /**
     * Its shader samples blurredBitmap at the same screen coordinates, so the rectangle being
     * dragged shows the blurred image beneath it.
     */
    Paint blurPaint;
    /**
     * Rectangle being dragged in BLUR mode; on lift this object goes into blurRects and a fresh
     * Rect takes its place.
     */
    Rect blurRect;
    Shader blurShader;
    int blurStartX, blurStartY;
    /**
     * Scratch buffer, reallocated for each stored rectangle on each frame.
     */
    int[] pixelBuffer;
    Rect currentBlurRect;

    //-----------------------------------------------------

    ArrayList<Rect> blurRects;


    /**
     * Progress of the arrow gesture shared between onTouchEvent and onDraw.
     */
    ARROW_DRAW_STATE arrowState = ARROW_DRAW_STATE.NONE;

    /**
     * Width and height read here are normally 0 before layout, which keeps the setup branch in
     * onDraw enabled.
     */
    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        viewWidth = getWidth();
        viewHeight = getHeight();


        // Empty until a blur gesture sets its corners.
        blurRect = new Rect(0, 0, 0, 0);


        redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setColor(Color.RED);
        redPaint.setAntiAlias(true);
        redPaint.setStrokeWidth(strokeWidth);
        redPaint.setStyle(Paint.Style.STROKE);
        redPaint.setStrokeJoin(Paint.Join.ROUND);
        redPath = new Path();


        bluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bluePaint.setColor(Color.BLUE);
        bluePaint.setAntiAlias(true);
        bluePaint.setStrokeWidth(strokeWidth);
        bluePaint.setStyle(Paint.Style.STROKE);
        bluePaint.setStrokeJoin(Paint.Join.ROUND);
        bluePath = new Path();
        arrowPath = new Path();
        arrowFillPaint = new Paint();
        arrowFillPaint.setColor(Color.BLUE);
        // An alpha of 100 out of 255 makes the dragged arrow translucent.
        arrowFillPaint.setAlpha(100);
        arrowFillPaint.setDither(true);
        arrowFillPaint.setStyle(Paint.Style.FILL);
        arrowFillPaint.setStrokeJoin(Paint.Join.ROUND);
        arrowFillPaint.setStrokeCap(Paint.Cap.ROUND);
        arrowFillPaint.setStrokeWidth(strokeWidth);
        arrowPaint = new Paint();
        arrowPaint.setColor(Color.BLUE);
        arrowPaint.setAlpha(100);
        arrowPaint.setAntiAlias(true);
        arrowPaint.setDither(true);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setStrokeJoin(Paint.Join.ROUND);
        arrowPaint.setStrokeCap(Paint.Cap.ROUND);
        arrowPaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint();
        fillPaint.setColor(Color.BLUE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);

        scribblePath = new Path();
        paths = new ArrayList<>();
        scribblePoints = new HashMap<>();
        arrowPaths = new HashMap<>();
        scribbleColors = new ArrayList<>();
        arrowColors = new ArrayList<>();
        blurColors = new ArrayList<>();

        redoArrowColors = new ArrayList<>();


        // Takes live key views of the freshly created maps.
        scribbleColorSet = scribblePoints.keySet();
        arrowColorSet = arrowPaths.keySet();

        redoScribblePoints = new HashMap<>();
        redoArrowPaths = new HashMap<>();
        editHistory = new ArrayList<EDIT_STATE>();
        redoHistory = new ArrayList<EDIT_STATE>();
        blurRects = new ArrayList<Rect>();
        redoBlurRects = new ArrayList<Rect>();
    }

    /**
     * A MOVE event batches the samples recorded since the last one; replaying them before the
     * current point keeps fast strokes from skipping. Each point goes to the newest blue stroke,
     * and the view is redrawn once.
     */
    private void addHistoricalPoints(MotionEvent motionEvent) {
        int historySize = motionEvent.getHistorySize();
        for (int j = 0; j < historySize; j++) {
            addPoint(new Point((int) motionEvent.getHistoricalX(j), (int) motionEvent.getHistoricalY(j)), Color.BLUE);
        }
        addPoint(new Point((int) motionEvent.getX(), (int) motionEvent.getY()), Color.BLUE);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Because && binds tighter than ||, setup is skipped when both sizes are known, when
        // context is null, or when the activity's thumbnail is null. After it runs, the stored
        // size is nonzero, so it runs once per view. The cast requires the current app activity to
        // be a ShakeForFeedbackActivity.
        if ((viewWidth != 0 && viewHeight != 0 || context == null || ((ShakeForFeedbackActivity) Utils.getAppActivity()).thumbnail == null))
            ;
        else {
            viewWidth = getWidth();
            viewHeight = getHeight();


            Log.v("bitmap", "scaling");
            ((ShakeForFeedbackActivity) Utils.getAppActivity()).thumbnail = Bitmap.createScaledBitmap(((ShakeForFeedbackActivity) Utils.getAppActivity()).thumbnail, viewWidth, viewHeight, false);
            ((ShakeForFeedbackActivity) Utils.getAppActivity()).screenshot = Bitmap.createScaledBitmap(((ShakeForFeedbackActivity) Utils.getAppActivity()).screenshot, viewWidth, viewHeight, false);
            // RenderScript's blur intrinsic exists from API 17 (JELLY_BEAN_MR1); on older
            // platforms a solid black image replaces the blur.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                // Blur the thumbnail with RenderScript
                Bitmap thumbnail = ((ShakeForFeedbackActivity) Utils.getAppActivity()).thumbnail;
                Bitmap outBitmap;
                if (thumbnail == null) {
                    outBitmap = null;
                } else {
                    outBitmap = Bitmap.createBitmap(thumbnail);
                    RenderScript rs = RenderScript.create(getContext());
                    Allocation input = Allocation.createFromBitmap(rs, thumbnail);
                    Allocation output = Allocation.createFromBitmap(rs, outBitmap);
                    // U8_4 matches the four 8-bit channels of an ARGB_8888 bitmap. 25 is the
                    // largest radius this intrinsic accepts.
                    ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                    blur.setRadius(25.0f);
                    blur.setInput(input);
                    blur.forEach(output);
                    output.copyTo(outBitmap);
                    // Releases the native RenderScript objects as soon as the blurred pixels have
                    // been copied out.
                    input.destroy();
                    output.destroy();
                    blur.destroy();
                    rs.destroy();
                }
                blurredBitmap = outBitmap;

                blurShader = new BitmapShader(blurredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                blurPaint.setShader(blurShader);

            } else {
                blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                blurPaint.setColor(Color.BLACK);
                // A black bitmap of the view size makes the later pixel copies paint black
                // rectangles.
                blurredBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                blurredBitmap.eraseColor(Color.BLACK);
            }
            originalBitmap = ((ShakeForFeedbackActivity) Utils.getAppActivity()).screenshot;
            // Mutable copy, so setPixels can write blurred pixels into it.
            editBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        offsetX = offsetY = 0;
        // While a blur is being dragged editBitmap is shown. After a lift the original is drawn,
        // and editBitmap is rebuilt below.
        if (!blurApplied)
            canvas.drawBitmap(editBitmap, offsetX, offsetY, null);
        else {
            canvas.drawBitmap(originalBitmap, offsetX, offsetY, null);
        }
        if (blurApplied) {
            // editBitmap is rebuilt from the unblurred original on each frame, and every stored
            // rectangle is copied in again from blurredBitmap. Rectangle (10,20)-(110,70) gives
            // width 100 and height 50: a 100 by 50 block at (10,20) is read with row stride 100
            // into a buffer of 5010 ints.
            editBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            for (int i = 0; i < blurRects.size(); i++) {
                currentBlurRect = blurRects.get(i);
                pixelBuffer = new int[Math.abs(currentBlurRect.right - currentBlurRect.left) * Math.abs(currentBlurRect.bottom - currentBlurRect.top) + 10];
                blurredBitmap.getPixels(pixelBuffer, 0, Math.abs(currentBlurRect.right - currentBlurRect.left), currentBlurRect.left, currentBlurRect.top, Math.abs(currentBlurRect.right - currentBlurRect.left), Math.abs(currentBlurRect.bottom - currentBlurRect.top));
                editBitmap.setPixels(pixelBuffer, 0, Math.abs(currentBlurRect.right - currentBlurRect.left), currentBlurRect.left, currentBlurRect.top, Math.abs(currentBlurRect.right - currentBlurRect.left), Math.abs(currentBlurRect.bottom - currentBlurRect.top));

                // Each pass draws the whole editBitmap, so the last pass shows every rectangle
                // copied so far.
                canvas.drawBitmap(editBitmap, 0, 0, null);
            }

        }
        if (editState == EDIT_STATE.BLUR) {
            // Blurred preview of the rectangle being dragged.
            canvas.drawRect(blurRect, blurPaint);
        }
        // Scribbles are rebuilt from their points on every frame, one path per colour holding all
        // strokes of that colour; only the BLUE and RED keys are drawn.
        scribbleColorSet = scribblePoints.keySet();
        for (Integer color : scribbleColorSet) {
            Path scribbleTempPath = new Path();
            if (scribblePoints == null || scribblePoints.size() == 0 || scribblePoints.get(color) == null) ;
            else {
                for (int i = 0; i < scribblePoints.get(color).size(); i++) {
                    boolean firstElement = true;
                    ArrayList<Point> tempPoints = scribblePoints.get(color).get(i);
                    // Even indexes drive the path: the first point is a moveTo, each later even
                    // index j is the control point of a quadTo ending at j+1, and a last even
                    // index with no successor is a lineTo. For points p0 to p4: moveTo p0,
                    // quadTo(p2, p3), lineTo p4, so p1 is not used.
                    for (int j = 0; j < tempPoints.size(); j += 2) {
                        Point point = tempPoints.get(j);
                        if (firstElement) {
                            firstElement = false;
                            scribbleTempPath.moveTo(point.x, point.y);
                        } else if (j < tempPoints.size() - 1) {
                            Point next = tempPoints.get(j + 1);
                            scribbleTempPath.quadTo(point.x, point.y, next.x, next.y);
                        } else {
                            scribbleTempPath.lineTo(point.x, point.y);
                        }
                    }
                }
                if (color == Color.BLUE) {
                    bluePath = scribbleTempPath;
                    canvas.drawPath(bluePath, bluePaint);
                } else if (color == Color.RED) {
                    redPath = scribbleTempPath;
                    canvas.drawPath(redPath, redPaint);
                }

            }

        }
        // Live preview of the arrow being dragged. The first frame after a down anchors the start
        // at the touch point, so the arrow starts with length 0.
        if (editState == EDIT_STATE.ARROW && arrowState != ARROW_DRAW_STATE.NONE && arrowState != ARROW_DRAW_STATE.FINISHED) {
            float startX = currentTouchX, startY = currentTouchY, endX = currentTouchX, endY = currentTouchY;
            if (arrowState == ARROW_DRAW_STATE.STARTED) {
                arrowState = ARROW_DRAW_STATE.DRAWING;
                arrowStartX = currentTouchX;
                arrowStartY = currentTouchY;
            }
            if (arrowState == ARROW_DRAW_STATE.DRAWING) {
                startX = arrowStartX;
                startY = arrowStartY;
                endX = currentTouchX;
                endY = currentTouchY;
                // For start (100,300) and finger (100,200), the length is sqrt(0 + 10000) = 100.
                arrowLength = (int) ((float) Math.sqrt((endX - startX) * (endX - startX) + (endY - startY) * (endY - startY)));
            }
            // Positive when the finger is above the start, so the shape below is built pointing
            // up; otherwise it is built pointing down.
            float length = (currentTouchY < arrowStartY) ? arrowLength : -arrowLength;
            // Head and tail widths grow with length; at length 100 they are 35 and 20.
            float headSize = 25f + arrowLength / 10f;
            float tailSize = arrowLength / 10f + 10f;

            Path tempAroowPath = new Path();
            tempAroowPath.setFillType(Path.FillType.EVEN_ODD);
            // Narrow shaft triangle from the start toward the tip. With start (100,300) and length
            // 100 its far corners are (82.5,235) and (117.5,235).
            tempAroowPath.moveTo(startX, startY);
            float x2 = startX - headSize;
            float halfHeadSize = headSize / 2f;
            float x3 = startX + headSize;
            float headY = startY - length;
            tempAroowPath.lineTo(x2 + halfHeadSize, ((currentTouchY < arrowStartY) ? headSize : -headSize) + headY);
            tempAroowPath.lineTo(x3 - halfHeadSize, headY + ((currentTouchY < arrowStartY) ? headSize : -headSize));

            // Head triangle of the arrow
            float y4 = startY + ((currentTouchY < arrowStartY) ? -length + headSize : -length - headSize);
            // Same example: y4 = 235, and the head runs (100,235), (65,255), (100,200), (135,255),
            // so the tip sits at (100,200), exactly length above the start.
            tempAroowPath.moveTo(startX, y4);
            tempAroowPath.lineTo(x2, ((currentTouchY < arrowStartY) ? tailSize : -tailSize) + y4);
            tempAroowPath.lineTo(startX, y4 - (!(currentTouchY < arrowStartY) ? -headSize : headSize));
            tempAroowPath.lineTo(x3, y4 + (!(currentTouchY < arrowStartY) ? -tailSize : tailSize));


            tempAroowPath.close();
            arrowPath = new Path();

            Matrix matrix = new Matrix();
            RectF bounds = new RectF();
            tempAroowPath.computeBounds(bounds, true);
            float sx = currentTouchX;
            float sy = currentTouchY;

            // Compute the angle between currentTouchX,currentTouchY and arrowStartX,arrowStartY
            float angle = (float) Math.toDegrees(Math.atan2(arrowStartY - sy, arrowStartX - sx));
            if (angle < 0) {
                angle += 360;
            }
            // Rotate around arrowStartX,arrowStartY
            matrix.preRotate((arrowStartY - sy >= 0) ? ((angle - 90)) : (angle + 90), arrowStartX, arrowStartY);
            tempAroowPath.transform(matrix);
            // arrowPath keeps the latest preview so the ACTION_UP handler can store it.
            arrowPath.addPath(tempAroowPath);
            canvas.drawPath(arrowPath, arrowFillPaint);
        }

        // setColor also replaces the alpha set in the constructor, so stored arrows are drawn
        // opaque while the preview stays translucent.
        arrowColorSet = arrowPaths.keySet();
        for (Integer color : arrowColorSet) {

            if (arrowPaths == null || arrowPaths.size() == 0 || arrowPaths.get(color) == null) ;
            else {
                for (int l = 0; l < arrowPaths.get(color).size(); l++) {
                    ArrayList<Path> tempArrowPaths = arrowPaths.get(color).get(l);
                    for (int j = 0; j < tempArrowPaths.size(); j++) {
                        if (color == Color.BLUE) {
                            arrowPaint.setColor(Color.BLUE);
                            canvas.drawPath(tempArrowPaths.get(j), arrowPaint);
                        } else if (color == Color.RED) {
                            arrowPaint.setColor(Color.RED);
                            canvas.drawPath(tempArrowPaths.get(j), arrowPaint);
                        }
                    }
                }
            }

        }

    }

    /**
     * Always returns true, so the view receives the whole gesture. getAction keeps pointer-index
     * bits, so secondary-pointer down and up events match no case; a second finger is only
     * detected through getPointerCount.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (editState) {
                    // Clears blurApplied so onDraw shows the last rebuilt editBitmap while
                    // dragging, and collapses the rectangle to the touch point.
                    case BLUR:
                        blurApplied = false;
                        touchDownX = (int) event.getX() - (int) offsetX;
                        touchDownY = (int) event.getY() - (int) offsetY;
                        blurStartX = touchDownX;
                        blurStartY = touchDownY;
                        blurRect.set(blurStartX, blurStartY, blurStartX, blurStartY);
                        break;
                    // Each down starts exactly one stroke. When the colour has no entry, an empty
                    // stroke list is stored and addPoint creates the first stroke; otherwise an
                    // empty stroke is appended for addPoint to fill.
                    case SCRIBBLE:
                        if (scribblePoints == null)
                            scribblePoints = new HashMap<>();
                        if (scribblePoints.get(Color.BLUE) == null) {
                            ArrayList<ArrayList<Point>> points = new ArrayList<>();
                            scribblePoints.put(Color.BLUE, points);
                            scribbleColorSet = scribblePoints.keySet();
                        } else {
                            ArrayList<ArrayList<Point>> points = scribblePoints.get(Color.BLUE);
                            points.add(new ArrayList<Point>());
                            scribblePoints.put(Color.BLUE, points);
                        }
                        scribbleColors.add(Color.BLUE);
                        editHistory.add(EDIT_STATE.SCRIBBLE);
                        addPoint(new Point((int) event.getX(), (int) event.getY()), Color.BLUE);
                        break;
                    case ARROW:
                        // A new arrow begins only from NONE or FINISHED, so a second down during a
                        // drag does not move its anchor.
                        if (event.getPointerCount() > 1)
                            arrowState = ARROW_DRAW_STATE.FINISHED;
                        else if (arrowState == ARROW_DRAW_STATE.NONE || arrowState == ARROW_DRAW_STATE.FINISHED) {

                            arrowState = ARROW_DRAW_STATE.STARTED;
                            currentTouchX = event.getX();
                            currentTouchY = event.getY();
                        }
                        break;
                    default:
                        return true;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                switch (editState) {
                    case BLUR:
                        touchDownX = (int) event.getX() - (int) offsetX;
                        touchDownY = (int) event.getY() - (int) offsetY;
                        int left, right, top, bottom;
                        // Orders the corners so dragging in any direction gives left <= right and
                        // top <= bottom, then clamps them to the view. Start (200,150) with the
                        // finger at (120,-30) gives left 120, right 200, top 0, bottom 150.
                        left = blurStartX < touchDownX ? blurStartX : touchDownX;
                        right = blurStartX < touchDownX ? touchDownX : blurStartX;
                        top = blurStartY < touchDownY ? blurStartY : touchDownY;
                        bottom = blurStartY < touchDownY ? touchDownY : blurStartY;
                        left = left < 0 ? 0 : left;
                        top = top < 0 ? 0 : top;
                        right = right < viewWidth ? right : viewWidth;
                        bottom = bottom < viewHeight ? bottom : viewHeight;
                        blurRect.set(left, top, right, bottom);
                        break;
                    case SCRIBBLE:
                        // Returns early because addHistoricalPoints already called invalidate.
                        addHistoricalPoints(event);
                        return true;
                    case ARROW:
                        if (event.getPointerCount() > 1)
                            arrowState = ARROW_DRAW_STATE.FINISHED;
                        else if (arrowState == ARROW_DRAW_STATE.DRAWING) {

                            // Moves arriving before onDraw has anchored the arrow, while it is
                            // still STARTED, are ignored.
                            currentTouchX = event.getX();
                            currentTouchY = event.getY();
                        }
                        break;
                    default:
                        return true;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                switch (editState) {
                    case BLUR:
                        // Stores the rectangle object itself and replaces the field, so later
                        // drags do not change stored rectangles. A tap without a move stores a
                        // zero-size rectangle.
                        blurApplied = true;
                        if (blurRects == null)
                            blurRects = new ArrayList<Rect>();
                        blurRects.add(blurRect);
                        blurRect = new Rect();
                        editHistory.add(EDIT_STATE.BLUR);
                        break;
                    case SCRIBBLE:
                        // A stroke ends implicitly; the next down starts a new one.
                        break;
                    case ARROW:
                        if (event.getPointerCount() > 1)
                            arrowState = ARROW_DRAW_STATE.FINISHED;
                        else {
                            // The preview path is stored even when the state never reached
                            // DRAWING.
                            if (arrowState == ARROW_DRAW_STATE.DRAWING) {
                                arrowState = ARROW_DRAW_STATE.FINISHED;
                            }
                            if (arrowPaths == null)
                                arrowPaths = new HashMap<>();
                            // Adds a new empty group, then the block below adds the path to the
                            // newest group, so each lift leaves one new group holding one path.
                            if (arrowPaths.get(Color.BLUE) == null) {
                                ArrayList<ArrayList<Path>> arrowArray = new ArrayList<>();
                                arrowPaths.put(Color.BLUE, arrowArray);
                                arrowColorSet = arrowPaths.keySet();
                            } else {
                                ArrayList<ArrayList<Path>> arrowArray = arrowPaths.get(Color.BLUE);
                                arrowArray.add(new ArrayList<Path>());
                                arrowPaths.put(Color.BLUE, arrowArray);
                            }
                            arrowColors.add(Color.BLUE);

                            // Copies the preview so resetting arrowPath afterwards leaves the
                            // stored arrow intact.
                            final Path arrPath = new Path(arrowPath);
                            int color = Color.BLUE;
                            if (arrowPaths == null)
                                arrowPaths = new HashMap<>();
                            if (arrowPaths.get(color) == null) {
                                ArrayList<Path> pathsArray = new ArrayList<>();
                                pathsArray.add(arrPath);
                                ArrayList<ArrayList<Path>> tempArray = new ArrayList<ArrayList<Path>>();
                                tempArray.add(pathsArray);
                                arrowPaths.put(color, tempArray);
                            } else {
                                ArrayList<ArrayList<Path>> tempArray = arrowPaths.get(color);
                                if (tempArray.size() != 0)
                                    tempArray.get(tempArray.size() - 1).add(arrPath);
                                else {
                                    ArrayList<Path> pathsArray = new ArrayList<>();
                                    pathsArray.add(arrPath);
                                    tempArray.add(pathsArray);
                                }
                                arrowPaths.put(color, tempArray);
                            }
                            editHistory.add(EDIT_STATE.ARROW);
                            arrowPath = new Path();
                        }

                        break;
                    default:
                        return true;
                }
                invalidate();
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Always files the point under Color.BLUE and appends it to the newest stroke, creating the
     * map entry or a first stroke when either is missing.
     */
    private void addPoint(Point point, int color) {

        if (scribblePoints == null)
            scribblePoints = new HashMap<>();
        if (scribblePoints.get(Color.BLUE) == null) {
            ArrayList<Point> pointsArray = new ArrayList<>();
            pointsArray.add(point);
            ArrayList<ArrayList<Point>> tempArray = new ArrayList<ArrayList<Point>>();
            tempArray.add(pointsArray);
            scribblePoints.put(Color.BLUE, tempArray);
        } else {
            ArrayList<ArrayList<Point>> tempArray = scribblePoints.get(Color.BLUE);
            if (tempArray.size() != 0)
                tempArray.get(tempArray.size() - 1).add(point);
            else {
                ArrayList<Point> pointsArray = new ArrayList<>();
                pointsArray.add(point);
                tempArray.add(pointsArray);
            }
            scribblePoints.put(Color.BLUE, tempArray);
        }
    }

    /**
     * True after a blur lift. While set, onDraw rebuilds editBitmap from the original with every
     * stored rectangle on each frame.
     */
    boolean blurApplied;
}
