package app.navigation;

import ads.model.AdFormat2;

/** Looks up an ad format by its ad_sdk_config code (AdFormat2.Companion). */
public final class FormatMapper {
    /** The format with this code, or null. */
    public AdFormat2 fromCode(int code) {
        for (AdFormat2 format : AdFormat2.values()) {
            if (format.code == code) {
                return format;
            }
        }
        return null;
    }
}
