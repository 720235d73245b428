/*
 * Defines the event names, remote configuration keys and per-platform event lists, and converts
 * IaaValueLtv flags to and from a JSON object with keys top10 to top60.
 */
package com.adsdk.oxdiscoveryplugin;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConstantsKt {
    /**
     * The six AdLTV event names appear in both the Firebase and the Facebook lists below.
     */
    public static final String EVENT_TOP10 = "AdLTV_OneDay_Top10Percent";

    public static final String EVENT_TOP20 = "AdLTV_OneDay_Top20Percent";

    public static final String EVENT_TOP30 = "AdLTV_OneDay_Top30Percent";

    public static final String EVENT_TOP40 = "AdLTV_OneDay_Top40Percent";

    public static final String EVENT_TOP50 = "AdLTV_OneDay_Top50Percent";

    public static final String EVENT_TOP60 = "AdLTV_OneDay_Top60Percent";

    public static final String EVENT_AD_IMPRESSION_REVENUE = "Ad_Impression_Revenue";

    public static final String EVENT_TOTAL_ADS_REVENUE_001 = "Total_Ads_Revenue_001";

    public static final String EVENT_TOTAL_ADS_REVENUE_M = "Total_Ads_Revenue_m";

    public static final String EVENT_TOTAL_ADS_REVENUE_N = "Total_Ads_Revenue_n";

    public static final String EVENT_TOTAL_ADS_REVENUE_FB = "total_ads_revenue_fb";

    public static final String CONFIG_TOP10 = "s_ad_top10percent";

    public static final String CONFIG_TOP20 = "s_ad_top20percent";

    public static final String CONFIG_TOP30 = "s_ad_top30percent";

    public static final String CONFIG_TOP40 = "s_ad_top40percent";

    public static final String CONFIG_TOP50 = "s_ad_top50percent";

    public static final String CONFIG_TOP60 = "s_ad_top60percent";

    public static final String CONFIG_ADS_REVENUE_THRESHOLD_M = "ads_revenue_threshold_m";

    public static final String CONFIG_ADS_REVENUE_THRESHOLD_N = "ads_revenue_threshold_n";

    public static final String CONFIG_ADSDK_FB_THRESHOLD = "adsdk_fb_threshold";

    /**
     * Ten events: all six Top percent events plus the impression revenue event and the 001, m and
     * n total revenue events.
     */
    private static final List<String> FIREBASE_EVENTS = CollectionsKt.listOf(new String[]{
            EVENT_TOP10,
            EVENT_TOP20,
            EVENT_TOP30,
            EVENT_TOP40,
            EVENT_TOP50,
            EVENT_TOP60,
            EVENT_AD_IMPRESSION_REVENUE,
            EVENT_TOTAL_ADS_REVENUE_001,
            EVENT_TOTAL_ADS_REVENUE_M,
            EVENT_TOTAL_ADS_REVENUE_N
    });

    public static final List<String> getFirebaseEvents() {
        return FIREBASE_EVENTS;
    }

    /**
     * Eight events: the Firebase list without the m and n total revenue events.
     */
    private static final List<String> FACEBOOK_EVENTS = CollectionsKt.listOf(new String[]{
            EVENT_AD_IMPRESSION_REVENUE,
            EVENT_TOTAL_ADS_REVENUE_001,
            EVENT_TOP10,
            EVENT_TOP20,
            EVENT_TOP30,
            EVENT_TOP40,
            EVENT_TOP50,
            EVENT_TOP60
    });

    public static final List<String> getFacebookEvents() {
        return FACEBOOK_EVENTS;
    }


    /**
     * Contains only the impression revenue event; the Adjust list below has the same single entry.
     */
    private static final List<String> TA_EVENTS = CollectionsKt.listOf(new String[]{
            EVENT_AD_IMPRESSION_REVENUE
    });

    public static final List<String> getTAEvents() {
        return TA_EVENTS;
    }

    private static final List<String> ADJUST_EVENTS = CollectionsKt.listOf(new String[]{
            EVENT_AD_IMPRESSION_REVENUE
    });

    public static final List<String> getAdjustEvents() {
        return ADJUST_EVENTS;
    }

    /**
     * Null or empty input returns the all-true defaults, while any non-empty object resets missing
     * or non-boolean keys to false through optBoolean. Example: "{\"top10\":true}" gives top10
     * true and the other five false; "{}" gives all false. Malformed JSON throws JSONException.
     */
    public static final IaaValueLtv toIaaValueItv(String json) throws JSONException {
        IaaValueLtv iaaValueLtv = new IaaValueLtv();
        if (!(json == null || json.length() == 0)) {
            JSONObject jsonObject = new JSONObject(json);
            iaaValueLtv.setTop10(jsonObject.optBoolean("top10"));
            iaaValueLtv.setTop20(jsonObject.optBoolean("top20"));
            iaaValueLtv.setTop30(jsonObject.optBoolean("top30"));
            iaaValueLtv.setTop40(jsonObject.optBoolean("top40"));
            iaaValueLtv.setTop50(jsonObject.optBoolean("top50"));
            iaaValueLtv.setTop60(jsonObject.optBoolean("top60"));
        }
        return iaaValueLtv;
    }

    /**
     * Writes all six keys, so toIaaValueItv on the result restores every flag.
     */
    public static final String toJson(IaaValueLtv ltv) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("top10", ltv.isTop10());
        jsonObject.put("top20", ltv.isTop20());
        jsonObject.put("top30", ltv.isTop30());
        jsonObject.put("top40", ltv.isTop40());
        jsonObject.put("top50", ltv.isTop50());
        jsonObject.put("top60", ltv.isTop60());
        String json = jsonObject.toString();
        return json;
    }

    public static final int DAILY_LEVEL_MEDIUM = 1;
    public static final int DAILY_LEVEL_HIGH = 2;
}
