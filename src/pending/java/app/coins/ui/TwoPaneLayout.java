package app.coins.ui;

import app.ui.adapter.ClickActionInvoker;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.IntrinsicMeasureScope;

/**
 * Stateless, so the single INSTANCE is shared.
 */
public final class TwoPaneLayout implements MeasurePolicy {
    public static final TwoPaneLayout INSTANCE = new TwoPaneLayout();

    @Override
    public final int p022(IntrinsicMeasureScope scope, List list, int i) {
        return dk.o04c.p033(this, scope, list, i);
    }

    @Override
    public final int p044(IntrinsicMeasureScope scope, List list, int i) {
        return dk.o04c.p077(this, scope, list, i);
    }

    @Override
    public final int p055(IntrinsicMeasureScope scope, List list, int i) {
        return dk.o04c.p055(this, scope, list, i);
    }

    @Override
    public final MeasureResult p066(MeasureScope $this$Layout, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        int maxWidth = d3.o01z.p088(constraints);
        int maxHeight = d3.o01z.p099(constraints);
        int one = 1;
        // Index 1 is measured before index 0 because the top pane's height is derived from
        // bottom.b. Fewer than two measurables throws.
        Placeable bottom = ((Measurable) measurables.get(1)).n(d3.o01z.p011(constraints, 0, 0, 0, Integer.MAX_VALUE, 3));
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
        Measurable topMeasurable = (Measurable) measurables.get(0);
        // After both clamps topHeight is never negative, so only a negative maxWidth reaches p011.
        if (((maxWidth >= 0 ? 1 : 0) & (topHeight < 0 ? 0 : one)) == 0) {
            d3.o08g.p011("width and height must be >= 0");
        }
        Placeable top = topMeasurable.n(d3.o02z.p088(maxWidth, maxWidth, topHeight, topHeight));
        // When the half-width floor applies, the sum can exceed maxHeight; the example above
        // reports 1000 against 900.
        int height = top.b + bottom.b;
        ClickActionInvoker placement = new ClickActionInvoker(16, top, bottom);
        return $this$Layout.k(maxWidth, height, MapsKt.emptyMap(), placement);
    }

    @Override
    public final int p088(IntrinsicMeasureScope scope, List list, int i) {
        return dk.o04c.p011(this, scope, list, i);
    }
}
