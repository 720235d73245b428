package analytics

import android.os.Bundle
import android.support.v4.media.session.o02z

/**
 * The analytics calls of the avatar screens; every event goes to the app's analytics sink
 * (o02z). The priority argument of some calls does not change where an event goes.
 */
object Analytics {
    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, params: Bundle? = null) = o02z.t(params, name)

    @JvmStatic
    fun logEventPriority(name: String, params: Bundle?, priority: Int) = o02z.t(params, name)

    @JvmStatic
    fun logEventWithPriority(name: String, params: Bundle?, priority: Int) = o02z.t(params, name)

    @JvmStatic
    fun d(name: String, params: Bundle?, priority: Int) = o02z.t(params, name)

    @JvmStatic
    fun logPageView(name: String, params: Bundle?) = o02z.t(params, name)

    @JvmStatic
    fun logInstallEvent(name: String) = o02z.t(null, name)

    /** A purchase event with its revenue (see o02z.s). */
    @JvmStatic
    fun logEventWithValue(name: String, bundle: Bundle?, params: Map<String, String>?, revenue: Double) =
        o02z.s(name, bundle, params, revenue)

    /** The same object, for the callers that reach it as an instance. */
    @JvmStatic
    fun getInstance(): Analytics = this

    /** The same as [logEvent], with the parameters first. */
    fun log(params: Bundle?, name: String) = o02z.t(params, name)
}
