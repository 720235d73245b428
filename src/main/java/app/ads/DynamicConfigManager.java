package app.ads;

import android.content.Context;

import install.InstallInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dynamic multicall configs of the waterfall, keyed by the first ad unit id of a placement:
 * WaterfallAdController fills the maps, this class answers which day applies and an id's weight.
 */
public final class DynamicConfigManager {
    public static volatile DynamicConfigManager instance;

    /** The application context, set by AdSdkInitializer.initializeAdMob; needed for install days. */
    public Object context;

    /** key -> (day -> list of DynamicConfigItem) */
    public final HashMap configs = new HashMap();

    /** key -> (day -> (ad unit id -> weight)) */
    public final HashMap weightMaps = new HashMap();

    /** key -> days of the config, ascending */
    public final HashMap sortedDays = new HashMap();

    public static DynamicConfigManager getInstance() {
        if (instance == null) {
            synchronized (DynamicConfigManager.class) {
                if (instance == null) {
                    instance = new DynamicConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * The config day in force after installDays: the largest configured day not above it, or the
     * first day when all are later. -1 when the key has no config.
     */
    public int resolveDay(String key, int installDays) {
        List days = (List) sortedDays.get(key);
        if (days == null || days.isEmpty()) {
            return -1;
        }
        int resolved = (Integer) days.get(0);
        for (Object day : days) {
            if ((Integer) day <= installDays) {
                resolved = (Integer) day;
            }
        }
        return resolved;
    }

    /** The weight of adUnitId under key for today's config day; 0 when it has none. */
    public float getWeight(String key, String adUnitId) {
        Map byDay = (Map) weightMaps.get(key);
        if (byDay == null || byDay.isEmpty()) {
            return 0f;
        }
        int installDays = context == null ? 0 : InstallInfo.getInstallDays((Context) context);
        Map weights = (Map) byDay.get(resolveDay(key, installDays));
        Object weight = weights == null ? null : weights.get(adUnitId);
        return weight == null ? 0f : (Float) weight;
    }
}
