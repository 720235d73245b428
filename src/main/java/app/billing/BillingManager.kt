/*
 * Wraps the Play Billing client: setup and purchase-update callbacks become queries for product
 * details and owned purchases, and the purchases found are sorted, acknowledged, consumed, stored
 * and reported. Product ids come in three groups from BillingStore.requireSnapshot(): products are
 * queried as subscriptions, while purchases (lifetime) and productDetails (consumables) are
 * queried as one-time items. Details land in BillingStore.productDetailsCache and owned items go
 * to BillingStore.saveOwnedProducts. A purchase runs purchase, then launchPurchaseFlow, then
 * buildBillingFlowParams, then launchBillingFlow; the Play result comes back through
 * onPurchasesUpdated into queryPurchasesAsync and handlePurchases, which notify BillingListeners
 * and onPurchaseConfirmed. The pending consumables, confirm listeners and running details job are
 * process-wide state held by this object, and billingClient must be assigned and connected before
 * any query.
 */
package app.billing

import android.app.Activity
import android.content.Context
import androidx.core.content.edit
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingStore
import app.billing3.BillingListeners
import app.connection.BillingConnection
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.ai.avatar.face.portrait.app.constants.ConstantsKt
import com.facebook.appevents.o07t
import com.tencent.mmkv.MMKV
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DecimalFormat

/**
 * A single process-wide instance that receives both the connection callbacks and the
 * purchase-update callbacks, so every field below is shared by all screens.
 */
object BillingManager : PurchasesUpdatedListener, BillingClientStateListener {

    // Obfuscated account id attached to purchases started from this app
    private const val purchasePayload = "billing_internal_payload"
    /**
     * The value is the billing-prefs string of order ids that were already announced, joined with
     * joinToString's default ", " separator and split back on the same separator, for example "a1,
     * a2".
     */
    private const val PREFS_KEY_OWNED_ONE_TIME_ORDER_IDS = "pref_key_owned_one_time_order_ids"

    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    // the explicit getBillingClient() below is the getter that Java callers use
    @get:JvmName("billingClientProperty")
    lateinit var billingClient: BillingClient
    /**
     * Job of the product-details fetch that launchPurchaseFlow starts when the product is not
     * cached. It is cancelled before a new purchase starts, and it is reset to null on completion
     * only while it still refers to the same job.
     */
    var coroutineScope: Job? = null

    /**
     * Returns the store-formatted price, or that price divided by divideBy (for example a
     * per-month figure). Null means no cached details, no usable offer, or no amount from o09h.e.
     */
    @JvmStatic
    fun formatPrice(product: String, divideBy: Float): String? {
        // 0, negative values and NaN all fail this check and throw IllegalArgumentException.
        require(divideBy > 0f) { "Argument 'divideBy' must be positive" }
        val details = BillingStore.productDetailsCache[product]
        val price = when {
            details == null -> null
            // Subscription ids are priced by their cheapest paid phase and every other id by its
            // one-time offer. A null from either branch falls through to the Elvis operator and
            // returns null.
            product in BillingStore.requireSnapshot().products -> lowestPricingPhase(details)?.formattedPrice
            else -> details.oneTimePurchaseOfferDetails?.formattedPrice
        } ?: return null

        // The string is returned exactly as the store formatted it, so o09h.e is not consulted in
        // this case.
        if (divideBy == 1f) {
            return price
        }
        // The value from o09h.e is divided by 1e6 and then by divideBy. For example, 9990000
        // becomes 9.99, and divided by 4 gives 2.4975, which "#.##" formats as "2.5".
        val priceAmount = com.facebook.appevents.o09h.e(product)?.let { it / 1e6 } ?: return null
        // DecimalFormat uses the default locale, so the decimal separator in dividedPrice follows
        // the device, not the store string.
        val dividedPrice = DecimalFormat("#.##").format(priceAmount / divideBy)
        // Replace the numeric part of the formatted price, keeping the currency symbols
        return Regex("[\\d,.]+").replace(price, dividedPrice)
    }

    fun getPriceCurrencyCode(product: String): String? {
        val details = BillingStore.productDetailsCache[product] ?: return null
        return if (product in BillingStore.requireSnapshot().products) {
            lowestPricingPhase(details)?.priceCurrencyCode
        } else {
            details.oneTimePurchaseOfferDetails?.priceCurrencyCode
        }
    }

    // Cheapest non-free pricing phase over all subscription offers
    private fun lowestPricingPhase(details: ProductDetails): ProductDetails.PricingPhase? {
        // Phases priced 0 (free trials) are skipped by the >= 1 test, and the strict < keeps the
        // first of equal prices. For example, phases 0, 4990000 and 2990000 pick the 2990000
        // phase. If every phase is free, the result is null.
        var lowestPriceMicros = Long.MAX_VALUE
        var lowestPhase: ProductDetails.PricingPhase? = null
        for (offer in details.subscriptionOfferDetails.orEmpty()) {
            for (phase in offer.pricingPhases.pricingPhaseList) {
                val amountMicros = phase.priceAmountMicros
                if (amountMicros >= 1 && amountMicros < lowestPriceMicros) {
                    lowestPhase = phase
                    lowestPriceMicros = amountMicros
                }
            }
        }
        return lowestPhase
    }

    /**
     * Matches only PURCHASED entries, so pending purchases never count as owned. Only the first
     * product id of each purchase is compared.
     */
    private fun findOwnedPurchase(purchases: List<Purchase>, product: String): Purchase? =
        purchases.firstOrNull {
            it.purchaseState == Purchase.PurchaseState.PURCHASED && it.products.firstOrNull() == product
        }

    /**
     * The disconnect is passed straight to BillingConnection as a failed setup.
     */
    override fun onBillingServiceDisconnected() {
        BillingConnection.setupFail()
    }

    /**
     * Starts the initial load whatever the response code is; the connection outcome below is
     * reported without waiting for the launched queries.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        o07t.p099("BillingClient: Setup finished, $responseCode $debugMessage")

        // Product details are fetched first so the cache is filled before purchases are sorted.
        // The subscription and one-time purchase queries then run one after the other, and their
        // results are merged into one pass.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            queryAllProductDetails()
            val subsResult = fetchSkuDetails(ProductType.SUBS, false)
            val inAppResult = fetchSkuDetails(ProductType.INAPP, true)
            queryPurchasesAsync(
                mergeBillingResults(subsResult.billingResult, inAppResult.billingResult),
                ArrayList(subsResult.purchasesList + inAppResult.purchasesList),
            )
        }

        when (billingResult.responseCode) {
            BillingResponseCode.OK -> BillingConnection.setupSuccess()
            // An unavailable billing service is still reported to BillingConnection as a
            // successful setup.
            BillingResponseCode.BILLING_UNAVAILABLE -> BillingConnection.setupSuccess()
            else -> BillingConnection.setupFail()
        }
    }

    /**
     * Results of launched purchase flows take the same path as the setup query; a null list is
     * treated as empty.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchaseList: List<Purchase>?,
    ) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            queryPurchasesAsync(billingResult, ArrayList(purchaseList.orEmpty()))
        }
    }

    /**
     * Sorts purchases by the snapshot's id groups, acknowledges or records them, consumes
     * consumables, saves owned items and tells the listeners. It returns the verified list, which
     * still includes consumables even when they were consumed.
     */
    suspend fun handlePurchases(
        billingResult: BillingResult,
        purchaseList: List<Purchase>,
    ): List<Purchase> {
        // Pending and unspecified purchases are dropped here, so none of the steps below sees
        // them.
        val validPurchases = purchaseList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // An id listed in several snapshot groups puts the purchase in several of these lists.
        val subPurchases = validPurchases.filter { purchase ->
            purchase.products.any { it in BillingStore.requireSnapshot().products }
        }
        val lifetimePurchases = validPurchases.filter { purchase ->
            purchase.products.any { it in BillingStore.requireSnapshot().purchases }
        }
        val consumablePurchases = validPurchases.filter { purchase ->
            purchase.products.any { it in BillingStore.requireSnapshot().productDetails }
        }

        val responseCode = billingResult.responseCode
        if (responseCode == BillingResponseCode.OK) {
            val message = "Purchases: ${subPurchases.size} sub, ${lifetimePurchases.size} lifetime, ${consumablePurchases.size} consumable"
            o07t.p099(message)
        } else {
            val errorMessage = "Purchase query error: $responseCode ${billingResult.debugMessage}"
            o07t.a(errorMessage)
        }

        // Counts as foreground in STARTED or RESUMED.
        val appInForeground = ProcessLifecycleOwner.get().lifecycle.currentState >= Lifecycle.State.STARTED

        // Holds the purchases to announce as successes or failures after verification, not only
        // the ones acknowledged in this pass.
        val needAcknowledged = mutableListOf<Purchase>()
        val lifetimePurchaseSkuList = lifetimePurchases.map { it.products[0] }

        for (purchase in validPurchases) {
            val isInternalPayload = purchase.accountIdentifiers?.obfuscatedAccountId == purchasePayload

            // Unacknowledged purchases are acknowledged when they were started by
            // buildBillingFlowParams (which sets the payload) or when the app is visible. Others
            // wait for a later pass.
            if (!purchase.isAcknowledged && (isInternalPayload || appInForeground)) {
                acknowledgePurchase(purchase)
                needAcknowledged.add(purchase)
            } else if (lifetimePurchaseSkuList.contains(purchase.products[0]) && !isInternalPayload && appInForeground) {
                val orderIds = BillingStore.getBillingPrefs().getString(PREFS_KEY_OWNED_ONE_TIME_ORDER_IDS, null)

                // With no stored string the history starts empty. With "a1, a2" stored, a new "a3"
                // is saved as "a1, a2, a3".
                val history = (orderIds?.split(", ") ?: emptyList()).toMutableList()
                val orderId = purchase.orderId

                // A null or empty order id is never announced, and an id already in the history is
                // skipped.
                if (!orderId.isNullOrEmpty() && !history.contains(orderId)) {
                    needAcknowledged.add(purchase)
                    history.add(orderId)

                    val value = history.joinToString()
                    BillingStore.getBillingPrefs().edit {
                        putString(PREFS_KEY_OWNED_ONE_TIME_ORDER_IDS, value)
                    }
                }
            }
        }

        // Consumables are consumed only once the snapshot reports loaded; they were already
        // acknowledged in the loop above if that was needed.
        val autoConsumeOneTime = BillingStore.requireSnapshot().loaded
        if (autoConsumeOneTime) {
            for (purchase in consumablePurchases) {
                consumePurchase(purchase)
            }
        }

        // Verification runs on every valid purchase, not only the newly announced ones.
        val allPurchases = verifyPurchases(validPurchases)
        // Consumed consumables are left out of the saved owned items, so they never appear as
        // owned later.
        val validList = if (autoConsumeOneTime) {
            allPurchases - consumablePurchases.toSet()
        } else {
            allPurchases
        }
        BillingStore.saveOwnedProducts(validList)

        // Each announced purchase succeeds only if it survived verification; otherwise the
        // listeners get a failure result built here.
        for (purchase in needAcknowledged) {
            val isVerified = purchase in allPurchases

            if (isVerified) {
                val payload = purchase.accountIdentifiers?.obfuscatedProfileId
                if (payload != null) {
                    o07t.e("Purchase success:$purchase with payload:$payload")
                } else {
                    o07t.e("Purchase success:$purchase")
                }
                // The success listener and onPurchaseConfirmed both run on
                // BillingListeners.ioDispatcher, in that order.
                withContext(BillingListeners.ioDispatcher) {
                    BillingListeners.onPurchaseSuccess(purchase)
                    onPurchaseConfirmed(purchase)
                }
            } else {
                val product = purchase.products.firstOrNull()
                o07t.a("$product verify failed, please check your PurchaseVerifier for details")

                // The failure carries its own result code so listeners can tell verification
                // failures apart from Play Billing codes.
                val failedResult = BillingResult.newBuilder()
                    .setResponseCode(9527)
                    .setDebugMessage("Verify failed, please check your PurchaseVerifier for details")
                    .build()

                withContext(BillingListeners.ioDispatcher) {
                    BillingListeners.onPurchaseFailure(failedResult)
                }
            }
        }
        return allPurchases
    }

    /**
     * Listeners hear the raw result first, even on error. Only an OK result replaces the cache.
     */
    suspend fun cacheProductDetails(
        billingResult: BillingResult,
        productDetailsList: ArrayList<ProductDetails>,
    ) {
        withContext(BillingListeners.ioDispatcher) {
            BillingListeners.onProductDetailsResult(billingResult, productDetailsList)
        }

        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // On an error the previous cache is kept unchanged.
        if (responseCode != BillingResponseCode.OK) {
            o07t.a("Products query error: $responseCode $debugMessage")
            return
        }

        val productDetailsKeyById = productDetailsList.associateBy { it.productId }

        // The cache is cleared and refilled, so ids missing from this answer disappear from it.
        BillingStore.productDetailsCache.clear()
        BillingStore.productDetailsCache.putAll(productDetailsKeyById)

        // The expected count is the size of the combined id groups. For example, if 5 ids are
        // expected and 4 details are found, the missing id is named from the difference below.
        val products = BillingStore.requireSnapshot().run {
            this.products + purchases + productDetails
        }
        val found = productDetailsKeyById.size
        val expected = products.size

        if (found == expected) {
            val message = "Products: Found $found Products as expected"
            o07t.p099(message)
        } else {
            val missProducts = products - productDetailsKeyById.keys
            val message = "Products: Expected $expected, Found $found. $missProducts not found"
            o07t.p(message)
        }
    }

    /**
     * This is the object's own queryPurchasesAsync, not the BillingClient extension of the same
     * name that fetchSkuDetails calls. It notifies the listeners of the raw purchases and then
     * hands them to handlePurchases.
     */
    suspend fun queryPurchasesAsync(
        billingResult: BillingResult,
        purchases: ArrayList<Purchase>,
    ): List<Purchase> {
        withContext(BillingListeners.ioDispatcher) {
            BillingListeners.onPurchasesResult(billingResult, purchases)
        }
        return handlePurchases(billingResult, purchases)
    }

    /**
     * SUBS queries the snapshot's products, and INAPP queries purchases plus productDetails. Any
     * other type throws IllegalStateException.
     */
    suspend fun queryProductDetails(
        productType: String,
    ): ProductDetailsResult {
        val mIapProductList = when (productType) {
            ProductType.SUBS -> BillingStore.requireSnapshot().products
            ProductType.INAPP -> BillingStore.requireSnapshot().run { purchases + productDetails }
            else -> error("Invalid product type")
        }

        val products = mutableListOf<QueryProductDetailsParams.Product>()

        for (product in mIapProductList) {
            val productBuilder = QueryProductDetailsParams.Product.newBuilder()
            productBuilder.setProductId(product)
                .setProductType(productType)

            products.add(productBuilder.build())
        }

        val paramsBuilder = QueryProductDetailsParams.newBuilder()
            .setProductList(products)

        // getBillingClient throws if billingClient was never assigned.
        val billingClient = getBillingClient()
        val params = paramsBuilder.build()
        return billingClient.queryProductDetails(params)
    }

    /**
     * Runs both queries concurrently inside coroutineScope, so a failure in one cancels the other.
     * The merged result is cached before it is returned.
     */
    suspend fun queryAllProductDetails(): List<ProductDetails> {
        val productDetailsResult = kotlinx.coroutines.coroutineScope {
            val subsDetails = async { queryProductDetails(ProductType.SUBS) }
            val inAppDetails = async { queryProductDetails(ProductType.INAPP) }
            val subsResult = subsDetails.await()
            val inAppResult = inAppDetails.await()
            val mergedResult = mergeBillingResults(subsResult.billingResult, inAppResult.billingResult)
            // A null details list from either query counts as empty.
            val productDetailsList = ArrayList(
                subsResult.productDetailsList.orEmpty() + inAppResult.productDetailsList.orEmpty(),
            )
            cacheProductDetails(mergedResult, productDetailsList)
            ProductDetailsResult(mergedResult, productDetailsList)
        }
        return productDetailsResult.productDetailsList ?: emptyList()
    }

    /**
     * Asks the client for purchases of one type; isOneTime does not change the returned result.
     */
    suspend fun fetchSkuDetails(
        productType: String?,
        isOneTime: Boolean,
    ): PurchasesResult {
        val billingClient = getBillingClient()
        // The client is fetched before this check, so a missing client throws before a null type
        // is reported.
        requireNotNull(productType) { "Product type must be set" }

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        // Resolves to the BillingClient suspend extension, because the call has an explicit client
        // receiver.
        val purchasesResult = billingClient.queryPurchasesAsync(params)

        if (isOneTime) {
            if (productType == ProductType.INAPP) {
                purchasesResult.purchasesList.isEmpty()
            }
        }

        return purchasesResult
    }

    /**
     * Plain getter for Java callers. It throws UninitializedPropertyAccessException when the
     * client is not set.
     */
    @JvmStatic
    fun getBillingClient(): BillingClient {
        return billingClient
    }

    /**
     * isInitialized is tested first, so this returns false instead of throwing before the client
     * is set.
     */
    fun isReady(): Boolean = ::billingClient.isInitialized && billingClient.isReady

    // Owned subscriptions and one-time products, queried again (used when the app resumes)
    suspend fun getOwnedProducts(): List<Purchase> {
        // Runs the same two sequential queries as setup and returns the verified purchases that
        // handlePurchases produces.
        val subsResult = fetchSkuDetails(ProductType.SUBS, false)
        val inAppResult = fetchSkuDetails(ProductType.INAPP, true)
        return queryPurchasesAsync(
            mergeBillingResults(subsResult.billingResult, inAppResult.billingResult),
            ArrayList(subsResult.purchasesList + inAppResult.purchasesList),
        )
    }

    suspend fun verifyPurchases(
        purchases: List<Purchase>,
    ): List<Purchase> {
        // Purchases are passed through without verification
        return purchases
    }

    /**
     * A RuntimeException from the client, including UninitializedPropertyAccessException when
     * billingClient is unset, becomes an ERROR result instead of propagating.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val billingResult = try {
            billingClient.launchBillingFlow(activity, params)
        } catch (e: RuntimeException) {
            BillingResult.newBuilder()
                .setResponseCode(BillingResponseCode.ERROR)
                .setDebugMessage(e.message ?: "Launch billing flow failed")
                .build()
        }
        o07t.p099("Launch billing flow: ${billingResult.responseCode} ${billingResult.debugMessage}")
        return billingResult
    }

    /**
     * Builds the flow parameters and hands them to flow.onSuccess, or reports flow.onFailure.
     * largeProduct is the id being bought, and product is an owned subscription to replace.
     */
    fun buildBillingFlowParams(
        largeProduct: String,
        product: String?,
        details: ProductDetails,
        flow: BillingCallbacks,
    ) {
        // Only subscriptions carry offer details, so one-time products end up with a null token
        // and no token is set.
        val offerToken = if (!details.subscriptionOfferDetails.isNullOrEmpty()) {
            // Pick the offer owning the pricing phase with the lowest price
            var lowestPriceMicros = Long.MAX_VALUE
            // Unlike lowestPricingPhase, free phases count here. For example, offer A with phases
            // 0 and 4990000 beats offer B with 3990000, because A's 0 is lowest. The first offer
            // wins ties.
            var matchedOfferToken: String? = null
            for (offer in details.subscriptionOfferDetails.orEmpty()) {
                for (phase in offer.pricingPhases.pricingPhaseList) {
                    val amountMicros = phase.priceAmountMicros
                    if (amountMicros < lowestPriceMicros) {
                        lowestPriceMicros = amountMicros
                        matchedOfferToken = offer.offerToken
                    }
                }
            }
            matchedOfferToken
        } else {
            null
        }

        // Check whether the product is a subscription product
        if (largeProduct in BillingStore.requireSnapshot().products && offerToken == null) {
            // A subscription with no offer token cannot be bought, so the flow stops with
            // OFFER_TOKEN_NOT_FOUND and onSuccess is not called.
            val message = "Offer token not found for sub product: $largeProduct"
            o07t.a(message)
            val failureCode = BillingFailureReason.OFFER_TOKEN_NOT_FOUND
            flow.onFailure(failureCode)
            return
        }

        val draft = BillingFlowParams.newBuilder()

        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
        if (offerToken != null) {
            productDetailsParamsBuilder.setOfferToken(offerToken)
        }
        val productDetailsParamsList = listOf(productDetailsParamsBuilder.build())
        draft.setProductDetailsParamsList(productDetailsParamsList)

        // A replacement is set up only when a different product is owned according to
        // BillingStore.purchasesCache.
        val oldPurchase = if (product != null && product != largeProduct) {
            findOwnedPurchase(BillingStore.purchasesCache, product)
        } else {
            null
        }
        val subscriptionUpdateParams = oldPurchase?.let {
            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(it.purchaseToken)
                .build()
        }

        if (subscriptionUpdateParams != null) {
            draft.setSubscriptionUpdateParams(subscriptionUpdateParams)
        }

        val message = "Draft billing flow success"
        o07t.p099(message)

        // The payload marks this purchase as started here, which lets handlePurchases acknowledge
        // it even while the app is in the background.
        val flowParams = draft
            .setObfuscatedAccountId(purchasePayload)
            .build()

        flow.onSuccess(flowParams)
    }

    /**
     * The acknowledge result is only passed to o07t.e; callers get no indication of failure.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {
        val token = purchase.purchaseToken

        val billingClient = getBillingClient()

        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token)
            .build()
        val result = billingClient.acknowledgePurchase(params)

        val responseCode = result.responseCode
        val debugMessage = result.debugMessage
        val message = "Acknowledge purchase: $responseCode $debugMessage"
        o07t.e(message)
    }

    /**
     * Returns the consume result, which handlePurchases does not check.
     */
    suspend fun consumePurchase(
        purchase: Purchase,
    ): BillingResult {
        val token = purchase.purchaseToken

        val billingClient = getBillingClient()

        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(token)
            .build()
        val consumeResult = billingClient.consumePurchase(params)

        val billingResult = consumeResult.billingResult

        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        val message = "Consume purchase: $responseCode $debugMessage"
        o07t.e(message)

        return billingResult
    }

    /**
     * Combines the two per-type results. Equal codes are kept; otherwise one OK makes the whole
     * result OK, and two different errors become ERROR. For example, OK and SERVICE_UNAVAILABLE
     * give OK.
     */
    fun mergeBillingResults(
        subsBillingResult: BillingResult,
        iapBillingResult: BillingResult,
    ): BillingResult {
        val subsResponseCode = subsBillingResult.responseCode
        val iapResponseCode = iapBillingResult.responseCode

        val billingResponseCode = when {
            subsResponseCode == iapResponseCode -> subsResponseCode
            else -> when {
                subsResponseCode == BillingResponseCode.OK ||
                        iapResponseCode == BillingResponseCode.OK -> {
                    BillingResponseCode.OK
                }
                else -> BillingResponseCode.ERROR
            }
        }

        val subsDebugMessage = subsBillingResult.debugMessage
        val iapDebugMessage = iapBillingResult.debugMessage
        // Equal messages are kept once. Otherwise both are combined as "sub: x iap: y".
        val debugMessage = when {
            subsDebugMessage == iapDebugMessage -> subsDebugMessage
            else -> "sub: $subsDebugMessage iap: $iapDebugMessage"
        }

        val billingResult = BillingResult.newBuilder()
            .setResponseCode(billingResponseCode)
            .setDebugMessage(debugMessage)
            .build()
        return billingResult
    }

    fun isSubscribedOrLifetime(product: String): Boolean {
        val definedProducts = BillingStore.requireSnapshot().run {
            products + purchases
        }
        // Consumable or unknown ids throw IllegalArgumentException.
        require(product in definedProducts) { "$product is not a sub product or lifetime product" }
        // Falls back to the stored owned list while the flow has no value yet.
        val ownedProducts = BillingStore.ownedProductsFlow.value ?: BillingStore.loadOwnedProducts()
        return product in ownedProducts
    }

    @JvmStatic
    fun launchPurchaseFlow(
        product: String,
        lifecycleOwner: LifecycleOwner,
        draftCallback: BillingCallbacks,
    ) {
        // An id outside all three groups throws IllegalStateException, which purchase() catches
        // and reports.
        val productExist = product in BillingStore.requireSnapshot().run { products + purchases + productDetails }
        check(productExist) { "$product is not an available product" }

        val isSubscriptionProduct = product in BillingStore.requireSnapshot().products

        // Cancel a still running product details query
        coroutineScope?.cancel(null)

        // Reports BILLING_CLIENT_NOT_READY instead of throwing when the client is unset or
        // disconnected.
        if (!::billingClient.isInitialized || !billingClient.isReady) {
            draftCallback.onFailure(BillingFailureReason.BILLING_CLIENT_NOT_READY)
            return
        }

        // Collects owned subscriptions in snapshot order; only the first becomes the old product.
        val subProducts = mutableListOf<String>()
        for (item in BillingStore.requireSnapshot().products) {
            if (findOwnedPurchase(BillingStore.purchasesCache, item) != null) {
                subProducts += item
            }
        }

        // One-time purchases never replace an owned subscription.
        val oldProduct = if (isSubscriptionProduct) subProducts.firstOrNull() else null

        // Buying an id that is already owned stops here with PRODUCT_ALREADY_OWNED.
        val originalProduct = findOwnedPurchase(BillingStore.purchasesCache, product)

        if (originalProduct != null) {
            val message = "Attempting to buy an already owned product: $product"
            o07t.p(message)

            val failureCode = BillingFailureReason.PRODUCT_ALREADY_OWNED
            draftCallback.onFailure(failureCode)

            return
        }

        val message = when (oldProduct) {
            null -> "Regular purchase: $product"
            product -> "Re-subscribe: $product"
            else -> "Subscription changing from $oldProduct to $product"
        }
        o07t.p099(message)

        // With cached details the parameters are built synchronously. Otherwise all details are
        // fetched again in the owner's lifecycle scope, which also refreshes the cache.
        val details = BillingStore.productDetailsCache[product]
        details?.let {
            buildBillingFlowParams(product, oldProduct, details, draftCallback)
        } ?: run {
            // Cancel the old job before launching a new one
            coroutineScope?.cancel(null)
            // The job belongs to lifecycleScope, so it is cancelled when the owner is destroyed.
            val job = lifecycleOwner.lifecycleScope.launch {
                val productDetails = queryAllProductDetails().firstOrNull { it.productId == product }
                if (productDetails != null) {
                    buildBillingFlowParams(product, oldProduct, productDetails, draftCallback)
                }
            }
            // The field is cleared only if it still holds this job, so a newer job started
            // meanwhile stays tracked.
            job.invokeOnCompletion {
                if (coroutineScope === job) {
                    coroutineScope = null
                }
            }
            coroutineScope = job
        }
    }

    // One-time products bought through purchase() that wait for their confirmation
    private val pendingConsumables = CopyOnWriteArraySet<String>()
    /**
     * Iteration works on a snapshot of the set, so a listener removed in onDestroy does not
     * disturb a notification already in progress. The same lambda instance is stored only once.
     */
    private val confirmListeners = CopyOnWriteArraySet<(Purchase) -> Unit>()

    /** Hears every verified purchase while owner lives; the listener is dropped when owner is destroyed. */
    @JvmStatic
    fun addPurchaseConfirmListener(listener: (Purchase) -> Unit, owner: LifecycleOwner) {
        // The listener is removed only through onDestroy of the owner it was registered with.
        confirmListeners.add(listener)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                confirmListeners.remove(listener)
            }
        })
    }

    /**
     * Starts buying productId for the screen; callback hears why the purchase could not start. A
     * consumable (one-time) product, once confirmed, is stored as the order waiting for its job
     * (the pref_have_order_to_generated_* settings), which the screen then restores.
     */
    @JvmStatic
    fun purchase(productId: String, activity: ComponentActivity, callback: billing.PurchaseCallback, isConsumable: Boolean) {
        // The id is removed from the pending set only by the catch below or by
        // onPurchaseConfirmed.
        if (isConsumable) pendingConsumables.add(productId)
        try {
            // The callbacks may run later from the details job when the product was not cached.
            launchPurchaseFlow(productId, activity, object : BillingCallbacks {
                override fun onSuccess(product: BillingFlowParams) {
                    val result = launchBillingFlow(activity, product)
                    // OK only means the purchase screen opened; the outcome arrives later through
                    // onPurchasesUpdated. The second argument is true for USER_CANCELED.
                    if (result.responseCode != BillingResponseCode.OK) {
                        callback.onPurchaseFailure(result.debugMessage, result.responseCode == BillingResponseCode.USER_CANCELED)
                    }
                }

                // Failures that launchPurchaseFlow reports to the callback reach the screen as a
                // BillingError.
                override fun onFailure(error: BillingFailureReason) {
                    callback.onIapError(billing.BillingError(error))
                }
            })
        } catch (e: RuntimeException) {
            // No product list yet, or the product is not offered
            pendingConsumables.remove(productId)
            callback.onIapError(billing.BillingError(null, e.message ?: ""))
        }
    }

    /** A verified purchase: a waiting one-time product becomes the order to generate, then the listeners hear of it. */
    private fun onPurchaseConfirmed(purchase: Purchase) {
        // Only the first product of the purchase that is still pending is stored, and a confirmed
        // pending id is removed so it is stored once.
        val product = purchase.products.firstOrNull { it in pendingConsumables }
        if (product != null) {
            pendingConsumables.remove(product)
            // These three keys describe the order that the screen restores later. A missing order
            // id is stored as an empty string.
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(ConstantsKt.PREF_HAVE_ORDER_TO_GENERATED_PURCHASE_ID, product)
            mmkv.encode(ConstantsKt.PREF_HAVE_ORDER_TO_GENERATED_ORDER_ID, purchase.orderId ?: "")
            mmkv.encode(ConstantsKt.PREF_HAVE_TOKEN_TO_GENERATED_TOKEN, purchase.purchaseToken)
        }
        // Listeners run on the dispatcher of the caller, which is BillingListeners.ioDispatcher in
        // handlePurchases.
        confirmListeners.forEach { it(purchase) }
    }
    /** The merged purchases of both product types go the same way as those of the setup query. */
    suspend fun processPurchases(billingResult: BillingResult, purchases: List<Purchase>): List<Purchase> =
        queryPurchasesAsync(billingResult, ArrayList(purchases))
}
