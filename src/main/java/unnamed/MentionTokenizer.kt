/*
 * Splits MultiAutoCompleteTextView text into tokens separated by a zero-width U+FEFF marker rather
 * than commas or spaces. Each completed mention ends with the marker, and the next token starts
 * right after it.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.MultiAutoCompleteTextView

class MentionTokenizer : MultiAutoCompleteTextView.Tokenizer {
    companion object {
        private const val TOKEN_MARKER = '\uFEFF'
    }

    override fun findTokenStart(text: CharSequence, cursor: Int): Int {
        var i = cursor

        // Walks back to just after the previous marker, then skips any markers up to the cursor.
        // In "ab<marker>cd" with cursor 5, the result is 3.
        while (i > 0 && text.get(i - 1) != TOKEN_MARKER) {
            i--
        }

        while (i < cursor && text.get(i) == TOKEN_MARKER) {
            i++
        }

        return i
    }

    override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
        val len = text.length

        // The token end is the first marker at or after the cursor, or the text length if there is
        // none.
        for (i in cursor until len) {
            if (text.get(i) == TOKEN_MARKER) {
                return i
            }
        }

        return len
    }

    override fun terminateToken(text: CharSequence): CharSequence {
        var i = text.length

        // Trailing spaces are skipped, so a token already ending in the marker is left as is.
        while (i > 0 && text.get(i - 1) == ' ') {
            i--
        }

        if (i > 0 && text.get(i - 1) == TOKEN_MARKER) {
            return text
        } else {
            // Copying all spans keeps any styling on the completed text once the marker is
            // appended.
            if (text is Spanned) {
                val sp = SpannableString(text.toString() + TOKEN_MARKER)
                TextUtils.copySpansFrom(text, 0, text.length, Any::class.java, sp, 0)
                return sp
            } else {
                return text.toString() + TOKEN_MARKER
            }
        }
    }
}
