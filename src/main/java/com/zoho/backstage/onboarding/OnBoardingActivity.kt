/*
 * Shows a swipeable onboarding pager whose page changes go to an illustration animator; the
 * animator's callback moves the selected dot in a separate indicator list. The get-started button
 * records an analytics event. Unless the activity was opened from the take-a-tour path, it then
 * marks onboarding as shown and starts the activity class supplied by the application in a fresh
 * task. In every case the activity finishes.
 */
package com.zoho.backstage.onboarding

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.R
import unnamed.ActivityOnboardingBinding
import com.zoho.backstage.util.flavor.FlavorCommunicator
import unnamed.AnalyticsTracker
import unnamed.AppPrefs
import unnamed.CommonUtils
import unnamed.OnboardingAnimator as IllustrationAnimator
import unnamed.IndicatorAdapter as PageIndicatorAdapter
import unnamed.OnboardingPagerAdapter
import unnamed.appContext

class OnBoardingActivity : AppCompatActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so the first use must
     * come after super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityOnboardingBinding>(this, R.layout.activity_onboarding)
    }

    override fun onCreate(savedInstancedState: Bundle?) {
        super.onCreate(savedInstancedState)
        CommonUtils.applyStatusBarTheme(this, binding.root, false)
        // Lifts the illustration 40dp above its current offset, converted to pixels; at a density
        // of 2.0 that is 80px.
        binding.illustration.translationY -= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, appContext.resources.displayMetrics)
        binding.viewPager.adapter = OnboardingPagerAdapter()
        binding.pageIndicator.adapter = PageIndicatorAdapter()
        binding.viewPager.addOnPageChangeListener(IllustrationAnimator(binding.illustration) { page ->
            with(binding.pageIndicator) {
                val indicatorAdapter = adapter as PageIndicatorAdapter
                // Notifying only the old and new positions rebinds just those two dots; a move
                // from page 1 to page 2 refreshes items 1 and 2.
                val previous = indicatorAdapter.selectedPosition
                indicatorAdapter.selectedPosition = page
                indicatorAdapter.notifyItemChanged(previous)
                indicatorAdapter.notifyItemChanged(page)
            }
        }.pageChangeListener)
        binding.getStartedButton.setOnClickListener {
            AnalyticsTracker.trackEvent("ONBOARDING", "GET STARTED", null)
            // From a tour, the preference and the launch are skipped and the activity only
            // finishes.
            if (!intent.getBooleanExtra("extra_from_take_a_tour", false)) {
                AppPrefs.setOnBoardingShown()
                // The application object must implement FlavorCommunicator, or this cast throws.
                startActivity(Intent(this, (application as FlavorCommunicator).getActivityClass()).apply {
                    // Clearing the task keeps back navigation from returning to onboarding.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
            }
            finish()
        }
    }

    companion object

}
