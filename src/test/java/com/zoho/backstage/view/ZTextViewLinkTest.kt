package com.zoho.backstage.view

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppGsonProvider
import unnamed.CallbackUrlSpan
import unnamed.ViewActionListener

/**
 * The app's text view (used for every label of the event pages): plain text keeps its links, but a
 * tap on a link goes to the view's link callback instead of opening the url, and the text is
 * trimmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZTextViewLinkTest {

    @Before
    fun setUp() {
        AppGsonProvider.setAppContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun linksGoToTheLinkCallbackAndTextIsTrimmed() {
        val view = ZTextView(RuntimeEnvironment.getApplication(), null)
        var clicked: String? = null
        view.linkClickCallback = object : ViewActionListener {
            override fun onViewAction(view: View, action: String) {
                clicked = action
            }
        }
        val text = SpannableString("  see the agenda  ")
        text.setSpan(URLSpan("https://127.0.0.1/site/e1#/agenda"), 6, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.setZText(text)

        assertEquals("see the agenda", view.text.toString())
        val spans = (view.text as Spanned).getSpans(0, view.text.length, URLSpan::class.java)
        assertEquals(1, spans.size)
        assertTrue(spans[0] is CallbackUrlSpan)
        spans[0].onClick(view)
        assertEquals("https://127.0.0.1/site/e1#/agenda", clicked)
    }
}
