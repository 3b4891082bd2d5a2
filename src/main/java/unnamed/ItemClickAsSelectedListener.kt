/*
 * Turns each adapter-view selection into an item click with the same arguments; a cleared
 * selection is ignored.
 */
package unnamed

import android.view.View
import android.widget.AdapterView

class ItemClickAsSelectedListener(val listener: AdapterView.OnItemClickListener) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        listener.onItemClick(parent, view, position, id)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
