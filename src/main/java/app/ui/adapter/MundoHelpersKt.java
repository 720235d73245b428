/*
 * Text and analytics helpers for the tool list. They pick display text from a localized primary, a
 * backup and a fallback, clean raw strings, and map a tool's numeric value to a click event name.
 */
package app.ui.adapter;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.utils.LanguageUtils;

import kotlin.text.StringsKt;

public abstract class MundoHelpersKt {
    // Returns the localized primary text if usable, else the backup text, else the fallback.
    public static final String firstNonBlank(String primary, final String backup, final String fallback) {
        String normalizedText;
        normalizedText = null;
        // Blank primary text is never localized, so only non-blank input reaches LanguageUtils.
        if (primary != null) {
            if (StringsKt.isBlank(primary)) {
                primary = null;
            }
            if (primary != null) {
                normalizedText = LanguageUtils.localize(primary);
            }
        }
        // The localized text is cleaned too, so a localization that comes back blank or "null"
        // still falls through. For example, primary " ", backup " NULL " and fallback "Tools" give
        // "Tools", since both earlier candidates clean to null.
        final String normalizeText = normalizeText(normalizedText);
        if (normalizeText != null && !StringsKt.isBlank(normalizeText)) {
            return normalizeText;
        }
        final String normalizeText2 = normalizeText(backup);
        if (normalizeText2 != null && !StringsKt.isBlank(normalizeText2)) {
            return normalizeText2;
        }
        return fallback;
    }

    // Logs the click event that belongs to the given tool value.
    public static final void trackFunctionClick(final int n) {
        String event = null;
        // Each branch compares n to a MundoFunc value. A value that matches none breaks out with
        // event still null, and nothing is logged.
        lookup:
        {
            if (n == MundoFunc.ENHANCE.getValue()) {
                event = "aitools_enhance_click";
            }
            else if (n == MundoFunc.RESTORE.getValue()) {
                event = "aitools_restore_click";
            }
            else if (n == MundoFunc.FUTURE_BABY.getValue()) {
                event = "aitools_baby_click";
            }
            else if (n == MundoFunc.AGING.getValue()) {
                event = "aitools_aging_click";
            }
            else if (n == MundoFunc.RETAKE.getValue()) {
                event = "aitools_retake_click";
            }
            else if (n == MundoFunc.AI_PHOTO.getValue()) {
                event = "aitools_aiphoto_click";
            }
            else if (n == MundoFunc.SWAP.getValue()) {
                event = "aitools_swap_click";
            }
            else if (n == MundoFunc.AI_FILTER.getValue()) {
                event = "aitools_filter_click";
            }
            else if (n == MundoFunc.ANIMATE_PHOTOS.getValue()) {
                event = "aitools_animate_click";
            }
            else {
                if (n != MundoFunc.REMOVE_OBJECT.getValue()) {
                    break lookup;
                }
                event = "tools_remove_click";
            }
        }
        if (event != null) {
            android.support.v4.media.session.o02z.t(null, event);
        }
    }

    // Trims the text; blank text and the literal "null" give null.
    public static final String normalizeText(final String s) {
        if (s == null) {
            return null;
        }
        // Trims before the blank and "null" checks, so " abc " gives "abc" and "  Null  " gives
        // null, since the comparison ignores case.
        final String string = StringsKt.trim((CharSequence) s).toString();
        if (string == null) {
            return null;
        }
        String s2;
        if (StringsKt.isBlank(string)) {
            s2 = null;
        }
        else {
            s2 = string;
        }
        if (s2 != null && !s2.equalsIgnoreCase("null")) {
            return s2;
        }
        return null;
    }
}
