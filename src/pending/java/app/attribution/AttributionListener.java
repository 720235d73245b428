package app.attribution;

import android.content.Context;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionReadListener;
import com.adsdk.oxadjustplugin.OxAdjustPlugin;

/**
 * Passes each attribution read to one of two plugin calls, chosen by the mode fixed at
 * construction.
 */
public final class AttributionListener implements OnAttributionReadListener
{
    public final int mode;
    public final Context context;

    public AttributionListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onAttributionRead(AdjustAttribution adjustAttribution) {
        // Mode 0 goes to p011; every other value, including negatives, goes to p022.
        switch (this.mode) {
            case 0:
                OxAdjustPlugin.p011(this.context, adjustAttribution);
                break;
            default:
                OxAdjustPlugin.p022(this.context, adjustAttribution);
                break;
        }
    }
}
