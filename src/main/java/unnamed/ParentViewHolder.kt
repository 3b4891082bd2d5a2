/*
 * Binds a parent row and passes each click, with the row's current adapter position and view, to
 * the listener's bindView. Clicks are ignored while the position is NO_POSITION.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ParentViewHolder(binding: ViewDataBinding,
                       private val expandCollapseListener: PageViewBinder) :
        BindingViewHolder(binding) {


    init {
        itemView.setOnClickListener {
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            expandCollapseListener.bindView(adapterPosition, itemView)
        }

    }

}
