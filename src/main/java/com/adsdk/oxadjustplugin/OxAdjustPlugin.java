/*
 * Connects app code to the Adjust SDK: it caches attribution campaign, network and adid on the
 * shared AttributionHelper and in its SharedPreferences, and forwards custom events and ad revenue
 * to Adjust. The public getters return the cached value when it is present, or start an
 * asynchronous Adjust request and return an empty string. trackEvent reads an event_type code from
 * the Bundle and routes it to _trackEvent, _trackAdRevenue, both or neither. Instance methods are
 * reached through INSTANCE, while the attribution savers and the callback field are static.
 */
package com.adsdk.oxadjustplugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEvent;
import com.adsdk.android.ads.OxAdjustTokens;

import analytics.AnalyticsHelper;

import app.mediation.AdConfig;

import java.util.Map;
import java.util.Set;

import app.navigation.AttributionHelper;

import app.attribution.AttributionListener;

public final class OxAdjustPlugin {

  private OxAdjustPlugin() {
  }

  /**
   * The only instance, since the constructor is private.
   */
  public final static OxAdjustPlugin INSTANCE = new OxAdjustPlugin();
  private static final String PARAM_KEY_NETWORK = "networkName";
  private static final String PARAM_KEY_CURRENCY = "currency";
  private static final String PARAM_KEY_REVENUE = "revenue";
  private static final String PARAM_KEY_PLACEMENT = "placement";
  /**
   * Holds the same key as PARAM_KEY_AD_UNIT_IDENTIFIER, so for "Max" mediation one Bundle entry
   * sets both the revenue unit and the ad_unit_id partner parameter.
   */
  private static final String PARAM_KEY_UNIT = "adUnitIdentifier";
  private static final String PARAM_KEY_VALUE = "value";
  private static final String PARAM_KEY_AD_FORMAT = "ad_format";
  private static final String PARAM_KEY_AD_UNIT_ID = "ad_unit_id";
  private static final String PARAM_KEY_ADFORMAT = "adformat";
  private static final String PARAM_KEY_AD_UNIT_IDENTIFIER = "adUnitIdentifier";
  private static final String ADJUST_EVENT_TYPE = "event_type";
  private static final String AD_MEDIATION = "mediation";

  /**
   * Static, so every caller of setCallback and getCallback shares one value and the last setter
   * wins.
   */
  private static Callback callback;

  public static void saveCampaignAttribution(Context context, AdjustAttribution attribution) {
    saveCampaign(context, attribution);
  }

  public static void saveNetworkAttribution(Context context, AdjustAttribution attribution) {
    saveNetwork(context, attribution);
  }

  /**
   * Ignores a null or empty campaign, and writes only when it differs from the cached one, so
   * repeated identical attributions cause no preference writes.
   */
  private static void saveCampaign(Context context, AdjustAttribution attribution) {
    String newCampaign = attribution.campaign;
    if (newCampaign != null && !TextUtils.isEmpty(newCampaign)) {
      AttributionHelper attributionHelper = AttributionHelper.getInstance(context);
      if (!newCampaign.equals((String) attributionHelper.campaign)) {
        // The in-memory field is updated first; apply() then persists asynchronously under
        // "attribution_campaign".
        attributionHelper.campaign = newCampaign;
        ((SharedPreferences) attributionHelper.preferences).edit()
                .putString("attribution_campaign", newCampaign).apply();
      }
    }
  }

  /**
   * Same rules as saveCampaign, but for the network, stored under "attribution_network".
   */
  private static void saveNetwork(Context context, AdjustAttribution attribution) {
    String newNetwork = attribution.network;
    if (newNetwork != null && !TextUtils.isEmpty(newNetwork)) {
      AttributionHelper attributionHelper = AttributionHelper.getInstance(context);
      if (!newNetwork.equals((String) attributionHelper.network)) {
        attributionHelper.network = newNetwork;
        ((SharedPreferences) attributionHelper.preferences).edit()
                .putString("attribution_network", newNetwork).apply();
      }
    }
  }

  /**
   * Callers get "" both while the campaign is still unknown and when any exception is thrown, and
   * cannot tell these cases apart.
   */
  public final String getCampaignByAttribution() {
    try {
      AnalyticsHelper.getInstance();
      Context appCtx = AdConfig.appContext;
      AttributionHelper attributionHelper = AttributionHelper.getInstance(appCtx);
      String value = (String) attributionHelper.campaign;

      if (!TextUtils.isEmpty(value)) {
        return value;
      }

      // Fetched asynchronously; the stored value is returned on a later call
      Adjust.getAttribution(new AttributionListener(appCtx, 0));
    } catch (Exception e) {
      // Failures are only printed, and control falls through to the empty result.
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Mirrors getCampaignByAttribution but reads the network field and passes 1 instead of 0 to the
   * listener.
   */
  public final String getNetworkByAttribution() {
    try {
      AnalyticsHelper.getInstance();
      Context appCtx = AdConfig.appContext;
      AttributionHelper attributionHelper = AttributionHelper.getInstance(appCtx);
      String value = (String) attributionHelper.network;

      if (!TextUtils.isEmpty(value)) {
        return value;
      }

      // Fetched asynchronously; the stored value is returned on a later call
      Adjust.getAttribution(new AttributionListener(appCtx, 1));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Unlike the other getters, the Adjust result is stored directly by the lambda below under
   * "attribution_adid".
   */
  public final String getAdidByAttribution() {
    try {
      AnalyticsHelper.getInstance();
      Context appCtx = AdConfig.appContext;
      AttributionHelper attributionHelper = AttributionHelper.getInstance(appCtx);
      String value = (String) attributionHelper.adid;

      if (!TextUtils.isEmpty(value)) {
        return value;
      }

      // Fetched asynchronously; the stored value is returned on a later call
      Adjust.getAdid(adid -> {
        // An empty or null adid from Adjust is dropped, and an unchanged one causes no preference
        // write.
        if (adid != null && !TextUtils.isEmpty(adid)) {
          AttributionHelper attributionHelper_ = AttributionHelper.getInstance(appCtx);
          if (!adid.equals((String) attributionHelper_.adid)) {
            attributionHelper_.adid = adid;
            ((SharedPreferences) attributionHelper_.preferences).edit()
                    .putString("attribution_adid", adid).apply();
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * With null params, or a Bundle without event_type, event stays 0 and nothing is tracked.
   * Example: event_type=3 with mediation "AdMob" tracks the custom event, then ad revenue with
   * source "admob_sdk".
   */
  public final void trackEvent(String eventName, Bundle params) {
    int event = 0;
    String mediation = "Max";
    if (params != null) {
      event = params.getInt(ADJUST_EVENT_TYPE);
      // getString with a default keeps "Max" only when the key is absent.
      mediation = params.getString(AD_MEDIATION, mediation);
    }
    switch (event) {
      case 2:
        _trackAdRevenue(mediation, params);
        break;
      case 1:
        _trackEvent(eventName, params);
        break;
      case 3:
        _trackEvent(eventName, params);
        _trackAdRevenue(mediation, params);
        break;
      default:
        // Do nothing
        break;
    }
  }

  /**
   * Sends nothing when no token map is configured or it is empty; a missing token for this event
   * name is only logged.
   */
  private void _trackEvent(String eventName, Bundle params) {
    OxAdjustTokens adjustTokens =
            AnalyticsHelper.getInstance().getAdjustTokens();
    if (adjustTokens != null) {
      Map<String, String> adjustTokenMap = adjustTokens.getAdjustTokenMap();
      if (!adjustTokenMap.isEmpty()) {
        String token = adjustTokenMap.get(eventName);
        if (TextUtils.isEmpty(token)) {
          Log.w(
                  "OxAdSdk",
                  "The token of event " + eventName + " isn't provided.So it will not be tracked to Adjust");
          return;
        }
        AdjustEvent adjustEvent = new AdjustEvent(token);
        if (params != null) {
          for (String key : params.keySet()) {
            // Keys other than "value" and "currency", including event_type and mediation, become
            // callback parameters.
            if (!PARAM_KEY_VALUE.equals(key) && !PARAM_KEY_CURRENCY.equals(key)) {
              // String concatenation turns a null value into "null", so the emptiness check only
              // drops values that print as an empty string.
              String val = "" + params.get(key);
              if (!TextUtils.isEmpty(val)) {
                adjustEvent.addCallbackParameter(key, val);
              }
            }
          }
        }
        Adjust.trackEvent(adjustEvent);
      }
    }
  }

  /**
   * Only the exact string "Max" selects "applovin_max_sdk"; any other value, including null, falls
   * back to "admob_sdk".
   */
  private void _trackAdRevenue(String mediation, Bundle params) {
    String source =
            "Max".equals(mediation)
                    ? "applovin_max_sdk"
                    : "admob_sdk";
    AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(source);
    if (params != null) {
      // Revenue is set only when both revenue and currency are present, so an amount without a
      // currency is sent without a revenue value.
      if (params.containsKey(PARAM_KEY_REVENUE) && params.containsKey(PARAM_KEY_CURRENCY)) {
        double revenue = params.getDouble(PARAM_KEY_REVENUE);
        String currency = params.getString(PARAM_KEY_CURRENCY);
        adjustAdRevenue.setRevenue(revenue, currency);
      }
      if (params.containsKey(PARAM_KEY_UNIT)) {
        adjustAdRevenue.setAdRevenueUnit(params.getString(PARAM_KEY_UNIT));
      }
      if (params.containsKey(PARAM_KEY_NETWORK)) {
        adjustAdRevenue.setAdRevenueNetwork(params.getString(PARAM_KEY_NETWORK));
      }
      if (params.containsKey(PARAM_KEY_PLACEMENT)) {
        adjustAdRevenue.setAdRevenuePlacement(params.getString(PARAM_KEY_PLACEMENT));
      }
      // Partner parameters
      if (params.containsKey(PARAM_KEY_ADFORMAT)
              && "Max".equals(mediation)) {
        adjustAdRevenue.addPartnerParameter(PARAM_KEY_AD_FORMAT, params.getString(PARAM_KEY_ADFORMAT));
      }
      if (params.containsKey(PARAM_KEY_AD_UNIT_IDENTIFIER)
              && "Max".equals(mediation)) {
        adjustAdRevenue.addPartnerParameter(
                PARAM_KEY_AD_UNIT_ID, params.getString(PARAM_KEY_AD_UNIT_IDENTIFIER));
      }
      Set<String> keys = params.keySet();
      for (String key : keys) {
        // Only the five fields set above are skipped, so keys such as adformat, event_type and
        // mediation are also sent as callback parameters.
        if (PARAM_KEY_REVENUE.equals(key)
                || PARAM_KEY_CURRENCY.equals(key)
                || PARAM_KEY_UNIT.equals(key)
                || PARAM_KEY_NETWORK.equals(key)
                || PARAM_KEY_PLACEMENT.equals(key)) {
          continue;
        }
        String val = params.get(key) + "";
        if (!TextUtils.isEmpty(val)) {
          adjustAdRevenue.addCallbackParameter(key, val);
        }
      }
    }
    Adjust.trackAdRevenue(adjustAdRevenue);
  }

  public final void trackAdRevenue(String source, Bundle params) {
    // No-op; ad revenue is tracked through trackEvent
  }

  /** Told when Adjust reports a new attribution. */
  public interface Callback {
    void onAttributionChanged(AdjustAttribution attribution);
  }

  public final Callback getCallback() {
    return callback;
  }

  public final void setCallback(Callback callback) {
    OxAdjustPlugin.callback = callback;
  }
}
