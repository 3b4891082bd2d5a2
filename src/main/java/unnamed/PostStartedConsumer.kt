/*
 * When posting starts, marks the comment input not ready and disabled.
 */
package unnamed

import io.reactivex.functions.Consumer

class PostStartedConsumer(private val viewModel: GalleryCommentsViewModel) : Consumer<Any> {
    override fun accept(o: Any) {
        viewModel.isReady.set(false)
        viewModel.isEnabled.set(false)
    }
}
