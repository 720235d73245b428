/*
 * Keeps a queue of loaded interstitial or native ad units for one placement and shows the unit at
 * its head. refreshConfig builds the load order adOrder from the base class's sorted IDs, from
 * remote lists of disabled, added and native IDs, and from an optional weighted ID config per
 * install day that it stores in DynamicConfigManager. startLoad leaves out IDs already waiting in
 * pendingAds and tags each remaining ID NATIVE or INTERSTITIAL through createAdInfos. loadAds then
 * creates or reuses one AdUnit per ID in the callbacks map and hands them to a v7_2 instance. load
 * checks readiness, removes the head of pendingAds and shows it, and isAdReady prunes units that
 * are no longer ready.
 */
package app.ads;

import ads.analytics.AdAnalytics;
import app.animation.TypedHolder;
import install.InstallInfo;
import app.callback.AdCallback;
import app.mediation.AdNetwork;
import ads.model.AdFormat2;
import app.util3.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.google.android.gms.internal.ads.v7_2;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WaterfallAdController extends BaseAdController {
  /**
   * Units waiting to be shown: load takes index 0, isAdReady drops units that are no longer ready,
   * and destroy resets and clears them all. Because the list is copy-on-write, each loop here
   * walks a snapshot.
   */
  public final CopyOnWriteArrayList pendingAds = new CopyOnWriteArrayList();
  /**
   * The single callback handed to every unit that loadAds creates.
   */
  public final AdCallback adListener;
  /**
   * Comma-separated native-interstitial IDs set by refreshConfig; createAdInfos marks an ID NATIVE
   * when this string contains it, and refreshConfig puts these IDs at the front of the order.
   */
  public volatile String adIdsPreview0;
  /**
   * refreshConfig replaces this list as a whole and startLoad only copies it, so a refresh does
   * not change a list that is being read.
   */
  public volatile ArrayList adOrder;
  /**
   * The unit that load passes to showAd; reportShowResult reads its MaxAd, and destroy resets it.
   */
  public AdUnit currentAd;
  /** The network of the ad being shown, for its events. */
  public String adSource;
  /** adsdk_max_dynamic_cache_model: how many dynamic ids MAX keeps cached ("High" by default). */
  public String maxDynamicCacheModel;
  /**
   * Starts at 0.0. Each new interstitial unit receives it, and reused units get it copied on every
   * loadAds call.
   */
  public double floorPrice;

  public WaterfallAdController(Activity activity, String str) {
    super(activity, str);
    this.adOrder = new ArrayList();
    this.floorPrice = 0.0d;
    this.adListener = new AdCallback(this);
    // Runs last in the constructor, so adOrder is built before the first startLoad.
    refreshConfig();
  }

  /**
   * Returns one AdInfo per ID, in input order, and an empty list for empty input. An ID is NATIVE
   * when the native ID string contains it as a substring, and INTERSTITIAL otherwise, including
   * when that string is empty; with "n1,n2", ID "n2" becomes NATIVE and "i1" INTERSTITIAL.
   */
  public static ArrayList createAdInfos(String str, ArrayList arrayList) {
    String str2;
    ArrayList arrayList2 = new ArrayList();
    if (!arrayList.isEmpty()) {
      Iterator it = arrayList.iterator();
      while (it.hasNext()) {
        String str3 = (String) it.next();
        if (TextUtils.isEmpty(str) || !str.contains(str3)) {
          str2 = "INTERSTITIAL";
        } else {
          str2 = "NATIVE";
        }
        AdInfo adInfo = new AdInfo();
        adInfo.format = str2;
        adInfo.adUnitId = str3;
        arrayList2.add(adInfo);
      }
    }
    return arrayList2;
  }

  @Override
  public final void setExtraParameter(String str, String str2) {
    // The parameter goes to units that already exist and is also stored in paramCache, which
    // loadAds passes to units it creates later; a repeated key overwrites the earlier value.
    CopyOnWriteArrayList copyOnWriteArrayList = this.pendingAds;
    if (!copyOnWriteArrayList.isEmpty()) {
      for (AdUnit adUnit : (CopyOnWriteArrayList<AdUnit>) copyOnWriteArrayList) {
        adUnit.setParam(str, str2);
      }
    }
    this.paramCache.put(str, str2);
  }

  @Override
  public final void destroy() {
    // Resets the shown unit, the pending units and every unit in callbacks before the base class
    // is destroyed; with callbacks cleared, the next load builds new units.
    AdUnit adUnit = this.currentAd;
    if (adUnit != null) {
      adUnit.reset();
      this.currentAd = null;
    }
    CopyOnWriteArrayList copyOnWriteArrayList = this.pendingAds;
    for (AdUnit adUnit2 : (CopyOnWriteArrayList<AdUnit>) copyOnWriteArrayList) {
      adUnit2.reset();
    }
    copyOnWriteArrayList.clear();
    LinkedHashMap hashMap = this.callbacks;
    Iterator it = hashMap.keySet().iterator();
    while (it.hasNext()) {
      AdUnit adUnit3 = (AdUnit) hashMap.get((String) it.next());
      if (adUnit3 != null) {
        adUnit3.reset();
      }
    }
    hashMap.clear();
    super.destroy();
  }

  /**
   * Returns true when at least one pending unit is ready. Each unit that is not ready is also
   * reset and removed, and one ExpireAdEvent is posted on the main handler with the removed IDs,
   * the count left and the count removed. Example: 3 pending with 1 not ready returns true and
   * reports 2 left and 1 removed; an empty queue returns false and posts nothing.
   */
  @Override
  public final boolean isAdReady() {
    CopyOnWriteArrayList copyOnWriteArrayList = this.pendingAds;
    if (copyOnWriteArrayList.isEmpty()) {
      return false;
    }
    boolean z = false;
    ArrayList arrayList = new ArrayList();
    ArrayList arrayList2 = new ArrayList();
    Iterator it = copyOnWriteArrayList.iterator();
    while (it.hasNext()) {
      AdUnit adUnit = (AdUnit) it.next();
      if (adUnit.isReady()) {
        z = true;
      } else {
        arrayList2.add(adUnit.adUnitId);
        adUnit.reset();
        arrayList.add(adUnit);
      }
    }
    if (!arrayList.isEmpty()) {
      copyOnWriteArrayList.removeAll(arrayList);
      String valueOf = String.valueOf(arrayList2);
      String str = this.placementName;
      long j = this.loadStartTime;
      int size = copyOnWriteArrayList.size();
      int size2 = arrayList.size();
      ((Handler) AdThreads.mainThreadHandler.target).post(new ExpireAdEvent(this.adType, valueOf, str, j, size, size2));
    }
    return z;
  }

  @Override
  public final void refreshConfig() {
    super.refreshConfig();
    // Works on a copy, so sortedAds keeps the disabled IDs that the keep-rule below compares
    // against.
    ArrayList arrayList = new ArrayList(this.sortedAds);
    String l2 = com.bumptech.glide.o06f.l("ad_disable_inter_Ids", "");
    if (!TextUtils.isEmpty(l2)) {
      for (String str2 : l2.split(",")) {
        // A listed ID is removed unless it equals the ID CommonUtils.getFromEnd(1, sortedAds) returns;
        // that one is kept even when disabled.
        if (!TextUtils.isEmpty(str2) && !((String) CommonUtils.getFromEnd(1, this.sortedAds)).equals(str2)) {
          arrayList.remove(str2);
        }
      }
    }
    this.adIdsPreview0 = com.bumptech.glide.o06f.l("adsdk_native_interstitial_id", "");
    // Key suffix from adIdsPreview with brackets, commas and spaces removed: "[a1, b2]" becomes
    // "a1b2", giving the key adsdk_multicall_dynamic_a1b2.
    String replace =
        this.adIdsPreview
            .replace("[", "")
            .replace("]", "")
            .replace(",", "")
            .replace(" ", "")
            .trim();
    String l3 = com.bumptech.glide.o06f.l("adsdk_multicall_dynamic_" + replace, "");
    // On every refresh, cachedIds is cleared and requestedNetwork blanked; they are set again only
    // when a config parses.
    this.cachedIds.clear();
    this.requestedNetwork = "";
    if (!TextUtils.isEmpty(l3)) {
      // The config is stored under the ID CommonUtils.getFromEnd(1, …) picks from the filtered
      // list; a null or blank result skips the dynamic config.
      String targetKey = (String) CommonUtils.getFromEnd(1, arrayList);
      DynamicConfigManager manager = DynamicConfigManager.getInstance();
      HashMap configs = (HashMap) manager.configs;
      if (targetKey != null && !targetKey.trim().isEmpty()) {
        // Config format: "day:{id:weight,id:weight};day:{...}", at most 4 items per day.
        // Any malformed part invalidates the whole config.
        Map dayConfigs = null;
        if (l3 != null && !l3.trim().isEmpty()) {
          HashMap parsedDays = new HashMap();
          boolean valid = true;
          // Example: "0:{a:1.5,b:2};7:{c:1}" gives day 0 with a=1.5 and b=2, and day 7 with c=1.
          // Empty segments between semicolons are skipped, and a repeated day keeps its last
          // entry.
          for (String dayEntry : l3.split(";")) {
            String trimmedDay = dayEntry.trim();
            if (trimmedDay.isEmpty()) {
              continue;
            }
            // Splits at the first colon; a colon that is missing or at index 0, so that no day
            // number comes before it, fails the config.
            int colonIndex = trimmedDay.indexOf(":");
            if (colonIndex <= 0) {
              "Invalid day config format: ".concat(trimmedDay);
              valid = false;
              break;
            }
            String dayPart = trimmedDay.substring(0, colonIndex).trim();
            String itemsPart = trimmedDay.substring(colonIndex + 1).trim();
            // Braces are optional, so "3:a:1" and "3:{a:1}" parse the same.
            if (itemsPart.startsWith("{") && itemsPart.endsWith("}")) {
              itemsPart = itemsPart.substring(1, itemsPart.length() - 1).trim();
            }
            int day;
            try {
              day = Integer.parseInt(dayPart);
            } catch (NumberFormatException e) {
              valid = false;
              break;
            }
            if (day < 0) {
              valid = false;
              break;
            }
            ArrayList items = new ArrayList();
            if (itemsPart != null && !itemsPart.trim().isEmpty()) {
              String[] itemEntries = itemsPart.split(",");
              // More than 4 items, an item that is not exactly id:weight, an empty id or a
              // non-numeric weight each set the list to null and fail the whole config; "a:1:2"
              // fails because it splits into three parts.
              if (itemEntries.length > 4) {
                items = null;
              } else {
                for (String itemEntry : itemEntries) {
                  String trimmedItem = itemEntry.trim();
                  if (trimmedItem.isEmpty()) {
                    continue;
                  }
                  String[] pair = trimmedItem.split(":");
                  if (pair.length != 2) {
                    "Invalid config item format: ".concat(trimmedItem);
                    items = null;
                    break;
                  }
                  String itemId = pair[0].trim();
                  String itemValue = pair[1].trim();
                  if (itemId.isEmpty()) {
                    "Config item ID is empty: ".concat(trimmedItem);
                    items = null;
                    break;
                  }
                  try {
                    float weight = Float.parseFloat(itemValue);
                    DynamicConfigItem item = new DynamicConfigItem();
                    item.id = itemId;
                    item.weight = weight;
                    items.add(item);
                  } catch (NumberFormatException e) {
                    items = null;
                    break;
                  }
                }
              }
            }
            // A day with no usable items, such as "5:{}", also fails the config.
            if (items == null || items.isEmpty()) {
              valid = false;
              break;
            }
            parsedDays.put(day, items);
          }
          if (valid) {
            dayConfigs = parsedDays;
          }
        }
        if (dayConfigs != null && !dayConfigs.isEmpty()) {
          // Three views are stored under the same key: the parsed items, a map from day to
          // id-to-weight that is read below, and the days sorted ascending.
          configs.put(targetKey, dayConfigs);
          HashMap weightsByDay = new HashMap();
          for (Map.Entry entry : (Set<Map.Entry>) dayConfigs.entrySet()) {
            Integer day = (Integer) entry.getKey();
            List items = (List) entry.getValue();
            HashMap weights = new HashMap();
            for (DynamicConfigItem item : (List<DynamicConfigItem>) items) {
              // If an id repeats within one day, its last weight is kept.
              weights.put(item.id, item.weight);
            }
            weightsByDay.put(day, weights);
          }
          ((HashMap) manager.weightMaps).put(targetKey, weightsByDay);
          ArrayList sortedDays = new ArrayList(dayConfigs.keySet());
          Collections.sort(sortedDays);
          ((HashMap) manager.sortedDays).put(targetKey, sortedDays);
          dayConfigs.size();
          // Walks the stored configs without using the values
          Map storedDays = (Map) configs.get(targetKey);
          if (storedDays != null) {
            for (Map.Entry entry : (Set<Map.Entry>) storedDays.entrySet()) {
              ((Integer) entry.getKey()).intValue();
              for (DynamicConfigItem item : (List<DynamicConfigItem>) entry.getValue()) {
                String itemId = item.id;
              }
            }
          }
          DynamicConfigManager manager1 = DynamicConfigManager.getInstance();
          HashMap allConfigs = (HashMap) manager1.configs;
          allConfigs.size();
          for (Map.Entry entry : (Set<Map.Entry>) allConfigs.entrySet()) {
            String key = (String) entry.getKey();
            Map value = (Map) entry.getValue();
            Objects.toString(((HashMap) manager1.sortedDays).get(key));
            for (Map.Entry dayEntry : (Set<Map.Entry>) value.entrySet()) {
              ((Integer) dayEntry.getKey()).intValue();
              List dayItems = (List) dayEntry.getValue();
              dayItems.size();
              for (DynamicConfigItem item : (List<DynamicConfigItem>) dayItems) {
                Objects.toString(item);
              }
            }
          }
          // Only a successful parse sets requestedNetwork to the key and fills cachedIds.
          this.requestedNetwork = targetKey;
          ArrayList arrayList2 = this.cachedIds;
          DynamicConfigManager manager2 = DynamicConfigManager.getInstance();
          String str3 = this.requestedNetwork;
          Context context = (Context) manager2.context;
          int installDays;
          // The context is set in AdSdkInitializer.initializeAdMob. Before that call, install days
          // count as 0.
          if (context == null) {
            AdAnalytics.logInstallDayError("getNaturalInstallDays : DynamicConfigManager context is null");
            installDays = 0;
          } else {
            installDays = InstallInfo.getInstallDays(context);
          }
          Map dayWeights = (Map) ((HashMap) manager2.weightMaps).get(str3);
          ArrayList adIds;
          if (dayWeights != null && !dayWeights.isEmpty()) {
            // cachedIds gets the ids of the day resolveDay returns for this install-day count, in
            // HashMap key order rather than config order; if that day has no entry, cachedIds
            // stays empty.
            Map weights = (Map) dayWeights.get(manager2.resolveDay(str3, installDays));
            adIds = weights == null ? new ArrayList() : new ArrayList(weights.keySet());
          } else {
            adIds = new ArrayList();
          }
          arrayList2.addAll(adIds);
        } else {
          "DynamicConfigManager: failed to parse config for key=".concat(targetKey);
        }
      }
    }
    this.maxDynamicCacheModel = com.bumptech.glide.o06f.l("adsdk_max_dynamic_cache_model", "High");
    this.cachedIds.toString();
    String str5 = this.adIdsPreview0;
    String l4 = com.bumptech.glide.o06f.l("ad_add_inter_Ids", "");
    if (!TextUtils.isEmpty(l4)) {
      String[] split2 = l4.split(",");
      // Walking backwards while inserting at 0 keeps the listed order: order [c] with "a,b"
      // becomes [b,c] and then [a,b,c]. IDs already in the list stay where they are.
      for (int length = split2.length - 1; length >= 0; length--) {
        String str6 = split2[length];
        if (!arrayList.contains(str6)) {
          arrayList.add(0, str6);
        }
      }
    }
    // The native IDs are prepended after the added IDs, so they come first in the final order.
    if (!TextUtils.isEmpty(str5)) {
      String[] split3 = str5.split(",");
      for (int length = split3.length - 1; length >= 0; length--) {
        String str7 = split3[length];
        if (!arrayList.contains(str7)) {
          arrayList.add(0, str7);
        }
      }
    }
    arrayList.toString();
    ArrayList arrayList3 = new ArrayList();
    // When isPreferredMissing is true, the order is the dynamic ids followed by the key ID, and
    // units already built for them get the current dynamicIds and their weight. Otherwise the
    // filtered and extended list is used.
    if (isPreferredMissing()) {
      arrayList3.addAll(this.cachedIds);
      arrayList3.add(this.requestedNetwork);
      Iterator it = this.cachedIds.iterator();
      while (it.hasNext()) {
        String str8 = (String) it.next();
        AdUnit adUnit = (AdUnit) this.callbacks.get(str8);
        if (adUnit != null) {
          adUnit.dynamicIds = this.cachedIds;
          adUnit.weight = DynamicConfigManager.getInstance().getWeight(this.requestedNetwork, str8);
        }
      }
      AdUnit adUnit2 = (AdUnit) this.callbacks.get(this.requestedNetwork);
      if (adUnit2 != null) {
        adUnit2.dynamicIds = this.cachedIds;
        adUnit2.weight =
            DynamicConfigManager.getInstance().getWeight(this.requestedNetwork, adUnit2.adUnitId);
      }
    } else {
      arrayList3.addAll(arrayList);
    }
    this.adOrder = arrayList3;
  }

  /**
   * Reports a load success with the time since requestTime. With a MaxAd it adds the waterfall
   * name, the number of network responses and the latency, or null, -1 and -1 when no waterfall is
   * attached; without a MaxAd it sends an empty name, -1 and 0.
   */
  public final void reportWaterfall(AdUnit adUnit) {
    MaxAd maxAd = adUnit.maxAd;
    if (maxAd != null) {
      MaxAdWaterfallInfo waterfall = maxAd.getWaterfall();
      String name = waterfall != null ? waterfall.getName() : null;
      int size = waterfall != null ? waterfall.getNetworkResponses().size() : -1;
      long latencyMillis = waterfall != null ? waterfall.getLatencyMillis() : -1L;
      String str = adUnit.adUnitId;
      String str2 = this.placementName;
      long j3 = this.requestTime;
      onLoadSuccess(str, str2, System.currentTimeMillis() - j3, adUnit.networkName, name, size,
          latencyMillis, adUnit.adSource, adUnit.revenue);
      return;
    }
    String str3 = adUnit.adUnitId;
    String str4 = this.placementName;
    long j6 = this.requestTime;
    onLoadSuccess(str3, str4, System.currentTimeMillis() - j6, adUnit.networkName, "", -1, 0L,
        adUnit.adSource, adUnit.revenue);
  }

  public final void loadAds(ArrayList arrayList) {
    int i;
    if (arrayList.isEmpty()) {
      return;
    }
    arrayList.size();
    // When isPreferredMissing is true, the count passed to v7_2 is the whole list size.
    if (isPreferredMissing()) {
      i = arrayList.size();
    } else {
      // Otherwise this is the value o06f.i returns for "config_prilaren_parallel", with the list size
      // passed as fallback.
      i =
          com.bumptech.glide.o06f.i(
              "config_prilaren_parallel", arrayList.size());
    }
    v7_2 v7_22 = new v7_2(i);
    ArrayList arrayList2 = new ArrayList();
    // Each new unit receives its index in this list.
    for (int i2 = 0; i2 < arrayList.size(); i2++) {
      AdInfo adInfo = (AdInfo) arrayList.get(i2);
      String str = adInfo.adUnitId;
      // Units are kept in callbacks by ad unit ID. A known ID reuses its unit with the current
      // loadStartTime and floorPrice, and a new ID gets a unit that is built and stored for later
      // loads.
      AdUnit adUnit = (AdUnit) this.callbacks.get(str);
      if (adUnit == null) {
        String str2 = adInfo.format;
        // True only for the last ID in sortedAds, and false when sortedAds is empty.
        boolean z =
            !this.sortedAds.isEmpty()
                && str.equals(this.sortedAds.get(this.sortedAds.size() - 1));
        if (str2.equals("INTERSTITIAL")) {
          Activity activity = this.activity;
          String str3 = this.placementName;
          HashMap hashMap = this.paramCache;
          AdCallback adCallback = this.adListener;
          long j = this.loadStartTime;
          ArrayList arrayList3 = this.cachedIds;
          // The weight is looked up under requestedNetwork, which stays blank unless a dynamic
          // config parsed.
          float weight = DynamicConfigManager.getInstance().getWeight(this.requestedNetwork, str);
          adUnit =
                  new InterstitialAdController2(str, activity, str3, i2, hashMap, adCallback,
                      z, j, arrayList3, weight, this.floorPrice);
        } else {
          adUnit =
                  new NativeInterstitialAd(str, this.activity, this.placementName, i2, this.paramCache,
                      this.adListener, this.loadStartTime);
        }
        this.callbacks.put(str, adUnit);
        arrayList2.add(new AdCallbackHolder(adUnit));
      } else {
        adUnit.loadStartTime = this.loadStartTime;
        adUnit.floorPrice = this.floorPrice;
        arrayList2.add(new AdCallbackHolder(adUnit));
      }
    }
    // The runner's flags, counters and queue are cleared before the new tasks are added.
    v7_22.k = new TypedHolder(10, this);
    ((AtomicBoolean) v7_22.h).set(false);
    ((AtomicBoolean) v7_22.d).set(false);
    ((AtomicInteger) v7_22.g).set(0);
    ((ConcurrentLinkedQueue) v7_22.b).clear();
    ((AtomicInteger) v7_22.i).set(0);
    ((AtomicInteger) v7_22.j).set(0);
    // An empty task list goes to p011 with "Task is empty", and nothing is queued.
    if (arrayList2.isEmpty()) {
      v7_22.p011(null, "Task is empty");
      return;
    }
    if (arrayList2.isEmpty() || ((AtomicBoolean) v7_22.d).get()) {
      return;
    }
    ((ConcurrentLinkedQueue) v7_22.b).addAll(arrayList2);
    ((AtomicInteger) v7_22.i).addAndGet(arrayList2.size());
    // p088 is called at most once per permit the semaphore has available, and the loop stops at
    // its first false result.
    int availablePermits = ((Semaphore) v7_22.c).availablePermits();
    for (int i3 = 0; i3 < availablePermits && v7_22.p088(); i3++) {
    }
  }

  /**
   * Sends a show failure with the given reason and placement, the creativeId of the last taken
   * unit and the time since requestTime. When the current unit has a MaxAd, its network, waterfall
   * name, response count and creative ID are included; otherwise nulls and -1 are sent.
   */
  public final void reportShowResult(String str, String str2) {
    AdUnit adUnit = this.currentAd;
    if (adUnit != null) {
      MaxAd maxAd = adUnit.maxAd;
      if (maxAd != null) {
        MaxAdWaterfallInfo waterfall = maxAd.getWaterfall();
        String name = waterfall != null ? waterfall.getName() : null;
        int size = waterfall != null ? waterfall.getNetworkResponses().size() : -1;
        String networkName = maxAd.getNetworkName();
        String creativeId = maxAd.getCreativeId();
        String str3 = this.creativeId;
        long j = this.requestTime;
        onShowFailed(str3, str2, str, networkName, name, size, creativeId,
                System.currentTimeMillis() - j);
        return;
      }
    }
    String str4 = this.creativeId;
    long j2 = this.requestTime;
    onShowFailed(str4, str2, str, null, null, -1, null,
            System.currentTimeMillis() - j2);
  }

  /**
   * isAdReady runs first, so units that are not ready are pruned before the checks. When it
   * returns false, or o06f.t returns true for this ad type, or the queue is empty, the call only
   * reports and shows nothing.
   */
  @Override
  public final void load(Activity activity, String str) {
    if (!isAdReady()) {
      reportNotReady(str, "Ad Not Ready");
      reportShowResult(str, "Ad Not Ready");
      return;
    }
    AdFormat2 adNetwork = this.adType;
    if (com.bumptech.glide.o06f.t(adNetwork)) {
      String str2 = this.creativeId;
      long j = this.loadStartTime;
      ((Handler) AdThreads.mainThreadHandler.target).post(new AdEventReporter(adNetwork, str2, str, j, 0));
      reportShowResult(str, "Memory limit reached");
      return;
    }
    CopyOnWriteArrayList copyOnWriteArrayList = this.pendingAds;
    if (copyOnWriteArrayList.isEmpty()) {
      this.creativeId = "";
      reportNotReady(str, "ad is null");
      return;
    }
    copyOnWriteArrayList.size();
    // The null reason is reported before the unit is taken.
    reportNotReady(str, null);
    // The unit leaves the queue before it is shown, and its ID, source and network become the
    // controller's for later events.
    AdUnit adUnit = (AdUnit) copyOnWriteArrayList.remove(0);
    this.currentAd = adUnit;
    this.creativeId = adUnit.adUnitId;
    this.adSource = adUnit.adSource;
    this.networkName = adUnit.networkName;
    adUnit.showLoadStartTime = this.loadStartTime;
    // super.load runs before showAd, with currentAd and creativeId already set.
    super.load(activity, str);
    copyOnWriteArrayList.size();
    AdUnit adUnit2 = this.currentAd;
    double d = adUnit2.revenue;
    String str3 = adUnit2.adUnitId;
    adUnit2.showAd(activity, str);
  }

  /**
   * When z is false, the loaded flag is cleared. Because isAdReady prunes first, the head reported
   * through reportWaterfall is a ready unit.
   */
  @Override
  public final void startLoad(String str, boolean z) {
    this.pendingAds.size();
    super.startLoad(str, z);
    if (!z) {
      this.loaded = false;
      if (isAdReady() && !this.pendingAds.isEmpty()) {
        reportWaterfall((AdUnit) this.pendingAds.get(0));
      }
    }
    this.placementName = str;
    this.canRetry = false;
    // IDs whose units are already waiting are left out so they are not loaded again: order
    // [d1,d2,k] with d1 pending leaves [d2,k].
    ArrayList arrayList = new ArrayList(this.adOrder);
    CopyOnWriteArrayList copyOnWriteArrayList = this.pendingAds;
    if (!copyOnWriteArrayList.isEmpty()) {
      Iterator it = copyOnWriteArrayList.iterator();
      while (it.hasNext()) {
        arrayList.remove(((AdUnit) it.next()).adUnitId);
      }
    }
    // When isPreferredMissing is true and the key ID is still to be loaded, only the key ID is
    // requested, so [d2,k] becomes [k].
    if (isPreferredMissing() && arrayList.contains(this.requestedNetwork)) {
      arrayList.clear();
      arrayList.add(this.requestedNetwork);
    }
    loadAds(createAdInfos(this.adIdsPreview0, arrayList));
  }
}
