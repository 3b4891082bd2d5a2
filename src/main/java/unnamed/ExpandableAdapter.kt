/*
 * Shows a two-level list in a RecyclerView, where each parent row can expand to show its children
 * directly below it. The constructor wraps every parent and child in a ParentChildWrapper.
 * visibleItems starts with only the parent wrappers, in map order, and is the list the adapter
 * reports. A click on a parent row reaches bindView through ParentViewHolder, which splices that
 * parent's children into or out of visibleItems and notifies the matching range. Subclasses supply
 * the two layouts and the view model for each row.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableAdapter<P, C>(data: Map<P, List<C>>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        PageViewBinder {

    companion object {
        const val VIEW_TYPE_PARENT = 0
        const val VIEW_TYPE_CHILD = 1
    }

    /**
     * The parent wrappers are both the keys here and the starting entries of visibleItems, so both
     * refer to the same objects.
     */
    private val childrenByParent =
            data
                    .mapKeys { entry -> ParentChildWrapper<P, C>(parent = entry.key) }
                    .mapValues { entry ->
                        entry.value.map { child -> ParentChildWrapper<P, C>(child = child) }
                    }

    protected var visibleItems: MutableList<ParentChildWrapper<P, C>>
        = childrenByParent.keys.toMutableList()


    abstract fun getParentLayoutId(): Int


    abstract fun getChildLayoutId(): Int


    abstract fun getParentModel(parent: P): ContractViewModel


    abstract fun getChildModel(parent: P, child: C): ContractViewModel


    protected open fun onParentExpanded(parent: P, parentView: View) {
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BindingViewHolder, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            VIEW_TYPE_PARENT -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        CommonUtils.getLayoutInflaterFromView(parent),
                        getParentLayoutId(),
                        parent,
                        false)
                ParentViewHolder(binding, this)
            }

            VIEW_TYPE_CHILD -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        CommonUtils.getLayoutInflaterFromView(parent),
                        getChildLayoutId(),
                        parent,
                        false)
                BindingViewHolder(binding)
            }

            else -> throw IllegalStateException("ViewType must be either parent or child type")
        }
        return viewHolder
    }


    override fun getItemCount() = visibleItems.size


    fun bindItem(holder: BindingViewHolder, i: Int) {
        val wrapper = visibleItems[i]

        val viewModel = when (holder) {
            is ParentViewHolder -> getParentModel(wrapper.parent!!)
            else -> {
                // A child is matched by value, so when equal children sit under two parents, the
                // first parent in map order wins. A child with no matching parent throws.
                val parent = childrenByParent.entries.firstOrNull {
                    it.value.contains(wrapper)
                }?.key
                        ?: throw IllegalArgumentException("Child $wrapper is not in dataset $childrenByParent")
                getChildModel(parent.parent!!, wrapper.child!!)
            }
        }

        holder.binding.bindViewModel(viewModel as BaseViewModel)
    }


    override fun getItemViewType(i: Int): Int {
        return if (visibleItems[i].isParent) VIEW_TYPE_PARENT
        else VIEW_TYPE_CHILD
    }


    final override fun bindView(i: Int, parent: View) {
        val wrapper = visibleItems[i]
        if (!wrapper.isParent) {
            return
        }
        // Order matters here. The map keys were hashed while expanded was false, and expanded is
        // part of hashCode, so each lookup must happen while the flag is false. Collapsing clears
        // the flag before the lookup; expanding looks up first and sets the flag afterwards.
        if (wrapper.expanded) {
            wrapper.expanded = false
            val parentWrapper = visibleItems[i]
            val children = childrenByParent[parentWrapper]!!
            // The children sit right after their parent: with i = 2 and 3 children, indices 3 to 5
            // are removed.
            visibleItems.subList(i + 1, i + 1 + children.size).clear()
            notifyItemRangeRemoved(i + 1, children.size)
            notifyItemChanged(i, false)
        } else {
            val parentWrapper = visibleItems[i]
            val children = childrenByParent[parentWrapper]!!
            visibleItems.addAll(i + 1, children)
            notifyItemRangeInserted(i + 1, children.size)
            // The Boolean payload passes the new expanded state to a partial rebind of the parent
            // row.
            notifyItemChanged(i, true)
            wrapper.expanded = true
            onParentExpanded(parentWrapper.parent!!, parent)
        }
    }




}
