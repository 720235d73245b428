package app.retouch;

/**
 * Ordinal lookup tables. NoSuchFieldError is caught per entry, so a slot stays 0 if a constant is
 * missing.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$retouch$RetouchPreviewMode;
    public static final int[] $SwitchMap$app$retouch$RetouchFeature;

    // Lookup tables indexed by enum ordinal, used by switch statements over the retouch enums.
    static {
        // Index 0 maps to 4, indexes 1 to 3 map to themselves, and index 4 maps to 5.
        // RetouchPreviewMode needs at least five constants, because an out-of-range index is not
        // caught and fails class init.
        int[] previewModes = new int[RetouchPreviewMode.values().length];
        try {
            previewModes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RetouchPreviewMode mode = RetouchPreviewMode.ORIGINAL;
            previewModes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RetouchPreviewMode mode = RetouchPreviewMode.ORIGINAL;
            previewModes[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RetouchPreviewMode mode = RetouchPreviewMode.ORIGINAL;
            previewModes[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            RetouchPreviewMode mode = RetouchPreviewMode.ORIGINAL;
            previewModes[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$retouch$RetouchPreviewMode = previewModes;
        int[] features = new int[RetouchFeature.values().length];
        try {
            features[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RetouchFeature feature = RetouchFeature.ENHANCER;
            features[1] = 2;
        } catch (NoSuchFieldError e) {}
        // RetouchSelection needs at least three constants for the same reason.
        int[] selections = new int[RetouchSelection.values().length];
        try {
            selections[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RetouchSelection selection = RetouchSelection.NONE;
            selections[2] = 2;
        } catch (NoSuchFieldError e) {}
        // Switches reading the RetouchFeature map get this table, which is sized and indexed by
        // RetouchSelection ordinals.
        $SwitchMap$app$retouch$RetouchFeature = selections;
    }
}
