package com.adsdk.oxdiscoveryplugin;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The revenue discounts of remote config (adsdk_ad_air_discount) by key: a campaign, a channel or "OxAll". Each entry lists
 * the platform values it applies to (BI) and their multipliers (perc), as JSON {"BI":[1,3],"perc":[0.8,0.6]}.
 */
public class DataModel {
    private Map<String, Entry> entries;

    public Map<String, Entry> getEntries() {
        return entries;
    }

    public void setEntries(Map<String, Entry> entries) {
        this.entries = entries;
    }

    public static class Entry {
        @SerializedName("BI")
        private List<Integer> bi;
        @SerializedName("perc")
        private List<Double> perc;

        public List<Integer> getBI() {
            return bi;
        }

        public List<Double> getPerc() {
            return perc;
        }
    }
}
