/*
 * Renders an empty-state element by passing the whole SectionItem.EmptyState into a
 * WidgetEmptyStateBinding.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EmptyStateFactory(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val originalBinding = WidgetEmptyStateBinding.inflate(CommonUtils.getLayoutInflaterFromView(parent),parent, false)
        return BindingViewHolder(originalBinding)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val element = elements[position] as SectionItem.EmptyState
        ((holder as BindingViewHolder).binding as WidgetEmptyStateBinding).run {
            setItem(element)
            // Applies the binding now rather than on the next frame, so the row is measured with
            // the new item's content.
            executePendingBindings()
        }
    }

    /**
     * Matches ElementType.EmptyState, which creates this factory.
     */
    override fun getType(): ElementType {
        return ElementType.EmptyState
    }
}
