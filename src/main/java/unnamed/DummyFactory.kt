/*
 * Supplies a placeholder row: createViewHolder inflates element_dummy_view and bindElement
 * attaches no data to it.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.R

class DummyFactory(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = CommonUtils.getLayoutInflaterFromView(parent).inflate(R.layout.element_dummy_view, parent, false)
        return RecyclerViewHolder(rootView)
    }

    /**
     * Nothing to bind, since the placeholder layout shows no element data.
     */
    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {

    }

    /**
     * Matches ElementType.Dummy, which creates this factory.
     */
    override fun getType(): ElementType {
        return ElementType.Dummy
    }
}
