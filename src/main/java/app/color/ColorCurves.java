package app.color;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.Rgb;

/**
 * The transfer curves of the BT.2020 colour spaces: the primary curve is HLG, the secondary PQ.
 * encode is the opto-electronic function (linear to signal), decode its inverse.
 */
public final class ColorCurves {
    public static final float[] TABLE = ColorSpaces.INSTANCE.getBt2020().getPrimaries();
    public static final Rgb PRIMARY_CURVE = ColorSpaces.INSTANCE.getBt2020Hlg();
    public static final Rgb SECONDARY_CURVE = ColorSpaces.INSTANCE.getBt2020Pq();

    private ColorCurves() {
    }

    public static double encode(Rgb curve, double value) {
        return curve.getOetf().invoke(value);
    }

    public static double decode(Rgb curve, double value) {
        return curve.getEotf().invoke(value);
    }

    public static double decodeSecondary(Rgb curve, double value) {
        return curve.getEotf().invoke(value);
    }
}
