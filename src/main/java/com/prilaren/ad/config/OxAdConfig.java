package com.prilaren.ad.config;

/** The ad SDK's switches, read from remote config (o06f). */
public final class OxAdConfig {
    public static final OxAdConfig INSTANCE = new OxAdConfig();

    private OxAdConfig() {
    }

    /** A remote-config switch: "true" or "false" (any case), else def. */
    public boolean getBool(String key, boolean def) {
        String value = com.bumptech.glide.o06f.l(key, "").trim();
        if ("true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value)) {
            return false;
        }
        return def;
    }
}
