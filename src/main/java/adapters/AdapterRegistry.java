package adapters;

import com.adsdk.android.ads.AdEventCallback;

/**
 * The ad event handler the application registers at start.
 */
public final class AdapterRegistry {
    public static AdEventCallback handler;

    private AdapterRegistry() {
    }
}
