/*
 * Keeps a data binding and gives its root view to RecyclerView.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
}
