package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Re-encodes a bitmap for upload.
 */
object BitmapCompressor {

    /**
     * The bitmap as JPEG at [quality] (0-100), or PNG when [lossy] is false and the bitmap has
     * transparency.
     */
    @JvmStatic
    fun compress(bitmap: Bitmap, quality: Int, lossy: Boolean): ByteArrayOutputStream {
        val out = ByteArrayOutputStream()
        val format = if (!lossy && bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        bitmap.compress(format, quality, out)
        return out
    }
}
