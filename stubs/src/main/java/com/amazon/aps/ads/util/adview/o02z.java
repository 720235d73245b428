// Stand-in for an Amazon APS internal (not served; no APS ad is ever shown here): tracks an ad view's visibility.
package com.amazon.aps.ads.util.adview;

public class o02z {
    private boolean visible;

    public void notifyViewabilityAndSetIsVisible(boolean notify, boolean isVisible) {
        visible = isVisible;
    }
}
