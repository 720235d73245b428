package com.facebook.appevents;

import android.app.Activity;
import android.content.Intent;

import app.billing2.BillingStore;

import com.ai.avatar.face.portrait.app.ui.activity.HomeSectionAllActivity;
import com.android.billingclient.api.ProductDetails;

/**
 * The app's product prices and the home "see all" page.
 */
public final class o09h {
    private o09h() {
    }

    /**
     * The price of product in micros: the cheapest paid phase of a subscription, or the one-time
     * price; null when its details are not loaded.
     */
    public static Long e(String product) {
        ProductDetails details = BillingStore.productDetailsCache.get(product);
        if (details == null) return null;
        if (details.getSubscriptionOfferDetails() != null) {
            long lowest = Long.MAX_VALUE;
            for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
                for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                    long micros = phase.getPriceAmountMicros();
                    if (micros >= 1 && micros < lowest) lowest = micros;
                }
            }
            if (lowest != Long.MAX_VALUE) return lowest;
        }
        ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
        return oneTime != null ? oneTime.getPriceAmountMicros() : null;
    }

    /** Opens the "see all" page of a home section. */
    public static void l(int sectionId, Activity activity, String sectionName, boolean fromDdl) {
        activity.startActivity(new Intent(activity, HomeSectionAllActivity.class)
                .putExtra("section_id", sectionId)
                .putExtra("section_name", sectionName)
                .putExtra("from_ddl", fromDdl));
    }
}
