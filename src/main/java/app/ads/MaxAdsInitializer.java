/*
 * A singleton that starts the AppLovin MAX SDK and opens its mediation debugger through p011.
 * initialize2 checks the inherited state in b, collects ad unit IDs and checks the SDK key. It
 * then builds targeting segments from the app version, the configured segment map and the stored
 * keywords. Finally it passes the configuration and a MaxInitListener to the SDK, then applies the
 * cache-disable parameter.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import ads.analytics.AdAnalytics;
import app.analytics.KeywordsHolder;
import app.mediation.AdConfig;
import app.mediation.AdNetwork;
import app.navigation.AppNavigator;
import kotlin.text.StringsKt;

import com.applovin.mediation.MaxSegment;
import com.applovin.mediation.MaxSegmentCollection;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public final class MaxAdsInitializer extends MediationManager {
    public static volatile MaxAdsInitializer instance;

    public MaxAdsInitializer() {
        super(2);
    }

    public static MaxAdsInitializer getInstance() {
        if (instance == null) {
            synchronized (MaxAdsInitializer.class) {
                if (instance == null) {
                    instance = new MaxAdsInitializer();
                }
            }
        }
        return instance;
    }

    @Override
    public final void p011(Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    public final void initialize2(Context context) {
        InitState state = (InitState) this.b;
        // Calls made while initializing or after initialization return at once, so repeated calls
        // do not restart the SDK.
        if (state == InitState.INITIALIZING || state == InitState.INITIALIZED) {
            return;
        }
        this.b = InitState.INITIALIZING;
        Log.i("OxAdSdk", " (MAX) start initializing...");
        final AppLovinSdkSettings appLovinSdkSettings = new AppLovinSdkSettings(context);
        try {
            // The IDs are copied into a plain list. Any failure here is only logged as
            // ox_sdk_error with a truncated message, and initialization goes on without them.
            CopyOnWriteArrayList<String> __ids = AdConfig.maxIds;
            if (__ids.size() > 0) {
                ArrayList<String> maxIds = new ArrayList<>(__ids);
                appLovinSdkSettings.setInitializationAdUnitIds(maxIds);
            }
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("error", AdAnalytics.truncateToMaxLength(e.getMessage()));
            AppNavigator.getInstance().logEvent("ox_sdk_error", bundle);
        }
        String applovinSdkKey = AdConfig.applovinSdkKey;
        if (TextUtils.isEmpty(applovinSdkKey)) {
            // The previous state is restored before throwing, so a later call, made once the key
            // is configured, is not blocked by the guard.
            this.b = state;
            throw new IllegalStateException("Max's Appkey is empty, please configure it in the AndroidManifest.xml");
        }
        AppLovinSdkInitializationConfiguration.Builder initializationConfigurationBuilder = AppLovinSdkInitializationConfiguration.builder(applovinSdkKey, context).setMediationProvider("max");

        final HashMap<Integer, List<Integer>> segmentMap = AdSdkInitializer.segments;
        ArrayList listPageKeywords = KeywordsHolder.getInstance().loadKeywords(AdNetwork.MAX);

        List<Integer> applovinVersionKeywords;
        MaxSegmentCollection.Builder builder = MaxSegmentCollection.builder();
        int appVersionCode;
        try {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageInfo = null;
            }
            String versionName;
            String version;
            if (packageInfo != null && (versionName = packageInfo.versionName) != null) {
                // The version name loses its dots to become a number, so 1.2.3 gives 123. A name
                // with other characters, such as 1.2.3-beta, makes parseInt throw; the catch below
                // then sets -1.
                version = StringsKt.replace(versionName, ".", "", false);
            } else {
                version = null;
            }
            appVersionCode = version != null ? Integer.parseInt(version) : -1;
        } catch (Throwable th) {
            appVersionCode = -1;
        }
        try {
            // segment 100 carries the app version, falling back to the version code
            if (appVersionCode == -1) {
                PackageInfo pInfo;
                try {
                    pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    pInfo = null;
                }
                int vc = pInfo != null ? pInfo.versionCode : -1;

                // When the name yields no number, the version code is used if it is at most 32000.
                // A missing package, or a larger code such as 45000, sends 1 instead.
                if (vc != -1 && vc <= 32000) {
                    applovinVersionKeywords = Collections.singletonList(vc);
                    builder.addSegment(new MaxSegment(100, applovinVersionKeywords));
                } else {
                    applovinVersionKeywords = Collections.singletonList(1);
                    builder.addSegment(new MaxSegment(100, applovinVersionKeywords));
                }
            } else {
                applovinVersionKeywords = Collections.singletonList(appVersionCode);
                builder.addSegment(new MaxSegment(100, applovinVersionKeywords));
            }

            if (!segmentMap.isEmpty()) {
                // Each configured key becomes its own segment holding that key's list of values.
                for (Map.Entry<Integer, List<Integer>> entry : segmentMap.entrySet()) {
                    int k = entry.getKey();
                    List<Integer> vs = entry.getValue();
                    builder.addSegment(new MaxSegment(k, vs));
                }
            }

            // entries are "key:value" pairs; the first non-numeric one ends the list
            if (listPageKeywords != null && !listPageKeywords.isEmpty()) {
                int size = listPageKeywords.size();
                int index = 0;
                while (index < size) {
                    Object item = listPageKeywords.get(index);
                    index++;
                    // An entry such as 5:3 adds segment 5 with the single value 3. An entry such
                    // as 5:x ends the loop, so later valid entries are dropped too.
                    final String[] split = ((String) item).split(":");
                    Pattern keyPattern = Pattern.compile("-?\\d+(\\.\\d+)?");
                    if (!keyPattern.matcher(split[0]).matches()) {
                        break;
                    }
                    Pattern valuePattern = Pattern.compile("-?\\d+(\\.\\d+)?");
                    if (!valuePattern.matcher(split[1]).matches()) {
                        break;
                    }
                    // An entry with extra colons, such as 5:3:1, passes both checks but is skipped
                    // here, and the loop moves on.
                    if (split.length == 2) {
                        builder.addSegment(new MaxSegment(Integer.parseInt(split[0]), Collections.singletonList(Integer.parseInt(split[1]))));
                    }
                }
            }
        } catch (Throwable th) {
            th.getMessage();
        }

        AppLovinSdkInitializationConfiguration appLovinSdkInitializationConfiguration = initializationConfigurationBuilder.setSegmentCollection(builder.build()).build();

        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.getInstance(context).initialize(appLovinSdkInitializationConfiguration, new MaxInitListener(this, context));

        String cacheDisabledIds = AdConfig.cacheDisabledIds;
        // The cache-disable list is applied through the SDK settings after initialize is called,
        // and only when it is non-empty.
        if (!TextUtils.isEmpty(cacheDisabledIds)) {
            AppLovinSdkSettings settings = AppLovinSdk.getInstance(context).getSettings();
            if (settings != null) {
                settings.setExtraParameter("disable_b2b_ad_unit_ids", cacheDisabledIds);
            }
        }
    }
}
