package app.navigation;

import android.content.Context;
import android.content.SharedPreferences;

import com.adsdk.oxadjustplugin.OxAdjustPlugin;

import app.mediation.AdConfig;

/**
 * The install attribution that Adjust reported (network, campaign, adid), kept in preferences so
 * it is known at the next start before Adjust answers again.
 */
public final class AttributionHelper {
    public static volatile AttributionHelper instance;

    /** The SharedPreferences the values are stored in. */
    public Object preferences;
    public Object network;
    public Object campaign;
    public Object adid;

    private AttributionHelper(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ox_attribution", Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.network = prefs.getString("attribution_network", "");
        this.campaign = prefs.getString("attribution_campaign", "");
        this.adid = prefs.getString("attribution_adid", "");
    }

    public static AttributionHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AttributionHelper.class) {
                if (instance == null) {
                    instance = new AttributionHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static AttributionHelper getInstance() {
        return getInstance(AdConfig.getContext());
    }

    /** The attribution network (the install's source); "" until Adjust has reported it. */
    public static String getSource() {
        return OxAdjustPlugin.INSTANCE.getNetworkByAttribution();
    }

    /** The same as getSource: the channel the install came through. */
    public static String getChannel() {
        return getSource();
    }

    /** The attribution campaign; "" until Adjust has reported it. */
    public static String getCampaign() {
        return OxAdjustPlugin.INSTANCE.getCampaignByAttribution();
    }
}
