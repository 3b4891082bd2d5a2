/*
 * When the scrolling video starts playing, pauses the visible Ken Burns image and fades it out
 * while the video fades in from zero, both over 800 ms. On pause the image snaps back to full
 * opacity; the video is left as it is.
 */
package com.zoho.backstage.home

import androidx.core.view.isVisible
import unnamed.PlayerStateListener

internal class ImageToDocsFade(private val coverMediaView: CoverMediaView) : PlayerStateListener {

    override fun onPlaying() {
        if (coverMediaView.imageView.isVisible) {
            coverMediaView.imageView.pause()
            coverMediaView.imageView.animate()
                .alpha(0f)
                .setDuration(800)
        }

        coverMediaView.docsVideoView.alpha = 0f
        coverMediaView.docsVideoView.animate()
            .alpha(1f)
            .setDuration(800)
    }

    override fun onPaused() {
        if (coverMediaView.imageView.isVisible && coverMediaView.imageView.alpha != 1f) {
            coverMediaView.imageView.alpha = 1f
        }
    }
}
