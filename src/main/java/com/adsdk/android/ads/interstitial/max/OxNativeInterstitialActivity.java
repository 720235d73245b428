/*
 * Shows a native ad full screen with a countdown view drawn over its top-end corner, and reports
 * the ad as closed when the screen goes away. Callers hand the ad over through two static fields
 * before the activity starts: setNativeAdView supplies the view that onCreate adds, and currentAd
 * supplies the ad that onDestroy reports to AdAnalytics and to its callback. onCreate builds the
 * countdown in layers (field defaults, theme attributes, paints, then setter calls) and starts its
 * handler. onDestroy detaches the view and clears currentAd so that neither outlives one showing.
 */
package com.adsdk.android.ads.interstitial.max;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ai.avatar.face.portrait.app.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;

import app.ads.CountdownView;
import app.ads.NativeInterstitialAd;
import ads.analytics.AdAnalytics;
import app.callback.AdCallback;
import app.holder.CountdownHandler;
import app.ads.nativeinterstitial.NativeInterstitialDelegate;
import styleable.CountdownStyleable;

public class OxNativeInterstitialActivity extends Activity {
    /**
     * The layout's root container; after onCreate it holds only the ad view and the countdown,
     * because the children inflated with it are removed first.
     */
    public FrameLayout rootView;
    /**
     * Static so it carries the view from the caller into onCreate; a view can have only one
     * parent, so it must be free of any earlier parent when onCreate adds it, which onDestroy
     * ensures for this activity.
     */
    public static View nativeAdView;
    /**
     * Read and cleared only in onDestroy; if it is null at that point, no close event is sent.
     */
    public static NativeInterstitialAd currentAd;
    /**
     * Built entirely in code in onCreate rather than inflated from the layout.
     */
    public CountdownView countdownView;

    /**
     * Must be called before the activity starts, since onCreate reads the field once; a null view
     * leaves only the countdown over an empty root.
     */
    public static void setNativeAdView(View view) {
        nativeAdView = view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must come before setContentView, because the platform throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_ox_native_interstitial);

        rootView = findViewById(R.id.root_view);
        // Clears whatever the layout inflated into the root so only the views added below are
        // shown.
        rootView.removeAllViews();
        rootView.setVisibility(View.VISIBLE);

        if (nativeAdView != null) {
            rootView.addView(nativeAdView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER));
        }

        // For example, at density 2.75 a 45 dp side gives Math.round(123.75) = 124 px, with a 25
        // dp top margin and a 14 dp end margin.
        FrameLayout.LayoutParams countdownParams = new FrameLayout.LayoutParams(dpToPx(45), dpToPx(45));
        countdownParams.gravity = Gravity.TOP | Gravity.END;
        countdownParams.setMargins(0, dpToPx(25), dpToPx(14), 0);
        // Every field gets a default first, so the theme read below has a fallback value for each
        // getter.
        countdownView = new CountdownView(this, null, 0);
        countdownView.backgroundColor = Color.parseColor("#33000000");
        countdownView.progressColor = Color.WHITE;
        countdownView.textColor = Color.WHITE;
        countdownView.iconColor = Color.WHITE;
        countdownView.textSize = 14.0F;
        countdownView.strokeWidth = 2.0F;
        countdownView.totalSeconds = 5;
        countdownView.remainingSeconds = 5;
        countdownView.textFormat = "%d";
        countdownView.iconSize = 16.0F;
        countdownView.iconStrokeWidth = 2.0F;
        countdownView.finished = false;
        countdownView.progress = 0.0F;
        countdownView.skippable = false;
        countdownView.handler = new CountdownHandler(countdownView, Looper.getMainLooper(), 3);
        // With a null AttributeSet the values come only from the activity's theme, and each getter
        // falls back to the default passed in, so an unthemed app keeps the values set above; each
        // index is a position in CountdownStyleable.countdownAttrs.
        TypedArray array = obtainStyledAttributes(null, CountdownStyleable.countdownAttrs, 0, 0);
        try {
            countdownView.backgroundColor = array.getColor(1, countdownView.backgroundColor);
            countdownView.progressColor = array.getColor(6, countdownView.progressColor);
            countdownView.textColor = array.getColor(8, countdownView.textColor);
            countdownView.iconColor = array.getColor(2, countdownView.iconColor);
            countdownView.textSize = array.getDimension(10, countdownView.textSize);
            countdownView.strokeWidth = array.getDimension(7, countdownView.strokeWidth);
            countdownView.totalSeconds = array.getInteger(11, countdownView.totalSeconds);
            // getString has no default and returns null when the attribute is unset, hence the
            // check that restores "%d".
            countdownView.textFormat = array.getString(9);
            if (countdownView.textFormat == null) {
                countdownView.textFormat = "%d";
            }
            countdownView.iconSize = array.getDimension(3, countdownView.iconSize);
            countdownView.iconStrokeWidth = array.getDimension(7, countdownView.iconStrokeWidth);
            countdownView.skippable = array.getBoolean(0, countdownView.skippable);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            array.recycle();
        }
        // Reset after the theme read because totalSeconds may have changed there.
        countdownView.remainingSeconds = countdownView.totalSeconds;
        countdownView.progress = 0.0F;
        // The paints take the colors and sizes settled above, so they must be built after the
        // theme read.
        countdownView.bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        countdownView.bgPaint.setColor(countdownView.backgroundColor);
        countdownView.bgPaint.setStyle(Paint.Style.FILL);
        countdownView.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        countdownView.progressPaint.setColor(countdownView.progressColor);
        countdownView.progressPaint.setStyle(Paint.Style.STROKE);
        countdownView.progressPaint.setStrokeWidth(countdownView.strokeWidth);
        countdownView.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        countdownView.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        countdownView.textPaint.setColor(countdownView.textColor);
        countdownView.textPaint.setTextSize(countdownView.textSize);
        countdownView.textPaint.setTextAlign(Paint.Align.CENTER);
        countdownView.iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        countdownView.iconPaint.setColor(countdownView.iconColor);
        countdownView.iconPaint.setStyle(Paint.Style.STROKE);
        countdownView.iconPaint.setStrokeWidth(countdownView.iconStrokeWidth);
        countdownView.iconPaint.setStrokeCap(Paint.Cap.ROUND);
        new RectF();
        countdownView.setOnClickListener(new com.applovin.mediation.nativeAds.o01z(4, countdownView));
        countdownView.setLayoutParams(countdownParams);
        // These setter calls run after the theme read and the paint setup; the text size is 16 sp
        // in pixels (for example, scaledDensity 2.0 gives 32) and the icon size is 18 dp through
        // dpToPx.
        countdownView.setTotalSeconds(5);
        countdownView.setTextSize(Math.round(16 * getResources().getDisplayMetrics().scaledDensity));
        countdownView.setIconSize(dpToPx(18));
        countdownView.setProgressColor(Color.parseColor("#e67e22"));
        countdownView.setBackgroundColor(Color.parseColor("#33000000"));
        countdownView.setTextColor(Color.WHITE);
        countdownView.setIconColor(Color.WHITE);
        countdownView.setOnCountdownFinishedListener(new NativeInterstitialDelegate(this));
        // A tap on the finished countdown closes the ad (o01z kind 4).
        countdownView.setOnSkipClickListener(new NativeInterstitialDelegate(this));

        // 重新开始倒计时：清除并重新发送消息 1、2
        Handler handler = countdownView.handler;
        // Removing pending messages 1 and 2 before sending them keeps at most one of each in the
        // queue.
        handler.removeMessages(1);
        handler.removeMessages(2);
        countdownView.finished = false;
        countdownView.remainingSeconds = countdownView.totalSeconds;
        countdownView.progress = 0.0F;
        // The start time is recorded together with the reset state, just before the first messages
        // go out.
        countdownView.timestamp = System.currentTimeMillis();
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(2);
        // Added after the ad view, so the FrameLayout draws the countdown on top of it.
        rootView.addView(countdownView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detach the static ad view so a recreated activity can add it and this one is not kept.
        if (nativeAdView != null && nativeAdView.getParent() == rootView) {
            rootView.removeView(nativeAdView);
        }
        // Copied into a local so every check and call below sees the same ad.
        NativeInterstitialAd ad = currentAd;
        if (ad != null) {
            AdCallback adCallback = ad.waterfallCallback;
            // Passing null removes every pending callback and message on the ad's handler, so none
            // of them runs after the screen closes.
            ad.handler.removeCallbacksAndMessages(null);
            MaxAd maxAd = ad.maxAd;
            if (maxAd != null) {
                // Each waterfall value falls back on its own: a null name, a response count of -1
                // and a latency of -1 when the ad has no waterfall info.
                MaxAdWaterfallInfo waterfall = maxAd.getWaterfall();
                String waterfallName = waterfall != null ? waterfall.getName() : null;
                int responseCount = waterfall != null ? waterfall.getNetworkResponses().size() : -1;
                long latency = waterfall != null ? waterfall.getLatencyMillis() : -1L;
                String networkName = ad.maxAd.getNetworkName();
                String creativeId = ad.maxAd.getCreativeId();
                AdAnalytics.trackAdClosed(ad.maxAd.getRevenue(), responseCount, latency, System.currentTimeMillis(),
                        ad.requestTime, ad.showTime, ad.placement, ad.adUnitId, ad.showLoadStartTime,
                        networkName, waterfallName, creativeId);
            } else {
                // Without a MaxAd the close is still tracked, with zero revenue, count and latency
                // and empty strings, so every destroy with an ad set produces an analytics event.
                AdAnalytics.trackAdClosed(0.0, 0, 0L, System.currentTimeMillis(),
                        ad.requestTime, ad.showTime, ad.placement, ad.adUnitId, ad.showLoadStartTime, "", "", "");
            }
            // onClose fires only when both the callback and the MaxAd exist; unlike the analytics
            // call above, there is no fallback for a missing MaxAd.
            if (adCallback != null) {
                MaxAd closedAd = ad.maxAd;
                if (closedAd != null) {
                    MaxAdWaterfallInfo waterfall = closedAd.getWaterfall();
                    String waterfallName = waterfall != null ? waterfall.getName() : null;
                    int responseCount = waterfall != null ? waterfall.getNetworkResponses().size() : -1;
                    long latency = waterfall != null ? waterfall.getLatencyMillis() : -1L;
                    String networkName = ad.maxAd.getNetworkName();
                    String creativeId = ad.maxAd.getCreativeId();
                    double revenue = ad.maxAd.getRevenue();
                    long currentTimeMillis = System.currentTimeMillis();
                    adCallback.eventCallback.onClose(ad.adUnitId, ad.placement, networkName,
                            waterfallName, responseCount, latency, creativeId, revenue, currentTimeMillis);
                }
            }
        }
        // Cleared even when no ad was set, so a later destroy does not report this ad a second
        // time.
        currentAd = null;
    }

    /**
     * Rounds to the nearest pixel: for example, 25 dp at density 1.5 is 37.5, which rounds to 38.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
