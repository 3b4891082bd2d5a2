/*
 * Shows the app settings screen: a themed toolbar with a back button, a list filled by
 * AppSettingsAdapter and a version label. The binding is created lazily, so the layout is set as
 * content the first time onCreate touches it, after super.onCreate. Two click handlers open the
 * privacy policy and the privacy settings screens. onDestroy disposes the held subscription if one
 * is set.
 */
package com.zoho.backstage.appSettings

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.core.view.ViewCompat
import com.zoho.backstage.R
import com.zoho.backstage.activity.PrivacyPolicyActivity
import unnamed.RecyclerToolbarBinding as ActivityAppSettingsBinding
import io.reactivex.disposables.Disposable
import unnamed.AppGsonProvider
import unnamed.AppSettingsAdapter
import unnamed.AuthManager
import unnamed.ViewConstants
import unnamed.CommonUtils
import unnamed.ModeConstants
import unnamed.ThemedActivity
import unnamed.isLoggedIn

class AppSettingsActivity : ThemedActivity() {

    /**
     * The first access calls setContentView, so this both inflates the layout and makes it the
     * activity's content.
     */
    private val binding: ActivityAppSettingsBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_app_settings)
    }

    private var disposable: Disposable? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtils.applyStatusBarTheme(this, binding.root, false)
        val toolbar = binding.toolbar
        toolbar.title = getString(R.string.app_settings)
        // Converts 4dp to pixels with the app context's display metrics, so a screen with density
        // 2.0 gets an elevation of 8px.
        ViewCompat.setElevation(toolbar, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, AppGsonProvider.getAppContext().resources.displayMetrics))
        setSupportActionBar(toolbar)
        // The navigation icon runs the same back handling as the system back key.
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        binding.recyclerView.adapter = AppSettingsAdapter()
        binding.titleView.text = getString(R.string.version, "1.1.0")
        if (ViewConstants.value == ModeConstants.MODE_ONE) {
            AppGsonProvider.isZAnalyticsPointedToDebugOrTesting()
        }
        isLoggedIn()
    }

    /**
     * The View parameter gives this the shape of a click handler, and the new screen is started
     * from that view's context.
     */
    fun openPrivacyPolicy(view: View) {
        PrivacyPolicyActivity.startPrivacyPolicy(view.context)
    }

    fun openPrivacySettings(view: View) {
        startActivity(Intent(this, PrivacySettingsActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Holds the activity and forwards toolbar navigation clicks to onBackPressed.
     */
    private class BackClickListener(private val activity: AppSettingsActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            activity.onBackPressed()
        }
    }
}
