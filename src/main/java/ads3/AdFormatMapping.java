package ads3;

public abstract class AdFormatMapping {
    // Maps ad format ordinals to switch case labels.
    public static final int[] $SwitchMap$uc$AdFormat2;

    static {
        // Indices 0 to 6 are written, so AdFormat2 needs at least seven values or class
        // initialization fails.
        int[] map = new int[ads.model.AdFormat2.values().length];
        map[2] = 1;
        map[1] = 2;
        map[3] = 3;
        map[0] = 4;
        map[5] = 5;
        map[4] = 6;
        map[6] = 7;
        $SwitchMap$uc$AdFormat2 = map;
    }
}
