/*
 * Renders a button element by picking a widget model from its ButtonType and the section's
 * alternate flag, then handing that model to a TextItemBinding.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ButtonFactory(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val originalBinding = TextItemBinding.inflate(parent.layoutInflater, parent, false)
        return BindingViewHolder(originalBinding)
    }

    override fun getType(): ElementType {
        return ElementType.Button
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val element = elements[position] as SectionItem.Button
        val isAlternate = element.sectionDetails.isAlternate
        val buttonType = element.buttonType

        // The when has no else branch, so it must name every ButtonType; a new ButtonType constant
        // will not compile until it gets a branch here.
        val buttonViewModel: CalendarAction = when (buttonType) {
            ButtonType.ViewSpeakers -> ViewSpeakersWidget(isAlternate)
            ButtonType.ViewAgenda -> ViewAgendaWidget(isAlternate)
            ButtonType.AddToCalendar -> AddToCalendarAction(isAlternate)
            ButtonType.BecomeASponsor -> BecomeSponsorWidget(isAlternate)
            ButtonType.ViewSponsors -> ViewSponsorsWidget(isAlternate)
        }
        ((holder as BindingViewHolder).binding as TextItemBinding).setViewModel(buttonViewModel)
    }
}
