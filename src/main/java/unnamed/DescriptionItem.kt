/*
 * Wraps an optional styled description as a profile detail row that falls back to placeholder text
 * at lower alpha; equality goes by the description alone.
 */
package unnamed

import android.text.Spanned

class DescriptionItem(private val description: Spanned?) : DetailItem() {
    override val layoutId = R.layout.profile_view_description
    val label = getMessage("lbl.description")
    val displayText = description ?: getMessage("lbl.no.description")
    val alpha = if (description != null) 0.87f else 0.54f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DescriptionItem) return false

        return description == other.description
    }

    override fun hashCode(): Int {
        // A null description hashes to 0 through Kotlin's nullable hashCode.
        return description.hashCode()
    }

    override fun toString(): String {
        return "Description(description=$description)"
    }
}
