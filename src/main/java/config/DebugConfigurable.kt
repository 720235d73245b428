package config

/** Something whose debug output can be switched on; flush() hands on what it holds back. */
interface DebugConfigurable {
    /** Switches debug output on or off and returns the configured object. */
    fun withDebug(debug: Boolean): DebugConfigurable

    fun flush()
}
