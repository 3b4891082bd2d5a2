/*
 * Builds the agenda's day-tab header row and ties its tabs to the dateChangeSubject of the session
 * item adapter found through the callbacks. The tabs read the current day from that subject and
 * push a new day into it when one is picked.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AgendaHeaderSection(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {

    override fun getType() = ElementType.AgendaHeaderItem

    private val sessionItemAdapter by lazy { delegateCallbacks.findFactory<AgendaSessionAdapter>(ElementType.SessionItem) as AgendaSessionAdapter }
    /**
     * Day 0 is used while the subject holds no value yet.
     */
    private fun getSelectedDay() = sessionItemAdapter.dateChangeSubject.value ?: 0

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TabsBinding.inflate(CommonUtils.getLayoutInflaterFromView(parent), parent, false)
        return BindingViewHolder(binding)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<SectionItem>) {
        ((holder as BindingViewHolder).binding as TabsBinding)
                .run { if (viewModel == null)
                    this.bindViewModel(AgendaViewModel(
                            context = holder.itemView.context,
                            tabChange = sessionItemAdapter.dateChangeSubject,
                            selectedDate = ::getSelectedDay,
                            tabSelected = { day ->
                                val adapter = callbacks.findFactory<AgendaSessionAdapter>(ElementType.SessionItem) as AgendaSessionAdapter
                                if (adapter.dateChangeSubject.value != day) adapter.dateChangeSubject.onNext(day)
                            }))
                }
    }

    companion object {
        fun createElement(elementId: String, sectionDetails: SectionDetails) =
                SectionItem.AgendaHeader(elementId, sectionDetails.copy(sectionId = null))
    }
}
