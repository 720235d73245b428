/*
 * Callback pair for a billing request: flow parameters on success, a failure reason otherwise.
 */
package app.billing;

import com.android.billingclient.api.BillingFlowParams;

public interface BillingCallbacks {
    void onSuccess(BillingFlowParams product);

    void onFailure(BillingFailureReason error);
}
