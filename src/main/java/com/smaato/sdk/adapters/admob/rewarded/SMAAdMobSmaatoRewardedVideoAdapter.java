/*
 * Bridges AdMob's rewarded-video mediation API to the Smaato rewarded interstitial SDK. initialize
 * stores the AdMob listener and reports success at once. loadAd reads an adSpaceId from the server
 * parameter string and starts an SDK load with an inner event listener. That listener receives the
 * SDK callbacks, keeps the loaded ad for showVideo, and forwards each event to the stored AdMob
 * listener as the matching call or calls. The expected order is initialize, then loadAd, then wait
 * for onAdLoaded, then showVideo. onDestroy clears all three references, after which events are no
 * longer forwarded and showVideo does nothing.
 */
package com.smaato.sdk.adapters.admob.rewarded;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.interstitial.InterstitialBase;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitial;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.RewardedRequestError;

import java.util.Map;

import strings.StringBuilders;

public class SMAAdMobSmaatoRewardedVideoAdapter implements MediationRewardedVideoAdAdapter {
    private static final String TAG = SMAAdMobSmaatoRewardedVideoAdapter.class.getSimpleName();
    /**
     * Set only by initialize; onDestroy does not reset it.
     */
    private boolean isInitialized;

    @Nullable
    private MediationRewardedVideoAdListener mediationRewardedVideoAdListener;

    @Nullable
    private RewardedInterstitialEventListener eventListener;

    @Nullable
    private RewardedInterstitialAd rewardedInterstitialAd;

    @Override
    public void initialize(@NonNull Context context, @NonNull MediationAdRequest mediationAdRequest, @NonNull String s, @NonNull MediationRewardedVideoAdListener mediationRewardedVideoAdListener, @NonNull Bundle bundle, @NonNull Bundle bundle1) {
        this.mediationRewardedVideoAdListener = mediationRewardedVideoAdListener;
        // Success is reported synchronously, with no SDK setup done here.
        mediationRewardedVideoAdListener.onInitializationSucceeded(this);
        isInitialized = true;
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }

    private void notifyAdFailedToLoad(MediationRewardedVideoAdListener mediationRewardedVideoAdListener){
        // Configuration problems are reported to AdMob as an invalid-request error.
        mediationRewardedVideoAdListener.onAdFailedToLoad(this, AdRequest.ERROR_CODE_INVALID_REQUEST);
    }

    @Override
    public void loadAd(@NonNull MediationAdRequest mediationAdRequest, @NonNull Bundle serverParameters, @NonNull Bundle bundle1) {
        if (eventListener == null) {
            eventListener = new RewardedInterstitialEventListener();
        }

        String parameter = serverParameters.getString("parameter");
        // The parameter string is parsed with TextUtils.parseQueryToCaseInsensitiveMap, and the ad
        // space id is then looked up under the key adSpaceId.
        final Map<String, String> configuration = TextUtils.parseQueryToCaseInsensitiveMap(parameter);
        final String spaceId = configuration.get("adSpaceId");

        // A missing or empty id fails the load without calling the SDK. The failure reaches AdMob
        // only if initialize stored a listener.
        if (TextUtils.isEmpty(spaceId)){
            Log.e(TAG, "Adapter configuration error was detected.");
            Objects.onNotNull(mediationRewardedVideoAdListener, this::notifyAdFailedToLoad);
            Log.e(TAG, "AdSpaceId can not be extracted. Please check your configuration on AdMob dashboard.");
            return;
        }

        Log.d(TAG, "Loading Smaato rewarded video ad...");
        // Mediation metadata is set on the shared InterstitialBase before each load.
        InterstitialBase.setMediationNetworkSDKVersion("com.google.android.gms:play-services-ads:18.2.0");
        InterstitialBase.setMediationNetworkName(TAG);
        InterstitialBase.setMediationAdapterVersion("com.google.android.gms:play-services-ads:18.2.0");
        // The result arrives asynchronously through eventListener's callbacks, not as a return
        // value.
        RewardedInterstitial.loadAd(spaceId, eventListener);
    }

    @Override
    public void onResume() {
        //do nothing
    }

    @Override
    public void onPause() {
        //do nothing
    }

    @Override
    public void onDestroy() {
        // With these references cleared, later SDK events are not forwarded and showVideo returns
        // without showing anything.
        rewardedInterstitialAd = null;
        eventListener = null;
        mediationRewardedVideoAdListener = null;
    }

    @Override
    public void showVideo() {
        // Shows only when an ad was loaded and the SDK still reports it presentable; otherwise the
        // call returns without any callback to AdMob.
        if (rewardedInterstitialAd != null) {
            if(rewardedInterstitialAd.isAvailableForPresentation()) {
                rewardedInterstitialAd.showAd();
            }
        }
    }

    /**
     * An inner class, so its callbacks can read the adapter's current listener and store the
     * loaded ad. The private constructor leaves creation to the adapter.
     */
    public class RewardedInterstitialEventListener implements EventListener {

        private RewardedInterstitialEventListener() {}

        private void notifyAdClicked(MediationRewardedVideoAdListener mediationRewardedVideoAdListener) {
            // A click is reported to AdMob as a click followed by leaving the application.
            mediationRewardedVideoAdListener.onAdClicked(SMAAdMobSmaatoRewardedVideoAdapter.this);
            mediationRewardedVideoAdListener.onAdLeftApplication(SMAAdMobSmaatoRewardedVideoAdapter.this);
        }

        private void notifyAdClosed(MediationRewardedVideoAdListener mediationRewardedVideoAdListener) {
            mediationRewardedVideoAdListener.onAdClosed(SMAAdMobSmaatoRewardedVideoAdapter.this);
        }

        private void notifyAdError(RewardedError rewardedError, MediationRewardedVideoAdListener mediationRewardedVideoAdListener) {
            // Maps the SDK error to an AdMob code through mapToAdMobErrorCode before reporting it
            // as a load failure.
            mediationRewardedVideoAdListener.onAdFailedToLoad(SMAAdMobSmaatoRewardedVideoAdapter.this, mapToAdMobErrorCode(rewardedError));
        }

        private void notifyAdFailedToLoadWithError(RewardedRequestError rewardedRequestError, MediationRewardedVideoAdListener mediationRewardedVideoAdListener) {
            mediationRewardedVideoAdListener.onAdFailedToLoad(SMAAdMobSmaatoRewardedVideoAdapter.this, mapToAdMobErrorCode(rewardedRequestError.getRewardedError()));
        }

        private void notifyAdLoaded(MediationRewardedVideoAdListener mediationRewardedVideoAdListener) {
            mediationRewardedVideoAdListener.onAdLoaded(SMAAdMobSmaatoRewardedVideoAdapter.this);
        }

        private void notifyRewarded(MediationRewardedVideoAdListener mediationRewardedVideoAdListener) {
            // The reward is reported as video completed first, then the reward itself.
            mediationRewardedVideoAdListener.onVideoCompleted(SMAAdMobSmaatoRewardedVideoAdapter.this);
            mediationRewardedVideoAdListener.onRewarded(SMAAdMobSmaatoRewardedVideoAdapter.this, getDefaultRewardItem());
        }

        private void notifyAdStarted(MediationRewardedVideoAdListener mediationRewardedVideoAdListener) {
            // A start is reported as ad opened, then video started.
            mediationRewardedVideoAdListener.onAdOpened(SMAAdMobSmaatoRewardedVideoAdapter.this);
            mediationRewardedVideoAdListener.onVideoStarted(SMAAdMobSmaatoRewardedVideoAdapter.this);
        }

        private void notifyAdTtlExpired(MediationRewardedVideoAdListener mediationRewardedVideoAdListener) {
            // An expired ad is reported to AdMob as a load failure with the internal-error code.
            mediationRewardedVideoAdListener.onAdFailedToLoad(SMAAdMobSmaatoRewardedVideoAdapter.this, AdRequest.ERROR_CODE_INTERNAL_ERROR);
        }

        private int mapToAdMobErrorCode(@NonNull RewardedError rewardedError) {
            // INTERNAL_ERROR, INVALID_REQUEST and NETWORK_ERROR map to the matching AdMob codes.
            // Any other RewardedError value falls to default and becomes ERROR_CODE_NO_FILL.
            switch (rewardedError) {
                case INTERNAL_ERROR:
                    return AdRequest.ERROR_CODE_INTERNAL_ERROR;
                case INVALID_REQUEST:
                    return AdRequest.ERROR_CODE_INVALID_REQUEST;
                case NETWORK_ERROR:
                    return AdRequest.ERROR_CODE_NETWORK_ERROR;
                default:
                    return AdRequest.ERROR_CODE_NO_FILL;
            }
        }

        @NonNull
        private RewardItem getDefaultRewardItem() {
            // The SDK reward callback carries no reward details, so a fixed reward item with
            // amount 1 is reported each time.
            return new RewardItem() {
                @Override
                public String getType() {
                    return "";
                }

                @Override
                public int getAmount() {
                    return 1;
                }
            };
        }

        @Override
        public void onAdError(@NonNull RewardedInterstitialAd rewardedInterstitialAd, @NonNull RewardedError rewardedError) {
            Log.d(TAG, StringBuilders.from("Smaato rewarded video ad error. Error: ").append(rewardedError.toString()).toString());
            // Errors that arrive after a load are still forwarded to AdMob as load failures, using
            // the mapped code.
            Objects.onNotNull(mediationRewardedVideoAdListener, adListener -> notifyAdError(rewardedError, adListener));
        }

        @Override
        public void onAdFailedToLoad(@NonNull RewardedRequestError rewardedRequestError) {
            Log.d(TAG, StringBuilders.from("Smaato rewarded video ad failed to load. Error: ").append(rewardedRequestError.getRewardedError().toString()).toString());
            // The RewardedError wrapped in the request error decides which AdMob code is used.
            Objects.onNotNull(mediationRewardedVideoAdListener, adListener -> notifyAdFailedToLoadWithError(rewardedRequestError, adListener));
        }

        @Override
        public void onAdReward(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            Log.d(TAG, "Smaato rewarded video ad reward.");
            Objects.onNotNull(mediationRewardedVideoAdListener, this::notifyRewarded);
        }

        @Override
        public void onAdStarted(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            Log.d(TAG, "Smaato rewarded video ad opened.");
            Log.d(TAG, "Smaato rewarded video ad started.");
            Objects.onNotNull(mediationRewardedVideoAdListener, this::notifyAdStarted);
        }

        @Override
        public void onAdClosed(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            Log.d(TAG, "Smaato rewarded video ad closed.");
            Objects.onNotNull(mediationRewardedVideoAdListener, this::notifyAdClosed);
        }

        @Override
        public void onAdClicked(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            Log.d(TAG, "Smaato rewarded video ad clicked.");
            Objects.onNotNull(mediationRewardedVideoAdListener, this::notifyAdClicked);
        }

        @Override
        public void onAdTTLExpired(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            Log.d(TAG, "Smaato rewarded video ad expired.");
            Objects.onNotNull(mediationRewardedVideoAdListener, this::notifyAdTtlExpired);
        }

        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            Log.d(TAG, "Smaato rewarded video ad loaded.");
            // Stored before AdMob is notified, so a showVideo call made from within onAdLoaded
            // already finds the ad.
            SMAAdMobSmaatoRewardedVideoAdapter.this.rewardedInterstitialAd = rewardedInterstitialAd;
            Objects.onNotNull(mediationRewardedVideoAdListener, this::notifyAdLoaded);
        }
    }
}
