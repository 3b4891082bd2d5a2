/*
 * Shows a tinted selection marker on one RecyclerView row when a shared stream reports that row's
 * position as selected and clears it otherwise. Each row's view model filters and compares the
 * emitted positions against its holder's current adapter position.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable

class SelectedItemViewModel(
    context: Context,
    private val holder: RecyclerView.ViewHolder,
    private val itemPositionChangedObservable: Observable<Int>
) : BaseViewModel(context) {
    private val selectedDrawable by lazy {
        com.zoho.backstage.R.drawable.oval_shadow
            .getTintedDrawable("primaryColor")
    }

    val selectedDrawableState = ObservableField<Drawable>()

    override fun onInitialize() {
        super.onInitialize()

        itemPositionChangedObservable
            .filter { holder.adapterPosition != RecyclerView.NO_POSITION }
            .map { it == holder.adapterPosition }
            .subscribeWithBreadcrumb {
                if (it) {
                    selectedDrawableState.set(selectedDrawable)
                } else {
                    selectedDrawableState.set(null)
                }
            }
            .addTo(disposables)
    }
}
