/*
 * Holds one BaseAdController reference, fixed when the holder is built.
 */
package app.ads;

public final class BannerClickListener {
    public final BaseAdController controller;

    public BannerClickListener(BaseAdController controller2) {
        this.controller = controller2;
    }
}
