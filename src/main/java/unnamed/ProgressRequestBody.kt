/*
 * Streams an InputStream as an OkHttp request body while publishing upload percentages for the
 * upload named by uniqueId. Constructing the body registers a BehaviorSubject in the shared
 * progressSubjects map. writeTo copies the stream to the sink in fixed chunks, emits progress to
 * that subject, then completes it and removes the map entry. progressFor exposes the subject to
 * observers on the Android main thread, so it returns null before construction and after the
 * upload finishes.
 */
package unnamed

import java.io.InputStream

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
    private val stream: InputStream,
    private val contentLength: Long,
    private val contentType: MediaType,
    private val uniqueId: String
) : RequestBody() {

    companion object {
        private var bufferSize = 2048

        internal val progressSubjects: ObservableMap<String, BehaviorSubject<Float>> = ObservableMap(mutableMapOf())

        fun progressFor(uniqueId: String): Flowable<Float>? {
            // LATEST keeps only the newest percentage when the subscriber lags, and the
            // BehaviorSubject replays its last value, starting at 0, to late subscribers.
            return progressSubjects[uniqueId]?.toFlowable(BackpressureStrategy.LATEST)?.observeOn(AndroidSchedulers.mainThread())
        }
    }

    private var writeCount = 0
    private val writeThreshold: Int = 0

    init {
        progressSubjects[uniqueId] = BehaviorSubject.createDefault(0f)
    }

    override fun contentType(): MediaType = contentType

    override fun contentLength(): Long = contentLength

    override fun writeTo(sink: BufferedSink) {
        writeCount++
        val buffer = ByteArray(bufferSize)
        var uploaded = 0.toLong()
        var progress = 0f
        val subject = progressSubjects[uniqueId]
        stream.use { inputStream ->
            var read = inputStream.read(buffer)
            while (read != -1) {
                uploaded += read
                sink.write(buffer, 0, read)
                read = inputStream.read(buffer)
                if (subject != null) {
                    if (writeCount > writeThreshold) {
                        // With contentLength 10000, the first 2048-byte chunk gives 20.48, which
                        // is emitted because it is more than one point above the last emitted 0.
                        val currentProgress = (uploaded.toFloat() / contentLength * 100)
                        // Emit only after more than one percent of growth or on completion
                        if (currentProgress - progress > 1 || currentProgress == 100f) {
                            subject.onNext(currentProgress)
                            progress = currentProgress
                        }
                    }
                }
            }
            if (subject != null) {
                subject.onComplete()
                progressSubjects.remove(uniqueId)
            }
        }
    }
}
