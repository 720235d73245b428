package app.common;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * The default reactions of a billing listener entry to the three billing events: an entry whose type does not handle
 * an event ignores it.
 */
public final class BillingListenerDefaults {
    private BillingListenerDefaults() {
    }

    public static void onPurchasesUpdated(BillingResult billingResult, List purchases) {
    }

    public static void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
    }

    public static void onPurchasesResponse(BillingResult billingResult, List purchases) {
    }
}
