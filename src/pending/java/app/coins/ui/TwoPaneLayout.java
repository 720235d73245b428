package app.coins.ui;

import app.ui.adapter.ClickActionInvoker;

import g2.a0_2;
import g2.b0_2;
import g2.c0_2;
import g2.d0_2;
import g2.k0_2;

import java.util.List;

import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so the single INSTANCE is shared.
 */
public final class TwoPaneLayout implements b0_2 {
    public static final TwoPaneLayout INSTANCE = new TwoPaneLayout();

    @Override
    public final int p022(g2.e_2 scope, List list, int i) {
        return dk.o04c.p033(this, scope, list, i);
    }

    @Override
    public final int p044(g2.e_2 scope, List list, int i) {
        return dk.o04c.p077(this, scope, list, i);
    }

    @Override
    public final int p055(g2.e_2 scope, List list, int i) {
        return dk.o04c.p055(this, scope, list, i);
    }

    @Override
    public final c0_2 p066(d0_2 $this$Layout, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        int maxWidth = d3.o01z.p088(constraints);
        int maxHeight = d3.o01z.p099(constraints);
        int one = 1;
        // Index 1 is measured before index 0 because the top pane's height is derived from
        // bottom.b. Fewer than two measurables throws.
        k0_2 bottom = ((a0_2) measurables.get(1)).n(d3.o01z.p011(constraints, 0, 0, 0, Integer.MAX_VALUE, 3));
        // Example: maxWidth 400, maxHeight 900, bottom.b 800 gives 100, which is raised to 200
        // below.
        int topHeight = maxHeight - bottom.b;
        if (topHeight < 0) {
            topHeight = 0;
        }
        // The top pane is at least half as tall as the available width
        int minTopHeight = (int) (maxWidth * 0.5F);
        if (topHeight < minTopHeight) {
            topHeight = minTopHeight;
        }
        a0_2 topMeasurable = (a0_2) measurables.get(0);
        // After both clamps topHeight is never negative, so only a negative maxWidth reaches p011.
        if (((maxWidth >= 0 ? 1 : 0) & (topHeight < 0 ? 0 : one)) == 0) {
            d3.o08g.p011("width and height must be >= 0");
        }
        k0_2 top = topMeasurable.n(d3.o02z.p088(maxWidth, maxWidth, topHeight, topHeight));
        // When the half-width floor applies, the sum can exceed maxHeight; the example above
        // reports 1000 against 900.
        int height = top.b + bottom.b;
        ClickActionInvoker placement = new ClickActionInvoker(16, top, bottom);
        return $this$Layout.k(maxWidth, height, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final int p088(g2.e_2 scope, List list, int i) {
        return dk.o04c.p011(this, scope, list, i);
    }
}
