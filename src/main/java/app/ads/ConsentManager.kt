/*
 * Keeps process-wide consent state in a companion object and starts the consent flow. initSdk
 * records the start times and the source. It then creates fresh ConsentState and ConsentManager2
 * objects, which initConsent and checkGeoConsent read, and runs a coroutine scope built from an
 * AppCoroutineTask. reportConsentResult combines the two consent results into GDPR flags, logs
 * them with timings to AdAnalytics and passes the combined flag to a listener.
 */
package app.ads

import android.os.Bundle
import app.core.BooleanListener
import ads.analytics.AdAnalytics
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity
import com.ai.avatar.face.portrait.app.utils.AppCoroutineTask
import com.bumptech.glide.o06f
import kotlinx.coroutines.coroutineScope

class ConsentManager {

    suspend fun initSdk(activity: SplashActivity?, source: String?, callback: BooleanListener?) {
        initStartTime = System.currentTimeMillis()
        startTime = initStartTime
        ConsentManager.source = source
        // New objects are created on each call, so the consent coroutines never see state left
        // over from an earlier run.
        sdkState = ConsentState()
        umpHolder = ConsentManager2()
        // coroutineScope returns only after this block and its child coroutines finish, so the
        // next line runs afterward.
        coroutineScope(AppCoroutineTask(activity, callback, null, 8))
        // After the scope finishes, consentRequired ends up false, unless sdkState has become
        // null.
        sdkState?.consentRequired = false
    }

    companion object {
        @Volatile
        private var instance: ConsentManager? = null
        @JvmField
        var sdkState: ConsentState? = null
        @JvmField
        var umpHolder: ConsentManager2? = null
        var source: String? = null
        @JvmField var isSubjectToGdpr = false
        @JvmField
        var isSubjectUmpGdpr = false
        var initStartTime = 0L
        var startTime = 0L
        var initDuration = 0L

        /**
         * This is double-checked locking. The volatile field lets the first, unlocked check skip
         * the lock once the instance exists. The second check inside the lock stops two threads
         * from each creating an instance.
         */
        @JvmStatic
        fun getInstance(): ConsentManager {
            if (instance == null) {
                synchronized(ConsentManager::class.java) {
                    if (instance == null) {
                        instance = ConsentManager()
                    }
                }
            }
            return instance!!
        }

        fun reportConsentResult(maxResult: Boolean, googleResult: Boolean, listener: BooleanListener?) {
            // The flag is true if either check reported true.
            isSubjectToGdpr = maxResult || googleResult
            // This needs both the combined flag and googleResult, so it reduces to googleResult
            // alone. For example, maxResult true and googleResult false give isSubjectToGdpr true
            // and isSubjectUmpGdpr false.
            isSubjectUmpGdpr = isSubjectToGdpr && googleResult
            val bundle = Bundle()
            val geoConsent = o06f.i("adsdk_geo_consent", 0)
            bundle.putString("maxResult", maxResult.toString())
            bundle.putString("googleResult", googleResult.toString())
            bundle.putString("isSubjectToGDPR", isSubjectToGdpr.toString())
            bundle.putString("isSubjectUMPGDPR", isSubjectUmpGdpr.toString())
            bundle.putString("geoConsent", geoConsent.toString())
            // This is the total time since initSdk. initUMPDuration is different: initConsent
            // measured it from startTime.
            bundle.putLong("initDuration", System.currentTimeMillis() - initStartTime)
            bundle.putLong("initUMPDuration", initDuration)
            AdAnalytics.logEvent("show_sdk_consent_init", bundle)
            // The listener gets the combined flag after logging. A null listener is skipped.
            listener?.onChanged(isSubjectToGdpr)
        }
    }
}
