/*
 * Supplies the venue map card to a sectioned list. It inflates the base card binding and gives
 * each binding a MapPreview model the first time it is bound.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class VenueMapAdapterDelegate constructor(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {
  override fun getType(): ElementType
    {
      return ElementType.VenueMapItem
    }

  override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val agendaSpeakerBinding =
      CardBaseBinding.inflate(CommonUtils.getLayoutInflaterFromView(parent), parent, false)
    return ElementViewHolder(agendaSpeakerBinding)
  }

  override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<SectionItem>) {
    // The casts assume the holder and its binding were made by createViewHolder above.
    val viewHolder = holder as ElementViewHolder
    val binding = viewHolder.binding as CardBaseBinding
    // Only attach a model once per binding
    if (binding.model == null) {
      binding.model = MapPreview()
    }
   }
}
