/*
 * Maps each GalleryComment to the result of its asSingle call, typed as Any.
 */
package unnamed

import com.zoho.backstage.model.gallery.GalleryComment
import io.reactivex.functions.Function

object CommentToStateMapper : Function<GalleryComment, Any> {
    override fun apply(comment: GalleryComment): Any {
        return comment.asSingle()
    }
}
