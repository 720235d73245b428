/*
 * Runs the geo consent check and the consent initialization at the same time, waits for both and
 * returns them as (geo, init).
 */
package app.ads

import android.app.Activity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun checkConsent(activity: Activity): Pair<Boolean, Boolean> {
    return coroutineScope {
        val asyncA = async { checkGeoConsent(activity) }
        val asyncB = async { initConsent(activity) }

        val a = asyncA.await()
        val b = asyncB.await()
        Pair(a, b)
    }
}
