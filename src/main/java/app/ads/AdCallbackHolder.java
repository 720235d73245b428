/*
 * Holds one AdUnit reference, fixed when the holder is built.
 */
package app.ads;

public final class AdCallbackHolder {
    public final AdUnit callback;

    public AdCallbackHolder(AdUnit callback2) {
        this.callback = callback2;
    }
}
