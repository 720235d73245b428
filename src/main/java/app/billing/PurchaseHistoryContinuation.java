/*
 * Suspension record that re-enters handlePurchases on the BillingManager singleton. Unlike
 * PurchaseFlowContinuation, it is not bound to a given manager instance.
 */
package app.billing;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps params and items across suspensions of handlePurchases.
 */
public final class PurchaseHistoryContinuation extends ContinuationImpl {
    public com.android.billingclient.api.BillingResult params;
    public ArrayList items;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label before passing null arguments and itself back.
        this.label |= Integer.MIN_VALUE;
        return BillingManager.INSTANCE.handlePurchases(null, null, this);
    }

    public PurchaseHistoryContinuation(Continuation completion) {
        super(completion);
    }
}
