/*
 * Combines separate x and y keyframe sources into one path value. p055 builds each axis's
 * animation and wraps the pair in c, and p088 is true only when both axes return true. p066
 * throws, because keyframes exist only per axis.
 */
package app.lottie.animatable;

import fc.c;
import fc.o03x;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final KeyframeAnimationFactory xValue;
    public final KeyframeAnimationFactory yValue;

    public AnimatableSplitDimensionPathValue(KeyframeAnimationFactory xValue, KeyframeAnimationFactory yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override // app.lottie.animatable.AnimatableValue
    public final o03x p055() {
        return new c(this.xValue.p055(), this.yValue.p055());
    }

    @Override // app.lottie.animatable.AnimatableValue
    public final List p066() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // app.lottie.animatable.AnimatableValue
    public final boolean p088() {
        return this.xValue.p088() && this.yValue.p088();
    }
}
