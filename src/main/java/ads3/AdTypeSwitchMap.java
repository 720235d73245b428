/*
 * Builds two lookup tables when the class loads. Each turns an enum ordinal into a small case
 * number, with zero meaning no case: one table is for the Amazon AdType values and one is indexed
 * by raw AdFormat2 ordinals.
 */
package ads3;

import com.amazon.device.ads.AdType;

public abstract class AdTypeSwitchMap {
    public static final int[] $SwitchMap$com$amazon$device$ads$AdType = new int[AdType.values().length];
    public static final int[] $SwitchMap$uc$AdFormat2;

    static {
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and only leaves that slot zero.
        try {
            $SwitchMap$com$amazon$device$ads$AdType[AdType.DISPLAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$amazon$device$ads$AdType[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$amazon$device$ads$AdType[AdType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The table is sized from AdFormat2.values(); index 4 and any index above 5 are never set
        // and stay zero.
        $SwitchMap$uc$AdFormat2 = new int[ads.model.AdFormat2.values().length];
        try {
            $SwitchMap$uc$AdFormat2[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$uc$AdFormat2[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$uc$AdFormat2[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$uc$AdFormat2[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$uc$AdFormat2[5] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
