package resultui

import kotlin.jvm.internal.Ref

/**
 * The retry button of a failure dialog: the failure is being dealt with, so the shared flag no
 * longer asks for the failure to be closed, and the retry runs.
 */
class ErrorDialogCallback(val pending: Ref.BooleanRef, val onRetry: () -> Unit, val kind: Int) : () -> Unit {

    override fun invoke() {
        pending.element = false
        onRetry()
    }
}
