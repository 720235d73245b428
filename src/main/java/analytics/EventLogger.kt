package analytics

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * The shake trigger of the codeless event setup: a shake of more than 2.3 g tells the listener, which
 * starts indexing the screen's views.
 */
class EventLogger : SensorEventListener {
    fun interface OnShakeListener {
        fun onShake()
    }

    private var onShakeListener: OnShakeListener? = null

    fun setOnShakeListener(listener: OnShakeListener?) {
        onShakeListener = listener
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0] / SensorManager.GRAVITY_EARTH
        val y = event.values[1] / SensorManager.GRAVITY_EARTH
        val z = event.values[2] / SensorManager.GRAVITY_EARTH
        if (sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD_GRAVITY) {
            onShakeListener?.onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private companion object {
        const val SHAKE_THRESHOLD_GRAVITY = 2.3f
    }
}
