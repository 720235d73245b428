/*
 * Stateless measuring object exposed as one shared instance. Its four int-returning methods
 * forward to dk.o04c helpers, while p066 builds its result through scope.k from two sizes read out
 * of the constraints.
 */
package app.action;

import app.animation.SimpleLambda;

import java.util.List;
import kotlin.collections.MapsKt;

public final class EmptyMeasurePolicy implements g2.b0_2 {
    /**
     * The class keeps no fields, so this single instance can serve every caller.
     */
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    @Override
    public final int p022(g2.e_2 scope, List list, int value) {
        // Passes this instance first, then the arguments unchanged; p044, p055 and p088 follow the
        // same pattern with other helpers.
        return dk.o04c.p033(this, scope, list, value);
    }

    @Override
    public final int p044(g2.e_2 scope, List list, int value) {
        return dk.o04c.p077(this, scope, list, value);
    }

    @Override
    public final int p055(g2.e_2 scope, List list, int value) {
        return dk.o04c.p055(this, scope, list, value);
    }

    // Lays out at the constraints' minimum size and places nothing
    @Override
    public final g2.c0_2 p066(g2.d0_2 scope, List list, long constraints) {
        int width = d3.o01z.p100(constraints);
        int height = d3.o01z.p099(constraints);
        SimpleLambda placement = new SimpleLambda(25);
        // The map passed is always empty.
        return scope.k(width, height, MapsKt.emptyMap(), placement);
    }

    @Override
    public final int p088(g2.e_2 scope, List list, int value) {
        return dk.o04c.p011(this, scope, list, value);
    }
}
