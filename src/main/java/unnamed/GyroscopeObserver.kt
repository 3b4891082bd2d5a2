package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.reactivex.Observable

/**
 * The device's tilt for the panoramic cover media: the gyroscope's rotation about the vertical
 * axis, summed over time and given as -1..1 (either end at [MAX_ROTATION] radians). A device
 * without a gyroscope gives an empty stream.
 */
object GyroscopeObserver {

    private const val MAX_ROTATION = (Math.PI / 9).toFloat()
    private const val NANOS_TO_SECONDS = 1.0f / 1_000_000_000.0f

    @JvmStatic
    fun observe(context: Context): Observable<Float> = Observable.create { emitter ->
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        val gyroscope = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        if (sensorManager == null || gyroscope == null) {
            emitter.onComplete()
            return@create
        }
        val listener = object : SensorEventListener {
            private var lastTimestamp = 0L
            private var rotation = 0f

            override fun onSensorChanged(event: SensorEvent) {
                if (lastTimestamp != 0L) {
                    val seconds = (event.timestamp - lastTimestamp) * NANOS_TO_SECONDS
                    rotation = (rotation + event.values[1] * seconds).coerceIn(-MAX_ROTATION, MAX_ROTATION)
                    emitter.onNext(rotation / MAX_ROTATION)
                }
                lastTimestamp = event.timestamp
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        sensorManager.registerListener(listener, gyroscope, SensorManager.SENSOR_DELAY_GAME)
        emitter.setCancellable { sensorManager.unregisterListener(listener) }
    }
}
