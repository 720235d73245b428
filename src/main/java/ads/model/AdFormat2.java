package ads.model;

import app.navigation.FormatMapper;

/**
 * Constants rely on declaration order, so reordering changes ordinal() values.
 * Each has the code that ad_sdk_config names it by: its position from 1.
 */
public enum AdFormat2 {
    BANNER(1),
    MREC(2),
    LEADERBOARD(3),
    BANNER_SMART(4),
    INTERSTITIAL(5),
    REWARDED_VIDEO(6),
    INSTREAM_VIDEO(7);

    public static final FormatMapper Companion = new FormatMapper();

    public final int code;

    AdFormat2(int code) {
        this.code = code;
    }
}
