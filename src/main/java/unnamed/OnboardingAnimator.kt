/*
 * Drives a Lottie onboarding animation from a ViewPager's scrolling. frameRanges gives each page's
 * own segment. loopRanges gives the transition frames between page i and page i+1. When the pager
 * settles after a forward move, the page's segment plays at 30 frames per second. After a backward
 * move it jumps to the segment's last frame. During a drag, the frame is scrubbed from the scroll
 * offset. pageChangeListener must be attached to the pager; it also forwards page selections to
 * onPageChange.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class OnboardingAnimator(private val lottieView: LottieAnimationView, private val onPageChange: (Int) -> Unit) {

    /**
     * Indexed by pager position, so any position above 5 would throw
     * ArrayIndexOutOfBoundsException.
     */
    private val frameRanges = arrayOf(intArrayOf(0, 110), intArrayOf(126, 221), intArrayOf(233, 368), intArrayOf(388, 495)
            , intArrayOf(507, 610), intArrayOf(627, 745))

    /**
     * Five entries, one per gap between consecutive pages; entry i is read while scrolling between
     * page i and page i+1.
     */
    private val loopRanges = arrayOf(intArrayOf(110, 126), intArrayOf(221, 233), intArrayOf(368, 388),
            intArrayOf(495, 507), intArrayOf(610, 627))

    init {
        lottieView.setAnimation("onboarding_full.json")
    }

    val pageChangeListener: ViewPager.OnPageChangeListener by lazy {
        object : ViewPager.SimpleOnPageChangeListener() {

            /**
             * The last fractional scroll position, position plus offset; comparing against it
             * gives the scroll direction.
             */
            private var lastPosition = 0f
            private var movingLeft = false

            private var animator: ValueAnimator? = null
            private val updateListener = ValueAnimator.AnimatorUpdateListener {
                lottieView.setFrame((it.animatedValue as Int).absoluteValue)
            }

            private val interpolator = LinearInterpolator()

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // True when the scroll position has decreased since the previous callback.
                movingLeft = lastPosition > position + positionOffset
                lastPosition = position + positionOffset
                // Every scroll callback stops a playing segment, so a drag interrupts playback at
                // once.
                animator?.cancel()
                if (positionOffset == 0F) {
                    if (movingLeft) {
                        lottieView.setFrame(frameRanges[position][1])
                    } else {
                        // Play the page's own segment at 30 frames per second
                        val start = frameRanges[position][0]
                        // Page 0 has 110 frames, 110 * 1000 / 30 gives about 3666 ms.
                        val duration = ((frameRanges[position][1] - start) * 1000) / 30
                        lottieView.setFrame(start)
                        animator = ValueAnimator.ofInt(frameRanges[position][0], frameRanges[position][1]).also {
                            it.duration = duration.toLong()
                            it.interpolator = interpolator
                            it.addUpdateListener(updateListener)
                            it.start()
                        }
                    }
                } else if (positionOffset != 1F) {
                    val startFrame = loopRanges[position][0]
                    // Forward from page 0 at offset 0.5 gives frame 118 (110 to 126). Moving back
                    // gives 110 plus 111 times 0.5, which is 165.5, and roundToInt makes that 166.
                    val endFrame = if (movingLeft) frameRanges[position + 1][1] else loopRanges[position][1]
                    val interpolatedFrameNo = startFrame.lerp(endFrame, positionOffset).roundToInt()
                    lottieView.setFrame(interpolatedFrameNo)
                }
            }

            override fun onPageSelected(position: Int) {
                onPageChange(position)
            }
        }
    }

    companion object
}

/** The value the given fraction of the way from this to [end] (0 gives this, 1 gives end). */
private fun Int.lerp(end: Int, fraction: Float): Float = this + (end - this) * fraction
