/*
 * Builds the keyword strings for the MAX ad network and keeps the user state they come from in one
 * shared instance. loadKeywords may refresh source and campaign when uacEnabled is set, taking
 * them from the adsdk_uac_campaign value or from attribution data. It resets the daily level on
 * the first call of a new day. It then returns the static keywords, followed by "101:", "102:" and
 * "104:" entries, each gated by a bit of the adsdk_keyword_type mask. saveKeywordsJson writes the
 * state as JSON into the PrilaRen_keywords_and_user_properties preferences.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.mediation.AdConfig;
import app.mediation.AdNetwork;
import app.navigation.AppNavigator;
import app.navigation.AttributionHelper;

import com.adsdk.oxadjustplugin.OxAdjustPlugin;
import com.bumptech.glide.o06f;
import com.prilaren.firebase.plugin.OxFirebasePlugin;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * KeywordsHolder — 广告 keywords 与用户属性的统一管理（单例）。
 */
public final class KeywordsHolder {

    // 本地存储对象： PrilaRen_keywords_and_user_properties
    private static final String PREF_KEY_LAST_LOAD_TIMESTAMP = "last_load_timestamp"; // 记录上次加载 MAX 的日期（天数）
    /**
     * Both keys live in the "PrilaRen_keywords_and_user_properties" preferences file, which
     * loadKeywords also reads.
     */
    private static final String PREF_KEY_KEYWORDS_JSON = "keywords_json";

    /**
     * Assigned only by getInstance while holding the class lock. It is volatile, so a thread that
     * sees it non-null also sees the constructed fields.
     */
    public static volatile KeywordsHolder instance;

    public boolean enabled;

    // === uac集合 ===
    public boolean uacEnabled;
    /**
     * Starts null, so the first loadKeywords call with uacEnabled never matches and always saves.
     * loadKeywords only ever stores a non-empty source or "unknown" here. It is saved under the
     * JSON key "channel".
     */
    public String source;
    public String campaign;

    // === 用户状态（本地） ===
    public int dailyLevel;
    /**
     * Adds the "102:1" keyword only while bit 8 of the keyword-type mask is also set.
     */
    public boolean deepUser;

    /**
     * Keeps the length and swaps every character outside ASCII a-z, A-Z and 0-9 for an underscore.
     * Example: "ad-id 1" gives "ad_id_1", and "é" also becomes "_". Null or empty input comes back
     * unchanged.
     */
    public static String toSafeKey(String raw) {
        if (TextUtils.isEmpty(raw)) return raw;
        char[] out = new char[raw.length()];
        for (int idx = 0; idx < raw.length(); ++idx) {
            final char ch = raw.charAt(idx);
            // 仅允许数字、字母和下划线
            if (ch >= 'a' && ch <= 'z') {
                out[idx] = ch;
            } else if (ch >= 'A' && ch <= 'Z') {
                out[idx] = ch;
            } else if (ch >= '0' && ch <= '9') {
                out[idx] = ch;
            } else {
                // 其他字符替换为下划线
                out[idx] = '_';
            }
        }
        return new String(out);
    }

    /**
     * True only when every bit of flag is set in the int from o06f.i for adsdk_keyword_type, which
     * defaults to 0. Example: mask 12 passes flags 4 and 8 but fails 16; flag 0 always passes.
     */
    public static boolean isKeywordTypeEnabled(int flag) {
        int i = o06f.i("adsdk_keyword_type", 0);
        return (i & flag) == flag;
    }

    /**
     * Copies the Adjust id into the Firebase user property "adjust_id". If reading the id throws,
     * or the id is null or empty, nothing is set. An Exception while setting the property is
     * caught.
     */
    public static void reportAdjustIdToFirebase() {
        String adId = null;
        AttributionHelper.getInstance().getClass();
        try {
            adId = OxAdjustPlugin.INSTANCE.getAdidByAttribution();
        } catch (Throwable t) {
            t.toString();
        }
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        AppNavigator.getInstance().getClass();
        try {
            OxFirebasePlugin.INSTANCE.setUserProperty(AdConfig.appContext, "adjust_id", adId);
        } catch (Exception ignored) {
            ignored.toString();
        }
    }


    public static KeywordsHolder getInstance() {
        if (instance == null) {
            synchronized (KeywordsHolder.class) {
                if (instance == null) {
                    instance = new KeywordsHolder();
                }
            }
        }
        return instance;
    }

    public KeywordsHolder() {
        // 初始化开关与状态
        uacEnabled = false;
        source = null;
        campaign = null;
        deepUser = false;
        dailyLevel = 0;
    }

    // =================================================================================================================
    //  统一保存
    // =================================================================================================================

    public void saveKeywordsJson() {
        Context ctx = AdConfig.appContext;
        if (ctx == null) return;

        JSONObject json = new JSONObject();
        try {
            // org.json drops a key whose value is null. So until source or campaign are set, the
            // saved JSON has no "channel" or "campaign" entry.
            json.put("channel", source);
            json.put("campaign", campaign);
            json.put("daily_level", dailyLevel);
            json.put("deep_user", deepUser);

            String jsonStr = json.toString();
            ctx.getSharedPreferences("PrilaRen_keywords_and_user_properties", Context.MODE_PRIVATE).edit().putString(PREF_KEY_KEYWORDS_JSON, jsonStr).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载
     */
    public ArrayList<String> loadKeywords(AdNetwork network) {
        // Null, not an empty list, comes back when there is no context or the network is not MAX.
        Context context = AdConfig.appContext;
        if (context == null) {
            return null;
        }

        // 只有 MAX 才能加 Keywords
        if (network != AdNetwork.MAX) {
            return null;
        }

        // 开启uac，那么如果场景会变化，那么应该及时更新
        // campaign 优先取云配 adsdk_uac_campaign，否则取归因数据
        if (uacEnabled) {
            // adsdk_uac_campaign wins unless it is empty or still "default_campaign", and then the
            // source is always "google". Otherwise the attribution source and campaign are copied
            // together, but only if at least one of them is non-empty.
            String currentSource = null;
            String currentCampaign = null;
            String uacCampaign = o06f.l("adsdk_uac_campaign", "default_campaign");
            if (!TextUtils.isEmpty(uacCampaign) && !TextUtils.equals(uacCampaign, "default_campaign")) {
                currentCampaign = uacCampaign;
                currentSource = "google";
            } else {
                AttributionHelper.getInstance().getClass();
                boolean hasAttribution = !TextUtils.isEmpty(AttributionHelper.getSource());
                if (!hasAttribution) {
                    AttributionHelper.getInstance().getClass();
                    hasAttribution = !TextUtils.isEmpty(AttributionHelper.getCampaign());
                }
                if (hasAttribution) {
                    AttributionHelper.getInstance().getClass();
                    currentSource = AttributionHelper.getSource();
                    AttributionHelper.getInstance().getClass();
                    currentCampaign = AttributionHelper.getCampaign();
                }
            }
            // Empty current values are compared as "unknown", the same value stored below. So a
            // user without attribution does not cause a save on every call; a null stored value,
            // as on the first call, never matches.
            boolean sameSource = TextUtils.equals(TextUtils.isEmpty(currentSource) ? "unknown" : currentSource, this.source);
            boolean sameCampaign = TextUtils.equals(TextUtils.isEmpty(currentCampaign) ? "unknown" : currentCampaign, this.campaign);
            if (sameSource && sameCampaign) {
                // 相同，那么继续用旧数据
            } else {
                this.source = !TextUtils.isEmpty(currentSource) ? currentSource : "unknown";
                this.campaign = !TextUtils.isEmpty(currentCampaign) ? currentCampaign : "unknown";
                // 保存一下
                saveKeywordsJson();
            }
        }

        // 按天比较 last_load_timestamp，不是同一天则更新为今天
        SharedPreferences pref = context.getSharedPreferences("PrilaRen_keywords_and_user_properties", Context.MODE_PRIVATE);
        long lastLoadTimestamp = pref.getLong(PREF_KEY_LAST_LOAD_TIMESTAMP, 0L);
        // Whole days since the epoch in UTC, so the day turns over at UTC midnight. Example:
        // 1,700,000,000,000 ms gives 1,700,000,000 s, and dividing by 86,400 gives day 19,675.
        long currentTimestampDays = (System.currentTimeMillis() / 1000) / 60 / 60 / 24;
        int userType = 0;
        // userType is 1 only on the first call of a day, including the very first call, when the
        // stored value is 0. It is 0 for later calls that day.
        if (lastLoadTimestamp == currentTimestampDays) {
            userType = 0;
        } else {
            if (this.dailyLevel != 0) {
                this.dailyLevel = 0;
                this.saveKeywordsJson();
            }
            userType = 1;
            pref.edit().putLong(PREF_KEY_LAST_LOAD_TIMESTAMP, currentTimestampDays).apply();
        }
        ArrayList<String> keywords = new ArrayList<>();
        // 静态-keywords
        String keyParams = o06f.l("adsdk_keywords", null);
        if (!TextUtils.isEmpty(keyParams)) {
            try {
                JSONArray arr = new JSONArray(keyParams);
                for (int i = 0; i < arr.length(); ++i) {
                    String str = arr.getString(i);
                    if (!TextUtils.isEmpty(str)) {
                        keywords.add(str);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 动态-userType
        if (isKeywordTypeEnabled(4)) {
            // dailyLevel 1 gives "1" and 2 gives "2". 0 gives "0" on a repeat call of the day and
            // "1" on its first call; any other value gives "unknown". Example: a new day with
            // dailyLevel 2 resets it to 0 above, giving "101:1".
            String field = "unknown";
            switch (this.dailyLevel) {
                case 1: {
                    field = "1";
                    break;
                }
                case 2: {
                    field = "2";
                    break;
                }
                case 0: {
                    if (userType == 0) {
                        field = "0";
                    } else {
                        field = "1";
                    }
                    break;
                }
            }

            String param = "101:" + field;
            keywords.add(param);
        }

        // 动态-deepUser
        if (deepUser && isKeywordTypeEnabled(8)) {
            String param = "102:" + 1;
            keywords.add(param);
        }

        // 动态-LTV：不添加 keyword
        if (isKeywordTypeEnabled(32)) {
            // 忽略此条
        }

        // 动态-LTVLevel
        if (isKeywordTypeEnabled(16)) {
            double ltv = -1;
            Context ctx = AdConfig.appContext;
            if (ctx != null) {
                ltv = ctx.getSharedPreferences("PrilaRen_ad_ltv", Context.MODE_PRIVATE).getFloat("pref_key_ad_ltv", 0f);
            }

            double lowConfig = o06f.g("adsdk_ltv_medium", 0.5d);
            double highConfig = o06f.g("adsdk_ltv_high", 2.0d);
            // Equal or reversed thresholds add no "104:" keyword at all.
            if (lowConfig >= highConfig) {
                // 中阈值不小于高阈值时不添加 LTV 参数
            } else {
                // 根据阈值生成对应的 LTV 参数
                String level;
                // Each upper bound is exclusive. With the defaults 0.5 and 2.0: LTV 0.3 gives
                // "104:1", 0.5 or 0.8 gives "104:2", and 2.0 or more gives "104:3". A missing
                // stored LTV reads as 0.
                if (ltv < lowConfig) {
                    level = "1";  // 低 LTV
                } else if (ltv < highConfig) {
                    level = "2";  // 中 LTV
                } else {
                    level = "3";  // 高 LTV
                }
                keywords.add("104:" + level);
            }
        }

        keywords.toString();
        return keywords;
    }

}
