/*
 * Binds one ImageView per icon in the indicator resource array. The item at selectedPosition shows
 * its own icon, and every other item shows the shared inactive drawable. getItem returns null, so
 * the adapter has no data model beyond the icon count.
 */
package unnamed

import android.widget.ImageView

class IndicatorAdapter : BaseBindingAdapter() {

    /**
     * Setting this does not notify the adapter, so items must be rebound before a change shows.
     */
    var selectedPosition: Int = 0

    private val indicatorIcons = appContext.getResources().obtainTypedArray(R.array.on_boarding_indicators)
        .getResourceIds()

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.onboarding_page_indicator
    }

    override fun getItemCount(): Int {
        return indicatorIcons.size
    }

    override fun bindItemViewHolder(holder: BindingViewHolder, position: Int) {
        val icon = when (position) {
            // For example, with selectedPosition 2, item 2 shows indicatorIcons[2] and items 0, 1
            // and 3 show indicator_inactive.
            selectedPosition -> indicatorIcons[position]
            else -> R.drawable.indicator_inactive
        }
        with(holder.binding.root as ImageView) {
            setImageResource(icon)
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        with(holder.binding.root as ImageView) {
            // Clears any click listener left on the view, so a reused holder carries no stale
            // handler.
            setOnClickListener(null)
        }
    }
}
