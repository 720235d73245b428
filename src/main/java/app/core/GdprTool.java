package app.core;

/** The consent tool that remote config (adsdk_gdpr_style) picks for GDPR; [id] is the value stored under gdpr_tool. */
public enum GdprTool {
    MAX(1),
    GOOGLE_UMP(2);

    public final int id;

    GdprTool(int id) {
        this.id = id;
    }
}
