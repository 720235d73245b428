/*
 * Holds one BaseAdController reference, fixed when the holder is built.
 */
package app.ads;

public final class AdShowHolder {
    public final BaseAdController loader;

    public AdShowHolder(BaseAdController loader2) {
        this.loader = loader2;
    }
}
