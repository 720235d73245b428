package app.ads;

import android.app.Activity;

/**
 * A show that InterstitialAdController posts on its UI handler (kind 25): shows the loaded AdMob interstitial for the
 * placement over the activity, or reports it not ready.
 */
public final class AppsFlyerResponse implements Runnable {
    public final InterstitialAdController controller;
    public final String placement;
    public final Activity activity;
    public final int kind;

    public AppsFlyerResponse(InterstitialAdController controller, String placement, Activity activity, int kind) {
        this.controller = controller;
        this.placement = placement;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.controller.showInterstitial(this.placement, this.activity);
    }
}
