package billingcore

import app.billing.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Process-wide scope of the billing queries, and the product-details query that a purchase flow is waiting for.
 */
object BillingScope {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val productDetailsRefreshJob: Job?
        get() = BillingManager.coroutineScope
}
