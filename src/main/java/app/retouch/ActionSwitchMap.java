package app.retouch;

import com.ai.avatar.face.portrait.app.utils.FeedbackType;

/**
 * Ordinal lookup tables. NoSuchFieldError is caught per entry, so a slot stays 0 if a constant is
 * missing.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$retouch$RetouchPreviewMode;
    public static final int[] $SwitchMap$app$retouch$RetouchFeature;
    /** The table the feedback switch reads: FeedbackType ordinals, LIKED 1 and DISLIKED 2. */
    public static final int[] ordinalMap;

    // Lookup tables indexed by enum ordinal, used by switch statements over the retouch enums.
    static {
        // Index 0 maps to 4, indexes 1 to 3 map to themselves, and index 4 maps to 5.
        // RetouchPreviewMode needs at least five constants, because an out-of-range index is not
        // caught and fails class init.
        int[] previewModes = new int[EditType.values().length];
        try {
            previewModes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EditType mode = EditType.ORIGINAL;
            previewModes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EditType mode = EditType.ORIGINAL;
            previewModes[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EditType mode = EditType.ORIGINAL;
            previewModes[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EditType mode = EditType.ORIGINAL;
            previewModes[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$retouch$RetouchPreviewMode = previewModes;
        int[] features = new int[RetouchToolType.values().length];
        try {
            features[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RetouchToolType feature = RetouchToolType.ENHANCER;
            features[1] = 2;
        } catch (NoSuchFieldError e) {}
        // RetouchSelection needs at least three constants for the same reason.
        int[] selections = new int[FeedbackType.values().length];
        try {
            selections[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FeedbackType selection = FeedbackType.NONE;
            selections[2] = 2;
        } catch (NoSuchFieldError e) {}
        // Switches reading the RetouchFeature map get the features table, which is sized and
        // indexed by RetouchFeature ordinals.
        $SwitchMap$app$retouch$RetouchFeature = features;
        ordinalMap = selections;
    }
}
