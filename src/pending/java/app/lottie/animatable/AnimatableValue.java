/*
 * Contract for values that build an o03x animation, as AnimatableSplitDimensionPathValue does.
 */
package app.lottie.animatable;

import fc.o03x;

import java.util.List;

public interface AnimatableValue {
    o03x p055();

    List p066();

    boolean p088();
}
