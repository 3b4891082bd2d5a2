/*
 * One test renders a ticket id with loadBarcode into an ImageView of fixed width and then scans
 * the resulting bitmap with ZXing. The setup swaps the io and main-thread Rx schedulers for
 * trampoline, so the barcode work runs on the test thread; the teardown restores them. Between
 * steps, the main looper is idled twice: once so layout gives the view its width, and once so work
 * posted after loading runs.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My ticket: the ticket id is drawn on the card as a CODE_128 barcode as wide as the laid-out
 * image view, and a scanner reads the same id back from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketBarcodeTest {

    @Before
    fun immediateSchedulers() {
        // the barcode height is read through the app context
        appContext = RuntimeEnvironment.getApplication()
        // With trampoline, work scheduled on io or main runs at once on the calling thread, so the
        // drawable is set before the assertions read it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        // Resetting here keeps the trampoline handlers from leaking into later tests in the same
        // process.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun ticketIdIsDrawnAsAReadableCode128Barcode() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val imageView = ImageView(activity)
        activity.setContentView(FrameLayout(activity).apply {
            // A fixed width of 600 gives the view a known width, which the bitmap width is
            // compared against.
            addView(imageView, FrameLayout.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        // Runs the pending layout pass so imageView.width is set before loadBarcode reads it.
        shadowOf(Looper.getMainLooper()).idle()

        // loadBarcode is an extension declared in the companion, so it is only callable inside
        // this scope.
        with(TicketDetailsViewModel.Companion) { imageView.loadBarcode("TKT-20260501-7") }
        // Lets any main-looper work still posted after loading run before the drawable is read.
        shadowOf(Looper.getMainLooper()).idle()

        val bitmap = (imageView.drawable as BitmapDrawable).bitmap
        assertEquals(imageView.width, bitmap.width)
        assertTrue(bitmap.height > 0)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The reader tries every format it supports, so the format assertion below confirms the
        // image really is CODE_128.
        val result = MultiFormatReader().decode(
            BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(BarcodeFormat.CODE_128, result.barcodeFormat)
        assertEquals("TKT-20260501-7", result.text)
    }
}
