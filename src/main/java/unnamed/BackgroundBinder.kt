/*
 * Loads a background's web image into an ImageView with Glide and returns whether a load started.
 * It also provides a listener that pairs attach and detach with binder setup and teardown. While
 * the image loads, the placeholder is the background colour, or a transparent ColorDrawable when
 * no colour is set. The listener uses a shared boolean ref so repeated attach or detach callbacks
 * act only once.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zoho.eventz.proto.community.BackgroundProto
import kotlin.jvm.internal.Ref

fun bindBackground(background: BackgroundProto.Background, view: ImageView): Boolean {
    // With no bgColor, ColorDrawable(0) gives a fully transparent placeholder.
    val resource = background.takeIf { it.hasBgColor() }?.bgColor?.toDrawable() ?: ColorDrawable(0)
    return when {
        background.hasImage() -> {
            val image = background.image
            when {
                image.hasUrl() && image.url.isWebUrl() -> {
                    // Sets a minimum of 144dp converted to pixels, so the view has height before
                    // the image arrives; at density 2.0 this gives 288 px.
                    view.minimumHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 144f, appContext.resources.displayMetrics).toInt()
                    Glide.with(view.context).load(image.url).placeholder(resource).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
                    true
                }
                else -> false
            }
        }
        else -> false
    }
}

// Clears the button's subscriptions on detach and binds them again on attach.
class TextButtonAttachListener(
    private val attached: Ref.BooleanRef,
    private val detachBinder: TitleTextBinder,
    private val attachBinder: TitleTextBinder
) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(view: View) {
        // The flag makes repeated detach callbacks do nothing.
        if (attached.element) {
            detachBinder.disposeAll()
            attached.element = false
        }
    }

    override fun onViewAttachedToWindow(view: View) {
        if (!attached.element) {
            // Disposing before re-initializing keeps each property bound by one subscription
            // rather than two.
            attachBinder.disposeAll()
            attachBinder.onInitialize()
            attached.element = true
        }
    }
}
