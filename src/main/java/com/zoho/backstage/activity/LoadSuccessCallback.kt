/*
 * Glide success callback that only hides the progress bar it was given; the loaded resource is
 * ignored.
 */
package com.zoho.backstage.activity

import android.view.View
import android.widget.ProgressBar

class LoadSuccessCallback(private val progressBar: ProgressBar) : (Any?) -> Unit {
    override fun invoke(resource: Any?) {
        progressBar.visibility = View.GONE
    }

}
