package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can pinch to zoom (1x to [MAX_SCALE]x) and drag while zoomed; a double
 * tap returns to the fitted image. The full-screen gallery image (ZoomView) builds on it.
 */
open class ZoomableView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val zoomMatrix = Matrix()
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            val factor = newScale / scale
            scale = newScale
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyZoom()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            resetZoom()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the parent (a pager) must not take the drag.
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        return true
    }

    /** Back to the fitted image, as laid out by the scale type. */
    fun resetZoom() {
        scale = 1f
        zoomMatrix.reset()
        scaleType = ScaleType.FIT_CENTER
    }

    private fun applyZoom() {
        if (scaleType != ScaleType.MATRIX) {
            // Start from the fitted image so zooming continues from what is on screen.
            val fitted = Matrix(imageMatrix)
            fitted.postConcat(zoomMatrix)
            zoomMatrix.set(fitted)
            scaleType = ScaleType.MATRIX
        }
        imageMatrix = zoomMatrix
    }

    companion object {
        private const val MAX_SCALE = 4f
    }
}
