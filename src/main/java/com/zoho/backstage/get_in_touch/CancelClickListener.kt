/*
 * Handles the contact screen's toolbar navigation click: logs a cancel event, then closes the
 * screen through the activity's sendMessage.
 */
package com.zoho.backstage.get_in_touch

import android.view.View
import unnamed.AnalyticsTracker

class CancelClickListener(private val activity: GetInTouchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsTracker.track("SECTION GET IN TOUCH", "CANCEL", null)
        activity.sendMessage()
    }
}
