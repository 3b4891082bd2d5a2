/*
 * When invoked, saves the given time zone string as a preference.
 */
package com.zoho.showtime.viewer_aar.activity.join

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil

internal class SessionDetailsActivityV2SetTimeZoneAction(private val timeZone: String) {
    fun invoke() = ViewMoteUtil.savePrefTimeZone(timeZone)
}
