/*
 * Suspension record for BillingManager.getOwnedProducts. It keeps the manager and re-enters that
 * method with itself on resumption.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager billing;

    public SubscriptionContinuation(BillingManager billing, ContinuationImpl completion) {
        super(completion);
        this.billing = billing;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label and leaves the lower bits as the resume step.
        this.label |= Integer.MIN_VALUE;
        return this.billing.getOwnedProducts(this);
    }
}
