/*
 * Singleton entry point for ad revenue tracking. Its four public log methods return early when the
 * context is null, run PrefManager's migration check, and then delegate to OxAdValueUtils.
 * trackEvent is the common sink that OxAdValueUtils calls back for every event it builds; it
 * forwards each event to handlerEventValue. getRcDouble supplies every threshold read in
 * OxAdValueUtils.
 */
package com.adsdk.oxdiscoveryplugin;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ai.avatar.face.portrait.app.BaseApplication;
import com.bumptech.glide.o06f;


import app.analytics.KeywordsHolder;


import org.json.JSONException;

public final class OxDiscoveryPlugin {
    public static final OxDiscoveryPlugin INSTANCE = new OxDiscoveryPlugin();

    private OxDiscoveryPlugin() {
        super();
    }

    /**
     * The fallback d is what OxAdValueUtils depends on, such as 0 for thresholds it treats as
     * disabled.
     */
    public final double getRcDouble(String key, double d) {
        return o06f.g(key, d);
    }

    public final void logAdmobImpressionRevenue(Context context, Bundle bundle) throws JSONException {
        // With a null context nothing is sent and no stored totals change.
        if (context == null) {
            Log.e("OxAdSdk","Try to track value event but context is null");
            return;
        }
        // The migration check runs before OxAdValueUtils reads any PrefManager value.
        PrefManager.INSTANCE.migratePrefIfShould(context);
        OxAdValueUtils.logAdmobImpressionRevenue(context, bundle);
    }
    public final void logMaxImpressionRevenue(Context context, Bundle bundle) throws JSONException {
        if (context == null) {
            Log.e("OxAdSdk","Try to track value event but context is null");
            return;
        }

        PrefManager.INSTANCE.migratePrefIfShould(context);
        OxAdValueUtils.logMaxImpressionRevenue(context, bundle);
    }

    public final void logAdmobImpressionRevenue(Context context, String adSource, String adUnitId, String adFormat, String networkName, long micros, int precisionType, int coreLevel) throws JSONException {
        if (context == null) {
            Log.e("OxAdSdk","Try to track value event but context is null");
            return;
        }
        PrefManager.INSTANCE.migratePrefIfShould(context);
        OxAdValueUtils.logAdmobImpressionRevenue(context, adSource, adUnitId, adFormat, networkName, micros, precisionType, coreLevel);
    }
    public final void logMaxImpressionRevenue(Context context, String defaultPlaceName, double revenue,String countryCode,String adUnitId,String networkName,String networkPlacement,String creativeId,String placeMent,String adFormat, int coreLevel) throws JSONException {

        if (context == null) {
            Log.e("OxAdSdk","Try to track value event but context is null");
            return;
        }
        PrefManager.INSTANCE.migratePrefIfShould(context);
        OxAdValueUtils.logMaxImpressionRevenue(context, defaultPlaceName, revenue, countryCode, adUnitId, networkName, networkPlacement, creativeId, placeMent, adFormat, coreLevel);
    }

    /**
     * Only 1 and 2 are acted on; any other value does nothing. It writes only when the level
     * actually changes, and a call with 1 can lower a level of 2 back to 1.
     */
    public final void onDailyLevelChanged(int eventError) {
        if (eventError == 1) {
            KeywordsHolder keywordsHolder = KeywordsHolder.getInstance();
            if (1 == keywordsHolder.dailyLevel) {
                return;
            }
            keywordsHolder.dailyLevel = 1;
            keywordsHolder.saveKeywordsJson();
        } else if (eventError == 2) {
            KeywordsHolder keywordsHolder2 = KeywordsHolder.getInstance();
            if (2 == keywordsHolder2.dailyLevel) {
                return;
            }
            keywordsHolder2.dailyLevel = 2;
            keywordsHolder2.saveKeywordsJson();
        }
    }

    public final void trackEvent(Context context, String eventName, Bundle params) {
        // Runs before every event, including the tier and accumulator events that OxAdValueUtils
        // sends through here.
        KeywordsHolder.getInstance().reportAdjustIdToFirebase();
        // handlerEventValue works on copies, so params still holds the undiscounted revenue read
        // below.
        OxAdValueUtils.handlerEventValue(eventName, params);
        try {
            "onEventTracked eventName = ".concat(eventName);
            if (BaseApplication.instance != null) {
                BaseApplication application = BaseApplication.instance;
                // Only when BaseApplication.instance exists and the name matches that constant is
                // the raw revenue (0.0 if absent) passed to o06f.A. Any Throwable in this block is
                // swallowed.
                if (eventName.equals(com.ai.avatar.face.portrait.app.constants.ConstantsKt.getEVENT_TOTAL_ADS_REVENUE_001())) {
                    o06f.A(params.getDouble("revenue", 0.0));
                }
            }
        } catch (Throwable e) {
            e.toString();
        }
    }

}
