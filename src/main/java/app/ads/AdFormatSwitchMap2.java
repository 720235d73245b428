/*
 * Builds a static table from AdNetwork positions to case numbers, sized to the enum's value count.
 * Slot 1 maps to 1, slot 0 maps to 2, and every other slot stays 0.
 */
package app.ads;

import app.mediation.AdNetwork;

public abstract class AdFormatSwitchMap2 {

    public static final int[] $SwitchMap$app$mediation$AdNetwork;

    static {
        int[] mapping = new int[AdNetwork.values().length];
        try {
            // touching the enum's companion keeps its class initialised
            Object companion = AdNetwork.Companion;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Object companion = AdNetwork.Companion;
            mapping[0] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$app$mediation$AdNetwork = mapping;
    }
}
