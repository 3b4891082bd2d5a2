/*
 * Writes a 10,000-byte stream through ProgressRequestBody into an okio Buffer, then checks the
 * copied bytes and the progress stream looked up by the upload id. The values come from that
 * subscription, and the main looper is idled to deliver them. Once the upload completes, no stream
 * may remain for that id.
 */
package unnamed

import android.os.Looper
import okhttp3.MediaType
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class ProgressRequestBodyTest {

    @Test
    fun uploadCopiesTheStreamAndReportsProgressUntilDone() {
        val data = ByteArray(10_000) { it.toByte() }
        val body = ProgressRequestBody(ByteArrayInputStream(data), data.size.toLong(),
            MediaType.parse("image/jpeg")!!, "upload-1")
        val seen = mutableListOf<Float>()
        var completed = false
        ProgressRequestBody.progressFor("upload-1")!!.subscribe({ seen.add(it) }, {}, { completed = true })

        val sink = Buffer()
        body.writeTo(sink)
        shadowOf(Looper.getMainLooper()).idle()

        assertArrayEquals(data, sink.readByteArray())
        assertEquals(0f, seen.first())
        assertEquals(100f, seen.last())
        // emitted only on more than one percent of growth: 2048-byte chunks of 10000 bytes
        assertEquals(6, seen.size)
        // The second value comes after the first 2048-byte chunk: 2048 / 10000 × 100 = 20.48
        // percent.
        assertEquals(20.48f, seen[1], 0.001f)
        assertTrue(completed)
        assertNull(ProgressRequestBody.progressFor("upload-1"))
    }
}
