/*
 * Draws an optional foreground drawable over the image, sized to the whole view. The foreground
 * can come from the android:foreground XML attribute, a drawable resource ID, or setForeground.
 * setForeground moves the drawable callback from the old drawable to the new one, so only the
 * current one can invalidate or animate this view, and verifyDrawable accepts it. State changes
 * and state jumps are passed on to it, onMeasure and onSizeChanged stretch its bounds to the
 * view's full size, and draw paints it after the image so it sits on top.
 */
package com.zoho.backstage.view.imageView

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zoho.backstage.R

open class ZImageView : AppCompatImageView {
    /**
     * setForeground is overridden without calling super, so the foreground lives only here, and
     * only this class's overrides size it, update its state and draw it.
     */
    private var foregroundDrawable: Drawable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val array = this.context.obtainStyledAttributes(attrs, R.styleable.ZImageView)
            val drawable = array.getDrawable(R.styleable.ZImageView_android_foreground)
            // Going through the setter gives the XML drawable the same callback and state setup as
            // one set in code; if the attribute is absent, the foreground stays null.
            drawable?.let { foreground = drawable }
            // The TypedArray is not read after this point, so it is recycled right away.
            array.recycle()
        }
    }

    fun setForegroundResource(resourceId: Int) {
        foreground = ContextCompat.getDrawable(context, resourceId)
    }

    override fun setForeground(drawable: Drawable?) {
        // The check compares references, so setting the current drawable again causes no relayout
        // or redraw.
        if (foregroundDrawable === drawable) {
            return
        }

        if (foregroundDrawable != null) {
            // Clearing the old drawable's callback and unscheduling it stops a replaced drawable
            // from invalidating or animating this view.
            foregroundDrawable!!.callback = null
            unscheduleDrawable(foregroundDrawable)
        }

        foregroundDrawable = drawable

        if (drawable != null) {
            drawable.callback = this

            if (drawable.isStateful) {
                // A stateful drawable gets the view's current state at once (for example pressed),
                // instead of waiting for the next drawableStateChanged.
                drawable.state = drawableState
            }
        }

        // Bounds are set only in onMeasure and onSizeChanged, so a layout pass is requested to
        // size the new drawable before it is drawn.
        requestLayout()
        invalidate()
    }

    override fun verifyDrawable(drawable: Drawable): Boolean {
        // Without this check, invalidations and scheduled frames from the foreground would be
        // ignored, because the base view accepts only its own drawables.
        return super.verifyDrawable(drawable) || drawable === foregroundDrawable
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        if (foregroundDrawable != null) foregroundDrawable!!.jumpToCurrentState()
    }

    public override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (foregroundDrawable != null && foregroundDrawable!!.isStateful) {
            foregroundDrawable!!.state = drawableState
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (foregroundDrawable != null) {
            // The bounds cover the full measured size, padding included, so the foreground can
            // extend past the padded image area.
            foregroundDrawable!!.setBounds(0, 0, measuredWidth, measuredHeight)
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (foregroundDrawable != null) {
            foregroundDrawable!!.setBounds(0, 0, w, h)
            invalidate()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (foregroundDrawable != null) {
            // Drawn after super.draw, so it covers everything the base view paints.
            foregroundDrawable!!.draw(canvas)
        }
    }
}
