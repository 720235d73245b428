/*
 * Holds process-wide tracking state in one singleton and lazily creates an anonymous random id
 * guarded by CrashShield. getAnonymousId returns null when CrashShield reports this class
 * disabled; otherwise it makes a UUID string on the first call and returns that same value
 * afterwards, and any Throwable is handed to CrashShield.handleThrowable and yields null.
 */
package analytics

import android.hardware.SensorManager
import app.safety.CrashShield
import com.facebook.appevents.codeless.ViewIndexer as SensorEventHandler
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object SensorTracker {

    @JvmField
    var anonymousId: String? = null

    @JvmField
    val eventLogger = EventLogger()

    @JvmField
    val isFirstRun = AtomicBoolean(true)

    @JvmField
    val isSending = AtomicBoolean(false)

    @Volatile
    @JvmField
    var isTracking: Boolean = false

    @JvmField
    var sensorManager: SensorManager? = null

    @JvmField
    var sensorListener: SensorEventHandler? = null

    /** Returns a random id created on first use, or null when this class is disabled or fails. */
    @JvmStatic
    fun getAnonymousId(): String? {
        // Checked before the try block, so a disabled class returns without reading or creating
        // anonymousId.
        if (CrashShield.isDisabled(SensorTracker::class.java)) {
            return null
        }

        return try {
            if (anonymousId == null) {
                anonymousId = UUID.randomUUID().toString()
            }
            anonymousId
        } catch (e: Throwable) {
            CrashShield.handleThrowable(SensorTracker::class.java, e)
            null
        }
    }
}
