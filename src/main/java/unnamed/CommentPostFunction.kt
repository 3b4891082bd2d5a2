/*
 * Posts the received OAuth token, the view model's secondaryLabel and the prepared request body as
 * an album resource comment, returning the call's result.
 */
package unnamed

import io.reactivex.functions.Function
import okhttp3.RequestBody

class CommentPostFunction(
    private val viewModel: GalleryCommentsViewModel,
    private val authRequest: RequestBody
) : Function<String, Any> {
    override fun apply(oAuthToken: String): Any {
        return ApiServiceProvider.getWorkRequestService()
            .createAlbumResourceComment(viewModel.secondaryLabel, authRequest, oAuthToken)
    }
}
