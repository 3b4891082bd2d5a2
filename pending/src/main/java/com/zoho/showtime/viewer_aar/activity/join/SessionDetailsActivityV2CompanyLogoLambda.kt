package com.zoho.showtime.viewer_aar.activity.join

import android.app.ActionBar
import android.graphics.drawable.Drawable

import kotlin.jvm.internal.Lambda

internal class SessionDetailsActivityV2CompanyLogoLambda(
        private val bar: ActionBar) : Lambda<Unit>(1), Function1<Drawable, Unit> {

    /**
     * The logo is set first, then title, home and logo display are enabled together so the logo
     * shows.
     */
    override fun invoke(drawable: Drawable) {
        bar.setLogo(drawable)
        bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_USE_LOGO)
    }
}
