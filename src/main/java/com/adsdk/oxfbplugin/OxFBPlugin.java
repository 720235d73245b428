/*
 * Forwards app events to Facebook App Events through one shared instance. trackEvent logs an error
 * and drops the call when the context is null or the Facebook SDK is not initialized. An event
 * named Ad_Impression_Revenue is rewritten as a purchase carrying currency, content type and ad
 * unit id. Every other name goes to logEvent unchanged, with its bundle as given.
 */
package com.adsdk.oxfbplugin;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.FacebookSdk;

import java.math.BigDecimal;
import java.util.Currency;

import com.facebook.appevents.internal.AutomaticAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class OxFBPlugin {

    private static final String EVENT_AD_IMPRESSION_REVENUE = "Ad_Impression_Revenue";

    private static final String PARAM_KEY_CURRENCY = "currency";
    private static final String PARAM_KEY_AD_UNIT_IDENTIFIER = "adUnitIdentifier";
    private static final String PARAM_KEY_REVENUE = "revenue";


    public final void trackEvent(Context context, String eventName, Bundle bundle) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        if (context == null) {
            Log.e("OxAdSdk", "Try to track facebook event but context is null");
            return;
        }

        if (!FacebookSdk.isInitialized()) {
            Log.e("OxAdSdk", "Try to track facebook event when facebook not initialized");
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        if (EVENT_AD_IMPRESSION_REVENUE.equals(eventName)) {
            // A revenue event with a null bundle is dropped without any log.
            if (bundle != null) {
                Bundle facebookBundle = new Bundle();
                // "USD" is used when the bundle has no currency. The same code is passed to
                // Currency.getInstance, so it has to be a valid ISO 4217 code.
                String currency = bundle.getString(PARAM_KEY_CURRENCY, "USD");
                facebookBundle.putString("fb_currency", currency);
                facebookBundle.putString("fb_content_type", "product");
                facebookBundle.putString("fb_content_id", bundle.getString(PARAM_KEY_AD_UNIT_IDENTIFIER));

                double newRevenue = bundle.getDouble(PARAM_KEY_REVENUE, 0);
                // A missing revenue becomes 0. BigDecimal.valueOf goes through the double's
                // shortest decimal string, so 0.0015 stays exactly 0.0015 rather than its binary
                // expansion.
                BigDecimal revenue = BigDecimal.valueOf(newRevenue);
                Currency currency1 = Currency.getInstance(currency);
                // When the logger is flagged as crashing, the event is silently dropped. A
                // throwable from the purchase call goes to CrashShieldHandler instead of reaching
                // the caller.
                if (!CrashShieldHandler.isObjectCrashing(logger)) {
                    try {
                        // The warning does not stop the call, so the purchase is still logged
                        // alongside any automatic purchase logging.
                        if (AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled()) {
                            Log.w(AppEventsLogger.class.getCanonicalName(), "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                        }
                        logger.logPurchase(revenue, currency1, facebookBundle);
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, logger);
                        return;
                    }
                } else {
                    return;
                }

            } else {
                return;
            }
        } else {
            AppEventsLogger px = logger;
            px.logEvent(eventName, bundle);
        }
    }

    public static final OxFBPlugin INSTANCE = new OxFBPlugin();

    private OxFBPlugin() {
    }

}
