package ads.model;

/**
 * Constants rely on declaration order, so reordering changes ordinal() values.
 */
public enum AdFormat2 {
    BANNER,
    MREC,
    LEADERBOARD,
    BANNER_SMART,
    INTERSTITIAL,
    REWARDED_VIDEO,
    INSTREAM_VIDEO;

    AdFormat2() {
    }
}
