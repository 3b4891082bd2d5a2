/*
 * Base for the renderer of one element kind. A subclass reports its ElementType, creates a holder,
 * and binds the element at a position in the full list. Payload binds fall back to a full bind,
 * and release is a no-op unless overridden.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ElementViewHolderFactory(val callbacks: ElementCallbacks) {
    abstract fun getType(): ElementType
    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>)
    /**
     * The payload is ignored here, so a partial update redraws the whole row unless a subclass
     * overrides this.
     */
    open fun bindWithPayload(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payload: List<Any>,
        elements: List<ElementValue>
    ) = bindElement(holder, position, elements)

    open fun release() = Unit
}
