package app.anim;

import app.ads.AdUnit;
import app.ads.BaseAdController;
import app.ads.InterstitialAdController;
import app.ads.InterstitialAdController2;
import app.ads.InterstitialLoadListener;
import app.ads.NativeInterstitialAd;
import app.dispatch.AdLoadCallback;
import app.network.RequestHandler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.v7_2;

/**
 * The ad controllers' posted steps; [kind] picks one and [target] is its owner:
 * 23 loads the AdMob interstitial for the controller's current id, 24 and 25 end a MAX unit's load that took too long
 * (interstitial, native) as failed, 26 is a controller's delayed reload after a failure, and 27 starts the waterfall
 * runner's next pending unit once one has finished.
 */
public final class ApsInitCheckRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ApsInitCheckRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23: {
                InterstitialAdController controller = (InterstitialAdController) this.target;
                if (controller.activity != null) {
                    InterstitialAd.load(controller.activity, controller.creativeId, new AdRequest.Builder().build(), new InterstitialLoadListener(controller));
                }
                return;
            }
            case 24: {
                InterstitialAdController2 unit = (InterstitialAdController2) this.target;
                reportTimeout(unit, unit.loadCallback);
                return;
            }
            case 25: {
                NativeInterstitialAd unit = (NativeInterstitialAd) this.target;
                reportTimeout(unit, unit.adCallback);
                return;
            }
            case 26: {
                BaseAdController controller = (BaseAdController) this.target;
                controller.reloadPending = false;
                controller.startLoad(controller.pendingPlacement, true);
                return;
            }
            default: {
                v7_2 runner = (v7_2) this.target;
                runner.p088();
                return;
            }
        }
    }

    /** A unit whose load has not answered in time counts as failed for its waterfall. */
    private static void reportTimeout(AdUnit unit, AdLoadCallback callback) {
        if (callback != null) {
            ((RequestHandler) callback.target).onAdFailed(unit, "Ad load timeout");
        }
    }
}
