package com.ai.avatar.face.portrait.app.utils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks the text for the app's language out of a server "lans" value: a JSON object from language
 * codes ("en", "de", "pt_BR" or "pt-BR") to texts. The app's language is the one chosen in the
 * language screen ("key_code_language", saved as "language,region"), else the device's.
 */
public final class LanguageUtils {
    private LanguageUtils() {
    }

    /**
     * The text of lans for the app's language, then for its language without region, then English;
     * null when lans is no JSON object or has none of them.
     */
    public static String localize(String lans) {
        if (lans == null) {
            return null;
        }
        JSONObject texts;
        try {
            texts = new JSONObject(lans);
        } catch (JSONException e) {
            return null;
        }
        String saved = MMKV.defaultMMKV().decodeString("key_code_language");
        String code = saved != null ? saved : Locale.getDefault().getLanguage() + "," + Locale.getDefault().getCountry();
        String[] parts = code.split(",");
        String language = parts[0];
        String region = parts.length > 1 ? parts[1] : "";
        String[] keys = {language + "_" + region, language + "-" + region, language, "en"};
        for (String key : keys) {
            String text = texts.optString(key, "");
            if (!text.isEmpty()) {
                return text;
            }
        }
        return null;
    }

    public static String getLocalizedText(String lans) {
        return localize(lans);
    }

    public static String getLocalizedName(String lans) {
        return localize(lans);
    }

    public static String translate(String lans) {
        return localize(lans);
    }

    /** The localized text of a name's lans, or "" when there is none. */
    public static String normalizeLanguage(String lans) {
        String text = localize(lans);
        return text != null ? text : "";
    }

    /** Each text of texts, replaced by the localized text of the lans at the same index if any. */
    public static ArrayList<String> localizeList(List<String> texts, List<String> lansList) {
        ArrayList<String> result = new ArrayList<>(texts.size());
        for (int i = 0; i < texts.size(); i++) {
            String text = i < lansList.size() ? localize(lansList.get(i)) : null;
            result.add(text != null ? text : texts.get(i));
        }
        return result;
    }
}
