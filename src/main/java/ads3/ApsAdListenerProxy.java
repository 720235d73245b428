package ads3;

import com.amazon.aps.ads.listeners.ApsAdListener;

/** An APS ad listener seen through MultiTypeHolder: each event is logged under [tag], then passed to [listener]. */
public final class ApsAdListenerProxy {
    public final String tag;
    public final ApsAdListener listener;

    public ApsAdListenerProxy(String tag, ApsAdListener listener) {
        this.tag = tag;
        this.listener = listener;
    }
}
