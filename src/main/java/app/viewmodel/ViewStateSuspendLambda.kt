// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
@file:JvmName("ViewStateSuspendLambdaKt")
package app.viewmodel

import app.action.TouchConfig
import app.billing.BillingManager
import app.billing.queryPurchases
import app.callbacks.RefaceDetailCallback
import app.internal.AdLoadListener
import app.mundo.TryMoreCache
import app.mundo.TryMoreSectionAdapter
import app.trymore.TryMoreState
import app.trymore.TryMoreViewModel
import com.ai.avatar.face.portrait.app.model.CustomPurchaseBean
import com.ai.avatar.face.portrait.app.utils.PurchaseHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.functions.Function1

/**
 * Wraps PurchaseHandler.verifyPurchase in two state updates and reports the outcome through
 * effectChannel. A failed check sends a retry dialog effect that carries the same bean and
 * purchase, then stops. A passed check sends a success toast and then IdleEffect.
 */
suspend fun CoinShopViewModel.verifyPurchase(
        bean: CustomPurchaseBean,
        purchase: Purchase
    ) {
        // The state is copied with true before the check and false after it, with all other
        // arguments the same, so the change brackets the suspending verification.
        state.value = CoinSubscriptionUiState.copy(state.value, true, null, null, null, null, false, 0, 0, 0x1FE)
        val verifySuccess =
            PurchaseHandler.verifyPurchase(
                bean,
                purchase
            )
        state.value = CoinSubscriptionUiState.copy(state.value, false, null, null, null, null, false, 0, 0, 0x1FE)
        if (!verifySuccess) {
            effectChannel.send(
                ShowRetryDialogEffect(
                    bean,
                    purchase
                )
            )
            return
        }
        effectChannel.send(ShowToastEffect("Purchase Success!"))
        effectChannel.send(IdleEffect.INSTANCE)
    }

/**
 * Reads the reface cache and runs RefaceCategoryFilterCoroutine with it on the main dispatcher.
 * loadCateStyles below does the same with its own repository, a generic listener and a last
 * argument of 1 instead of 0.
 */
suspend fun ResourceViewModel.loadRefaceCategories(typeName: String, flag: Boolean, listener: RefaceDetailCallback) {
        val refaceCache = resources.getRefaceCache()
        withContext(Dispatchers.Main) {
            RefaceCategoryFilterCoroutine(refaceCache, flag, listener, typeName, null, 0).invokeSuspend(Unit)
        }
    }

suspend fun StyleCateViewModel.loadCateStyles(typeName: String,  flag: Boolean, listener: Function1<*, *>) {
        val refaceCache = repository.getRefaceCache()
        withContext(Dispatchers.Main) {
            // The unchecked cast lets any Function1 be passed as (Any?) -> Any?, so a listener
            // that expects a narrower argument type fails only when it is called.
            @Suppress("UNCHECKED_CAST")
            RefaceCategoryFilterCoroutine(refaceCache,  flag, listener as (Any?) -> Any?, typeName, null, 1).invokeSuspend(Unit)
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        }
    }

suspend fun AdLoadListener.loadAdInto(ad: AdItem, isPrimary: Boolean, targetContainer: AdContainer) {
        // The ad is delayed by tapTimeout. The listener hears of it before it is stored in the
        // primary or secondary slot.
        delay(TouchConfig.tapTimeout)
        onAdLoaded(ad)
        if (isPrimary) {
            targetContainer.primaryAd = ad
        } else {
            targetContainer.secondaryAd = ad
*/
        }
    }

/**
 * Both product types are queried at once in this scope. Awaiting in-app first does not delay
 * subscriptions, since both queries are already running.
 */
suspend fun CoroutineScope.loadBillingData(refresh: Boolean) {
        val inAppDeferred = async { queryPurchases(refresh, BillingClient.ProductType.INAPP) }
        val subsDeferred = async { queryPurchases(refresh, BillingClient.ProductType.SUBS) }

        val inAppResult = inAppDeferred.await()
        val subsResult = subsDeferred.await()

        // The two billing results are merged into one. Subscription purchases come before in-app
        // purchases in the list handed to processPurchases.
        val finalBillingResult = BillingManager.mergeBillingResults(
            inAppResult.billingResult,
            subsResult.billingResult
        )
        val mergedPurchases = subsResult.items + inAppResult.items

        BillingManager.processPurchases(
            billingResult = finalBillingResult,
            purchases = mergedPurchases
        )
    }

/**
 * Shows cached sections first and then asks the registry for newer ones, posting each step with
 * postValue. When isActive is true the stored cache is ignored: an empty TryMoreCache is used and
 * no hashcode is sent.
 */
suspend fun TryMoreViewModel.refreshTryMore(isActive: Boolean) {
        val viewModel = this@refreshTryMore
        val oldState = viewModel.state.value ?: TryMoreState()
        val existingCache = if (isActive) {
            TryMoreCache()
        } else {
            // A failed cache read falls back to an empty cache rather than an error.
            viewModel.registry.fetch().getOrElse { TryMoreCache() }
        }
        @Suppress("UNCHECKED_CAST")
        val existingVisibleSections = TryMoreSectionAdapter.filterVisible(existingCache.sections as List<com.ai.avatar.face.portrait.app.model.MundoSectionsBean>)
        // isLoading is true only when neither the current state nor the cache has visible
        // sections, so a refresh over content already shown does not set it.
        viewModel.state.postValue(
            oldState.copy(
                error = null,
                isLoading = oldState.sections.isEmpty() && existingVisibleSections.isEmpty()
            )
        )
        // Cached sections are posted at once, so the screen has content before the network reply
        // arrives.
        if (existingVisibleSections.isNotEmpty()) {
            val libSections = existingVisibleSections
            viewModel.state.postValue(
                TryMoreState(null, libSections, TryMoreViewModel.buildTabs(libSections), false)
            )
        }
        // The cached hashcode goes with the request unless isActive is set. The reply's hasUpdate
        // then decides whether its sections replace the cached ones.
        val hashcode = if (isActive) null else existingCache.hashcode
        val result = viewModel.registry.fetchSections(hashcode)
        val libraryFilter: Throwable? = result.exceptionOrNull()
        if (libraryFilter == null) {
            val payload = result.getOrThrow()
            if (payload.hasUpdate) {
                val sections = TryMoreSectionAdapter.filterVisible(payload.sections)
                viewModel.state.postValue(
                    TryMoreState(null, sections, TryMoreViewModel.buildTabs(sections), false)
                )
            } else {
                // With no update and no cache, an empty state that is not loading is posted. With
                // a cache, the old state keeps its other fields and takes the cached sections and
                // tabs.
                if (existingVisibleSections.isEmpty()) {
                    viewModel.state.postValue(
                        TryMoreState(null, emptyList(), TryMoreViewModel.buildTabs(emptyList()), false)
                    )
                } else {
                    val tabs = TryMoreViewModel.buildTabs(existingVisibleSections)
                    viewModel.state.postValue(
                        oldState.copy(
                            error = null,
                            sections = existingVisibleSections,
                            tabs = tabs,
                            isLoading = false
                        )
                    )
                }
            }
        } else {
            val throwable = libraryFilter
            // A fetch error is shown only when nothing cached is available. With cached sections,
            // the failure posts those sections with error null.
            if (existingVisibleSections.isNotEmpty()) {
                viewModel.state.postValue(
                    TryMoreState(
                        null,
                        existingVisibleSections,
                        TryMoreViewModel.buildTabs(existingVisibleSections),
                        false
                    )
                )
            } else {
                // A throwable without a message is shown as "error".
                val exceptionMessage = throwable.message ?: "error"
                viewModel.state.postValue(
                    oldState.copy(
                        error = exceptionMessage,
                        sections = emptyList(),
                        tabs = emptyList(),
                        isLoading = false
                    )
                )
            }
        }
    }
