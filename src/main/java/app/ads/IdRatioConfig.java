/*
 * A mutable pair of an ad id and a ratio, with a readable text form.
 */
package app.ads;

public final class IdRatioConfig {
    public String adId;
    public float ratio;

    @Override
    public final String toString() {
        return "IdRatioConfig{id='" + adId + "', ratio=" + ratio + '}';
    }
}
