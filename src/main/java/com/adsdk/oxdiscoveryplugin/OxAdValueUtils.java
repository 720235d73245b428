/*
 * Turns ad impression revenue reports into tracked events and keeps running revenue totals in
 * PrefManager. Each log...ImpressionRevenue method fills a Bundle and sends an
 * "Ad_Impression_Revenue" event through OxDiscoveryPlugin.trackEvent. It then passes the revenue
 * in micros (millionths of a unit) to recorderIaaValue. That method keeps a per-day total, fires
 * one-time "AdLTV_OneDay_Top..Percent" events as the total crosses remote thresholds, and feeds
 * four accumulators that each emit an event and reset once they reach their own threshold.
 * handlerEventValue is the fan-out step: for each destination list in ConstantsKt it copies the
 * event's Bundle and scales its revenue by that destination's discount.
 */
package com.adsdk.oxdiscoveryplugin;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adsdk.oxadjustplugin.OxAdjustPlugin;
import com.adsdk.oxfbplugin.OxFBPlugin;

import app.mediation.AdConfig;

import app.navigation.AppNavigator;
import app.navigation.AttributionHelper;
import app.navigation.EventTracker;
import app.navigation.SdkFactory;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;

public class OxAdValueUtils {
    public static final String ADJUST_EVENT_TYPE = "event_type";
    public static final int ADJUST_EVENT_VALUE = 2;
    /**
     * Holds the currency code and is written under the currency key, never under the country key.
     */
    public static final String AD_COUNTRY_USA = "USD";
    public static final String AD_MEDIATION = "mediation";
    public static final String AD_MEDIATION_ADMOB = "Admob";
    public static final String AD_MEDIATION_MAX = "Max";
    public static final String AD_PLATFORM_ADMOB = "AdMob";
    public static final String AD_PLATFORM_MAX = "MAX";
    /**
     * Equals the micros-per-unit factor 1,000,000 that the methods below write as a literal.
     */
    public static final double AD_UNIT_VALUE = 1E06;
    public static final String PARAM_KEY_ADFORMAT = "adformat";
    public static final String PARAM_KEY_AD_PLATFORM = "ad_platform";
    public static final String PARAM_KEY_AD_UNIT_IDENTIFIER = "adUnitIdentifier";
    public static final String PARAM_KEY_ARO_REVENUE = "aro_revenue";
    public static final String PARAM_KEY_CORE_LEVEL = "core_level";
    public static final String PARAM_KEY_COUNTRY = "country";
    public static final String PARAM_KEY_CREATIVE_IDENTIFIER = "creativeIdentifier";
    public static final String PARAM_KEY_CURRENCY = "currency";
    public static final String PARAM_KEY_NETWORK_NAME = "networkName";
    public static final String PARAM_KEY_NETWORK_PLACEMENT = "networkPlacement";
    public static final String PARAM_KEY_PLACEMENT = "placement";
    public static final String PARAM_KEY_PRECISION_TYPE = "precisionType";
    public static final String PARAM_KEY_REVENUE = "revenue";
    public static final String PARAM_KEY_VALUE = "value";
    public static final String S_USER_REVENUE = "Ad_User_Revenue";

    /**
     * A remote value of 0 (the default) or below makes handleTroasFB return without accumulating
     * anything.
     */
    public static double getFBThreshold() {
        return OxDiscoveryPlugin.INSTANCE.getRcDouble("adsdk_fb_threshold", 0);
    }

    /**
     * Holds the per-day flags for which tiers are still unreported; any exception from reading or
     * parsing the stored JSON falls back to a fresh IaaValueLtv, whose flags logLtvValue then
     * reads through isTopNN().
     */
    private static IaaValueLtv getIaaValueLtv() {
        IaaValueLtv ltv;
        try {
            String json = PrefManager.INSTANCE.getIaaLtvValue();
            ltv = ConstantsKt.toIaaValueItv(json);
        } catch (Exception e) {
            ltv = new IaaValueLtv();
        }
        return ltv;
    }

    /**
     * Like getTotalAdsRevenueN, a non-positive value disables the matching accumulator.
     */
    public static double getTotalAdsRevenueM() {
        return OxDiscoveryPlugin.INSTANCE.getRcDouble("ads_revenue_threshold_m", 0);
    }

    public static double getTotalAdsRevenueN() {
        return OxDiscoveryPlugin.INSTANCE.getRcDouble("ads_revenue_threshold_n", 0);
    }

    /**
     * Converts this impression's micros to units (2,500 micros gives 0.0025) and feeds the same
     * amount to all four accumulators, each with its own cached total, so they fire independently
     * of each other.
     */
    private static void LogTaichiTroasValue(Context context, long micros) {
        double revenue=(double) micros/1000000;
        // 累计成本满足一定的条件后上传
        handleTroas001(context, revenue);
        handleTroasFB(context, revenue);
        // 累计成本 满足一定条件后上传
        handleTotalAdsRevenueM(context, revenue);
        handleTotalAdsRevenueN(context, revenue);
    }

    private static void handleTroas001(Context context, double revenue) {
        PrefManager prefManager = PrefManager.INSTANCE;
        // The sum is cast to float before it is compared and stored. Example: cache 0.008 plus
        // 0.0025 gives about 0.0105, which is at least 0.01, so the event carries 0.0105 and the
        // cache resets to 0; the part above the threshold is not carried forward.
        float value = (float) (prefManager.getTroasCache001() + revenue);
        // This threshold is fixed in code, not read from remote config, so this accumulator always
        // runs.
        if (value >= 0.01) {
            trackTaichiTroasAdRevenueEvent(context, "Total_Ads_Revenue_001", value);
            prefManager.setTroasCache001(0);
            return;
        }
        prefManager.setTroasCache001(value);
    }

    /**
     * 累计成本回传
     */
    private static void handleTroasFB(Context context, double revenue) {
        // 广告变现金额 累加 key：adsdk_fb_threshold
        double threshold_m = getFBThreshold();
        // Returns before touching the cache, so revenue earned while the threshold is disabled is
        // never counted toward it later.
        if (threshold_m <= 0) {
            return;
        }
        PrefManager prefManager = PrefManager.INSTANCE;
        // Plain float addition here, unlike the M and N accumulators, which add through
        // floatAndDouble.
        float value = (float) (prefManager.getTroasCacheFB() + revenue);
        if (value >= threshold_m) {
            String eventName = "total_ads_revenue_fb";
            trackTaichiTroasAdRevenueEvent(context, eventName, value);
            prefManager.setTroasCacheFB(0);
            return;
        }
        prefManager.setTroasCacheFB(value);
    }

    /**
     * 累计成本回传
     */
    private static void handleTotalAdsRevenueM(Context context, double revenue) {
        // 广告变现金额 累加 key：ads_revenue_threshold_m
        double threshold_m = getTotalAdsRevenueM();
        Log.d("OxAdSdk : ", "M Threshold:"+threshold_m);
        if (threshold_m <= 0) {
            return;
        }
        PrefManager prefManager = PrefManager.INSTANCE;
        // Adds the cached float and the new double through floatAndDouble, then compares the float
        // result against the double threshold.
        float value = OxAdValueUtils.floatAndDouble(prefManager.getTroasCacheM(), revenue);
        if (value >= threshold_m) {
            String eventName = "Total_Ads_Revenue_m";
            trackTaichiTroasAdRevenueEvent(context, eventName, value);
            prefManager.setTroasCacheM(0);
            return;
        }
        prefManager.setTroasCacheM(value);
    }

    /**
     * 累计成本回传
     */
    private static void handleTotalAdsRevenueN(Context context, double revenue) {
        // 广告变现金额 累加 key：ads_revenue_threshold_n
        double threshold_n = getTotalAdsRevenueN();
        Log.d("OxAdSdk : ", "N Threshold:"+threshold_n);
        if (threshold_n <= 0) {
            return;
        }
        PrefManager prefManager = PrefManager.INSTANCE;
        float value = OxAdValueUtils.floatAndDouble(prefManager.getTroasCacheN(), revenue);
        if (value >= threshold_n) {
            String eventName = "Total_Ads_Revenue_n";
            trackTaichiTroasAdRevenueEvent(context, eventName, value);
            prefManager.setTroasCacheN(0);
        } else {
            prefManager.setTroasCacheN(value);
        }
    }

    /**
     * The same amount goes under both the value key and the revenue key, and the event passes
     * through trackEvent, so handlerEventValue applies each destination's discount to it.
     */
    private static void trackTaichiTroasAdRevenueEvent(Context context, String eventName, double value) {
        Bundle eventValue = new Bundle();
        eventValue.putDouble(PARAM_KEY_VALUE, value);
        eventValue.putDouble(PARAM_KEY_REVENUE, value);
        eventValue.putString(PARAM_KEY_CURRENCY, AD_COUNTRY_USA);
        OxDiscoveryPlugin.INSTANCE.trackEvent(context, eventName, eventValue);
    }

    /**
     * Adds through the decimal string forms, so the float's shortest text (0.1f becomes "0.1") is
     * used, not its exact binary value. Example: 0.1f plus 0.2 gives BigDecimal 0.3, then 0.3f. A
     * NaN or infinite input makes the BigDecimal constructor throw NumberFormatException.
     */
    public static float floatAndDouble(float d1, double d2) {
        String value = d1 + "";
        BigDecimal b1 = new BigDecimal(value);
        BigDecimal b2 = new BigDecimal(d2 + "");
        return b1.add(b2).floatValue();
    }

    /**
     * Compares the stored timestamp's calendar date with today's. On the first call it stores now
     * and returns true. On a day change it stores now and returns false, so later calls that day
     * return true. If an exception is thrown it returns false without updating the stored time.
     */
    private static boolean isSameDay() {
        long lastTime = System.currentTimeMillis();
        PrefManager prefManager = PrefManager.INSTANCE;
        long cacheTime = prefManager.getIaaLastTime();
        // A stored -1 is taken as "no record yet".
        if (cacheTime == -1) {
            prefManager.setIaaLastTime(lastTime);
            return true;
        }

        try {
            // Formatting and then parsing drops the time of day, so only year, month and day in
            // the default time zone take part in the comparison.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date dateLast = formatter.parse(formatter.format(new Date(cacheTime)));
            Calendar calendarLast = Calendar.getInstance();
            calendarLast.setTime(dateLast);
            Date date = formatter.parse(formatter.format(new Date()));
            Calendar calendarDest = Calendar.getInstance();
            calendarDest.setTime(date);
            boolean istrue = (
                    calendarDest.get(Calendar.YEAR) == calendarLast.get(Calendar.YEAR)
                            && calendarDest.get(Calendar.MONTH) == calendarLast.get(Calendar.MONTH)
                            && calendarDest.get(Calendar.DAY_OF_MONTH) == calendarLast.get(Calendar.DAY_OF_MONTH)
            );
            if (!istrue) {
                // 如果上次的记录时间，不是在同一天，则刷新上次记录的时间
                prefManager.setIaaLastTime(lastTime);
            }
            return istrue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void recorderIaaValue(Context context, long micros) throws JSONException {
        PrefManager prefManager = PrefManager.INSTANCE;
        long iaaValue = prefManager.getIaaValue();
        if (isSameDay()) {
            // Adds only while there is room; otherwise the total is clamped at Long.MAX_VALUE
            // instead of wrapping negative.
            if (Long.MAX_VALUE - iaaValue >= micros) {
                iaaValue += micros;
            } else {
                // 溢出时取最大值
                iaaValue = Long.MAX_VALUE;
            }
        } else {
            // On a new day, clearing the stored tier flags lets every tier fire again, and the
            // total restarts from this impression's micros.
            saveIaaValueLtv(null);
            iaaValue = micros;
        }
        prefManager.setIaaValue(iaaValue);

        // logLtvValue gets the daily total, while the accumulators get only this impression's
        // micros.
        logLtvValue(context, iaaValue);
        LogTaichiTroasValue(context, micros);
    }

    /**
     * Revenue arrives already in micros. Null strings are left out of the bundle, precisionType is
     * stored as a string and coreLevel as an int. The event is sent before the totals are updated.
     */
    public static void logAdmobImpressionRevenue(Context context, String adSource, String adUnitId,String adFormat, String networkName, long micros, int precisionType, int coreLevel) throws JSONException {
        Bundle eventValue = new Bundle();
        double revenue = (double) micros/1000000;
        eventValue.putDouble(PARAM_KEY_VALUE, revenue);
        eventValue.putDouble(PARAM_KEY_REVENUE, revenue);
        if (adSource != null) {
            eventValue.putString(PARAM_KEY_PLACEMENT, adSource);
        }
        eventValue.putString(PARAM_KEY_CURRENCY, AD_COUNTRY_USA);
        eventValue.putString(AD_MEDIATION, AD_MEDIATION_ADMOB);
        eventValue.putInt(ADJUST_EVENT_TYPE, ADJUST_EVENT_VALUE);
        eventValue.putString(PARAM_KEY_PRECISION_TYPE, String.valueOf(precisionType));
        if (networkName != null) {
            eventValue.putString(PARAM_KEY_NETWORK_NAME, networkName);
        }
        if (adUnitId != null) {
            eventValue.putString(PARAM_KEY_AD_UNIT_IDENTIFIER, adUnitId);
        }
        if (adFormat != null) {
            eventValue.putString(PARAM_KEY_ADFORMAT, adFormat);
        }
        eventValue.putString(PARAM_KEY_AD_PLATFORM, AD_PLATFORM_ADMOB);
        eventValue.putInt(PARAM_KEY_CORE_LEVEL, coreLevel);
        OxDiscoveryPlugin.INSTANCE.trackEvent(context, "Ad_Impression_Revenue", eventValue);
        recorderIaaValue(context, micros);
    }

    public static void logAdmobImpressionRevenue(Context context, Bundle bundle) throws JSONException {
        // Reads revenue as long micros. Bundle.getLong gives 0 when the key is missing or holds
        // another type, which leads to a zero-revenue event and no tier checks. The caller's
        // bundle is changed in place: revenue is replaced by its unit value.
        long micros = bundle.getLong(PARAM_KEY_REVENUE);
        double revenue = (double) micros/1000000;
        bundle.putDouble(PARAM_KEY_VALUE, revenue);
        bundle.putDouble(PARAM_KEY_REVENUE, revenue);
        bundle.putString(PARAM_KEY_CURRENCY, AD_COUNTRY_USA);
        bundle.putString(AD_MEDIATION, AD_MEDIATION_ADMOB);
        bundle.putInt(ADJUST_EVENT_TYPE, ADJUST_EVENT_VALUE);
        bundle.putString(PARAM_KEY_AD_PLATFORM, AD_PLATFORM_ADMOB);
        OxDiscoveryPlugin.INSTANCE.trackEvent(context, "Ad_Impression_Revenue", bundle);
        recorderIaaValue(context, micros);
    }

    /**
     * Here revenue is in units. The placement falls back to defaultPlaceName when placeMent is
     * null or empty.
     */
    public static void logMaxImpressionRevenue(Context context, String defaultPlaceName, double revenue,String countryCode,String adUnitId,String networkName,String networkPlacement,String creativeId,String placeMent,String adFormat, int coreLevel) throws JSONException {
        double micros = revenue*1000000;
        Bundle eventValue = new Bundle();
        if (adUnitId != null) {
            eventValue.putString(PARAM_KEY_AD_UNIT_IDENTIFIER, adUnitId);
        }
        if (networkName != null) {
            eventValue.putString(PARAM_KEY_NETWORK_NAME, networkName);
        }
        if (networkPlacement != null) {
            eventValue.putString(PARAM_KEY_NETWORK_PLACEMENT, networkPlacement);
        }
        if (creativeId != null) {
            eventValue.putString(PARAM_KEY_CREATIVE_IDENTIFIER, creativeId);
        }
        eventValue.putString(PARAM_KEY_PLACEMENT, TextUtils.isEmpty(placeMent) ? defaultPlaceName : placeMent);
        // Dividing micros back by 1,000,000 recovers the unit revenue, subject to floating-point
        // rounding.
        eventValue.putDouble(PARAM_KEY_VALUE, micros/1000000);
        eventValue.putDouble(PARAM_KEY_REVENUE, micros/1000000);
        if (adFormat != null) {
            eventValue.putString(PARAM_KEY_ADFORMAT, adFormat);
        }
        if (countryCode != null) {
            eventValue.putString(PARAM_KEY_COUNTRY, countryCode);
        }
        eventValue.putString(PARAM_KEY_AD_PLATFORM, AD_PLATFORM_MAX);
        eventValue.putString(PARAM_KEY_CURRENCY, AD_COUNTRY_USA);
        eventValue.putString(AD_MEDIATION, AD_MEDIATION_MAX);
        eventValue.putInt(ADJUST_EVENT_TYPE, ADJUST_EVENT_VALUE);
        eventValue.putInt(PARAM_KEY_CORE_LEVEL, coreLevel);
        OxDiscoveryPlugin.INSTANCE.trackEvent(context, "Ad_Impression_Revenue", eventValue);
        // longValue truncates toward zero: revenue 0.0000015 gives 1.5 micros, recorded as 1.
        recorderIaaValue(context, Double.valueOf(micros).longValue());
    }

    public static void logMaxImpressionRevenue(Context context, Bundle bundle) throws JSONException {
        // Unlike the Admob bundle variant, revenue is read as a double in units, and a missing key
        // gives 0.0. Placement, country and core level are left as the caller set them.
        double revenue = bundle.getDouble(PARAM_KEY_REVENUE);
        double micros = revenue*1000000;
        bundle.putInt(ADJUST_EVENT_TYPE, ADJUST_EVENT_VALUE);
        bundle.putDouble(PARAM_KEY_VALUE, micros/1000000);
        bundle.putDouble(PARAM_KEY_REVENUE, micros/1000000);
        bundle.putString(PARAM_KEY_CURRENCY, AD_COUNTRY_USA);
        bundle.putString(AD_MEDIATION, AD_MEDIATION_MAX);
        bundle.putString(PARAM_KEY_AD_PLATFORM, AD_PLATFORM_MAX);
        OxDiscoveryPlugin.INSTANCE.trackEvent(context, "Ad_Impression_Revenue", bundle);
        recorderIaaValue(context, Double.valueOf(micros).longValue());
    }

    /**
     * Passing null clears the stored JSON, which recorderIaaValue does at the start of each new
     * day.
     */
    private static void saveIaaValueLtv(IaaValueLtv ltvValueBean) throws JSONException {
        if (ltvValueBean != null) {
            String json = ConstantsKt.toJson(ltvValueBean);
            PrefManager.INSTANCE.setIaaLtvValue(json);
        } else {
            PrefManager.INSTANCE.setIaaLtvValue(null);
        }
    }

    /**
     * Tier thresholds are in units and are compared with the micros total after multiplying by
     * 1,000,000. Tiers are checked from top60 up to top10, so one large impression can fire
     * several tiers at once. Each flag is set to false and saved, so a tier fires at most once a
     * day. A threshold of 0 disables that tier.
     */
    private static void logLtvValue(Context context, long iaaValue) throws JSONException {
        double[] topValuesConfig = getTopValuesConfig();
        double top10 = topValuesConfig[0];
        double top20 = topValuesConfig[1];
        double top30 = topValuesConfig[2];
        double top40 = topValuesConfig[3];
        double top50 = topValuesConfig[4];
        double top60 = topValuesConfig[5];

        // With the defaults, a total of 250,000 micros (0.25) fires Top60, Top50, Top40 and Top30
        // in this one call.
        if (iaaValue > 0) {
            IaaValueLtv ltvValueBean = getIaaValueLtv();
            Bundle bundleEve = new Bundle();
            double v = ((double) iaaValue)/1000000;
            bundleEve.putDouble(S_USER_REVENUE, v);
            bundleEve.putDouble(PARAM_KEY_VALUE, v);
            bundleEve.putDouble(PARAM_KEY_REVENUE, v);
            bundleEve.putString(PARAM_KEY_CURRENCY, AD_COUNTRY_USA);

            OxDiscoveryPlugin pluginDiscovery = OxDiscoveryPlugin.INSTANCE;
            // The top60, top50 and top40 tiers set daily level 1, while the top30, top20 and top10
            // tiers set level 2. The same bundleEve is reused for each tier; this is possible
            // because handlerEventValue copies it rather than changing it.
            if (top60 != 0 && iaaValue > (top60*1000000) && ltvValueBean.isTop60()) {
                pluginDiscovery.trackEvent(context,"AdLTV_OneDay_Top60Percent", bundleEve);
                ltvValueBean.setTop60(false);
                saveIaaValueLtv(ltvValueBean);
                pluginDiscovery.onDailyLevelChanged(1);
            }
            if (top50 != 0 && iaaValue > (top50*1000000) && ltvValueBean.isTop50()) {
                pluginDiscovery.trackEvent(context,"AdLTV_OneDay_Top50Percent", bundleEve);
                ltvValueBean.setTop50(false);
                saveIaaValueLtv(ltvValueBean);
                pluginDiscovery.onDailyLevelChanged(1);
            }
            if (top40 != 0 && iaaValue > (top40*1000000) && ltvValueBean.isTop40()) {
                pluginDiscovery.trackEvent(context,"AdLTV_OneDay_Top40Percent", bundleEve);
                ltvValueBean.setTop40(false);
                saveIaaValueLtv(ltvValueBean);
                pluginDiscovery.onDailyLevelChanged(1);
            }
            if (top30 != 0 && iaaValue > (top30*1000000) && ltvValueBean.isTop30()) {
                pluginDiscovery.trackEvent(context,"AdLTV_OneDay_Top30Percent", bundleEve);
                ltvValueBean.setTop30(false);
                saveIaaValueLtv(ltvValueBean);
                pluginDiscovery.onDailyLevelChanged(2);
            }
            if (top20 != 0 && iaaValue > (top20*1000000) && ltvValueBean.isTop20()) {
                pluginDiscovery.trackEvent(context,"AdLTV_OneDay_Top20Percent", bundleEve);
                ltvValueBean.setTop20(false);
                saveIaaValueLtv(ltvValueBean);
                pluginDiscovery.onDailyLevelChanged(2);
            }
            if (top10 != 0 && iaaValue > (top10*1000000) && ltvValueBean.isTop10()) {
                pluginDiscovery.trackEvent(context,"AdLTV_OneDay_Top10Percent", bundleEve);
                ltvValueBean.setTop10(false);
                saveIaaValueLtv(ltvValueBean);
                pluginDiscovery.onDailyLevelChanged(2);
            }
        }
    }


    /**
     * The array order is fixed (index 0 is top10, index 5 is top60) and logLtvValue relies on it.
     * The defaults fall from 0.4 to 0.05, so a wider percent tier needs less revenue.
     */
    public static double[] getTopValuesConfig() {
        OxDiscoveryPlugin discoveryPlugin = OxDiscoveryPlugin.INSTANCE;
        double top10 = discoveryPlugin.getRcDouble("s_ad_top10percent", 0.4);
        double top20 = discoveryPlugin.getRcDouble("s_ad_top20percent", 0.3);
        double top30 = discoveryPlugin.getRcDouble("s_ad_top30percent", 0.2);
        double top40 = discoveryPlugin.getRcDouble("s_ad_top40percent", 0.1);
        double top50 = discoveryPlugin.getRcDouble("s_ad_top50percent", 0.08);
        double top60 = discoveryPlugin.getRcDouble("s_ad_top60percent", 0.05);

        return new double[]{top10, top20, top30, top40, top50, top60};
    }


    /**
     * Each of the four ConstantsKt lists is checked on its own, so an event found in several lists
     * is sent to each one with a separate copy. The caller's bundle is never modified. Without a
     * revenue key the copy is sent unscaled.
     */
    public static void handlerEventValue(String eventName, Bundle value) {
        if (ConstantsKt.getFirebaseEvents().contains(eventName)) {
            // 处理firebase
            Bundle eventValue = new Bundle();
            eventValue.putAll(value);

            // 全局收益折扣
            if (eventValue.containsKey(PARAM_KEY_REVENUE)) {
                // 1. 收取原始收入
                double revenue = eventValue.getDouble(PARAM_KEY_REVENUE);
                // 2. 获取firebase的安全系数
                float discount = OxRevenueDiscountManager.getInstance().getPercentage(DataPlatform.Firebase);

                // 3. 获取aro的安全系数
                float aroPercentage = OxRevenueDiscountManager.getInstance().getPercentage(DataPlatform.ARO);
                
                Log.d("OxAdSdk", "discount Firebase: "+discount+", aroPercentage : "+aroPercentage+", revenue : " + revenue);
                // 4. 乘以系数 并更新
                double discountRevenue = discount *  revenue;
                eventValue.putDouble(PARAM_KEY_REVENUE, discountRevenue);
                
                // 5. aro上传收益
                double aroRevenue = revenue * aroPercentage;
                eventValue.putDouble(PARAM_KEY_ARO_REVENUE, aroRevenue);
                
                Log.d("OxAdSdk", "revenue : "+eventValue.getDouble(PARAM_KEY_REVENUE));
            }

            AppNavigator.getInstance().trackFirebaseEvent(eventName, eventValue);
        }

        if (ConstantsKt.getFacebookEvents().contains(eventName)) {
            // 处理fb
            Bundle eventValue = new Bundle();
            eventValue.putAll(value);

            // 全局收益折扣
            if (eventValue.containsKey(PARAM_KEY_REVENUE)) {
                // 1. 收取原始收入
                double revenue = eventValue.getDouble(PARAM_KEY_REVENUE);
                // 2. 追踪安全系数
                float discount = OxRevenueDiscountManager.getInstance().getPercentage(DataPlatform.Facebook);
                Log.d("OxAdSdk", "discount Facebook: "+discount);
                // 3. 乘以系数 并更新
                double discountRevenue = revenue * discount;
                eventValue.putDouble(PARAM_KEY_REVENUE, discountRevenue);
            }
            // Creates SdkFactory.instance with argument 0 under a class lock, but only when it is
            // still null, before the send below.
            if (SdkFactory.instance == null) {
                synchronized (SdkFactory.class) {
                    if (SdkFactory.instance == null) {
                        SdkFactory.instance = new SdkFactory(0);
                    }
                }
            }
            // Any Throwable is caught here, so a failure in this send does not stop the TA and
            // Adjust branches that follow.
            try {
                OxFBPlugin.INSTANCE.trackEvent(AdConfig.appContext, eventName, eventValue);
            } catch (Throwable e) {
                e.toString();
            }
        }

        if (ConstantsKt.getTAEvents().contains(eventName)) {
            // 处理TA
            Bundle eventValue = new Bundle();
            eventValue.putAll(value);

            // 全局收益折扣
            if (eventValue.containsKey(PARAM_KEY_REVENUE)) {
                // 1. 收取原始收入
                double revenue = eventValue.getDouble(PARAM_KEY_REVENUE);
                // 2. 追踪安全系数
                float discount = OxRevenueDiscountManager.getInstance().getPercentage(DataPlatform.TA);
                Log.d("OxAdSdk", "discount TA: "+discount);
                // 3. 乘以系数 并更新
                double discountRevenue = revenue * discount;
                eventValue.putDouble(PARAM_KEY_REVENUE, discountRevenue);
            }

            EventTracker.getInstance().trackEvent(eventName, eventValue);
        }

        if (ConstantsKt.getAdjustEvents().contains(eventName)) {
            // 处理adjust
            Bundle eventValue = new Bundle();
            eventValue.putAll(value);

            // 全局收益折扣
            if (eventValue.containsKey(PARAM_KEY_REVENUE)) {
                // 1. 收取原始收入
                double revenue = eventValue.getDouble(PARAM_KEY_REVENUE);
                // 2. 追踪安全系数
                float discount = OxRevenueDiscountManager.getInstance().getPercentage(DataPlatform.Adjust);
                Log.d("OxAdSdk", "discount Adjust: "+discount);
                // 3. 乘以系数 并更新
                double discountRevenue = revenue * discount;
                eventValue.putDouble(PARAM_KEY_REVENUE, discountRevenue);
            }

            AttributionHelper.getInstance();
            try {
                // As in the FB branch, any Throwable from the send is caught and the method
                // returns normally.
                OxAdjustPlugin.INSTANCE.trackEvent(eventName, eventValue);
            } catch (Throwable e) {
                e.toString();
            }
        }
    }
}
