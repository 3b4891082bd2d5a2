/*
 * Toolbar navigation handler that finishes the PrivacyPolicyActivity it was built with.
 */
package com.zoho.backstage.activity

import android.view.View

internal class NavigationClickListener(private val activity : PrivacyPolicyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
