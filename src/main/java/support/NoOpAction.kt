package support

/** An action that does nothing, for the callbacks whose callers have nothing to do. */
class NoOpAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
