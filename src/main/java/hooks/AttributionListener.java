package hooks;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adsdk.oxadjustplugin.OxAdjustPlugin;

import app.mediation.AdConfig;

/**
 * Keeps the Adjust plugin's cached campaign and network up to date when the attribution changes.
 */
public final class AttributionListener implements OnAttributionChangedListener {
    public final int kind;

    public AttributionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        if (attribution == null || AdConfig.appContext == null) {
            return;
        }
        OxAdjustPlugin.saveCampaignAttribution(AdConfig.appContext, attribution);
        OxAdjustPlugin.saveNetworkAttribution(AdConfig.appContext, attribution);
    }
}
