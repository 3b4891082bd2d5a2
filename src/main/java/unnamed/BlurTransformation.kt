package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class BlurTransformation(context: Context) : BitmapTransformation(context) {

    /**
     * Created once and reused for every transform by this instance.
     */
    private val renderScript: RenderScript = RenderScript.create(context)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A mutable ARGB_8888 copy, so the blur can write back into it and the pixels match the
        // U8_4 element.
        val blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)

        // Create allocation type from current bitmap.
        val input = Allocation.createFromBitmap(
            renderScript, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED)
        // Create output allocation with same type.
        val output = Allocation.createTyped(renderScript, input.type)
        // Blur of bitmap based on our renderscript.
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
            setInput(input)
            // ScriptIntrinsicBlur accepts radii above 0 up to 25.
            setRadius(10f)
            forEach(output)
        }

        // Copy blurred output to bitmap
        output.copyTo(blurredBitmap)
        script.destroy()
        input.destroy()
        output.destroy()
        // The source stays owned by Glide, which releases it once the result is returned.

        return blurredBitmap
    }

    /**
     * Glide uses this as the cache key, so every instance shares cached results.
     */
    override fun getId(): String = "blur"
}
