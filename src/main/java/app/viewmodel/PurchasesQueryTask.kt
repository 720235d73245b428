package app.viewmodel

import app.billing.BillingManager
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Asks Play again for the purchases the user owns, subscriptions and one-time products together.
 * [queryAgain] is always true where it is launched; the completion is the launchers' form, always
 * null, and is not kept.
 */
internal class PurchasesQueryTask(
    @Suppress("UNUSED_PARAMETER") queryAgain: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<Purchase> {
    override suspend fun invoke(scope: CoroutineScope): List<Purchase> = BillingManager.getOwnedProducts()
}
