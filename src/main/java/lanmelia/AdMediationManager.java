/*
 * Loads an interstitial ad for the fixed slot "APG_I" through one of two ad networks. loadAd picks
 * a network, reads that network's ad unit id, and reuses or creates a controller cached per
 * network in adapters. It then re-applies the config listener and every extras entry, clears the
 * controller's queued reload work, requests SDK initialisation if needed, and starts a load.
 * releaseAdapters destroys every cached controller so the next loadAd builds fresh ones.
 */
package lanmelia;

import kotlin.NoWhenBranchMatchedException;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.appevents.c;
import com.prilaren.ad.config.OxAdConfig;

import app.ads.AdSdkInitializer;
import app.ads.BaseAdController;
import app.ads.ConsentManager;
import app.ads.InitState;
import app.ads.InterstitialAdController;
import app.ads.AdUnitKey;
import app.ads.WaterfallAdController;

import app.analytics.KeywordsHolder;

import app.mediation.AdConfig;
import ads.model.AdFormat2;
import app.mediation.AdNetwork;

import app.media.AdSettings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AdMediationManager {
   public AdSettings config;
   public AdNetwork currentNetwork;
   public final HashMap adapters;
   public final HashMap extras;
   public final Activity activity;
   public final AdUnitKey slot;
   public final int mode;

   public AdMediationManager(Activity activity) {
      this.adapters = new HashMap(1);
      this.extras = new HashMap(2);
      this.activity = activity;
      this.mode = 1;
      this.slot = this.resolveAdUnit();
   }

   private final AdUnitKey resolveAdUnit() {
      AdUnitKey adUnit = (AdUnitKey) AdConfig.adUnits.get("APG_I");
      // With no configured entry, a new interstitial key of the same name is built with its other
      // fields null.
      if (adUnit == null) {
         adUnit = new AdUnitKey("APG_I", AdFormat2.INTERSTITIAL, null, null, null);
      } else if (adUnit.format != AdFormat2.INTERSTITIAL) {
         adUnit.format.name();
      }

      return adUnit;
   }

   public final void releaseAdapters() {
      // Null values are skipped; after clear(), loadAd cannot reuse a destroyed controller.
      Iterator iterator = this.adapters.keySet().iterator();

      while(iterator.hasNext()) {
         AdNetwork network = (AdNetwork)iterator.next();
         BaseAdController controller = (BaseAdController)this.adapters.get(network);
         if (controller != null) {
            controller.destroy();
         }
      }

      this.adapters.clear();
   }

   // 预加载广告，供外部调用
   public final void loadAd() {
      AdUnitKey slot = this.slot;
      ConsentManager.getInstance();

      boolean forceDefaultNetwork;
      // Any exception while reading the flag counts as false, so the slot's own mediation choice
      // is used.
      try {
         forceDefaultNetwork = OxAdConfig.INSTANCE.getBool("adsdk_force_switch_md", false);
      } catch (Throwable e) {
         e.toString();
         forceDefaultNetwork = false;
      }

      AdNetwork network;
      if (forceDefaultNetwork) {
         network = c.p011();
      } else if (slot.mediation == null) {
         network = c.p011();
      } else {
         network = slot.mediation;
      }

      this.currentNetwork = network;
      String adUnitId;
      // Only MAX and ADMOB have ad unit ids here; any other network throws.
      switch (network) {
         case MAX:
            adUnitId = slot.maxAdUnitId;
            break;
         case ADMOB:
            adUnitId = slot.admobAdUnitId;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      BaseAdController controller = null;
      // An empty or null id leaves controller null, so nothing is loaded even though
      // currentNetwork was already updated.
      if (TextUtils.isEmpty(adUnitId)) {
         network.toString();
      } else {
         // A cached controller is reused, so the mode settings below apply only when one is first
         // built.
         controller = (BaseAdController)this.adapters.get(network);
         if (controller == null) {
            if (network == AdNetwork.ADMOB) {
               controller = new InterstitialAdController(this.activity, adUnitId);
            } else {
               controller = new WaterfallAdController(this.activity, adUnitId);
            }

            // Mode 2 allows reload after a failure, mode 3 forbids it, and any other value, such
            // as the constructor's 1, keeps the controller's default.
            int mode = this.mode;
            if (mode == 2) {
               controller.canReloadOnFail = true;
            } else if (mode == 3) {
               controller.canReloadOnFail = false;
            }
         }

         // Listener and extras are set on every call, so later changes to config or extras take
         // effect on the next loadAd.
         this.adapters.put(network, controller);
         controller.listener = this.config;
         Iterator entries = this.extras.entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            controller.setExtraParameter((String)entry.getKey(), (String)entry.getValue());
         }
      }

      if (controller != null) {
         AdNetwork current = this.currentNetwork;
         // Clears everything queued on the reload handler before the new load, so no earlier
         // reload runs alongside it.
         controller.reloadPending = false;
         controller.reloadHandler.removeCallbacksAndMessages(null);
         controller.reloadPending = false;
         KeywordsHolder.getInstance().loadKeywords(current);
         if (AdSdkInitializer.getManagerForFormat(current).getInitState() != InitState.INITIALIZED) {
            AdSdkInitializer.tryInit();
         }
         controller.startLoad(null, false);
      }
   }
}
