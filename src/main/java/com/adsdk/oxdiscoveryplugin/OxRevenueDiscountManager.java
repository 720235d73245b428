/*
 * Works out a revenue discount multiplier for an ad platform from a config string. The lazily
 * created singleton runs initialize once. That call caches the campaign and channel from
 * AttributionHelper and parses the value stored under CONFIG_AD_AIR_DISCOUNT into a key-to-Entry
 * map held in mDataModel. getPercentage looks the platform up under the campaign key, then the
 * channel key, then OxAll, and analysisData turns one Entry plus a platform into a factor. A
 * factor of 1 means no discount, and it is also the "nothing found" result at every level.
 */
package com.adsdk.oxdiscoveryplugin;

import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.o06f;
import com.google.gson.Gson;

import app.navigation.AttributionHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OxRevenueDiscountManager {

    /**
     * volatile is what lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile OxRevenueDiscountManager Ins;
    private String mCampaign;
    private String mChannel;
    private static final String KEY_OXALL = "OxAll";
    public static final String CONFIG_AD_AIR_DISCOUNT = "adsdk_ad_air_discount";
    DataModel mDataModel = new DataModel();

    private OxRevenueDiscountManager() {
        initialize();
    }


    /**
     * Finds the platform value's position in the entry's BI list and returns the perc at the same
     * position. A single perc applies to every listed platform. Example: BI [1,3] with perc
     * [0.8,0.9] gives 0.9 for platform value 3, and perc [0.7] gives 0.7 for value 1 or 3. It
     * returns 1 for a null entry, an unlisted platform, a null or empty perc list, or a null
     * element.
     */
    private float analysisData(DataModel.Entry entry,DataPlatform platform) {
        if (entry != null) {
            int pos = getIndex(entry.getBI(),platform.getValue());
            if (pos != -1) {
                List<Double> perc = entry.getPerc();
                if (perc == null || perc.isEmpty()) {
                    return 1;
                }
                Double percentage;
                if (perc.size() == 1) {
                    percentage = perc.get(0);
                    if (percentage == null) {
                        return 1;
                    }
                }else {
                    percentage = perc.get(pos);
                    if (percentage == null) {
                        return 1;
                    }
                }
                return percentage.floatValue();
            }
        }
        return 1;
    }

    public static OxRevenueDiscountManager getInstance() {
        if (Ins == null) {
            synchronized (OxRevenueDiscountManager.class) {
                if (Ins == null) {
                    Ins = new OxRevenueDiscountManager();
                }
            }
        }
        return Ins;
    }

    /**
     * Linear scan that returns the first matching position, or -1 when the value is absent; the
     * list must be non-null.
     */
    public int getIndex(List<Integer> list, int value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).intValue() == value) {
                return i;
            }
        }
        return -1;
    }

    public float getPercentage(DataPlatform platform) {
        // Attribution is re-read only while both cached values are empty, so values that arrive
        // after initialize are picked up on a later call.
        if (TextUtils.isEmpty(mCampaign) && TextUtils.isEmpty(mChannel)){
            mCampaign = AttributionHelper.getInstance().getCampaign();
            mChannel = AttributionHelper.getInstance().getChannel();
        }
        Log.d("OxAdSdk"," campaign = "+mCampaign+",channel = "+mChannel);
        if (mDataModel == null) {
            getRevenueDiscountConfig();
        }
        try {
            if (mDataModel != null) {
                Map<String, DataModel.Entry> entries = mDataModel.getEntries();
                if (entries != null) {
                    // A result of 1 falls through to the next key whether or not the key is
                    // configured. Example: the campaign entry gives 1 for this platform and the
                    // channel entry gives 0.8, so the result is 0.8.
                    if (entries.containsKey(mCampaign)) {
                        float percentage = analysisData(entries.get(mCampaign), platform);
                        if (percentage != 1) {
                            return percentage;
                        }
                    }

                    if (entries.containsKey(mChannel)) {
                        float percentage = analysisData(entries.get(mChannel), platform);
                        if (percentage != 1) {
                            return percentage;
                        }
                    }

                    if (entries.containsKey(KEY_OXALL)) {
                        float percentage = analysisData(entries.get(KEY_OXALL), platform);
                        if (percentage != 1) {
                            return percentage;
                        }
                    }
                }
            }

            return 1;
        }catch (Throwable e){
            Log.d("OxAdSdk", "getPercentage : "+e.getMessage());
            return 1;
        }
    }

    /**
     * Entries are separated by ';' and each one is "key'json", split on the apostrophe. Exactly
     * two parts are required, so JSON that itself contains an apostrophe is rejected with a log
     * line.
     */
    public void getRevenueDiscountConfig() {
        try {
            String config = o06f.l(CONFIG_AD_AIR_DISCOUNT, "");
            Log.d("OxAdSdk", "discount: "+config);

            // An empty value returns before the map is touched, so entries from an earlier parse
            // stay in place.
            if (TextUtils.isEmpty(config)) {
                return;
            }

            String[] discountArray = config.split(";");
            HashMap<String, DataModel.Entry> entries = new HashMap<>();
            Gson gson = new Gson();
            if (discountArray.length > 0) {
                for (String str : discountArray) {
                    String[] array = str.split("'");
                    if (array.length == 2) {
                        String keyStr = array[0].trim();
                        Object o = gson.fromJson(array[1], DataModel.Entry.class);
                        if (o != null) {
                            DataModel.Entry entry = (DataModel.Entry) o;
                            // An entry is kept only when its lists pair up one-to-one or it has a
                            // single perc, which keeps perc.get(pos) in analysisData within range.
                            if (entry.getBI().size() == entry.getPerc().size() || entry.getPerc().size() == 1) {
                                entries.put(keyStr, entry);
                            }
                        }
                    } else {
                        Log.d("OxAdSdk", "getRevenueDiscountConfig config error");
                    }
                }
                // The whole map is replaced even when it is empty, dropping every entry from the
                // previous parse.
                mDataModel.setEntries(entries);
            } else {
                Log.d("OxAdSdk", "getRevenueDiscountConfig config error");
            }
        }catch (Throwable e){
            Log.d("OxAdSdk", "getRevenueDiscountConfig : "+e.getMessage());
        }
    }

    public synchronized void initialize() {
        Log.d("OxAdSdk", " initialize");
        mCampaign = AttributionHelper.getInstance().getCampaign();
        mChannel = AttributionHelper.getInstance().getChannel();
        getRevenueDiscountConfig();
    }
}
