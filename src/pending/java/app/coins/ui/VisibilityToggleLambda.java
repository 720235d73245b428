package app.coins.ui;

import base.Unit;

import checks.Intrinsics;

import functions.ValueCallback;

import graphics.LayerScope;

import runtime.MutableState;

/**
 * kinds 0 and 1 expect the state to hold an Integer width, and any other kind expects a Boolean.
 * The wrong type makes the cast throw.
 */
public final class VisibilityToggleLambda implements ValueCallback {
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
                visibleState.setValue(Integer.valueOf((int) (((units.PackedSize) obj).packed >> 32)));
                return Unit.INSTANCE;
            case 1:
                visibleState.setValue(Integer.valueOf((int) (((units.PackedSize) obj).packed >> 32)));
                return Unit.INSTANCE;
            default:
                LayerScope graphicsLayer = (LayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // All or nothing: the layer is either fully visible or fully transparent, never
                // partly faded.
                graphicsLayer.setAlpha(((Boolean) visibleState.getValue()).booleanValue() ? 1.0F : 0.0F);
                return Unit.INSTANCE;
        }
    }
}
