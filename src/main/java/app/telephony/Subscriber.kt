package app.telephony

import androidx.media3.common.FlagSet

/**
 * One listener of a listener set: the events flagged for it since the last flush ([flags]), whether it waits for the
 * iteration-finished call ([pendingFinish]), and whether it was removed ([released]).
 */
class Subscriber(@JvmField val listener: Any?) {
    @JvmField
    var released = false

    @JvmField
    var flags = FlagSet.Builder()

    @JvmField
    var pendingFinish = false
}
