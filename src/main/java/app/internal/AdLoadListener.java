package app.internal;

import android.content.SharedPreferences;
import android.os.RemoteException;

import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;
import com.facebook.FacebookSdk;
import com.youth.banner.listener.OnPageChangeListener;

import app.ads.InterstitialAdController2;
import app.analytics.Marker;
import app.ui.adapter.MundoBannerViewHolder;

/**
 * One listener class for several owners; {@code kind} picks the role. Kind 9 reads the Play
 * install referrer once, 12 takes the APS bid of the MAX interstitial before its load, 15 goes on
 * to the main screen's deep-link target once the new-user ad has closed or failed, 29 follows the
 * page of the home banner. The one-argument form only keeps the API service it is given.
 */
public final class AdLoadListener implements InstallReferrerStateListener, OnPageChangeListener, Marker,
        com.prilaren.amazon.adapter.AdLoadListener, ads2.AdListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public AdLoadListener(Object service) {
        this(0, service, null);
    }

    public AdLoadListener(int kind, Object target) {
        this(kind, target, null);
    }

    public AdLoadListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /** Kind 9: a referrer from a Facebook campaign is kept; either way it is looked up only once. */
    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (kind != 9) {
            return;
        }
        InstallReferrerClient client = (InstallReferrerClient) target;
        SharedPreferences prefs = FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                ReferrerDetails details = client.getInstallReferrer();
                String referrer = details.getInstallReferrer();
                if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))) {
                    prefs.edit().putString("install_referrer", referrer).apply();
                }
                prefs.edit().putBoolean("is_referrer_updated", true).apply();
            } catch (RemoteException e) {
                return;
            }
        } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
            prefs.edit().putBoolean("is_referrer_updated", true).apply();
        }
        try {
            client.endConnection();
        } catch (Exception e) {
            // The connection is gone already.
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    /** Kind 12: the APS bid goes with the MAX request, which starts only now. */
    @Override
    public final void onLoaded(DTBAdResponse response) {
        if (kind == 12) {
            InterstitialAdController2 controller = (InterstitialAdController2) target;
            controller.interstitialAd.setLocalExtraParameter("amazon_ad_response", response);
            controller.startLoad();
        }
    }

    @Override
    public final void onLoadFailed(AdError error) {
        if (kind == 12) {
            InterstitialAdController2 controller = (InterstitialAdController2) target;
            if (error != null) {
                controller.interstitialAd.setLocalExtraParameter("amazon_ad_error", error);
            }
            controller.startLoad();
        }
    }

    /** Kind 15: nothing waits for the ad to load. */
    public final void onAdLoaded() {
    }

    /** Kind 15: the main screen goes on once the new-user ad is closed. */
    public final void onAdClosed() {
        if (kind == 15) {
            ((MainActivity) target).handleDdlDestination();
        }
    }

    /** Kind 15: a failed ad goes on at once. */
    public final void onAdFailed() {
        if (kind == 15) {
            ((MainActivity) target).handleDdlDestination();
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** Kind 29: the selected page decides whether the banner loops or plays its video. */
    @Override
    public final void onPageSelected(int position) {
        if (kind == 29) {
            MundoBannerViewHolder holder = (MundoBannerViewHolder) target;
            holder.currentIndex = position;
            holder.playItem(position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
