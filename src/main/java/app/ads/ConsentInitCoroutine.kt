/*
 * Turns two callback-based consent flows into suspending functions that each resume a cancellable
 * continuation with a Boolean. initConsent asks the User Messaging Platform for a consent
 * information update, gives both listeners one callback that holds the continuation, and records
 * the elapsed time on ConsentManager. checkGeoConsent follows one of two paths. When
 * com.facebook.appevents.c.p011() is AdNetwork.MAX, it prepares ConsentManager.umpHolder and may
 * finish its flow. In every other case it answers at once from an o06f.i lookup.
 */
package app.ads

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.dispatch.AdLoadCallback
import app.mediation.AdNetwork
import app.navigation.AppNavigator
import com.bumptech.glide.o06f
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun initConsent(activity: Activity): Boolean =
    suspendCancellableCoroutine<Boolean> { continuation ->
        val state = ConsentManager.sdkState
        // When ConsentManager.sdkState is null, the result is false and no request is made.
        if (state == null) {
            continuation.resume(false)
            return@suspendCancellableCoroutine
        }
        val callback = AdLoadCallback(10, continuation)
        AppNavigator.trackFirebaseEvent("consent_init", state.consentExtras)
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        val consentInfo = UserMessagingPlatform.getConsentInformation(activity)
        // The object is stored on the shared state before the request, so it is already set while
        // the update is pending.
        state.consentInformation = consentInfo
        if (consentInfo != null) {
            val consentInformation = consentInfo
            // Both listeners get the same AdLoadCallback, which wraps this continuation.
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                ConsentInfoListener(state, callback, activity),
                ConsentInfoListener(callback, state, activity),
            )
        }
    }.also {
        // This runs after the continuation resumes, so initDuration spans from
        // ConsentManager.startTime to the end of this flow. For example, a start at 1000 ms and a
        // resume at 1750 ms gives 750.
        ConsentManager.initDuration = System.currentTimeMillis() - ConsentManager.startTime
    }

suspend fun checkGeoConsent(activity: Activity): Boolean {
    return suspendCancellableCoroutine { continuation ->
        if (com.facebook.appevents.c.p011() === AdNetwork.MAX) {
            val holder = ConsentManager.umpHolder
            if (holder != null) {
                val callback = ResponseCallbackHandler(continuation)
                holder.context = activity.applicationContext
                AppNavigator.trackFirebaseEvent("consent_init", holder.params)
                // The callback is set before finishConsentFlow can be called, so the holder
                // already holds the continuation's handler when the flow runs.
                holder.callback = callback
                val manager = AdSdkInitializer.getManagerForFormat(AdNetwork.MAX)
                val currentState = manager.initState
                // The consent flow only runs once the MAX SDK is initialized
                if (currentState == InitState.INITIALIZED) {
                    holder.finishConsentFlow(activity)
                }
            } else {
                // With no ConsentManager2 holder, the MAX path answers false at once.
                continuation.resume(false)
            }
        } else {
            // Outside MAX, the result is true only when o06f.i returns exactly 1 for this key with
            // default 0. Any other value gives false.
            if (o06f.i("adsdk_geo_consent", 0) == 1) {
                continuation.resume(true)
            } else {
                continuation.resume(false)
            }
        }
    }
}
