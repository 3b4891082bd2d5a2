/*
 * Runs a RecyclerView adapter where each view type is a layout resource. onCreateViewHolder
 * inflates that layout as a data binding, and bindItemViewHolder puts the item from getItem into
 * it. Subclasses supply the layout id and item for each position. A lazily created disposable
 * container is cleared when the adapter leaves a RecyclerView.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable

abstract class BaseBindingAdapter : RecyclerView.Adapter<BindingViewHolder>() {
	final override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
		bindItemViewHolder(holder, position)
	}

	/**
	 * Made on first use; clear() in onDetachedFromRecyclerView leaves it usable if the adapter is
	 * attached again.
	 */
	protected val compositeDisposable: CompositeDisposable by lazy {
		CompositeDisposable()
	}

	protected open fun onAttached() {
	}

	/**
	 * viewType holds the layout id from getLayoutIdForPosition; attachToParent is false because
	 * RecyclerView adds the view itself.
	 */
	final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
			BindingViewHolder(DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					viewType,
					parent,
					false))

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		onAttached()
		(recyclerView.layoutManager as? LinearLayoutManager)?.apply {
			recycleChildrenOnDetach = true
		}
	}

	override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
		super.onDetachedFromRecyclerView(recyclerView)
		compositeDisposable.clear()
	}

	open fun bindItemViewHolder(holder: BindingViewHolder, position: Int) {
		getItem(position)?.apply {
			// Items that are BaseViewModel go through bindViewModel, and anything else is set on
			// variable id 11. Either path throws IllegalStateException when the binding rejects
			// the item. A null item skips binding.
			when (this) {
				is BaseViewModel ->
					{ if (!holder.binding.bindViewModel(this)) throw IllegalStateException("Binding ${holder.binding} viewModel variable name should be 'viewModel'")}
				else -> { if(!holder.binding.setVariable(11, this)) throw IllegalStateException("Binding ${holder.binding} viewModel variable name should be 'viewModel'") }
			}
			// Applies the bound values now, not on the next frame, so the view is measured with
			// its current content.
			holder.binding.executePendingBindings()
		}
	}

	override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

	// The view type is the layout resource inflated in onCreateViewHolder.
	abstract fun getLayoutIdForPosition(position: Int): Int

	abstract fun getItem(position: Int): Any?

}
