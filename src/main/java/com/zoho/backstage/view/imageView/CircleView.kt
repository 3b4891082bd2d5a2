/*
 * Draws an image view inside a filled circle, with an optional ring around it. The init block
 * reads showBorder, border color and background color from XML. onMeasure stores the measured
 * bounds and empties the clip path. onDraw then fills the circle, strokes the ring, rebuilds the
 * clip if it is empty, and draws the image inside it.
 */
package com.zoho.backstage.view.imageView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import unnamed.CommonUtils
import com.zoho.backstage.R
import androidx.appcompat.widget.AppCompatImageView

/**
 * Circle shaped [View]
 */
class CircleView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    private val clipPath = Path()

    private val bounds = RectF()

    /**
     * This default applies only until init reads the borderColor attribute.
     */
    private var borderColor: Int = CommonUtils.parseColor("#FFE5E5E5")!!

    private var showBorder = false
    private val borderWidth = resources.getDimensionPixelSize(R.dimen.peoplePageItemProfileImageBorderWidth).toFloat()

    /**
     * Created lazily, so it picks up the borderColor that init has already set.
     */
    private val borderPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            color = borderColor
            strokeWidth = borderWidth
        }
    }

    /**
     * The circleBackground setter in init creates this paint on first use.
     */
    private val backgroundPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            color = circleBackground
        }
    }

    /**
     * Background of the [CircleView]
     */
    var circleBackground: Int = Color.WHITE
        set(value) {
            // Updates the paint and redraws, so runtime changes take effect at once.
            field = value
            backgroundPaint.color = field
            invalidate()
        }

    init {
        this.context.theme.obtainStyledAttributes(
                attrs, R.styleable.CircleView, 0, 0
        ).apply {
            try {
                showBorder = getBoolean(R.styleable.CircleView_showBorder, true)
                borderColor = getColor(R.styleable.CircleView_borderColor, CommonUtils.parseColor("#FFE5E5E5")!!)
                circleBackground = getColor(R.styleable.CircleView_circleBackground, Color.WHITE)
                // A transparent view background leaves only the drawn circle visible.
                setBackgroundColor(Color.TRANSPARENT)
            } finally {
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = measuredWidth
        val heightSize = measuredHeight
        // bounds use the measured size.
        bounds.set(0f, 0f, widthSize.toFloat(), heightSize.toFloat())
        // Emptying the clip makes onDraw rebuild it for the new size.
        clipPath.reset()
    }

    override fun onDraw(canvas: Canvas) {
        // The fill stops borderWidth inside the edge; for example, a height of 40 with a border of
        // 2 gives a fill radius of 18.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.height() / 2 - borderWidth, backgroundPaint)
        if (showBorder) {
            // A stroke is centered on its path, so radius 19 with width 2 covers 18 to 20 and ends
            // exactly at the edge.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.height() / 2 - borderWidth / 2, borderPaint)
        }
        // The clip is built from the current bounds and is rebuilt after each measure.
        if (clipPath.isEmpty) {
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), bounds.height() / 2, Path.Direction.CW)
        }
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
