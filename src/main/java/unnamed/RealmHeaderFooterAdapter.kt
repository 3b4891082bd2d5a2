/*
 * Adds header and footer rows to the Realm base adapter, choosing layouts from view types and view
 * models from row positions. The superclass is always built with a header, so itemCount is the
 * collection size plus two, and the last two positions are the extra rows. onCreateViewHolder
 * inflates a data binding for the layout that matches the view type. onBindViewHolder then binds
 * the view model that subclasses supply for that row.
 */
package unnamed

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import io.realm.OrderedRealmCollection
import io.realm.RealmModel

abstract class RealmHeaderFooterAdapter<T : RealmModel, V : ContractViewModel>(collection: OrderedRealmCollection<T>,
                                                                               withHeader: Boolean,
                                                                               hasFooterAtEnd: Boolean)
    : RealmBaseAdapter<T, V>(collection, true, true, true) {

    /**
     * Constants for RealmRecyclerView View Types
     */
    companion object ViewType {
        const val VIEW_TYPE_HEADER: Int = 0
        const val VIEW_TYPE_FOOTER: Int = 1
        const val VIEW_TYPE_ITEM: Int = 2
    }

    /**
     * With the base always built with a header, this is true for either hasFooterAtEnd value, so
     * binding always takes the first branch.
     */
    private val hasFooter: Boolean = hasFooterAtEnd || (hasHeader && !hasFooterAtEnd)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val viewModel: V
        if (hasFooter) {
            // Three items give itemCount 5, so position 4 binds getHeaderItem, 3 binds
            // getFooterItem, and 0 to 2 bind getItem with the unshifted position, matching
            // getItemViewType.
            viewModel = when (position) {
                (itemCount - 1) -> {
                    getHeaderItem()
                }
                (itemCount - 2) -> {
                    getFooterItem()
                }
                else -> {
                    getItem(position)
                }
            }
        } else {
            viewModel = when (position) {
                0 -> {
                    getHeaderItem()
                }
                1 -> {
                    getFooterItem()
                }
                else -> {
                    getItem(position - 2)
                }
            }
        }
        holder.binding.bindViewModel(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = CommonUtils.getLayoutInflaterFromView(parent)

        val layoutRes = when (viewType) {
            VIEW_TYPE_HEADER -> getHeaderLayoutRes()
            VIEW_TYPE_FOOTER -> getFooterLayoutRes()
            else -> getLayoutRes()
        }
        // attachToRoot is false because RecyclerView adds the item view to parent itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * Returns the layout resource of the header.
     *
     * @return layout resource
     */
    abstract fun getHeaderLayoutRes(): Int

    /**
     * Returns the layout resource of the footer.
     *
     * @return layout resource
     */
    abstract fun getFooterLayoutRes(): Int

    /**
     * Returns the layout resource.
     *
     * @return layout resource
     */
    abstract fun getLayoutRes(): Int

    /**
     * Returns the header item.
     */
    abstract fun getHeaderItem(): V

    /**
     * Returns the footer item.
     */
    abstract fun getFooterItem(): V

    /**
     * Returns the actual item.
     */
    abstract fun getItem(position: Int): V
}
