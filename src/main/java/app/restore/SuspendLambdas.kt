/*
 * Runs one of two coroutine bodies, chosen by kind. Each secondary constructor fills only the
 * fields its own body reads and leaves the rest null. Kind 12 copies every value of a state flow
 * into a Compose produce-state scope. Any other kind watches a coin shop view model.
 */
package app.restore

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.ProduceStateScope
import app.viewmodel.CoinShopEvent
import app.viewmodel.CoinShopViewModel
import app.viewmodel.CoinSubscriptionUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies of the coin route. Kind 12 produces the ui state: it collects [flow] into the
 * produce scope (in [context] unless that is empty). Kind 10 serves the screen's one-off events:
 * a toast for each ShowToast, and [onFinish] once a purchase succeeded.
 */
class SuspendLambdas private constructor(
    @JvmField val kind: Int,
    private val context: CoroutineContext?,
    private val flow: StateFlow<*>?,
    private val viewModel: CoinShopViewModel?,
    private val androidContext: Context?,
    private val onFinish: (() -> Unit)?,
) : suspend (Any?) -> Unit {
    /**
     * This form is for kind 12. The completion is dropped.
     */
    constructor(context: CoroutineContext, flow: StateFlow<*>, completion: Continuation<*>?, kind: Int) :
        this(kind, context, flow, null, null, null)

    constructor(viewModel: CoinShopViewModel, context: Context, onFinish: (() -> Unit)?, completion: Continuation<*>?, kind: Int) :
        this(kind, null, null, viewModel, context, onFinish)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        if (kind == 12) {
            val scope = receiver as ProduceStateScope<Any?>
            // An empty context collects in the producer's own context, with no withContext switch.
            if (context == EmptyCoroutineContext) {
                // Collecting a StateFlow never completes normally, so this body lasts until the
                // produce scope is cancelled.
                flow!!.collect { scope.value = it }
            } else {
                withContext(context!!) { flow!!.collect { scope.value = it } }
            }
            return
        }
        // Every kind but 12 needs the view model constructor, or this throws.
        val vm = viewModel!!
        // coroutineScope waits for both collectors. The state collector never completes on its
        // own, so this body runs until its caller is cancelled.
        coroutineScope {
            launch {
                vm.eventFlow.collect { event ->
                    if (event is CoinShopEvent.ShowToast) {
                        Toast.makeText(androidContext, event.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // onFinish runs for each collected state that has purchaseSuccess set, not only the
            // first one.
            launch {
                (vm.uiState as StateFlow<CoinSubscriptionUiState>).collect { state ->
                    if (state.purchaseSuccess) onFinish?.invoke()
                }
            }
        }
    }
}
