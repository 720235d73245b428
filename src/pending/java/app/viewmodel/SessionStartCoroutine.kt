/*
 * Two suspend functions that each end in a callback or a log. startSession either waits three
 * seconds and passes a fixed result to the callback, or asks the view model for a result and
 * passes that (null on any exception) to the callback on the main dispatcher. logSessionStart,
 * when its guard check passes, rates two subscribers as not installed, enabled or disabled. It
 * then packs those states with the session details into one event, sends it and logs success or a
 * RuntimeException.
 */
package app.viewmodel

import android.util.Log
import app.callback.GenerateResultCallback
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun startSession(
    enqueuedWork: String,
    closedProductListener: GenerateResultCallback,
    interval: VideoCreateViewModel,
    coroutineId: String,
    time: ArrayList<*>,
    topic: ArrayList<*>
) {
    // Stays null if processRefaceResult throws, so the callback then receives null.
    var usageHistoryItem: VideoCreateResult? = null
    try {
        if (enqueuedWork.isNotEmpty()) {
            // Non-empty input: wait, then report a placeholder result and stop here.
            delay(3000)
            // This early return skips the Main dispatch below, so here the callback runs on the
            // caller's context.
            closedProductListener.invoke(VideoCreateResult(0, "demo"))
            return
        } else {
            usageHistoryItem = interval.processRefaceResult(coroutineId, time, topic)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Reached only from the empty-input branch, after a result or a caught exception.
    withContext(Dispatchers.Main) {
        closedProductListener.invoke(usageHistoryItem)
    }
}

suspend fun ok.f0_2.logSessionStart(sessionDetails: ok.a0_2) {
    // Nothing is built or sent when this check fails.
    if (!p011()) {
        return
    }
    val installationId = ok.l_2.p033.p011(p022)
    val firebaseApp = p011
    val sessionsSettings = p033
    val subscribers = pk.o03x.p011.p022()

    // A missing entry maps to not installed; otherwise the subscriber's own flag picks enabled or
    // disabled, and the crashlytics entry below follows the same rule.
    val performanceSubscriber = subscribers[pk.o04c.PERFORMANCE] as gj.o09h?
    val performanceState = when {
        performanceSubscriber == null -> ok.o10j.COLLECTION_SDK_NOT_INSTALLED
        performanceSubscriber.p011.p022() -> ok.o10j.COLLECTION_ENABLED
        else -> ok.o10j.COLLECTION_DISABLED
    }
    val crashlyticsSubscriber = subscribers[pk.o04c.CRASHLYTICS] as gj.o09h?
    val crashlyticsState = when {
        crashlyticsSubscriber == null -> ok.o10j.COLLECTION_SDK_NOT_INSTALLED
        crashlyticsSubscriber.p011.p022() -> ok.o10j.COLLECTION_ENABLED
        else -> ok.o10j.COLLECTION_DISABLED
    }

    val dataCollectionStatus = ok.a_2(performanceState, crashlyticsState, sessionsSettings.p011())
    val sessionInfo = ok.i0_2(
        sessionDetails.p011,
        sessionDetails.p022,
        sessionDetails.p033,
        sessionDetails.p044,
        dataCollectionStatus,
        installationId.p011,
        installationId.p022
    )
    val applicationInfo = ok.c0_2.p011(firebaseApp)
    val sessionEvent = ok.b0_2(sessionInfo, applicationInfo)
    // Only a RuntimeException is caught and logged; any other exception reaches the caller.
    try {
        p044.p011(sessionEvent)
        Log.d("FirebaseSessions", "Successfully logged Session Start event.")
    } catch (e: RuntimeException) {
        Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
    }
}
