package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ButtonFactory(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val originalBinding = ElementButtonBinding.inflate(parent.getLayoutInflaterFromView(), parent, false)
        return BindingViewHolder(originalBinding)
    }

    override fun getType(): ElementType2 {
        return ElementType2.Button
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val element = elements[position] as ElementValue.Button
        val isAlternate = element.sectionDetails3.isAlternate
        val buttonType = element.buttonType

        // The when has no else, so adding a ButtonType fails to compile here until it gets a view
        // model.
        val buttonViewModel: ButtonViewModel = when (buttonType) {
            ButtonType.ViewSpeakers -> ViewSpeakersButtonViewModel(isAlternate)
            ButtonType.ViewAgenda -> ViewAgendaButtonViewModel(isAlternate)
            ButtonType.AddToCalendar -> AddToCalendarButtonViewModel(isAlternate)
            ButtonType.BecomeASponsor -> BecomeASponsorButtonViewModel(isAlternate)
            ButtonType.ViewSponsors -> ViewSponsorsButtonViewModel(isAlternate)
        }
        ((holder as BindingViewHolder).binding as ElementButtonBinding).setViewModel(buttonViewModel)
    }
}
