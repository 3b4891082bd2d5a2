/*
 * Wraps a Kotlin function as an RxJava Consumer, so each drawable the stream emits is passed
 * straight to it.
 */
package com.zoho.showtime.viewer_aar.activity.join

import android.graphics.drawable.Drawable

import io.reactivex.functions.Consumer

internal class SessionDetailsActivityV2LogoDrawableConsumer(private val func: Function1<Drawable, Unit>) : Consumer<Drawable> {
    override fun accept(drawable: Drawable) = func(drawable)
}
