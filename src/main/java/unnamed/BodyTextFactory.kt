/*
 * Turns a body-text element into a styled text row. createViewHolder inflates item_body_text and
 * wraps it, and bindElement casts the element at the given position to SectionItem.BodyText. It
 * then colours the text and its links from the section's alternate flag before setting the text.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.R
import com.zoho.backstage.view.ZTextView

class BodyTextFactory(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory(delegateCallbacks) {

    override fun getType(): ElementType {
        return ElementType.BodyText
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = CommonUtils.getLayoutInflater(parent.context)
        val rootView = inflater.inflate(R.layout.item_body_text, parent, false)
        return RecyclerViewHolder(rootView)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val element = elements[position] as SectionItem.BodyText

        val isAlternate = element.sectionDetails.isAlternate
        // The inflated root view itself must be a ZTextView, or this cast throws.
        val textView = holder.itemView as ZTextView
        // Markdown handling is off for description elements and on for every other body text.
        textView.containsMarkdown = !element.isDescription
        textView.setLinkTextColor(ButtonThemes.getButtonTextColor(isAlternate))
        textView.setTextColor(ButtonThemes.getButtonFocusColor(isAlternate))
        textView.setZText(element.value)
    }
}
