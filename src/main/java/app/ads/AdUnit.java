package app.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;

import java.util.List;

import app.dispatch.AdLoadCallback;
import ads.model.AdFormat2;

/**
 * Shared state for one ad loader: the unit being loaded, its placement, network, revenue and
 * timing. Subclasses supply showing, readiness and reset.
 */
public abstract class AdUnit {

    /** The ad unit ids weighted by the dynamic multicall config (see DynamicConfigManager). */
    public List dynamicIds;

    public float weight;

    public int index;

    public String adUnitId;

    public String placement;

    public String networkName;

    public double revenue;

    public MaxAd maxAd;

    public long loadStartTime;

    public long requestTime;

    public AdFormat2 format;

    public int retryCount;

    /** The network that filled the ad, for the waterfall report. */
    public String adSource;

    /** When the waterfall asked this unit to show. */
    public long showLoadStartTime;

    public double floorPrice;

    public abstract void setAdListener(AdLoadCallback callback);

    public abstract void showAd(Activity activity, String placement);

    /** Sets an extra parameter of the network's ad request. */
    public abstract void setParam(String key, String value);

    public abstract boolean isReady();

    public abstract void reset();
}
