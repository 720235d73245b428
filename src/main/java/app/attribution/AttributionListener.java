/*
 * Receives an attribution result from the Adjust SDK and hands it, together with the stored
 * context, to one of two save methods on OxAdjustPlugin, picked by the mode fixed when the
 * listener was built.
 */
package app.attribution;

import android.content.Context;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionReadListener;
import com.adsdk.oxadjustplugin.OxAdjustPlugin;

public final class AttributionListener implements OnAttributionReadListener
{
    /**
     * Fixed for the life of the listener, and only the value 0 is treated differently.
     */
    public final int mode;
    public final Context context;

    public AttributionListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onAttributionRead(AdjustAttribution adjustAttribution) {
        // Mode 0 stores the campaign; every other value, including negatives, stores the network.
        switch (this.mode) {
            case 0:
                OxAdjustPlugin.saveCampaignAttribution(this.context, adjustAttribution);
                break;
            default:
                OxAdjustPlugin.saveNetworkAttribution(this.context, adjustAttribution);
                break;
        }
    }
}
