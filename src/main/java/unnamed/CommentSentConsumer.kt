/*
 * After a successful send, clears the comment text field and invokes the view model's send
 * callback.
 */
package unnamed

import io.reactivex.functions.Consumer

class CommentSentConsumer(private val viewModel: GalleryCommentsViewModel) : Consumer<Any> {
    override fun accept(o: Any) {
        viewModel.commentText.set("")
        viewModel.commentSendCallback()
    }
}
