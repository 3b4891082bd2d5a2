/*
 * Feeds a spinner from its own mutable copy of the network list instead of the ArrayAdapter's
 * store. Counts, items, positions and both view kinds all read that copy, and a removal shrinks it
 * and refreshes the spinner.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil

class SocialNetworkAdapter(
        context: Context,
        private val onDataChange: (count: Int) -> Unit
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {

    /**
     * toMutableList makes a new list, so removals here leave the shared companion list intact.
     */
    val profiles = SocialNetwork.profiles.toMutableList()

    /**
     * This matches by label, returns -1 when nothing matches, and returns the first match when
     * labels repeat.
     */
    override fun getPosition(item: String?): Int = profiles.indexOfFirst { it.pageLabel == item }

    /**
     * The size is reported to onDataChange on every call, and the widget calls this often, so the
     * callback runs repeatedly.
     */
    override fun getCount(): Int = profiles.size.also(onDataChange)

    override fun getItem(position: Int): String = profiles[position].pageLabel

    fun getProfile(position: Int) = profiles[position]

    fun removeProfile(profile: SocialNetwork) {
        if (profiles.remove(profile)) notifyDataSetChanged()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused only if it carries a LabelBinding; otherwise a new row is
        // inflated.
        val binding = convertView?.let { DataBindingUtil.getBinding<LabelBinding>(it) }
                ?: LabelBinding.inflate(parent.layoutInflater, parent, false)
        binding.label.text = profiles[position].pageLabel
        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only if it carries a SocialProfileSpinnerSelectedItemBinding;
        // otherwise a new view is inflated.
        val binding = convertView?.let { DataBindingUtil.getBinding<SocialProfileSpinnerSelectedItemBinding>(it) }
                ?: SocialProfileSpinnerSelectedItemBinding.inflate(parent.layoutInflater, parent, false)
        binding.text.text = profiles[position].pageLabel
        return binding.root
    }
}
