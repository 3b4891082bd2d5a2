/*
 * Cross-fades the cover from the paused Ken Burns image to the YouTube player over 800 ms when
 * playback starts; on pause only the image returns instantly to full opacity.
 */
package com.zoho.backstage.home

import androidx.core.view.isVisible
import unnamed.PlayerStateListener

internal class ImageToYoutubeFade(private val coverMediaView: CoverMediaView) : PlayerStateListener {
    override fun onPlaying() {
        if (coverMediaView.imageView.isVisible) {
            coverMediaView.imageView.pause()
            coverMediaView.imageView.animate().alpha(0f).setDuration(800)
        }
        coverMediaView.youtubeView.alpha = 0f
        coverMediaView.youtubeView.animate().alpha(1f).setDuration(800)
    }

    override fun onPaused() {
        if (coverMediaView.imageView.isVisible && coverMediaView.imageView.alpha != 1f) {
            coverMediaView.imageView.alpha = 1f
        }
    }
}
