package app.ads;

/** One ad unit id of a waterfall with the format it loads as ("INTERSTITIAL" or "NATIVE"). */
public final class AdInfo {
    public String format;
    public String adUnitId;

    @Override
    public String toString() {
        return format + ":" + adUnitId;
    }
}
