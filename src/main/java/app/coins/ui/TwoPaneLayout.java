/*
 * Measure policy for two children. The second child is measured first, then the first child gets
 * the height left over from the minimum-height constraint, but never less than half the width. The
 * layout reports full width and the two children's summed height, and a ClickActionInvoker handles
 * placement of both placeables. The intrinsic-size overrides only delegate to PackedMeasurePolicy.
 */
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

public final class TwoPaneLayout extends PackedMeasurePolicy {
    public static final TwoPaneLayout INSTANCE = new TwoPaneLayout();

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        return super.maxIntrinsicHeight(scope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        return super.maxIntrinsicWidth(scope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        return super.minIntrinsicHeight(scope, list, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$Layout, List measurables, Object constraints) {
        Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        int maxWidth = ComposeBridge.maxWidth(constraints);
        // The minimum height: the shop gives this layout at least its box's height (heightIn(min)).
        int maxHeight = ComposeBridge.minHeight(constraints);
        int one = 1;
        // The bottom child must be measured before the top because the top's height is whatever
        // the bottom leaves over. get(1) fails if fewer than two children are passed.
        Placeable bottom = ComposeBridge.measure((Measurable) measurables.get(1), ComposeBridge.anyHeight(constraints));
        // Example: width 1080, min height 2000 and bottom 800 give 1200. With min height 1000, the
        // 200 left over is raised to 540, and the layout grows to 1340.
        int topHeight = maxHeight - bottom.getHeight();
        if (topHeight < 0) {
            topHeight = 0;
        }
        // The top pane is at least half as tall as the available width
        int minTopHeight = (int) (maxWidth * 0.5F);
        if (topHeight < minTopHeight) {
            topHeight = minTopHeight;
        }
        Measurable topMeasurable = (Measurable) measurables.get(0);
        // topHeight is at least 0 by this point, so this check only rejects a negative width.
        if (((maxWidth >= 0 ? 1 : 0) & (topHeight < 0 ? 0 : one)) == 0) {
            throw new IllegalArgumentException("width and height must be >= 0");
        }
        Placeable top = ComposeBridge.measure(topMeasurable, ComposeBridge.fixed(maxWidth, topHeight));
        int height = top.getHeight() + bottom.getHeight();
        ClickActionInvoker placement = new ClickActionInvoker(16, top, bottom);
        return $this$Layout.layout(maxWidth, height, MapsKt.emptyMap(), placement);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        return super.minIntrinsicWidth(scope, list, i);
    }
}
