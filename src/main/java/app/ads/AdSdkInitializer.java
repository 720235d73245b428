/*
 * Starts the ad SDKs for the process and records how long startup took, using only static state
 * that every caller shares. tryInit sets a WebView data directory suffix for secondary processes
 * and then calls initializeAdMob. initializeAdMob either finds AdMob already READY or calls
 * MobileAds.initialize with an AdMobInitListener. When AdMob is already ready, onInitialized
 * switches initState to INITIALIZED, runs the callbacks queued in AdRegistry and logs an Init_Sdk
 * event, and MAX starts right after. initializeAdMob also registers one connectivity receiver and
 * gives DynamicConfigManager the application context, which the waterfall config code reads later.
 */
package app.ads;

import ads.analytics.AdAnalytics;
import app.analytics.KeywordsHolder;
import kotlin.jvm.functions.Function0;
import app.device.SystemCompat;
import app.animation.DispatchHolder;
import kotlin.NoWhenBranchMatchedException;
import hook.SdkHooks;
import install.InstallInfo;
import ads2.AdRegistry;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import app.mediation.AdConfig;
import app.mediation.AdNetwork;
import app.navigation.AppNavigator;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AdSdkInitializer {
  /**
   * The static block starts this at NOT_INITIALIZED and onInitialized sets it to INITIALIZED,
   * after which tryInit does nothing.
   */
  public static InitState initState;
  public static final HashMap pendingRequests;
  public static final ArrayList callbackList;
  /**
   * Start point for the durations in the sampled SDK_Init event and the Init_Sdk event;
   * onInitialized resets it to the current time after measuring.
   */
  public static long initStartTime;
  /**
   * Set after the first attempt on API 28+, even when no suffix was needed, so the suffix is tried
   * at most once per process.
   */
  public static boolean webViewSuffixSet;
  public static final CoroutineScope logger;
  public static long sessionId;
  /**
   * Only its nullness matters here: when set, onInitialized runs every Function0 in
   * AdRegistry.registeredAds.
   */
  public static SdkHooks hooks;
  /** MAX segments (key -> values) that the app sets before MAX starts. */
  public static final HashMap segments = new HashMap();

  // Initialize static fields
  static {
    initState = InitState.NOT_INITIALIZED;
    pendingRequests = new HashMap();
    callbackList = new ArrayList();
    // Created once with the class, on Dispatchers.Default.
    logger = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
  }

  /**
   * MAX maps to MaxAdsInitializer and ADMOB to AdMobInspectorFragment. Any other ordinal throws
   * NoWhenBranchMatchedException, so a new AdNetwork constant needs a branch here.
   */
  public static MediationManager getManagerForFormat(AdNetwork platform) {
    int ordinal = platform.ordinal();
    if (ordinal != 0 && ordinal != 1) {
      throw new NoWhenBranchMatchedException();
    }
    if (platform == AdNetwork.MAX) {
      MaxAdsInitializer u = MaxAdsInitializer.getInstance();
      return u;
    }
    AdMobInspectorFragment u1 = AdMobInspectorFragment.getInstance();
    return u1;
  }

  public static void setWebViewDataSuffix() {
    try {
      Context appContext = AdConfig.appContext;
      AdConfig.getContext();
      if (!webViewSuffixSet && Build.VERSION.SDK_INT >= 28) {
        String processName = SystemCompat.getProcessName();
        String packageName = AdConfig.getContext().getPackageName();
        // WebView allows one data directory per process, so a process whose name differs from the
        // package name gets its process name as suffix, and the main process keeps the default
        // directory.
        if (!packageName.equals(processName)) {
          WebView.setDataDirectorySuffix(String.valueOf(processName));
        }
        webViewSuffixSet = true;
      }
    } catch (Throwable th) {
      // Any failure is swallowed so startup goes on, including the IllegalStateException WebView
      // throws when it is already in use in this process.
      th.getMessage();
    }
  }

  public static void initializeAdMob() {
    MediationManager adType = AdMobInspectorFragment.getInstance();
    Context appContext = AdConfig.appContext;
    Context context = AdConfig.getContext();
    InitState mediationState = InitState.INITIALIZING;

    // When the AdMob manager is already INITIALIZING or INITIALIZED, this skips to the sampled
    // event. The state is set to INITIALIZING before any SDK call, so a second call made during
    // startup does not start MobileAds again.
    if (adType.b != mediationState) {
      InitState completedState = InitState.INITIALIZED;
      if (adType.b != completedState) {
        adType.b = mediationState;
        Log.i("OxAdSdk", " (AdMob) start initializing...");
        boolean alreadyReady = false;
        try {
          InitializationStatus initStatus = MobileAds.getInitializationStatus();
          if (initStatus != null) {
            Map statusMap = initStatus.getAdapterStatusMap();
            // The adapter status stored under the MobileAds class name shows whether an earlier
            // initialize already finished in this process; if so, completion is handled here and
            // no second initialize is issued.
            AdapterStatus mediationAdapterStatus = (AdapterStatus) statusMap.get("com.google.android.gms.ads.MobileAds");
            AdapterStatus.State mediationInitState = mediationAdapterStatus != null ? mediationAdapterStatus.getInitializationState() : null;
            if (AdapterStatus.State.READY == mediationInitState) {
              adType.b = completedState;
              Log.i("OxAdSdk", " (AdMob) initialize completed.");
              onInitialized();
              MaxAdsInitializer.getInstance().initialize2(context);
              alreadyReady = true;
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Not ready yet (or the status check failed): start a fresh initialization
        if (!alreadyReady) {
          // Adapter initialization has to be disabled before MobileAds.initialize is called;
          // AdMobInitListener then receives the completion.
          MobileAds.disableMediationAdapterInitialization(context);
          MobileAds.initialize(context, new AdMobInitListener(adType, context));
        }
      }
    }

    // Logs on about 0.05% of calls: nextInt(10000) gives 0 to 9999, and only 0 to 4 pass, which is
    // 5 in 10000.
    if (kotlin.random.Random.Default.nextInt(10000) < 5) {
      long elapsedInit = System.currentTimeMillis() - initStartTime;
      Bundle cumstomParams = new Bundle();
      cumstomParams.putLong("initDuration", elapsedInit);
      Bundle event = cumstomParams;
      AppNavigator.getInstance();
      AppNavigator.logEvent("SDK_Init", event);
    }

    ArrayListHolder monitor = ArrayListHolder.getInstance();
    Context monitorContext = AdConfig.getContext();
    // The receiver is created and registered only while ArrayListHolder.tracker is null, and
    // storing it there makes later calls skip registration.
    if (ArrayListHolder.tracker == null) {
      NetworkStateReceiver receiver = new NetworkStateReceiver();
      ArrayListHolder.tracker = receiver;
      receiver.connected = false;
      receiver.firstEvent = true;
      receiver.owner = monitor;
      monitorContext.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    DynamicConfigManager instance = DynamicConfigManager.getInstance();
    Context applicationContext = AdConfig.getContext();
    // WaterfallAdController.refreshConfig reads this context to count install days, and it uses 0
    // until this line has run.
    instance.context = applicationContext.getApplicationContext();
  }

  /** Starts the ad SDKs (AdMob, then MAX) unless they are up already. */
  public static void tryInit() {
    if (initState != InitState.INITIALIZED) {
      setWebViewDataSuffix();
      initializeAdMob();
    }
  }

  public static void onInitialized() {
    // A second call returns here, so the registered callbacks do not run again and nothing is
    // logged twice.
    if (initState == InitState.INITIALIZED) return;
    initState = InitState.INITIALIZED;

    if (hooks != null) {
      Iterator it = AdRegistry.registeredAds.iterator();
      while (it.hasNext()) {
        ((Function0) it.next()).invoke();
      }
    }
    // Example: with initStartTime at 1000 ms and now at 3500 ms, initSdkDuration is 2500, and the
    // start time then moves to 3500.
    long elapsedInit = System.currentTimeMillis() - initStartTime;
    initStartTime = System.currentTimeMillis();

    Bundle analyticsParams = new Bundle();
    // Channel and Campaign are added only when toSafeKey returns non-null, and Install_Days only
    // when AdConfig.appContext is set, so the event's keys can vary.
    String sourceName = KeywordsHolder.toSafeKey(KeywordsHolder.getInstance().source);
    if (sourceName != null) {
      analyticsParams.putString("Channel", sourceName);
    }
    String campaignName = KeywordsHolder.toSafeKey(KeywordsHolder.getInstance().campaign);
    if (campaignName != null) {
      analyticsParams.putString("Campaign", campaignName);
    }

    Context context = AdConfig.appContext;
    if (context != null) {
      long naturalInstallDays = InstallInfo.getInstallDays(context);
      analyticsParams.putLong("Install_Days", naturalInstallDays);
    }
    analyticsParams.putLong("Session_ID", sessionId);
    analyticsParams.putLong("initSdkDuration", elapsedInit);
    AdAnalytics.logEvent("Init_Sdk", analyticsParams);
  }
}
