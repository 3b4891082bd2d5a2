package unnamed

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Member chips: members typed into the add-member field are separated by an invisible
 * marker; a token ends at the marker, a terminated token is not terminated twice, and a chip's
 * spans (the profile id) survive termination.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MentionTokenizerTest {
    private val tokenizer = MentionTokenizer()
    private val marker = '\uFEFF'

    @Test
    fun tokensAreBoundedByTheMarker() {
        val text = "Ann${marker}Bob"
        assertEquals(4, tokenizer.findTokenStart(text, text.length))
        assertEquals(3, tokenizer.findTokenEnd(text, 0))
        assertEquals(0, tokenizer.findTokenStart("Ann", 3))
    }

    @Test
    fun terminationAddsOneMarkerAndKeepsSpans() {
        assertEquals("Ann$marker", tokenizer.terminateToken("Ann").toString())
        val done = "Ann$marker"
        assertSame(done, tokenizer.terminateToken(done))
        val chip = SpannableString("Ann").apply { setSpan("profile-7", 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        val terminated = tokenizer.terminateToken(chip) as Spanned
        assertEquals(listOf("profile-7"), terminated.getSpans(0, terminated.length, String::class.java).toList())
    }
}
