/*
 * Glide configuration hook that sets the view tag id and delegates component registration to the
 * application.
 */
package com.zoho.backstage.util.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.GlideModule
import com.bumptech.glide.request.target.ViewTarget
import com.zoho.backstage.R
import unnamed.FlavorCommunicator

open class ZGlideModule : GlideModule {
    override fun applyOptions(context: Context?, builder: GlideBuilder?) {
        ViewTarget.setTagId(R.id.glide_tag)
    }

    /**
     * The application context must implement FlavorCommunicator, or the cast throws.
     */
    override fun registerComponents(context: Context, glide: Glide) {
        (context.applicationContext as FlavorCommunicator).configure(context, glide)
    }
}
