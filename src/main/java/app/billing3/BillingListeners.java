/*
 * Keeps one shared, lazily created copy-on-write set of EventEntry listeners and fans billing
 * events out to it. addListener puts an entry in the set and, when an owner with a lifecycle is
 * given, also attaches a LifecycleEntryObserver to that lifecycle. Each on* method builds a
 * PurchaseEventLambda or BillingUpdateCoroutine and calls its invokeSuspend directly. Dispatch
 * therefore runs synchronously on the caller's thread and visits the listeners present when
 * iteration starts.
 */
package app.billing3;

import androidx.lifecycle.Lifecycle;

import app.lifecycle.LifecycleEntryObserver;
import app.viewmodel.EventEntry;


import kotlin.Lazy;


import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import app.viewmodel.PurchaseEventLambda;
import java.util.List;
import kotlin.Unit;

import java.util.concurrent.CopyOnWriteArraySet;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwner;

public abstract class BillingListeners {
    public static final CoroutineDispatcher ioDispatcher;
    public static final Lazy listeners$delegate;

    static {
        // Reads the default dispatchers holder; the value itself is not used.
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        ioDispatcher = Dispatchers.getMain();
        // The set is only created on the first getListeners call. Being copy-on-write, it lets
        // dispatch loops iterate while entries are added, and adding an equal entry twice leaves a
        // single copy.
        listeners$delegate = LazyKt.lazy(CopyOnWriteArraySet::new);
    }

    /**
     * A null entry is ignored entirely. A null owner or lifecycle still registers the entry but
     * attaches no observer.
     */
    public static void addListener(EventEntry eventEntry, LifecycleOwner owner) {
        if (eventEntry != null) {
            getListeners().add(eventEntry);
            if (owner != null) {
                final Lifecycle lifecycle = owner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(new LifecycleEntryObserver(2, eventEntry));
                }
            }
        }
    }

    public static CopyOnWriteArraySet<EventEntry> getListeners() {
        return (CopyOnWriteArraySet<EventEntry>) listeners$delegate.getValue();
    }

    /** A verified purchase: every listener handles it (PurchaseEventLambda case 20). */
    public static void onPurchaseSuccess(Purchase purchase) {
        new PurchaseEventLambda(purchase, null, 20).invokeSuspend(Unit.INSTANCE);
    }

    /** A purchase that failed or did not verify: the listeners report it (PurchaseEventLambda case 19). */
    public static void onPurchaseFailure(BillingResult billingResult) {
        new PurchaseEventLambda(billingResult, null, 19).invokeSuspend(Unit.INSTANCE);
    }

    public static void onProductDetailsResult(BillingResult billingResult, List productDetails) {
        // Variant 1 delivers product details to every listener. Variant 2, below, hands the
        // purchases list through the same list field.
        new BillingUpdateCoroutine(billingResult, productDetails, null, 1).invokeSuspend(Unit.INSTANCE);
    }

    public static void onPurchasesResult(BillingResult billingResult, List purchases) {
        new BillingUpdateCoroutine(billingResult, purchases, null, 2).invokeSuspend(Unit.INSTANCE);
    }
}
