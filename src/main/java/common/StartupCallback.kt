package common

/**
 * The answer to the splash screen's start-up user-info request (StyleViewModel2.requestStyles).
 * The loaded info already reaches every screen through the view model's userInfo, so kind 1, the
 * splash's, keeps nothing of it.
 */
class StartupCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(info: Any?) {
    }
}
