package resultui

import kotlin.jvm.internal.Ref

/**
 * The retry button of a failure dialog whose buttons share a flag that stays set until one of them
 * is pressed: only the first press counts, and then the retry runs.
 */
class ErrorDialogCallback(val pending: Ref.BooleanRef, val onRetry: () -> Any?, val kind: Int) : () -> Unit {

    /** The form that names the screen too; the screen plays no part in the retry. */
    constructor(pending: Ref.BooleanRef, host: Any, onRetry: () -> Any?, kind: Int) : this(pending, onRetry, kind)

    override fun invoke() {
        if (!pending.element) return
        pending.element = false
        onRetry()
    }
}
