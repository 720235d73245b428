package app.worker;

import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.widget.NestedScrollView;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.EnableNotificationActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.adsdk.oxdiscoveryplugin.OxDiscoveryPlugin;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import ads.analytics.AdAnalytics;
import app.ads.InterstitialAdController;
import app.ads.InterstitialAdController2;
import app.ads.InterstitialLoadListener;
import app.ads.NativeInterstitialAd;
import app.callbacks.ProStateViewModel;
import app.databinding.AiPhotosResultGenerateBinding;
import app.mediation.AdConfig;

/**
 * One callback class for several owners; {@code kind} picks the role. Kinds 10, 11 and 12 take
 * ad revenue (AdMob paid events, MAX revenue of the interstitial and of the native interstitial);
 * 18 and 19 come back from the notification settings and check the permission again; 20 closes
 * its screen once the screen it opened reports RESULT_OK; 22 listens to the scroll of the swap-face
 * screen.
 */
public final class ActivityResultCallback implements OnPaidEventListener, MaxAdRevenueListener,
        androidx.activity.result.ActivityResultCallback<ActivityResult>, NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final Object owner;

    public ActivityResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 10: the AdMob interstitial reports what an impression paid, in micros. */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        if (kind != 10) {
            return;
        }
        InterstitialAdController controller = ((InterstitialLoadListener) owner).controller;
        String networkName = controller.networkName;
        if (controller.interstitialAd != null) {
            ResponseInfo info = controller.interstitialAd.getResponseInfo();
            if (info != null && info.getMediationAdapterClassName() != null) {
                networkName = info.getMediationAdapterClassName();
            }
        }
        try {
            // Logging failures never reach the ad callback.
            OxDiscoveryPlugin.INSTANCE.logAdmobImpressionRevenue(AdConfig.appContext, controller.placementName,
                    controller.creativeId, controller.adType.name(), networkName, adValue.getValueMicros(),
                    adValue.getPrecisionType(), 0);
        } catch (Throwable e) {
            e.toString();
        }
    }

    /** Kinds 11 and 12: MAX reports the revenue of the shown interstitial or native ad. */
    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        if (kind == 11) {
            InterstitialAdController2 controller = (InterstitialAdController2) owner;
            controller.revenue = ad.getRevenue();
            String placement = controller.adUnitId2 != null ? controller.adUnitId2 : controller.placement;
            AdAnalytics.logMaxImpressionRevenue(ad, placement != null ? placement : "", controller.requestTime,
                    controller.loadStartTime);
        } else if (kind == 12) {
            NativeInterstitialAd nativeAd = (NativeInterstitialAd) owner;
            nativeAd.maxAd2 = ad;
            AdAnalytics.logMaxImpressionRevenue(ad, nativeAd.placement != null ? nativeAd.placement : "",
                    nativeAd.requestTime, nativeAd.loadStartTime2);
        }
    }

    /**
     * Kinds 18 and 19: back from the system settings, the notification permission is read again.
     * Kind 20: back from the next step of the flow.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        if (kind == 18) {
            AIPhotosResultGenerateActivity activity = (AIPhotosResultGenerateActivity) owner;
            if (Build.VERSION.SDK_INT >= 33 && CommonUtils.hasNotificationPermission(activity)) {
                ((AiPhotosResultGenerateBinding) activity.getBinding()).notify.setVisibility(View.GONE);
            }
        } else if (kind == 20) {
            // The screen the owner opened finished its job (RESULT_OK is -1), so the owner closes too.
            if (result.getResultCode() == -1) {
                ((android.app.Activity) owner).finish();
            }
        } else if (kind == 19) {
            EnableNotificationActivity activity = (EnableNotificationActivity) owner;
            ((ProStateViewModel) activity.viewModel.getValue()).premiumState
                    .setValue(CommonUtils.hasNotificationPermission(activity));
        }
    }

    /** Kind 22: the swap-face screen has no view that follows its scroll position. */
    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
