/*
 * Suspension record for BillingManager.handlePurchases on a specific manager instance. The method
 * can stop partway through walking old and new purchases and resume later. The iterators and
 * purchaseIndex hold its position, and the lists and flags hold what it has gathered so far.
 * Resuming calls handlePurchases with null arguments and this record.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps every value handlePurchases still needs after a suspension: the purchase lists, both
 * iterators, the current purchase, both flags and the index.
 */
public final class PurchaseFlowContinuation extends ContinuationImpl {
    public List subsPurchases;
    public List oldPurchases;
    public List pendingPurchases;
    public List unacknowledgedPurchases;
    public List newPurchases;
    public Iterator oldIterator;
    public Iterator newIterator;
    public Purchase currentPurchase;
    public boolean hasUnacknowledged;
    public boolean hasPending;
    public int purchaseIndex;
    public Object result;
    public int label;
    public final BillingManager billing;

    public PurchaseFlowContinuation(BillingManager billing, ContinuationImpl completion) {
        super(completion);
        this.billing = billing;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label and leaves the lower bits as the step to resume at.
        this.label |= Integer.MIN_VALUE;
        return this.billing.handlePurchases(null, null, this);
    }
}
