package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

/**
 * Crops a picture to a fixed aspect ratio (the profile photo: 1:1). [of] takes the source and the
 * destination file, [start] opens [ImageCropActivity] with request code 69, and the result Intent
 * carries the destination uri ([getOutput]) and the cropped size
 * ("com.yalantis.ucrop.ImageWidth" / "ImageHeight", the keys the caller reads).
 */
class ImageCropper private constructor(private val source: Uri, private val destination: Uri) {

    private var aspectX = 0f
    private var aspectY = 0f
    private var options: Options? = null

    class Options {
        internal val bundle = Bundle()

        fun setToolbarColor(color: Int) = bundle.putInt(EXTRA_TOOLBAR_COLOR, color)
        fun setStatusBarColor(color: Int) = bundle.putInt(EXTRA_STATUS_BAR_COLOR, color)
        fun setToolbarWidgetColor(color: Int) = bundle.putInt(EXTRA_TOOLBAR_WIDGET_COLOR, color)
        fun setRootViewBackgroundColor(color: Int) = bundle.putInt(EXTRA_ROOT_BACKGROUND_COLOR, color)
    }

    fun withAspectRatio(x: Float, y: Float): ImageCropper {
        aspectX = x
        aspectY = y
        return this
    }

    fun withOptions(options: Options): ImageCropper {
        this.options = options
        return this
    }

    fun getIntent(activity: Activity): Intent = Intent(activity, ImageCropActivity::class.java)
        .putExtra(EXTRA_INPUT_URI, source)
        .putExtra(EXTRA_OUTPUT_URI, destination)
        .putExtra(EXTRA_ASPECT_RATIO_X, aspectX)
        .putExtra(EXTRA_ASPECT_RATIO_Y, aspectY)
        .apply { options?.let { putExtras(it.bundle) } }

    fun start(activity: Activity) = activity.startActivityForResult(getIntent(activity), REQUEST_CROP)

    companion object {
        const val REQUEST_CROP = 69
        private const val PREFIX = "com.yalantis.ucrop"
        const val EXTRA_INPUT_URI = "$PREFIX.InputUri"
        const val EXTRA_OUTPUT_URI = "$PREFIX.OutputUri"
        const val EXTRA_IMAGE_WIDTH = "$PREFIX.ImageWidth"
        const val EXTRA_IMAGE_HEIGHT = "$PREFIX.ImageHeight"
        const val EXTRA_ASPECT_RATIO_X = "$PREFIX.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "$PREFIX.AspectRatioY"
        const val EXTRA_TOOLBAR_COLOR = "$PREFIX.ToolbarColor"
        const val EXTRA_STATUS_BAR_COLOR = "$PREFIX.StatusBarColor"
        const val EXTRA_TOOLBAR_WIDGET_COLOR = "$PREFIX.UcropToolbarWidgetColor"
        const val EXTRA_ROOT_BACKGROUND_COLOR = "$PREFIX.UcropRootViewBackgroundColor"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = ImageCropper(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        /**
         * The largest centred region of [bitmap] with the ratio x:y (no crop for a ratio of 0).
         */
        @JvmStatic
        fun centerCrop(bitmap: Bitmap, x: Float, y: Float): Bitmap {
            if (x <= 0f || y <= 0f) return bitmap
            var width = bitmap.width
            var height = (width * y / x).toInt()
            if (height > bitmap.height) {
                height = bitmap.height
                width = (height * x / y).toInt()
            }
            return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        }
    }
}

/**
 * Does the crop that [ImageCropper] asks for: reads the source, cuts the centred region of the
 * asked ratio, writes it as JPEG to the destination and returns RESULT_OK with the output uri and
 * size; RESULT_CANCELED when the source can't be read or the destination can't be written.
 */
class ImageCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(ImageCropper.EXTRA_STATUS_BAR_COLOR)) {
            window.statusBarColor = intent.getIntExtra(ImageCropper.EXTRA_STATUS_BAR_COLOR, 0)
        }
        val source: Uri? = intent.getParcelableExtra(ImageCropper.EXTRA_INPUT_URI)
        val destination: Uri? = intent.getParcelableExtra(ImageCropper.EXTRA_OUTPUT_URI)
        val bitmap = source?.let { uri ->
            try {
                contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }
        if (bitmap == null || destination == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val cropped = ImageCropper.centerCrop(bitmap,
            intent.getFloatExtra(ImageCropper.EXTRA_ASPECT_RATIO_X, 0f),
            intent.getFloatExtra(ImageCropper.EXTRA_ASPECT_RATIO_Y, 0f))
        val written = try {
            contentResolver.openOutputStream(destination)?.use {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, it)
            } ?: false
        } catch (e: Exception) {
            false
        }
        if (written) {
            setResult(RESULT_OK, Intent()
                .putExtra(ImageCropper.EXTRA_OUTPUT_URI, destination)
                .putExtra(ImageCropper.EXTRA_IMAGE_WIDTH, cropped.width)
                .putExtra(ImageCropper.EXTRA_IMAGE_HEIGHT, cropped.height))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }
}
