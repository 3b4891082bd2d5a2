package com.zoho.showtime.viewer_aar.activity.join

import kotlin.jvm.internal.Lambda

/**
 * When invoked, opens redirectionUrl in a browser tab through the given activity.
 */
internal class SessionDetailsActivityV2RedirectionLambda(private val redirectionUrl: String,
                                                         private val activity: SessionDetailsActivityV2) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.showBrowserTab(redirectionUrl)
    }
}
