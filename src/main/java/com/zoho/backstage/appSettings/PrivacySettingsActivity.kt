/*
 * Shows the privacy settings screen, built around a ZAnalyticsWidget. onCreate themes the toolbar
 * and wires its back button, then restyles the widget. The widget's three title TextViews are set
 * to 16sp text at once, and its title colour is set to black. The Montserrat font is requested
 * asynchronously. When it arrives, TypefaceLoadCallback applies it to the widget and to the same
 * three titles. If the request fails, the default typeface stays in place.
 */
package com.zoho.backstage.appSettings

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import android.util.TypedValue
import android.os.Bundle
import com.zoho.backstage.R
import com.zoho.backstage.activity.PrivacyPolicyActivity
import unnamed.PrivacyPolicyBaseBinding as ActivityPrivacySettingsBinding
import com.zoho.zanalytics.ZAnalyticsWidget
import unnamed.AppGsonProvider
import unnamed.CommonUtils
import unnamed.ThemedActivity

class PrivacySettingsActivity : ThemedActivity() {

    private val binding: ActivityPrivacySettingsBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_privacy_settings)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtils.applyStatusBarTheme(this, binding.root, false)
        val toolbar = binding.toolbar
        toolbar.title = getString(R.string.privacy_settings)
        // The elevation is 4dp turned into pixels, for example 12px on a screen with density 3.0.
        ViewCompat.setElevation(toolbar, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, AppGsonProvider.getAppContext().resources.displayMetrics))
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        // Inside run the receiver is the widget, so findViewById searches only the widget's own
        // views. The safe calls skip any title that is absent.
        binding.analyticsWidget.run {
            findViewById<TextView>(R.id.share_stats_title)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            findViewById<TextView>(R.id.share_crash_title)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            findViewById<TextView>(R.id.share_email_title)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTitleTextColor(Color.BLACK)
            // Passing a null handler means the callback is delivered on the main thread. The
            // returned typeface is ignored, so the font is applied only through the callback.
            ResourcesCompat.getFont(this@PrivacySettingsActivity, R.font.montserrat, TypefaceLoadCallback(this), null)
        }
    }

    /**
     * Opens the privacy policy from the context of the clicked view.
     */
    fun openPrivacyPolicy(view: View) {
        PrivacyPolicyActivity.startPrivacyPolicy(view.context)
    }

    /**
     * Sends toolbar navigation clicks to the activity's onBackPressed.
     */
    private class BackClickListener(private val activity: PrivacySettingsActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            activity.onBackPressed()
        }
    }

    /**
     * Holds the widget so the loaded font can be applied to it after getFont returns.
     */
    private class TypefaceLoadCallback(private val widget: ZAnalyticsWidget) : ResourcesCompat.FontCallback() {
        /**
         * The font is set on the widget as a whole and on each title TextView that exists.
         */
        override fun onFontRetrieved(typeface: Typeface) {
            widget.setTypeFace(typeface)
            widget.findViewById<TextView>(R.id.share_stats_title)?.typeface = typeface
            widget.findViewById<TextView>(R.id.share_crash_title)?.typeface = typeface
            widget.findViewById<TextView>(R.id.share_email_title)?.typeface = typeface
        }

        /**
         * A failure is ignored, so the views keep the typeface they already had.
         */
        override fun onFontRetrievalFailed(reason: Int) {
        }
    }
}
