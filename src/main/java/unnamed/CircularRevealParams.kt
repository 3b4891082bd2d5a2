/*
 * Holds one view's reveal centre and radii and builds a 300 ms circular-reveal animator from them
 * that can run in either direction.
 */
package unnamed

import android.animation.Animator
import android.view.View
import com.google.android.material.circularreveal.CircularRevealCompat
import com.google.android.material.circularreveal.CircularRevealWidget

data class CircularRevealParams<T>(
    private val view: T,
    private val centerX: Float,
    private val centerY: Float,
    private val startRadius: Float,
    private val endRadius: Float
) where T : View, T : CircularRevealWidget {

    fun createAnimator(expand: Boolean): Animator {
        // With expand = true the animation runs from endRadius to startRadius; with false it runs
        // from startRadius to endRadius.
        return CircularRevealCompat.createCircularReveal(
            view, centerX, centerY,
            if (expand) endRadius else startRadius,
            if (expand) startRadius else endRadius).apply {
            // The returned listener is not attached.
            CircularRevealCompat.createCircularRevealListener(view)
            duration = 300L
        }
    }
}
