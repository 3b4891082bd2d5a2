/*
 * Shows a thumbnail strip for a fixed list of image URIs. Each bound row gets a view model fed by
 * the shared position observable and loads its image through Glide, with a one-tenth-size
 * thumbnail shown first. Taps publish the row's current adapter position to
 * thumbnailClickPublisher, and as a BehaviorSubject it replays the last tapped position to new
 * subscribers.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class GalleryPreviewAdapter(private val context: Context,
                            private val uris: List<Uri>,
                            private val itemPositionChangedObservable: Observable<Int>,
                            val thumbnailClickPublisher: BehaviorSubject<Int>): RecyclerView.Adapter<ElementViewHolder>() {

    private val inflater = CommonUtils.getLayoutInflater(context)

    override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
        // A new view model is bound to the holder on every bind.
        holder.binding.bindViewModel(SelectedItemViewModel(context, holder, itemPositionChangedObservable))

        Glide.with(context)
                .load(uris[position])
                .thumbnail(0.1f)
                .into((holder.binding as PreviewImageBinding).thumbnail)

        holder.binding.root.setOnClickListener(ThumbnailClickListener(holder))

        // Applies the bindings now rather than on the next frame, so the row is complete before it
        // is drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder {
        val binding = PreviewImageBinding.inflate(inflater, parent, false)
        return ElementViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return uris.size
    }

    inner class ThumbnailClickListener(private val holder: ElementViewHolder): View.OnClickListener {
        override fun onClick(v: View) {
            // The position is read at click time instead of being captured at bind, so it stays
            // right after items move; NO_POSITION, seen while a row is being removed, is ignored.
            if (holder.adapterPosition != RecyclerView.NO_POSITION)
                thumbnailClickPublisher.onNext(holder.adapterPosition)
        }
    }
}
