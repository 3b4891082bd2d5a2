/*
 * Renders section headings as a single text view, applying the theme's title case and a border
 * colour chosen by the section's alternate flag.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.zoho.backstage.view.ZTextView

class HeadingDelegate(delegateCallbacks: DelegateCallbacks) : BaseElementDelegate(delegateCallbacks) {

    private val viewType = ElementType.Heading

    override fun getType(): ElementType {
        return viewType
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The header layout's root must be a ZTextView, since bindElement casts itemView to that
        // type.
        val headerView = parent.context.layoutInflater.inflate(R.layout.header_list_item, parent, false)
        return HeaderViewHolder(headerView)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val heading = elements[position] as SectionItem.Heading

        with(holder.itemView as ZTextView) {
            // value goes through toString before the case transform, so a non-string value shows
            // its string form.
            setZText(heading.value.toString().applyTextTransform(ThemeState.sectionTitleCase))
            setTextColor(ButtonThemes.getButtonBorderColor(heading.sectionDetails.isAlternate))
        }
    }
}
