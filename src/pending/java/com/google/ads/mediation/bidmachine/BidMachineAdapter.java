/*
 * Connects the ad mediation Adapter API to BidMachine. The SDK and adapter versions are reported
 * by parsing constant strings, and initialization reports success straight away. Each banner,
 * interstitial, native or rewarded load builds its own controller from a tag string, the matching
 * AdsType and the load callback, then passes it the request configuration through p099. The
 * adapter keeps no state between calls, so every load request gets a fresh controller.
 */
package com.google.ads.mediation.bidmachine;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import io.bidmachine.AdsType;

import java.util.List;

import qf.o01z;
import qf.o03x;
import qf.o04c;
import qf.o08g;

public final class BidMachineAdapter extends Adapter {

    // sdk version
    private static final String version = "2.5.1";

    // adapter version: sdk version plus build number
    private static final String version_patch = version + ".34";


    @NonNull
    @Override
    public VersionInfo getSDKVersionInfo() {
        // split takes a regex, so the dot is escaped; "2.5.1" gives major 2, minor 5, patch 1.
        // version needs at least three numeric parts, or indexing or parseInt throws.
        String[] splits = version.split("\\.");
        int major = Integer.parseInt(splits[0]);
        int minor = Integer.parseInt(splits[1]);
        int patch = Integer.parseInt(splits[2]);
        return new VersionInfo(major, minor, patch);
    }

    @NonNull
    @Override
    public VersionInfo getVersionInfo() {
        String[] splits = version_patch.split("\\.");
        int major = Integer.parseInt(splits[0]);
        int minor = Integer.parseInt(splits[1]);
        // The SDK patch and the build number share one field as patch * 100 + build, so 1 and 34
        // give 134 and the adapter reports 2.5.134.
        int patch = Integer.parseInt(splits[2]) * 100 + Integer.parseInt(splits[3]);
        return new VersionInfo(major, minor, patch);
    }

    @Override
    public void initialize(
            @NonNull Context context,
            @NonNull InitializationCompleteCallback callback,
            @NonNull List<MediationConfiguration> list) {
        // Success is reported at once; context and the configuration list are not read here.
        callback.onInitializationSucceeded();
    }

    @Override
    public void loadBannerAd(
            @NonNull MediationBannerAdConfiguration bannerAdConfiguration,
            @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        // The controller keeps the load callback, and p099 receives the banner configuration; the
        // tag and AdsType change per format in the other load methods.
        o01z controller = new o01z("AdMobBMBannerAd", AdsType.Banner, callback);
        controller.p099(bannerAdConfiguration);
    }

    @Override
    public void loadInterstitialAd(
            @NonNull MediationInterstitialAdConfiguration interstitialAdConfiguration,
            @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        // Same pattern with the interstitial tag and AdsType.Interstitial.
        o03x controller = new o03x("AdMobBMInterstitialAd", AdsType.Interstitial, callback);
        controller.p099(interstitialAdConfiguration);
    }

    @Override
    public void loadNativeAd(
            @NonNull MediationNativeAdConfiguration nativeAdConfiguration,
            @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        o04c controller = new o04c("AdMobBMNativeAd", AdsType.Native, callback);
        // Native results go back as UnifiedNativeAdMapper through the callback held by o04c.
        controller.p099(nativeAdConfiguration);
    }

    @Override
    public void loadRewardedAd(
            @NonNull MediationRewardedAdConfiguration rewardedAdConfiguration,
            @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        // The rewarded request gets its own o08g, built with AdsType.Rewarded.
        o08g controller = new o08g("AdMobBMRewardedAd", AdsType.Rewarded, callback);
        controller.p099(rewardedAdConfiguration);
    }
}
