/*
 * Shows either the privacy policy or the terms of service web page in a WebView under a toolbar.
 * The two companion starters check network first, then launch with EXTRA_TYPE set to 1 or 2.
 * onCreate reads that type twice, once for the toolbar title and once for the URL string resource,
 * and any other value throws IllegalStateException. While the page loads, a WebChromeClient keeps
 * the WebView hidden and the progress bar shown, swapping them when progress reaches 100.
 */
package com.zoho.backstage.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.zoho.backstage.R
import unnamed.WebPageBinding as ActivityPrivacyPolicyBinding
import unnamed.AppGsonProvider
import unnamed.AppUtils2
import androidx.databinding.DataBindingUtil
import unnamed.CommonUtils
import androidx.core.view.ViewCompat
import unnamed.ThemedActivity
import unnamed.invisible
import unnamed.show

class PrivacyPolicyActivity : ThemedActivity() {

    /**
     * setContentView runs lazily on first access, which is the applyStatusBarTheme call right
     * after super.onCreate, so the layout is set before any view is used.
     */
    private val binding : ActivityPrivacyPolicyBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtils.applyStatusBarTheme(this, binding.root, false)

        val toolbar = binding.toolbar
        // A missing extra defaults to the privacy policy.
        toolbar.title = when(intent.getIntExtra(EXTRA_TYPE,TYPE_PRIVACY_POLICY)) {
            TYPE_PRIVACY_POLICY -> getString(R.string.privacy_policy)
            TYPE_TERMS_OF_SERVICE -> getString(R.string.terms_of_service)
            else -> throw IllegalStateException("Intent should contain Privacy policy or Terms of service as argument to open ${javaClass} activity")
        }
        val resources = AppGsonProvider.getAppContext().resources
        // Converts 4dp to pixels with the display density; at density 2.0 the elevation is 8px.
        ViewCompat.setElevation(toolbar, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics))
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))

        val webView = binding.webView
        val settings = webView.settings
        settings.javaScriptEnabled = true
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when stale and goes to the network
        // only when nothing is cached.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some non-HTTPS content load inside an HTTPS page; the
            // setting exists only from API 21.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        val url = when(intent.getIntExtra(EXTRA_TYPE,TYPE_PRIVACY_POLICY)) {
            TYPE_PRIVACY_POLICY -> getString(R.string.privacy_policy_url)
            TYPE_TERMS_OF_SERVICE -> getString(R.string.terms_of_service_url)
            else -> throw IllegalStateException("Intent should contain Privacy policy or Terms of service as argument to open ${javaClass} activity")
        }
        webView.loadUrl(url)
        webView.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // Below 100 the page stays hidden and the spinner shows, so at 60 the user sees
                // only the spinner; at 100 this flips.
                if(newProgress<100) {
                    binding.webView.invisible()
                } else {
                    binding.webView.show()
                }

                with(binding.progressBar) {
                    if(newProgress==100){
                        invisible()
                        // This return leaves onProgressChanged itself, because with is inline, so
                        // show is skipped once loading completes.
                        return
                    }
                    show()
                }
            }
        }
    }

    companion object {

        /**
         * Key written only by the two starters below; its values 1 and 2 are the ones onCreate
         * matches.
         */
        private val EXTRA_TYPE = "type"

        private val TYPE_PRIVACY_POLICY = 1
        private val TYPE_TERMS_OF_SERVICE = 2

        fun startPrivacyPolicy(context : Context){
            // With no network only a toast appears and the activity is not started.
            if (!AppUtils2.isNetworkConnected()) {
                AppUtils2.showToast(R.string.no_network)
                return
            }
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE_PRIVACY_POLICY)
            context.startActivity(intent)
        }

        fun startTermsOfService(context : Context){
            if (!AppUtils2.isNetworkConnected()) {
                AppUtils2.showToast(R.string.no_network)
                return
            }
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE_TERMS_OF_SERVICE)
            context.startActivity(intent)
        }
    }
}
