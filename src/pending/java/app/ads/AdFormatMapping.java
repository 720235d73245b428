/*
 * Builds a switch table sized to the number of AdFormat values. Index 3 maps to 1, 2 to 2, 5 to 3
 * and 4 to 4, and every other index stays 0.
 */
package app.ads;

import app.adformat.AdFormat;
import app.adtype.FormatDescriptor;

public abstract class AdFormatMapping {
    public static final int[] $SwitchMap$app$adformat$AdFormat = new int[AdFormat.values().length];

    static {
        // Only NoSuchFieldError is caught, and it leaves that slot at 0. An index at or beyond the
        // array length would still make class initialization fail.
        try {
            FormatDescriptor descriptor = AdFormat.DESCRIPTOR;
            $SwitchMap$app$adformat$AdFormat[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FormatDescriptor descriptor = AdFormat.DESCRIPTOR;
            $SwitchMap$app$adformat$AdFormat[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FormatDescriptor descriptor = AdFormat.DESCRIPTOR;
            $SwitchMap$app$adformat$AdFormat[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            FormatDescriptor descriptor = AdFormat.DESCRIPTOR;
            $SwitchMap$app$adformat$AdFormat[4] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
