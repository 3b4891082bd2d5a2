package com.zoho.backstage.activity

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Full-screen image viewer: the viewer loads the full-size image of a thumbnail URL by
 * dropping the "fs=thumb" marker; an absolute URL without the marker is loaded as it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageDialogUrlTest {

    @Test
    fun thumbnailMarkerIsDropped() {
        assertEquals(
            "https://events.example.org/img/42.png?",
            ImageDialog.resolveThumbnailUrl("https://events.example.org/img/42.png?fs=thumb")
        )
    }

    @Test
    fun absoluteUrlWithoutMarkerIsUnchanged() {
        assertEquals(
            "https://events.example.org/img/42.png",
            ImageDialog.resolveThumbnailUrl("https://events.example.org/img/42.png")
        )
    }
}
