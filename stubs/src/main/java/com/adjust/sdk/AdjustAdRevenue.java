// Stand-in for the Adjust SDK (not served): the revenue of one ad impression.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustAdRevenue {
    final String source;
    Double revenue;
    String currency;
    String adRevenueUnit;
    String adRevenueNetwork;
    String adRevenuePlacement;
    final Map<String, String> partnerParameters = new LinkedHashMap<>();
    final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setAdRevenueUnit(String unit) {
        adRevenueUnit = unit;
    }

    public void setAdRevenueNetwork(String network) {
        adRevenueNetwork = network;
    }

    public void setAdRevenuePlacement(String placement) {
        adRevenuePlacement = placement;
    }

    /**
     * Every key and value pair is stored as given. The Adjust SDK instead logs an error and drops
     * a pair whose key or value is null or empty.
     */
    public void addPartnerParameter(String key, String value) {
        partnerParameters.put(key, value);
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }
}
