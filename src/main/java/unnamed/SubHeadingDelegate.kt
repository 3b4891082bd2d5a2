/*
 * Renders section subheadings as one text view, filling in the event name and colouring it with
 * the hover colour for the section's style.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.zoho.backstage.view.ZTextView

class SubHeadingDelegate(delegateCallbacks: DelegateCallbacks) : BaseElementDelegate(delegateCallbacks) {

    private val viewType = ElementType.SubHeading

    override fun getType(): ElementType {
        return viewType
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val headerView = parent.context.layoutInflater.inflate(R.layout.sub_header_list_item, parent, false)
        return HeaderViewHolder(headerView)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val subHeading = elements[position] as SectionItem.SubHeading

        with(holder.itemView as ZTextView) {
            // The {{eventName}} placeholder is replaced ignoring case, e.g. "Welcome to
            // {{EVENTNAME}}" with name "Expo" gives "Welcome to Expo"; a null name becomes empty,
            // but a missing translation throws.
            setZText(subHeading.value.toString().replace("{{eventName}}", getEventTranslation2()!!.name ?: "", true))
            setTextColor(ButtonThemes.getButtonHoverColor(subHeading.sectionDetails.isAlternate))
        }
    }
}
