/*
 * A Markwon scheme handler that fetches http and https images through Glide's download cache and
 * hands Markwon a stream over the cached file. handle blocks in get() until the file is ready, on
 * whichever thread the drawable loader calls it from.
 */
package unnamed

import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import ru.noties.markwon.il.ImageItem
import ru.noties.markwon.il.SchemeHandler
import java.io.File
import java.io.FileInputStream

class GlideImageLoader : SchemeHandler() {
    override fun schemes(): Collection<String> {
        return listOf("http", "https")
    }

    /**
     * Any failure is reported and yields null, so no image is shown. A success is labelled
     * "img/jpg" whatever the real format.
     */
    override fun handle(raw: String, uri: Uri): ImageItem? {
        var inputStream: FileInputStream? = null
        try {
            val file = Glide.with(AppGsonProvider.appContext)
                .load(raw)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get() as File
            inputStream = FileInputStream(file)
        } catch (e: Exception) {
            e.report()
        }
        return inputStream?.let { ImageItem("img/jpg", it, null) }
    }

    override fun cancel(raw: String) {

    }
}
