/*
 * One SuspendLambda class with three behaviours chosen by variant. Variant 0 delivers a purchases
 * update, 1 a product-details result, and 2 (or any other value) a purchases result to every
 * listener in BillingListeners. create and invoke follow the coroutine protocol by copying the
 * fields into a fresh instance with the same variant. invokeSuspend never suspends: it rethrows a
 * failed incoming result, walks the listener set once and returns Unit. Inside each variant the
 * listener's type picks a handler, yet only type 0 in variant 1 does something other than the
 * BillingListenerDefaults call.
 */
package app.billing3;

import app.common.BillingListenerDefaults;
import app.viewmodel.CoinShopViewModel;
import app.viewmodel.EventEntry;

import com.android.billingclient.api.BillingResult;


import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;


import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class BillingUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 and 1 select their own branches; every other value takes the default branch in create,
     * invoke and invokeSuspend.
     */
    public final int variant;
    public final BillingResult $result;
    /**
     * Holds product details for variant 1 and purchases for variants 0 and 2; it may be null.
     */
    public final List $productDetails;

    public BillingUpdateCoroutine(BillingResult billingResult, List list, Continuation continuation, int i) {
        // Arity 2 matches Function2: a coroutine scope plus the continuation.
        super(2, continuation);

        this.variant = i;
        this.$result = billingResult;
        this.$productDetails = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0 or 1 is copied as 2. For example, variant 7 becomes 2, which
        // behaves the same because both reach the default branch of invokeSuspend.
        switch (this.variant) {
            case 0:
                return new BillingUpdateCoroutine(this.$result, this.$productDetails, continuation, 0);
            case 1:
                return new BillingUpdateCoroutine(this.$result, this.$productDetails, continuation, 1);
            default:
                return new BillingUpdateCoroutine(this.$result, this.$productDetails, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument must be a CoroutineScope, or the cast throws
                // ClassCastException before any listener runs.
                return ((BillingUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BillingUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BillingUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj is a failed Result. The Unit.INSTANCE passed by BillingListeners
                // passes straight through.
                ResultKt.throwOnFailure(obj);
                // Iterating a copy-on-write set walks a snapshot, so listeners added during
                // dispatch are first reached on the next event.
                Iterator it = BillingListeners.getListeners().iterator();
                while (it.hasNext()) {
                    EventEntry eventEntry = (EventEntry) it.next();
                    BillingResult result = this.$result;
                    List list = this.$productDetails;
                    // Only this variant swaps a null list for an empty one. Variants 1 and 2 pass
                    // null through unchanged.
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    // All types route to onPurchasesUpdated, so here the listener type does not
                    // change the outcome.
                    switch (eventEntry.type) {
                        case 0:
                            BillingListenerDefaults.onPurchasesUpdated(result, list);
                            break;
                        case 1:
                            BillingListenerDefaults.onPurchasesUpdated(result, list);
                            break;
                        case 2:
                            BillingListenerDefaults.onPurchasesUpdated(result, list);
                            break;
                        case 3:
                            BillingListenerDefaults.onPurchasesUpdated(result, list);
                            break;
                        case 4:
                            BillingListenerDefaults.onPurchasesUpdated(result, list);
                            break;
                        case 5:
                            BillingListenerDefaults.onPurchasesUpdated(result, list);
                            break;
                        default:
                            BillingListenerDefaults.onPurchasesUpdated(result, list);
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Iterator it2 = BillingListeners.getListeners().iterator();
                while (it2.hasNext()) {
                    EventEntry eventEntry2 = (EventEntry) it2.next();
                    BillingResult result2 = this.$result;
                    List list2 = this.$productDetails;
                    switch (eventEntry2.type) {
                        case 0:
                            // For type 0 the result and list must be non-null, or these checks
                            // throw before the view model is touched. The payload must be a
                            // CoinShopViewModel, or the cast fails. updateCoinProducts receives
                            // neither the result nor the list.
                            Intrinsics.checkNotNullParameter(result2, "billingResult");
                            Intrinsics.checkNotNullParameter(list2, "productDetails");
                            ((CoinShopViewModel) eventEntry2.payload).updateCoinProducts();
                            break;
                        case 1:
                            // Types 1 and up get the default product-details handler with the
                            // result and list unchanged.
                            BillingListenerDefaults.onProductDetailsResponse(result2, list2);
                            break;
                        case 2:
                            BillingListenerDefaults.onProductDetailsResponse(result2, list2);
                            break;
                        case 3:
                            BillingListenerDefaults.onProductDetailsResponse(result2, list2);
                            break;
                        case 4:
                            BillingListenerDefaults.onProductDetailsResponse(result2, list2);
                            break;
                        case 5:
                            BillingListenerDefaults.onProductDetailsResponse(result2, list2);
                            break;
                        default:
                            BillingListenerDefaults.onProductDetailsResponse(result2, list2);
                            break;
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Iterator it3 = BillingListeners.getListeners().iterator();
                while (it3.hasNext()) {
                    EventEntry eventEntry3 = (EventEntry) it3.next();
                    BillingResult result3 = this.$result;
                    List list3 = this.$productDetails;
                    switch (eventEntry3.type) {
                        case 0:
                            // Every type passes the purchases list, null included, unchanged to
                            // onPurchasesResponse.
                            BillingListenerDefaults.onPurchasesResponse(result3, list3);
                            break;
                        case 1:
                            BillingListenerDefaults.onPurchasesResponse(result3, list3);
                            break;
                        case 2:
                            BillingListenerDefaults.onPurchasesResponse(result3, list3);
                            break;
                        case 3:
                            BillingListenerDefaults.onPurchasesResponse(result3, list3);
                            break;
                        case 4:
                            BillingListenerDefaults.onPurchasesResponse(result3, list3);
                            break;
                        case 5:
                            BillingListenerDefaults.onPurchasesResponse(result3, list3);
                            break;
                        default:
                            BillingListenerDefaults.onPurchasesResponse(result3, list3);
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
