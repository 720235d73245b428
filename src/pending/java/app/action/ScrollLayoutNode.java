/*
 * Scroll container that measures its child with no limit along the axis chosen by vertical, clamps
 * its own size to the incoming limits, and turns the child's overflow into the range stored in
 * scrollState. N also pulls the current value back into that range and records the visible and
 * full lengths before building the ActionLambda for scope.k. Semantics mark the node scrollable
 * and expose value and max through ScrollValueProvider under one axis key.
 */
package app.action;

import i2.i1_2;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

public final class ScrollLayoutNode extends i1.b_2 implements i2.k_2, i1_2 {
    public ScrollState scrollState;
    public boolean vertical;

    @Override
    public final boolean L() {
        return false;
    }

    @Override
    public final MeasureResult N(MeasureScope scope, Measurable measurable, long constraints) {
        CountdownTickTimer.checkScrollableConstraints(constraints, this.vertical ? d0.k0_2.Vertical : d0.k0_2.Horizontal);
        int maxMainSize = this.vertical ? Integer.MAX_VALUE : d3.o01z.p077(constraints);
        // Along the scroll axis the bound is Integer.MAX_VALUE; across it the incoming max stays
        // (p088 for width, p077 for height).
        Placeable placeable = measurable.n(d3.o01z.p011(constraints, 0, this.vertical ? d3.o01z.p088(constraints) : Integer.MAX_VALUE, 0, maxMainSize, 5));
        int width = placeable.a;
        int maxWidth = d3.o01z.p088(constraints);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.b;
        int maxHeight = d3.o01z.p077(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // The range is the overflow along the axis: a child 500 high under a 300 max height gives
        // height 300 and, when vertical, scrollRange 200; a child that fits gives 0.
        int scrollRange = placeable.b - height;
        int altRange = placeable.a - width;
        if (!this.vertical) {
            scrollRange = altRange;
        }
        ScrollState state = this.scrollState;
        t0.p0 maxValue = state.maxValue;
        t0.p0 value = state.value;
        maxValue.p088(scrollRange);
        g1.o08g previousSnapshot = g1.j_2.p055();
        Function1 readObserver;
        if (previousSnapshot != null) {
            readObserver = previousSnapshot.p055();
        } else {
            readObserver = null;
        }
        g1.o08g nestedSnapshot = g1.j_2.p088(previousSnapshot);
        try {
            // A value past the new range is lowered to it, so value 250 with range 200 becomes
            // 200.
            if (value.p077() > scrollRange) {
                value.p088(scrollRange);
            }
        } finally {
            // The finally block makes g1.j_2.b run with both snapshots and readObserver even if
            // the write throws.
            g1.j_2.b(previousSnapshot, nestedSnapshot, readObserver);
        }
        ScrollState viewportState = this.scrollState;
        int mainLength = this.vertical ? height : width;
        // viewportStart gets the clamped visible length, viewportEnd the child's full length along
        // the axis.
        viewportState.viewportStart.p088(mainLength);
        ScrollState endState = this.scrollState;
        int endLength = this.vertical ? placeable.b : placeable.a;
        endState.viewportEnd.p088(endLength);
        // The block captures this node, the placeable and scrollRange; scope.k receives the
        // clamped width and height and an empty map.
        ActionLambda placementBlock = new ActionLambda(this, placeable, scrollRange, 0);
        return scope.k(width, height, MapsKt.emptyMap(), placementBlock);
    }

    @Override
    public final boolean p022() {
        return true;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final void a(p2.o_2 semanticsPropertyReceiver) {
        bo.o03x[] accessors = p2.m_2.p011;
        p2.n_2 scrollable = p2.k_2.c;
        bo.o03x scrollableAccessor = accessors[6];
        semanticsPropertyReceiver.p011(scrollable, Boolean.TRUE);
        // The kind 0 provider yields the scroll value, the kind 1 provider the max value, both as
        // Float.
        p2.o09h axisRange = new p2.o09h(new ScrollValueProvider(this, 0), new ScrollValueProvider(this, 1));
        bo.o03x[] properties = p2.m_2.p011;
        if (this.vertical) {
            p2.n_2 verticalKey = p2.k_2.l;
            bo.o03x verticalAccessor = properties[13];
            semanticsPropertyReceiver.p011(verticalKey, axisRange);
            return;
        }
        p2.n_2 horizontalKey = p2.k_2.k;
        bo.o03x horizontalAccessor = properties[12];
        semanticsPropertyReceiver.p011(horizontalKey, axisRange);
    }

    @Override
    public final int G(i2.c0_2 intrinsicMeasureScope, Measurable intrinsicMeasurable, int i) {
        // G and z pass Integer.MAX_VALUE instead of i when vertical, f and p088 do so when
        // horizontal; otherwise i is forwarded.
        return intrinsicMeasurable.e(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int f(i2.c0_2 intrinsicMeasureScope, Measurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.p044(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int p088(i2.c0_2 intrinsicMeasureScope, Measurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.C(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int z(i2.c0_2 intrinsicMeasureScope, Measurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.i(this.vertical ? Integer.MAX_VALUE : i);
    }
}
