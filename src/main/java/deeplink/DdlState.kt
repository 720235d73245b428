package deeplink

/** The deferred deep link path still waiting to be opened; MainActivity clears it once handled. */
object DdlState {
    @JvmField
    var pendingPath: String? = null
}
