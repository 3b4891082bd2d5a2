/*
 * Shows the users who liked a gallery item in a dialog whose header reads the live like count. The
 * view model refreshes the header text on every change of the Realm results, and show adds a
 * second subscription that closes the dialog once no likes remain.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import androidx.databinding.ObservableField
import com.zoho.backstage.model.gallery.GalleryLike
import io.reactivex.functions.Consumer
import io.realm.RealmResults
import unnamed.MessageUtils as Message
import unnamed.BaseListBinding as LikedPeopleDialogBinding

class LikesViewModel(
    context: Context,
    private val galleryLikes: RealmResults<GalleryLike>
) : BaseViewModel(context) {
    private val likesLabel = Message.getUpperMessage("lbl.likes")
    /**
     * Starts from the current count, for example "3 LIKES" when there are three likes, before any
     * change arrives.
     */
    val likesText = ObservableField<String>(galleryLikes.size.toString() + " " + likesLabel)
    val likesAdapter = LikesAdapter(context, galleryLikes)

    override fun onInitialize() {
        super.onInitialize()

        // Every emission of the live results rebuilds the header with the new size, and the
        // subscription ends with the view model's disposables.
        galleryLikes.asFlowable()
            .dropBreadcrumb()
            .subscribe(Consumer {
                likesText.set(it.size.toString() + " " + likesLabel)
            }, ErrorReportingConsumer)
            .addTo(disposables)

    }

    companion object Companion {
        fun show(context: Context, galleryLikes: RealmResults<GalleryLike>) {
            val dialog = Dialog(context, R.style.LikedPeopleDialogTheme)
            val binding = LikedPeopleDialogBinding.inflate(CommonUtils.getLayoutInflater(context))
            bindViewModel(binding, LikesViewModel(context, galleryLikes))
            dialog.setContentView(binding.root)

            // This subscription is tied to neither the view model nor the binding, so the dialog
            // itself must dispose it.
            val subscription = galleryLikes.asFlowable()
                .dropBreadcrumb()
                .subscribe(Consumer {
                    // Dismisses automatically when the last like is removed, for example after an
                    // unlike.
                    if (it.isEmpty()) {
                        dialog.dismiss()
                    }
                }, ErrorReportingConsumer)

            // Dismissal, whether by the user or by the empty-results check above, ends the
            // subscription so the results stop driving a closed dialog.
            dialog.setOnDismissListener {
                if (!subscription.isDisposed) {
                    subscription.dispose()
                }
            }

            dialog.show()
        }
    }
}
