/*
 * Same kind of ordinal-to-label table as AdFormatSwitchMap, but in plain order: ordinals 0 to 3
 * get labels 1 to 4, and any further ordinal stays 0.
 */
package app.mediation;

import ads.model.AdFormat2;
import app.navigation.FormatMapper;

// Maps AdFormat2 ordinals to switch case labels.
public abstract class AdFormatSwitchMapLite {
    public static final int[] $SwitchMap$app$mediation$AdFormat2;

    static {
        // Filled in a local array and published to the final field only once complete.
        int[] map = new int[AdFormat2.values().length];
        try {
            FormatMapper companion = AdFormat2.Companion;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FormatMapper companion = AdFormat2.Companion;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FormatMapper companion = AdFormat2.Companion;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            FormatMapper companion = AdFormat2.Companion;
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$mediation$AdFormat2 = map;
    }
}
