/*
 * Builds Glide request listeners that hand load failures and loaded drawables to two callbacks.
 * Both methods return false, so Glide still delivers the drawable or the error to the target as
 * usual.
 */
package unnamed

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object GlideListenerFactory {

   @JvmStatic
   fun createImageLoadListener(onError: ((Exception?) -> Unit),
                               onSuccess: ((GlideDrawable) -> Unit)
   ): RequestListener<String, GlideDrawable>
                = object: RequestListener<String, GlideDrawable> {

        override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
            // The exception may be null and is passed on unchanged.
            onError(e)
            return false
        }

        override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
            onSuccess(resource as GlideDrawable)
            return false
        }
    }


}
