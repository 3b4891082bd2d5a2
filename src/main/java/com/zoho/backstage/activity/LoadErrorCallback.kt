/*
 * Glide load-failure callback: it reports the exception when one is given, hides the progress bar
 * it was built with and shows an image-load error toast.
 */
package com.zoho.backstage.activity

import android.view.View
import android.widget.ProgressBar
import com.zoho.backstage.R
import unnamed.AppUtils2
import unnamed.ErrorReporter

internal class LoadErrorCallback(private val progressBar: ProgressBar) : (Exception?) -> Unit{

    override fun invoke(error: Exception?) {
        error?.let { ErrorReporter.report(it) }
        progressBar.visibility = View.GONE
        AppUtils2.showToast(R.string.error_loading_image)
    }
}
