/*
 * Provides two Compose callbacks chosen by kind, and both read the Animatable's current value each
 * time they run. Kind 0 is a graphicsLayer block that sets translationX to that value. Any other
 * kind is an offset block that returns an integer offset that moves only horizontally.
 */
package app.coins.ui;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class AnimatedOffsetLambda implements Function1 {
    public final int kind;
    public final Animatable valueProvider;

    public AnimatedOffsetLambda(Animatable valueProvider, int kind) {
        this.kind = kind;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.setTranslationX(((Number) valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((androidx.compose.ui.unit.Density) obj, "$this$offset");
                // Horizontal offset in the high 32 bits, vertical offset 0
                int offsetX = kotlin.math.MathKt.roundToInt(((Number) valueProvider.getValue()).floatValue());
                // offsetX is the animated float rounded with roundToInt, so 12.6 gives an offset
                // of 13 and -2.4 gives -2.
                return ComposeBridge.intOffset(offsetX, 0);
        }
    }
}
