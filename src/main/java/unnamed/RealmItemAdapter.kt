/*
 * Binds each row of a Realm collection through data binding, letting RealmRecyclerViewAdapter
 * track changes while subclasses supply the layout and a view model for each position. The third
 * constructor argument asks that adapter to also notify on modified items. getItemAt returns the
 * raw Realm object, since getItem here yields a view model.
 */
package unnamed

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import io.realm.OrderedRealmCollection
import io.realm.RealmModel
import io.realm.RealmRecyclerViewAdapter

abstract class RealmItemAdapter<T : RealmModel, V : ContractViewModel>(data: OrderedRealmCollection<T>, autoUpdate: Boolean = true)
    : RealmRecyclerViewAdapter<T, BindingViewHolder>(data, autoUpdate, true) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val viewModel = getItem(position)
        holder.binding.bindViewModel(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = CommonUtils.getLayoutInflaterFromView(parent)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutRes(), parent, false)
        return BindingViewHolder(binding)
    }

    fun getItemAt(index: Int): T {
        return data!![index]!!
    }

    /**
     * Returns the layout resource.
     *
     * @return layout resource
     */
    abstract fun getLayoutRes(): Int

    /**
     * Returns the item.
     */
    abstract fun getItem(position: Int): V
}
