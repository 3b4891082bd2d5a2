/*
 * Creates and binds views for TilePhoto elements. The layout's root view is cast to an ImageView.
 * The element at the position must be a SectionItem.TilePhoto; any other type fails the cast. The
 * image is then loaded from the element's URL.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class TilePhotoAdapter(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {
    override fun getType(): ElementType = ElementType.TilePhoto

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHolder(parent.layoutInflater.inflate(R.layout.element_tile_photo, parent, false))
    }

    override fun bindElement(viewHolder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val element = elements[position] as SectionItem.TilePhoto
        (viewHolder.itemView as ImageView).loadImage(element.url)
    }
}
