/*
 * Shows timeStamp as a relative time string in the event's time zone, which is read from
 * AppConfigSingleton once, on first use.
 */
package com.zoho.backstage.view

import android.content.Context
import android.util.AttributeSet
import unnamed.AppConfigSingleton
import hirondelle.date4j.DateTime
import unnamed.getRelativeTimeString
import unnamed.nowInEventZone

class TimeStampView(context: Context, attrs: AttributeSet?) : ZTextView(context, attrs) {

    /**
     * The initializer bypasses this setter, so the text stays unset until a value is assigned, and
     * assigning null clears it.
     */
    var timeStamp: DateTime? = nowInEventZone()
        set(value) {
            field = value

            if (value == null) {
                text = ""
            } else {
                text = getRelativeTimeString(value, eventTimeZone)
            }
        }

    private val eventTimeZoneDelegate = lazy { AppConfigSingleton.getInstance().timeZone }
    private val eventTimeZone by eventTimeZoneDelegate
}
