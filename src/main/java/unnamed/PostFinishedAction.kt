/*
 * When posting ends, marks the comment input ready and enabled again.
 */
package unnamed

import io.reactivex.functions.Action

class PostFinishedAction(private val viewModel: GalleryCommentsViewModel) : Action {
    override fun run() {
        viewModel.isReady.set(true)
        viewModel.isEnabled.set(true)
    }
}
