package unnamed

import android.content.Context
import android.media.ExifInterface
import android.net.Uri

/**
 * The EXIF orientation of a picked image and the rotation that makes it upright.
 */
object ImageOrientation {

    /** The image's EXIF orientation tag, or ORIENTATION_UNDEFINED when it can't be read. */
    @JvmStatic
    fun getExifOrientation(context: Context, uri: Uri): Int = try {
        context.contentResolver.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } ?: ExifInterface.ORIENTATION_UNDEFINED
    } catch (e: Exception) {
        ExifInterface.ORIENTATION_UNDEFINED
    }

    /** Clockwise degrees for an EXIF orientation: 90, 180, 270, else 0. */
    @JvmStatic
    fun getRotationDegrees(orientation: Int): Int = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
        ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
        ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
        else -> 0
    }
}
