/*
 * Fixes, for each AdFormat2 ordinal, the case number that a switch on that format jumps to.
 * Ordinals 0, 1, 4, 2 and 3 get labels 1 to 5, so ordinal 4 maps to 3 and ordinal 3 to 5; any
 * ordinal left unset reads 0, which matches no case.
 */
package app.mediation;

import ads.model.AdFormat2;
import app.navigation.FormatMapper;

// Maps AdFormat2 ordinals to switch case labels.
public abstract class AdFormatSwitchMap {
    public static final int[] $SwitchMap$app$mediation$AdFormat2 = new int[AdFormat2.values().length];

    /** The APS slot kinds by ordinal (banner, mrec, interstitial, rewarded) to their switch labels 1..4. */
    public static final int[] $SwitchMap$fa$o03x = {1, 2, 3, 4};

    static {
        // Each entry sits in its own try, so a NoSuchFieldError for one constant skips only that
        // entry and leaves it 0.
        try {
            FormatMapper companion = AdFormat2.Companion;
            $SwitchMap$app$mediation$AdFormat2[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FormatMapper companion = AdFormat2.Companion;
            $SwitchMap$app$mediation$AdFormat2[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FormatMapper companion = AdFormat2.Companion;
            $SwitchMap$app$mediation$AdFormat2[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            FormatMapper companion = AdFormat2.Companion;
            $SwitchMap$app$mediation$AdFormat2[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            FormatMapper companion = AdFormat2.Companion;
            $SwitchMap$app$mediation$AdFormat2[3] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
