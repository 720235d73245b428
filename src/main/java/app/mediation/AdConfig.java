/*
 * Holds the ad SDK configuration as process-wide static state and fills it from a JSON string in
 * loadConfig. appContext must be assigned first, because loadConfig reads the package name and
 * manifest metadata through getContext. loadConfig checks required keys and manifest values. It
 * then stores the mediation network, APS ids per network, cache-disabled ids, event tokens,
 * remote-config defaults and named ad units, calling parseApsIds and addIds for the nested parts.
 * A failed check throws IllegalStateException, and absent required JSON fields throw
 * JSONException; fields assigned before the failure keep their new values. describeConfig renders
 * the stored state as text.
 */
package app.mediation;

import ads.model.AdFormat2;
import app.ads.ApsIds;

import app.ads.AdUnitKey;

import kotlin.collections.ArraysKt;

import app.device.SystemCompat;

import app.format.FormatNames;

import app.navigation.MediationMapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.util3.CommonUtils;

import android.content.Context;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfig {
    /**
     * Ad units by name, each an AdUnitKey built from one ad_units entry; a later entry with the
     * same name replaces the earlier one.
     */
    public static final ConcurrentHashMap adUnits;
    /**
     * Event name to token from discovery.adjust_tokens; a repeated event name keeps the last
     * token.
     */
    public static final ConcurrentHashMap adjustTokens;
    /**
     * AdMob ids of every ad unit, appended in file order across units, with duplicates kept.
     */
    public static final CopyOnWriteArrayList admobIds;
    public static String admobAppId;
    /**
     * APS ids keyed by network; loadConfig stores at most a MAX and an ADMOB entry, each only when
     * its sub-object exists.
     */
    public static final ConcurrentHashMap apsIds;
    /**
     * Must be assigned before getContext or loadConfig is called, otherwise getContext throws.
     */
    public static Context appContext;
    public static String applovinSdkKey;
    /**
     * The raw cache_disabled_ids text, stored only when it is non-empty.
     */
    public static String cacheDisabledIds;
    /**
     * Stays MAX until loadConfig reads a valid top-level mediation code.
     */
    public static AdNetwork mediation;
    /**
     * Holds the pieces of cache_disabled_ids first, then the MAX ids of each ad unit in order.
     */
    public static final CopyOnWriteArrayList maxIds;
    /**
     * Key to raw JSON value from discovery.remote_config_defaults, so values may be strings,
     * numbers, booleans or nested JSON.
     */
    public static final ConcurrentHashMap remoteConfigDefaults;

    static {
        mediation = AdNetwork.MAX;
        maxIds = new CopyOnWriteArrayList();
        admobIds = new CopyOnWriteArrayList();
        adjustTokens = new ConcurrentHashMap();
        remoteConfigDefaults = new ConcurrentHashMap();
        adUnits = new ConcurrentHashMap();
        apsIds = new ConcurrentHashMap();
    }

    /**
     * Appends every element of the array under key to list, in array order, each converted by
     * optString; a missing or empty array leaves list unchanged. For example {"max":["a","b"]}
     * with key "max" adds "a" then "b", while key "admob" adds nothing.
     */
    public static void addIds(JSONObject jsonObject, AdNetwork adNetwork, String name, CopyOnWriteArrayList list, String key) {
        JSONArray optJSONArray = jsonObject.optJSONArray(key);
        if (optJSONArray != null && optJSONArray.length() > 0) {
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                list.add(optJSONArray.optString(i));
            }
            if (list.size() > 1) {
                admobIds.size();
                Objects.toString(adNetwork);
            }
        }
    }

    /**
     * Reads one network's APS ids and stores them under adNetwork, replacing any earlier entry; a
     * null object is ignored. Missing string keys come back from optString as empty strings, and a
     * missing inter_type comes back as -1.
     */
    public static void parseApsIds(AdNetwork adNetwork, JSONObject jsonObject) {
        if (jsonObject != null) {
            String optString = jsonObject.optString("app_id");
            String optString2 = jsonObject.optString("banner_id");
            String optString3 = jsonObject.optString("m_rec_id");
            String optString4 = jsonObject.optString("inter_id");
            int optInt = jsonObject.optInt("inter_type", -1);
            String optString5 = jsonObject.optString("rewarded_id");
            // inter_type is checked only when inter_id is non-empty, and then it must be 1 or 2.
            // For example inter_id "x" with no inter_type gives -1 and throws, while an empty
            // inter_id accepts -1.
            if (!(optString4 == null || optString4.length() == 0 || optInt == 1)) {
                if (optInt != 2) {
                    throw new IllegalStateException("inter_type in ad_sdk_config is requires and must be value of 1 or 2");
                }
            }
            Intrinsics.checkNotNull(optString);
            apsIds.put(adNetwork, new ApsIds(optString, optString2, optString3, optString4, optInt, optString5));
        }
    }

    /**
     * Returns appContext, or throws Kotlin's UninitializedPropertyAccessException naming context
     * when it is still null; the throw null after it is never reached.
     */
    public static Context getContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    // Parses the ad SDK JSON configuration and checks it against the app's manifest metadata.
    public static final void loadConfig(String json) throws JSONException {
        JSONObject config = new JSONObject(json);
        // getString throws JSONException if package_name is missing; the value must equal the
        // running app's package name.
        String packageName = config.getString("package_name");
        if (!Intrinsics.areEqual(getContext().getPackageName(), packageName)) {
            String message = CommonUtils.concat2(packageName, " is provider in your ad_sdk_config which isn't equal to your package name");
            throw new IllegalStateException(message.toString());
        }
        // version is required as well, since getString throws JSONException when it is missing.
        Log.i("OxAdSdk", "Configuration Version:" + config.getString("version"));
        String sdkKey = config.optString("applovin_sdk_key");
        // The key is stored before it is checked, so on failure applovinSdkKey keeps the empty
        // string.
        applovinSdkKey = sdkKey;
        Intrinsics.checkNotNull(sdkKey);
        if (sdkKey.length() == 0) {
            throw new IllegalStateException("applovin_sdk_key in ad_sdk_config is required");
        }
        String appId = config.optString("admob_app_id");
        admobAppId = appId;
        Intrinsics.checkNotNull(appId);
        if (appId.length() == 0) {
            throw new IllegalStateException("admob_app_id in ad_sdk_config is required");
        }
        // The AdMob app id must also be declared as a String in the manifest metadata and must
        // match admob_app_id exactly; a non-String value counts as absent.
        Object manifestAppIdValue = SystemCompat.getMetaData(getContext(), "com.google.android.gms.ads.APPLICATION_ID");
        String manifestAppId;
        if (manifestAppIdValue instanceof String) {
            manifestAppId = (String) manifestAppIdValue;
        } else {
            manifestAppId = null;
        }
        if (manifestAppId == null || manifestAppId.length() == 0) {
            throw new IllegalStateException("com.google.android.gms.ads.APPLICATION_ID in AndroidManifest#metadata is required");
        }
        if (!appId.equals(manifestAppId)) {
            throw new IllegalStateException("admob_app_id in ad_sdk_config is not equals to com.google.android.gms.ads.APPLICATION_ID in AndroidManifest#metadata");
        }
        Object adManagerApp = SystemCompat.getMetaData(getContext(), "com.google.android.gms.ads.AD_MANAGER_APP");
        // Only a Boolean true passes; a missing entry or a non-Boolean value throws.
        if (!Intrinsics.areEqual(adManagerApp instanceof Boolean ? (Boolean) adManagerApp : null, Boolean.TRUE)) {
            throw new IllegalStateException("com.google.android.gms.ads.AD_MANAGER_APP in AndroidManifest#metadata is required and must be set to true");
        }
        // -1 is the default when mediation is absent; MediationMapper decides which codes are
        // valid, and the error lists every AdNetwork value.
        int mediationCode = config.optInt("mediation", -1);
        AdNetwork.Companion.getClass();
        if (!MediationMapper.isValidCode(mediationCode)) {
            throw new IllegalStateException("mediation in ad_sdk_config is required and must be in "
                    + ArraysKt.joinToString(AdNetwork.values(), ", ", "", "", -1, "...", null));
        }
        mediation = MediationMapper.fromCode(mediationCode);
        JSONObject apsIdsObject = config.optJSONObject("aps_ids");
        // APS ids are optional; the max and admob sub-objects are each stored only when present,
        // because parseApsIds skips null.
        if (apsIdsObject != null) {
            JSONObject maxApsIds = apsIdsObject.optJSONObject("max");
            parseApsIds(AdNetwork.MAX, maxApsIds);
            JSONObject admobApsIds = apsIdsObject.optJSONObject("admob");
            parseApsIds(AdNetwork.ADMOB, admobApsIds);
        }
        JSONObject extraSettings = config.optJSONObject("extra_settings");
        if (extraSettings != null) {
            JSONObject maxProSettings = extraSettings.optJSONObject("max_pro_settings");
            String disabledIds;
            if (maxProSettings != null) {
                // optString yields an empty string when cache_disabled_ids is absent, which passes
                // the checks below but is not stored.
                disabledIds = maxProSettings.optString("cache_disabled_ids");
            } else {
                disabledIds = null;
            }
            // Ids must be separated by plain commas only, so any space or fullwidth comma (U+FF0C)
            // throws.
            if (disabledIds != null && StringsKt.contains(disabledIds, ' ', false)) {
                throw new IllegalStateException("Space is not allowed in cache_disabled_ids of ad_sdk_config");
            }
            if (disabledIds != null && StringsKt.contains(disabledIds, '\uff0c', false)) {
                throw new IllegalStateException("'\uff0c' is not allowed in cache_disabled_ids of ad_sdk_config");
            }
            if (disabledIds != null && disabledIds.length() != 0) {
                cacheDisabledIds = disabledIds;
                // Splitting on ',' keeps empty pieces, so "a,,b" adds "a", "" and "b" to maxIds.
                maxIds.addAll(StringsKt.split(disabledIds, new char[]{','}, false, 0));
            }
        }
        JSONObject discovery = config.optJSONObject("discovery");
        if (discovery != null) {
            // Each token entry needs both event_name and token, else getJSONObject or getString
            // throws JSONException.
            JSONArray tokens = discovery.optJSONArray("adjust_tokens");
            if (tokens != null) {
                int length = tokens.length();
                for (int i = 0; i < length; i++) {
                    JSONObject token = tokens.getJSONObject(i);
                    String eventName = token.getString("event_name");
                    String value = token.getString("token");
                    adjustTokens.put(eventName, value);
                }
            }
            JSONArray defaults = discovery.optJSONArray("remote_config_defaults");
            if (defaults != null) {
                int length = defaults.length();
                for (int i = 0; i < length; i++) {
                    JSONObject entry = defaults.getJSONObject(i);
                    String key = entry.getString("key");
                    // The value is stored with whatever JSON type it has, not converted to a
                    // string.
                    Object value = entry.get("value");
                    remoteConfigDefaults.put(key, value);
                }
            }
        }
        JSONArray units = config.optJSONArray("ad_units");
        if (units != null) {
            int length = units.length();
            for (int i = 0; i < length; i++) {
                JSONObject unit = units.getJSONObject(i);
                Intrinsics.checkNotNull(unit);
                String name = unit.optString("name");
                if (name == null || name.length() == 0) {
                    throw new IllegalStateException("name in placement obj is required");
                }
                // -9527 marks an absent per-unit mediation, which leaves unitMediation null; a
                // present code must be valid per MediationMapper.
                int unitMediationCode = unit.optInt("mediation", -9527);
                AdNetwork unitMediation;
                if (-9527 != unitMediationCode) {
                    AdNetwork.Companion.getClass();
                    if (!MediationMapper.isValidCode(unitMediationCode)) {
                        throw new IllegalStateException("mediation of " + name + " must be in " + ArraysKt.joinToString(AdNetwork.values(), ", ", "", "", -1, "...", null));
                    }
                    unitMediation = MediationMapper.fromCode(unitMediationCode);
                } else {
                    unitMediation = null;
                }
                // format is required. The matching AdFormat2 is the first value whose code equals
                // formatCode; if none matches, the unit is rejected with the list of valid
                // formats.
                int formatCode = unit.optInt("format", -9527);
                if (formatCode == -9527) {
                    throw new IllegalStateException("format in placement obj is required");
                }
                AdFormat2.Companion.getClass();
                AdFormat2 checkedFormat = null;
                for (AdFormat2 candidate : AdFormat2.values()) {
                    if (candidate.code == formatCode) {
                        checkedFormat = candidate;
                        break;
                    }
                }
                if (checkedFormat == null) {
                    throw new IllegalStateException("format of " + name + " must be set and in " + ArraysKt.joinToString(AdFormat2.values(), ", ", "", "", -1, "...", null));
                }
                AdFormat2 format = null;
                for (AdFormat2 candidate : AdFormat2.values()) {
                    if (candidate.code == formatCode) {
                        format = candidate;
                        break;
                    }
                }
                Intrinsics.checkNotNull(format);
                // ids is required as a JSON object; getJSONObject throws JSONException otherwise.
                JSONObject ids = unit.getJSONObject("ids");
                Intrinsics.checkNotNullExpressionValue(ids, "getJSONObject(...)");
                // This unit's ids are read into its own lists, then appended to the shared lists,
                // which keep ids from earlier units and cache_disabled_ids.
                CopyOnWriteArrayList unitMaxIds = new CopyOnWriteArrayList();
                CopyOnWriteArrayList unitAdmobIds = new CopyOnWriteArrayList();
                addIds(ids, unitMediation, name, unitMaxIds, "max");
                addIds(ids, unitMediation, name, unitAdmobIds, "admob");
                maxIds.addAll(unitMaxIds);
                admobIds.addAll(unitAdmobIds);
                AdNetwork max = AdNetwork.MAX;
                // These emptiness checks look only at this unit's ids.
                if (unitMediation == max && unitMaxIds.isEmpty()) {
                    throw new IllegalStateException("mediation of " + name + " is set to " + max + " but max is empty");
                }
                AdNetwork admob = AdNetwork.ADMOB;
                if (unitMediation == admob && unitAdmobIds.isEmpty()) {
                    throw new IllegalStateException("mediation of " + name + " is set to " + admob + " but admob is empty");
                }
                // The id used is the last one given by this unit; a unit without ids for a
                // network gets an empty id for it.
                String maxId = unitMaxIds.isEmpty() ? "" : (String) unitMaxIds.get(unitMaxIds.size() - 1);
                String admobId = unitAdmobIds.isEmpty() ? "" : (String) unitAdmobIds.get(unitAdmobIds.size() - 1);
                // unitMediation is null when the unit gave none. For example max ids ["a","b"]
                // with no admob ids store maxId "b" and admobId "".
                adUnits.put(name, new AdUnitKey(name, format, unitMediation, maxId, admobId));
            }
        }
    }

    /**
     * Builds a multi-line text of every stored setting. Each label is preceded by a newline and
     * twelve spaces of indent; trimIndent removes that shared indent and the blank first and last
     * lines, so each label starts an unindented line. The maps print through their own toString,
     * and cacheDisabledIds prints as null when it was never set.
     */
    public static final String describeConfig() {
        String mediationName = mediation.name();
        StringBuilder sb = FormatNames.startBuilder("\n            ApplovinSdkKey:", applovinSdkKey, "\n            AdmobAppId:", admobAppId,
                "\n            Mediation:");
        sb.append(mediationName);
        sb.append("\n            AdUnits:");
        sb.append(adUnits);
        sb.append("\n            ApsIds:");
        sb.append(apsIds);
        sb.append("\n            AdjustTokens:");
        sb.append(adjustTokens);
        sb.append("\n            RemoteConfigDefaults:");
        sb.append(remoteConfigDefaults);
        sb.append("\n            CacheDisabledIds:");
        sb.append(cacheDisabledIds);
        sb.append("\n        ");
        return StringsKt.trimIndent(sb.toString());
    }
}
