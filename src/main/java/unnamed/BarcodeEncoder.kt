/*
 * Turns a string into an ARGB bitmap of a ZXing barcode, opaque black on white. The bitmap's size
 * comes from the writer's output matrix, not directly from the width and height requested.
 */
package unnamed

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

object BarcodeEncoder {

    /**
     * Encodes [contents] as a barcode bitmap; returns null for null contents or when the writer rejects the input.
     */
    @JvmStatic
    @Throws(WriterException::class)
    fun encodeBitmap(
        contents: String?, format: BarcodeFormat, width: Int,
        height: Int
    ): Bitmap? {
        if (contents == null) {
            return null
        }
        // Characters beyond Latin-1 need an explicit UTF-8 hint.
        val encoding = contents.firstOrNull { it > '\u00ff' }?.let { "UTF-8" }
        // Hints stay null for Latin-1-only text, which leaves the character set to the writer.
        var hints: MutableMap<EncodeHintType, Any>? = null
        if (encoding != null) {
            hints = EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }
        val writer = MultiFormatWriter()
        val result: BitMatrix
        // Only IllegalArgumentException becomes null. A WriterException from encode reaches the
        // caller, as the Throws annotation declares.
        try {
            result = writer.encode(contents, format, width, height, hints)
        } catch (e: IllegalArgumentException) {
            // Unsupported format
            return null
        }

        val w = result.width
        val h = result.height
        // The buffer is row-major: with w = 3, module (x = 2, y = 1) lands at index 1 * 3 + 2 = 5.
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result.get(x, y)) foregroundColor else backgroundColor
            }
        }

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // The stride equals w because the buffer has no padding between rows.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    private val backgroundColor = -0x1 // 0xFFFFFFFF

    private val foregroundColor = -0x1000000 // 0xFF000000
}
