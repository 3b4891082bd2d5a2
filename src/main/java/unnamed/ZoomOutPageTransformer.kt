/*
 * ViewPager page transformer that shrinks and fades pages within one page of the center, and makes
 * pages further away fully transparent.
 */
package unnamed

import android.view.View
import androidx.viewpager.widget.ViewPager

class ZoomOutPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        when {
            // Pages more than one position away are fully transparent but keep their last scale
            // and translation.
            position <= -2 -> {
                view.alpha = 0f
            }
            position < -1 -> { // (-2,-1)
                view.alpha = 0f
            }
            position <= 1 -> { // [-1,1]
                // Example: position 0.1 gives a scale of 0.9; any position beyond 0.15 from center
                // is held at 0.85.
                val scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position))
                val vertMargin = view.height * (1 - scaleFactor) / 2
                val horzMargin = view.width * (1 - scaleFactor) / 2
                // The translation pulls the shrunken page back toward the center on whichever side
                // it lies.
                if (position < 0) {
                    view.translationX = horzMargin - vertMargin / 2
                } else {
                    view.translationX = -horzMargin + vertMargin / 2
                }

                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Alpha runs from 0.5 at minimum scale to 1 at full scale; scale 0.9 gives about
                // 0.67.
                view.alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
            }
            else -> { // (1,+Infinity]
                view.alpha = 0f
            }
        }
    }

    companion object {
        private const val MIN_ALPHA = 0.5f
        private const val MIN_SCALE = 0.85f
    }
}
