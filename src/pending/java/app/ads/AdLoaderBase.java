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
public abstract class AdLoaderBase {

    public List adUnitIds;

    public float weight;

    public int index;

    public String adUnitId;

    public String placement;

    public String networkName;

    public double revenue;

    public MaxAd maxAd;

    public long loadStartTime;

    public long requestTime;

    public AdFormat2 adFormat;

    public double floorPrice;

    public abstract void setLoadCallback(AdLoadCallback callback);

    public abstract void showAd(Activity activity, String placement);

    public abstract void notifyShow(String placement, String error);

    public abstract boolean isReady();

    public abstract void reset();
}
