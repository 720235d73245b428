/*
 * Acts as either a size callback or a graphicsLayer block, depending on kind. Kinds 0 and 1 both
 * write the upper 32 bits of ComposeBridge.packed(obj) into the state as an Integer. Any other
 * kind makes the layer fully opaque or fully transparent based on a Boolean in the state.
 */
package app.coins.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.runtime.MutableState;

public final class VisibilityToggleLambda implements Function1 {
    public final int kind;
    public final MutableState visibleState;

    public VisibilityToggleLambda(MutableState state, int kind) {
        this.kind = kind;
        this.visibleState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Stores the measured width (high 32 bits of the packed size)
                visibleState.setValue(Integer.valueOf((int) (ComposeBridge.packed(obj) >> 32)));
                return Unit.INSTANCE;
            case 1:
                // Same as kind 0: a packed value of 0x0000012C000000C8 stores 300.
                visibleState.setValue(Integer.valueOf((int) (ComposeBridge.packed(obj) >> 32)));
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // This kind needs the state to hold a Boolean, or the cast throws. false gives
                // alpha 0, which hides the layer but keeps its place in layout.
                graphicsLayer.setAlpha(((Boolean) visibleState.getValue()).booleanValue() ? 1.0F : 0.0F);
                return Unit.INSTANCE;
        }
    }
}
