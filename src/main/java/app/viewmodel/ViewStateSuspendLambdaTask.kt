package app.viewmodel

import androidx.compose.runtime.MutableState
import app.callbacks.RefaceDetailCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies of screens that show a loading state while they run; [kind] picks the body.
 * Kind 1 loads the reface categories of a detail screen (view model, is_more flag, callback, type
 * name); kind 19 restores the purchases (billing data queried again) behind the coin screen's
 * busy flag, which it clears at the end. The completion is the launcher's form and is not kept.
 */
class ViewStateSuspendLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, null, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (first as ResourceViewModel).loadRefaceCategories(fourth as String, second as Boolean, third as RefaceDetailCallback)
            else -> {
                val busy = first as MutableState<Any?>
                try {
                    scope.loadBillingData(true)
                } finally {
                    busy.value = false
                }
            }
        }
    }
}
