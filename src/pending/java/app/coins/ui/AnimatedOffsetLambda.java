package app.coins.ui;

import animation.AnimatedValue;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * kind 0 drives a graphics layer value from the animated float. Any other kind turns that float
 * into a horizontal offset.
 */
public final class AnimatedOffsetLambda implements Function1 {
    public final int kind;
    public final AnimatedValue valueProvider;

    public AnimatedOffsetLambda(AnimatedValue valueProvider, int kind) {
        this.kind = kind;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.setLayerValue(((Number) valueProvider.currentValue()).floatValue());
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((units.Density) obj, "$this$offset");
                // Horizontal offset in the high 32 bits, vertical offset 0
                long packed = (long) maths.Rounding.roundToInt(((Number) valueProvider.currentValue()).floatValue()) << 32 | 0 & 0xffffffffL;
                return new units.PackedOffset(packed);
        }
    }
}
