package unnamed

import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.FileInputStream

class GlideImageLoader : fch() {
    override fun a(): Collection<String> {
        return listOf("http", "https")
    }

    override fun a(raw: String, uri: Uri): fcd? {
        var inputStream: FileInputStream? = null
        try {
            // Blocks the calling thread until Glide delivers the file. Any failure, including a
            // non-File result, is reported and gives null.
            val file = Glide.with(AppGsonProvider.appContext)
                .load(raw)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get() as File
            inputStream = FileInputStream(file)
        } catch (e: Exception) {
            e.errorReport()
        }
        // The stream is passed on still open.
        return inputStream?.let { fcd("img/jpg", it, null) }
    }

    override fun a(raw: String) {

    }
}
