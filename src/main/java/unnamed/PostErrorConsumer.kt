/*
 * Handles a failed comment post by skipping authentication errors and user cancellations and
 * passing every other error to the view model.
 */
package unnamed

import android.content.Context
import io.reactivex.functions.Consumer

class PostErrorConsumer(
    private val viewModel: GalleryCommentsViewModel,
    private val context: Context
) : Consumer<Any> {
    override fun accept(o: Any) {
        // Throws ClassCastException if anything other than a Throwable arrives.
        val e = o as Throwable

        if (!isAuthException(context, e) && e !is UserCancelledException) {
            ignoreError(e)
            viewModel.handleSendError(context, e)
        }
    }

}
