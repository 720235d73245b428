/*
 * Suspension record for BillingManager.fetchSkuDetails: it holds a product id, a subscription
 * flag, the resumed value and a label, and when resumed it re-enters that method with itself.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AcknowledgeContinuation extends ContinuationImpl {
    public String productId;
    public boolean isSubscription;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label and leaves the lower bits as they are, so the resumed call can
        // tell itself apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return BillingManager.INSTANCE.fetchSkuDetails(null, false, this);
    }

    public AcknowledgeContinuation(Continuation completion) {
        super(completion);
    }
}
