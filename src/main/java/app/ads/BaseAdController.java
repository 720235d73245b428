/*
 * Tracks the lifecycle of one mediated ad slot and reports each step to analytics; subclasses
 * supply the readiness check and network parameters. The constructor parses the comma-separated ad
 * unit ids, reads reload and cache settings, and registers two callback holders in shared lists,
 * which destroy removes again. startLoad and load begin a request, and the on-callbacks update
 * adStatus and the loaded flag, post event tasks to AdThreads.mainThreadHandler and notify
 * CharDecoder.adListener. Closes and show failures can call startLoad again, and failed loads
 * schedule a delayed retry on reloadHandler whose delay doubles per attempt; the next startLoad
 * cancels it.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.anim.ApsInitCheckRunnable;
import app.device.SystemCompat;
import ads.model.AdFormat2;
import app.mediation.AdFormatSwitchMap;
import app.tasks.TaskRunner;
import app.util3.CommonUtils;
import ads.analytics.AdAnalytics;
import ads2.AdListener;
import decoder.CharDecoder;
import app.media.AdSettings;
import kotlin.Pair;
import androidx.core.os.BundleKt;

public abstract class BaseAdController {
    public String placementName;
    public final Activity activity;
    public String waterfallName;
    public String networkName;
    public String placement;
    public String creativeId;
    public AdSettings listener;
    /**
     * Set to true when onLoadSuccess or onLoadFailed accepts a load result; while it is true,
     * later success or failure callbacks are only logged with the reason load status idle.
     */
    public boolean loaded;
    public long requestTime;
    public long loadStartTime;
    public String adIdsPreview;
    /**
     * Consecutive failed-load retries; onLoadSuccess resets it to 0, and onLoadFailed increments
     * it before using it as the backoff exponent and for the six-retry limit.
     */
    public int retryCount;
    public final Handler reloadHandler;
    /**
     * True once onLoadFailed has requested a delayed retry; while it is set, onLoadFailed takes
     * its logging-only path.
     */
    public boolean reloadPending;
    public final Handler timeoutHandler;
    public final Handler uiHandler;
    public final AdFormat2 adType;
    /**
     * Network named for the current request; together with cachedIds it decides
     * isPreferredMissing, and when it is missing a failure from this network still allows a retry.
     */
    public volatile String requestedNetwork;
    public final LinkedHashMap callbacks = new LinkedHashMap();
    public final AdShowHolder lifecycleCallback;
    private final AdLoaderHolder mediationCallback;
    public boolean canRetry;
    public String pendingPlacement;
    public final ArrayList sortedAds;
    /**
     * Starts at -1 and is passed unchanged to AdRequestLogger by startLoad.
     */
    public int currentIndex = -1;
    public long showTime;
    /**
     * Human-readable state string; startLoad reports the previous value before switching to Ad is
     * loading, and reportNotReady appends it as the reason.
     */
    public String adStatus = "Ad is idle";
    /**
     * Epoch millis of the last Ad Not Ready report, 0 when there is none; reportNotReady measures
     * the failed interval from it.
     */
    public long lastFailedTime = 0;
    public String failureReason = "";
    public boolean canReloadOnFail;
    public boolean canReloadOnClose;
    /**
     * A value of 0 disables trimming in insertSortedAd; loadConfig clamps negative values to 0.
     */
    public int cacheSize = 0;

    public final HashMap paramCache = new HashMap(2);

    public volatile String adUnitId;

    public volatile ArrayList cachedIds = new ArrayList();

    /**
     * Spaces are stripped before splitting, so "a, b ,c" yields [a, b, c]; an empty or null id
     * string leaves sortedAds empty and adIdsPreview null.
     */
    public BaseAdController(Activity activity, String str) {
        this.sortedAds = new ArrayList();
        this.lifecycleCallback = new AdShowHolder(this);
        this.adType = AdFormat2.INTERSTITIAL;
        if (!TextUtils.isEmpty(str)) {
            this.sortedAds.addAll(Arrays.asList(str.replaceAll(" ", "").split(",")));
            // adIdsPreview holds at most the first five ids, e.g. seven ids give [a, b, c, d, e];
            // it tags every analytics event from this controller.
            this.adIdsPreview = (this.sortedAds.size() > 5 ? this.sortedAds.subList(0, 5) : this.sortedAds).toString();
        }
        // Instance field initializers, including reloadIntervalSeconds = 6, have already run
        // before this body, so the interval loadConfig stores here is not overwritten.
        this.loadConfig();
        if (this instanceof BaseAdController) {
            // destroy removes this holder and the mediation holder from their shared lists again.
            ArrayListHolder.getInstance().items.add(this.lifecycleCallback);
        }
        this.mediationCallback = new AdLoaderHolder(this);
        AdSdkInitializer.callbackList.add(this.mediationCallback);
        // All three handlers post to the main looper, so retries, the load timeout and UI work run
        // on the main thread and can each be cleared on its own.
        this.reloadHandler = new Handler(Looper.getMainLooper());
        this.reloadPending = false;
        this.timeoutHandler = new Handler(Looper.getMainLooper());
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.activity = activity;
        AdFormat2 adType = this.adType;
        /**
         * Controls whether the delayed retry feature is enabled for failed ad requests.
         */
        this.canReloadOnFail = isFailedReloadEnabled(adType);
        this.canReloadOnClose = isCloseReloadEnabled(adType);
        this.loaded = false;
    }

    /**
     * Determines whether automatic ad reload is enabled after an ad is closed.
     *
     * @param adType the type (format) of the ad
     * @return true if ad should auto reload after close; false otherwise
     */
    public static boolean isCloseReloadEnabled(AdFormat2 adType) {
        // The value for adsdk_disable_close_reload must have exactly two comma-separated parts,
        // one for each format whose switch-map entry is 1 or 2; any other count or format reads as
        // 0. For example, -1,0 disables close reload for the first format and keeps it for the
        // second.
        String config = com.bumptech.glide.o06f.l("adsdk_disable_close_reload", "");
        if (!TextUtils.isEmpty(config)) {
            String[] s = config.split(",");
            String j;
            if (s.length == 2) {
                switch (AdFormatSwitchMap.$SwitchMap$app$mediation$AdFormat2[adType.ordinal()]) {
                    case 1: j = s[0]; break;
                    case 2: j = s[1]; break;
                    default: j = "0"; break;
                }
            } else {
                j = "0";
            }
            // Only an exact -1 disables. Text that does not parse, such as " -1" with a space,
            // throws, the exception is swallowed, and reload stays enabled; an empty value also
            // leaves it enabled.
            try {
                if (Integer.parseInt(j) == -1) {
                    return false;
                }
            } catch (Throwable th) {
                th.getMessage();
            }
        }
        return true;
    }

    /**
     * Determines whether failed ad requests are automatically retried on a delay.
     *
     * @param adType the ad format
     * @return true if retry is enabled; false otherwise
     */
    public static boolean isFailedReloadEnabled(AdFormat2 adType) {
        // Same scheme as isCloseReloadEnabled but with four comma-separated parts mapped to
        // switch-map entries 1 to 4; e.g. 0,-1,0,0 turns off delayed retries only for the format
        // at entry 2, and a three-part value is ignored.
        String config = com.bumptech.glide.o06f.l("adsdk_disable_failed_reload", "");
        if (!TextUtils.isEmpty(config)) {
            String[] s = config.split(",");
            String j;
            if (s.length == 4) {
                switch (AdFormatSwitchMap.$SwitchMap$app$mediation$AdFormat2[adType.ordinal()]) {
                    case 1: j = s[0]; break;
                    case 2: j = s[1]; break;
                    case 3: j = s[2]; break;
                    case 4: j = s[3]; break;
                    default: j = "0"; break;
                }
            } else {
                j = "0";
            }
            try {
                if (Integer.parseInt(j) == -1) {
                    return false;
                }
            } catch (Throwable th) {
                th.getMessage();
            }
        }
        return true;
    }

    /** Passes an extra parameter to the network's ad requests. */
    public abstract void setExtraParameter(String key, String value);

    public abstract boolean isAdReady();

    /**
     * Destroys this ad and releases associated resources and listeners.
     *
     * Cancels reload logic, removes handler callbacks, and clears the creative ID and listener.
     */
    public void destroy() {
        // Unregisters the holders added by the constructor, then clears every pending retry,
        // timeout and UI runnable so none of them fires later.
        ArrayListHolder.getInstance().items.remove(this.lifecycleCallback);
        AdSdkInitializer.callbackList.remove(this.mediationCallback);
        this.creativeId = "";
        this.adStatus = "Ad is idle";
        this.reloadHandler.removeCallbacksAndMessages(null);
        this.timeoutHandler.removeCallbacksAndMessages(null);
        this.uiHandler.removeCallbacksAndMessages(null);
        // With the listener gone, later callbacks take their listener is null analytics path.
        this.listener = null;
        this.adStatus = "Ad is idle";
        this.cancelTimeout();
    }

    /**
     * Retrieves ad reload interval and cache size from app configuration and updates internal values.
     */
    public final void loadConfig() {
        // Non-positive values are ignored, and the previous interval, 6 by default, is kept.
        int timeout = com.bumptech.glide.o06f.i("adsdk_reload_time", 6);
        if (timeout > 0) {
            this.reloadIntervalSeconds = timeout;
        }
        /**
         * Maximum number of ads that can be cached.
         */
        this.cacheSize = Math.max(com.bumptech.glide.o06f.i("adsdk_cache_ad_size", 3), 0);
    }

    /**
     * True only when cachedIds is non-empty, a network was requested, and that network is not in
     * the list; e.g. cachedIds [x, y] with requestedNetwork z gives true, while an empty
     * requestedNetwork gives false.
     */
    public final boolean isPreferredMissing() {
        return !this.cachedIds.isEmpty() && !TextUtils.isEmpty(this.requestedNetwork) && !this.cachedIds.contains(this.requestedNetwork);
    }

    /** Remote config switched the mediation (AdLoaderHolder): re-read the settings that depend on it. */
    public void onMediationChanged() {
        refreshConfig();
    }

    /**
     * Re-reads the interval and cache size, then both reload switches for the fixed adType.
     */
    public void refreshConfig() {
        this.loadConfig();
        AdFormat2 adType = this.adType;
        this.canReloadOnFail = isFailedReloadEnabled(adType);
        this.canReloadOnClose = isCloseReloadEnabled(adType);
    }

    public final void cancelTimeout() {
        this.timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Schedules a timeout and reports the request for the given placement.
     */
    public void load(Activity activity, String placement) {
        // Clearing first keeps at most one load timeout pending; onShow, onClose, onShowFailed,
        // destroy or the next load remove the 10-second task again.
        this.cancelTimeout();
        TaskRunner task = new TaskRunner(28, this, activity);
        this.timeoutHandler.postDelayed(task, 10_000L);
        this.placement = placement;
        String networkName = this.networkName;
        String waterfallName = this.waterfallName;
        long loadTime = this.loadStartTime;
        String creativeId = this.creativeId;
        // The values are copied into the event now, so later changes to these fields do not alter
        // what is reported.
        StyleCacheLoader loadEvent = new StyleCacheLoader(
                this.adType,
                this.adIdsPreview,
                placement,
                loadTime,
                networkName,
                waterfallName,
                creativeId
        );

        ((Handler) AdThreads.mainThreadHandler.target).post(loadEvent);
    }

    /**
     * Inserts or updates an ad in a sorted list based on its revenue value, ensuring the list
     * remains ordered by revenue in descending order.
     */
    public final void insertSortedAd(AdUnit item, CopyOnWriteArrayList list) {
        // Finds an entry with the same adUnitId by a linear scan; the first match wins.
        String adUnitId = item.adUnitId;
        int i;
        AdUnit oldItem = null;
        for (i = 0; i < list.size(); i++) {
            AdUnit candidate = (AdUnit) list.get(i);
            if (adUnitId.equals(candidate.adUnitId)) {
                oldItem = candidate;
                break;
            }
        }
        // A new id goes straight to insertion. An existing id is replaced only when the new
        // revenue is at least the old one: old 2.0 and new 2.0 replaces, while new 1.5 returns
        // with the list unchanged and no event posted.
        if (oldItem == null) {
            i = -1;
        } else if (item.revenue >= oldItem.revenue) {
            list.remove(i);
            AdFormat2 adType = item.format;
            String oldAdUnit = oldItem.adUnitId;
            String newAdUnit = item.adUnitId;
            double oldRevenue = oldItem.revenue;
            double newRevenue = item.revenue;
            long loadTime = this.loadStartTime;
            String placement = this.adUnitId;
            int cacheSize = this.cacheSize;
            ReplaceAdEvent replaceEvent = new ReplaceAdEvent(
                    adType, placement, loadTime,
                    oldAdUnit, oldRevenue,
                    newAdUnit, newRevenue,
                    cacheSize
            );
            ((Handler) AdThreads.mainThreadHandler.target).post(replaceEvent);
        } else {
            return;
        }
        // Binary search for the first slot whose revenue is below the item's, which keeps the list
        // in descending order and places equal revenues after existing ones. For revenues [5, 3,
        // 3, 1] and item 3: mid 2 (3 not greater than 3) gives low 3, mid 3 (3 greater than 1)
        // gives high 3, so the item lands at index 3.
        int low = 0;
        try {
            int high = list.size();
            while (low < high) {
                int insertPos = (low + high) / 2;
                if (item.revenue > ((AdUnit) list.get(insertPos)).revenue) {
                    high = insertPos;
                } else {
                    low = insertPos + 1;
                }
            }
        } catch (Throwable th) {
            th.getMessage();
        }
        list.add(low, item);
        // Drops one entry, the lowest revenue at the tail, when the list exceeds cacheSize; e.g.
        // cacheSize 3 with four entries drops the fourth. Nothing is trimmed while the requested
        // network is missing from cachedIds or when cacheSize is 0.
        if (!this.isPreferredMissing() && this.cacheSize > 0 && list.size() > this.cacheSize) {
            AdUnit removed = (AdUnit) list.remove(list.size() - 1);
            AdFormat2 adType = item.format;
            String removedId = removed.toString();
            String placement = this.placementName;
            long loadTime = this.loadStartTime;
            int remainingSize = list.size();
            ExpireAdEvent expireEvent = new ExpireAdEvent(
                    adType, removedId, placement, loadTime, remainingSize, 1
            );
            ((Handler) AdThreads.mainThreadHandler.target).post(expireEvent);
        }
    }

    /**
     * Reports that an ad is not ready to be shown, optionally appending a reason and tracking failure duration.
     */
    public final void reportNotReady(String adUnitId, String status) {
        // Only the exact status Ad Not Ready is expanded: the current adStatus is added as the
        // reason, and if an earlier failure time exists, the milliseconds since it follow, e.g. Ad
        // Not Ready, Reason: Ad is loading, Failed interval: 1500.
        String finalStatus = status;
        if ("Ad Not Ready".equals(status)) {
            if (status == null) {
                finalStatus = null;
            } else {
                finalStatus = CommonUtils.buildPair(status, ", Reason: ").append(this.adStatus).toString();
                long currentTime = System.currentTimeMillis();
                long lastFail = this.lastFailedTime;

                if (lastFail != 0) {
                    long interval = currentTime - lastFail;
                    finalStatus = CommonUtils.buildPair(finalStatus, ", Failed interval: ").append(interval).toString();
                }

                // Stored after the interval is computed, so the next report measures from this
                // one; the failInterval below is then about 0 on this path.
                this.lastFailedTime = currentTime;
            }
        }
        // For other statuses lastFailedTime is unchanged; while it is still 0, this difference is
        // the full epoch time in milliseconds.
        long failInterval = System.currentTimeMillis() - this.lastFailedTime;
        boolean ready = isAdReady();
        long loadTime = this.loadStartTime;
        String failure = this.failureReason;
        AdNotReadyEvent event = new AdNotReadyEvent(
                this.adType,
                adIdsPreview,
                adUnitId,
                loadTime,
                finalStatus,
                failure,
                ready,
                failInterval
        );

        ((Handler) AdThreads.mainThreadHandler.target).post(event);

        // Only a null status reaches this, and it clears the failure timer.
        if (finalStatus == null) {
            this.lastFailedTime = 0L;
        }
    }

    /**
     * Upper bound on the backoff exponent in onLoadFailed, not a delay by itself: with 6, retry
     * delays cap at 2^6 = 64 seconds.
     */
    public int reloadIntervalSeconds = 6;
    /**
     * Handles successful ad load, updates internal status, and notifies listeners or records analytics if needed.
     */
    public final void onLoadSuccess(String adUnitId, String adId, long loadDuration, String networkName, String waterfallName, int adType, long eCPM, String creativeId, double revenue) {
        // Reset before the loaded check, so even a success that is only logged as idle clears the
        // retry backoff.
        retryCount = 0;
        if (this.loaded) {
            String reason = "load status idle";
            AdAnalytics.postAdEventTask(this.loadStartTime, this.adType, this.adIdsPreview, adId, "Ad_Loaded", reason);
            return;
        }
        this.adStatus = "Ad load success";
        // loaded and adStatus are set before the listener check, so a success with no listener
        // still blocks later results.
        this.loaded = true;
        this.failureReason = "";
        
        if (this.listener != null) {
            AdEventTask2 eventTask = new AdEventTask2(this.adType, this.adIdsPreview, adId, this.loadStartTime, loadDuration, networkName, waterfallName, adType, eCPM, creativeId, revenue, 0);
            ((Handler) AdThreads.mainThreadHandler.target).post(eventTask);
            
            // A non-zero startElapsedMillis means a start time was recorded on the listener; the
            // milliseconds elapsed since then are passed on as usd_time.
            long lastTime = this.listener.startElapsedMillis;
            if (lastTime != 0) {
                long currentTime = SystemClock.elapsedRealtime();
                long interval = currentTime - lastTime;
                android.support.v4.media.session.o02z.t(BundleKt.bundleOf(new Pair("usd_time", Long.valueOf(interval))), "splash_full_ad_used");
            }
            
            AdListener adListener = CharDecoder.adListener;
            if (adListener != null) {
                adListener.onAdLoaded();
                return;
            }
            return;
        }
        String reason = "listener is null";
        AdAnalytics.postAdEventTask(this.loadStartTime, this.adType, this.adIdsPreview, adId, "Ad_Loaded", reason);
    }

    /**
     * Handles ad display event and updates internal tracking and listener callbacks.
     */
    public final void onShow(String placement, String adId, String networkName, String waterfallName, int adType, long revenue, String creativeId, double cpm) {
        // Removes the pending load timeout so it cannot fire once the ad is on screen.
        this.cancelTimeout();
        this.adStatus = "Ad has already shown";
        this.showTime = System.currentTimeMillis();
        if (this.listener != null) {
            // This matches the mode-0 constructor: the int adType fills responseCount, the long
            // revenue fills latencyMillis and cpm becomes Revenue, so the event is logged as
            // Ad_Impression.
            AdEventTask eventTask = new AdEventTask(this.adType, this.adIdsPreview, adId, this.loadStartTime, networkName, waterfallName, adType, revenue, creativeId, cpm);
            ((Handler) AdThreads.mainThreadHandler.target).post(eventTask);
            this.listener.getClass();
            return;
        }
        AdAnalytics.postAdEventTask(this.loadStartTime, this.adType, this.adIdsPreview, adId, "Ad_Show", "listener is null");
    }

    /**
     * Handles ad close event, notifies listener, and optionally triggers a reload if conditions allow.
     */
    public final void onClose(String placement, String adId, String networkName, String waterfallName, int adType, long revenue, String creativeId, double cpm, long arg9) {
        this.cancelTimeout();
        this.adStatus = "Ad is close";
        if (this.listener != null) {
            AdEventTask2 eventTask = new AdEventTask2(this.adType, this.adIdsPreview, adId, this.loadStartTime, networkName, waterfallName, adType, revenue, creativeId, cpm, arg9, 2);
            ((Handler) AdThreads.mainThreadHandler.target).post(eventTask);
            this.listener.getClass();
            AdListener adListener = CharDecoder.adListener;
            if (adListener != null) {
                adListener.onAdClosed();
            }
        } else {
            AdAnalytics.postAdEventTask(this.loadStartTime, this.adType, this.adIdsPreview, adId, "Ad_Close", "listener is null");
        }
        SystemCompat.isNetworkConnected();
        // Reloading after a close needs both the adsdk_disable_close_reload switch to allow it and
        // a network connection, and it runs whether or not a listener is attached.
        boolean canReload = this.canReloadOnClose &&
                SystemCompat.isNetworkConnected();
        if (canReload) {
            this.startLoad(this.placementName, true);
        }
    }

    /**
     * Reports an ad click and notifies the listener, or records analytics when there is none.
     */
    public final void onClick(String placement, String adId, String networkName, String waterfallName, int adType, String creativeId, double cpm) {
        if (this.listener != null) {
            AdClickTask eventTask = new AdClickTask(this.adType, this.adIdsPreview, adId, this.loadStartTime, networkName, waterfallName, adType, creativeId, cpm);
            ((Handler) AdThreads.mainThreadHandler.target).post(eventTask);
            this.listener.getClass();
            return;
        }
        String reason = "listener is null";
        AdAnalytics.postAdEventTask(this.loadStartTime, this.adType, this.adIdsPreview, adId, "Ad_Click", reason);
    }

    /**
     * Handles ad load failure, reports analytics, notifies listeners, and triggers retry logic if applicable.
     */
    public final void onLoadFailed(String networkName, String waterfallName, String placement, String adId, long duration) {
        boolean shouldRetry = this.canRetry;
        boolean isLoaded = this.loaded;
        
        // Logging-only path when there is no listener, a retry is already pending, retries are not
        // allowed, or a result was already accepted. Otherwise the failure is accepted once, and
        // loaded is set so that further callbacks are treated as idle.
        if (this.listener == null || this.reloadPending || !shouldRetry || isLoaded) {
            if (this.listener == null) {
                AdFormat2 format = this.adType;
                String adIds = this.adIdsPreview;
                String reason = "listener is null";
                AdAnalytics.postAdEventTask(this.loadStartTime, format, adIds, adId, "Ad_Failed", reason);
            } else {
                String reason = "load status idle";
                AdAnalytics.postAdEventTask(this.loadStartTime, this.adType, this.adIdsPreview, adId, "Ad_Failed", reason);
            }
        } else {
            this.loaded = true;
            this.adStatus = "Ad load failed";
            // The waterfall name passed in is kept as the failure reason.
            this.failureReason = waterfallName;
            AdFormat2 format = this.adType;
            String adIds = this.adIdsPreview;
            long startTime = this.loadStartTime;
            AdFailedTask failedTask = new AdFailedTask(format, adIds, adId, startTime, placement, duration, 0);
            ((Handler) AdThreads.mainThreadHandler.target).post(failedTask);
            this.listener.getClass();
            AdListener adListener = CharDecoder.adListener;
            if (adListener != null) {
                adListener.onAdFailed();
            }
        }
        
        boolean canRetry = this.canRetry;
        if (!canRetry) {
            return;
        }
        
        // When the requested network is missing from cachedIds, only a failure from that network
        // may retry; requestedNetwork is non-empty in that case, so equals is not called on null.
        boolean canRetryPreferred = !this.isPreferredMissing();
        if (!canRetryPreferred) {
            String requestedNet = this.requestedNetwork;
            boolean isRequested = requestedNet.equals(networkName);
            if (!isRequested) {
                return;
            }
        }
        
        SystemCompat.isNetworkConnected();
        // Any earlier scheduled retry is dropped before the decision, so at most one retry is
        // pending.
        this.reloadHandler.removeCallbacksAndMessages(null);
        
        boolean canReloadOnFail = this.canReloadOnFail;
        if (!canReloadOnFail || !SystemCompat.isNetworkConnected()) {
            return;
        }
        
        this.reloadPending = true;
        // Each accepted retry attempt increments the count; the seventh consecutive attempt
        // schedules nothing, except in WaterfallAdController, which has no limit.
        int currentRetry = this.retryCount + 1;
        this.retryCount = currentRetry;
        
        boolean withinLimit = currentRetry <= 6 || (this instanceof WaterfallAdController);
        if (!withinLimit) {
            return;
        }
        
        int intervalSeconds = this.reloadIntervalSeconds;
        // The delay is 2^min(interval, retry) seconds: with interval 6, retries 1, 2 and 3 wait 2,
        // 4 and 8 s, and retry 6 waits 64 s; with interval 3, retry 5 waits 8 s.
        double power = Math.pow(2.0, Math.min(intervalSeconds, currentRetry));
        long retryDelayMillis = TimeUnit.SECONDS.toMillis((long) power);

        ApsInitCheckRunnable retryTask = new ApsInitCheckRunnable(26, this);
        this.reloadHandler.postDelayed(retryTask, retryDelayMillis);
    }

    /**
     * Handles ad show failure event by reporting analytics, notifying listeners, and optionally reloading the ad.
     */
    public final void onShowFailed(String placement, String adId, String waterfallName, String networkName, String adUnitId, int format, String creativeId, long duration) {
        // A show failure calls onAdClosed on the listener, the same call a real close makes.
        this.cancelTimeout();
        if (this.listener != null) {
            AdShowFailedTask showFailedTask = new AdShowFailedTask(this.adType, this.adIdsPreview, waterfallName, this.loadStartTime, networkName, adUnitId, format, creativeId, adId, duration);
            ((Handler) AdThreads.mainThreadHandler.target).post(showFailedTask);
            this.listener.getClass();
            AdListener adListener = CharDecoder.adListener;
            if (adListener != null) {
                adListener.onAdClosed();
            }
        } else {
            String reason = "listener is null";
            AdAnalytics.postAdEventTask(this.loadStartTime, this.adType, this.adIdsPreview, waterfallName, "Ad_Show_Failed", reason);
        }
        SystemCompat.isNetworkConnected();
        // Unlike onClose, this reload ignores canReloadOnClose and needs only a connection.
        boolean isConnected = SystemCompat.isNetworkConnected();
        if (isConnected) {
            this.startLoad(this.placementName, true);
        }
    }

    /**
     * Starts ad load process after removing any previous callbacks and logging the request.
     */
    public void startLoad(String placement, boolean connected) {
        // Cancels any retry posted by onLoadFailed, so a direct load replaces a pending backoff.
        this.reloadHandler.removeCallbacksAndMessages(null);
        this.pendingPlacement = placement;
        this.requestTime = System.currentTimeMillis();
        long currentTime = System.currentTimeMillis();
        this.loadStartTime = currentTime;

        // Built before adStatus changes, so the logged status is the state the request started
        // from, e.g. Ad is close for a reload that a close triggered.
        AdRequestLogger requestLogger = new AdRequestLogger(
                this.adType,
                this.adIdsPreview,
                placement,
                currentTime,
                this.currentIndex,
                this.adStatus,
                connected
        );
        ((Handler) AdThreads.mainThreadHandler.target).post(requestLogger);

        this.adStatus = "Ad is loading";
    }
}
