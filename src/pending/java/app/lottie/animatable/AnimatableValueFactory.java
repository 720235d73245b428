/*
 * Builds an animation from a keyframe list, held by the superclass c as b, with kind choosing the
 * animation class.
 */
package app.lottie.animatable;

import androidx.fragment.app.c;

import fc.b_2;
import fc.o03x;
import fc.o04c;
import fc.o08g;

import java.util.List;

public final class AnimatableValueFactory extends c {
    public final int kind;

    public AnimatableValueFactory(List list, int kind) {
        // Every instance passes 5 to c, and the kind is kept separately.
        super(5, list);
        this.kind = kind;
    }

    // kind selects which animation is built from the keyframe list
    @Override
    public final o03x p055() {
        // Kinds 0 and 2 and any unlisted value use o04c with 0, 1 or 2. Kinds 1, 3 and 4 use o08g
        // with 0, 1 or 2, and kind 5 uses b_2. For example, kind 7 gives o04c(list, 2).
        switch (this.kind) {
            case 0:
                return new o04c((List) b, 0);
            case 1:
                return new o08g((List) b, 0);
            case 2:
                return new o04c((List) b, 1);
            case 3:
                return new o08g((List) b, 1);
            case 4:
                return new o08g((List) b, 2);
            case 5:
                return new b_2((List) b);
            default:
                return new o04c((List) b, 2);
        }
    }
}
