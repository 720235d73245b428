/*
 * Offsets are written into the outRect that RecyclerView passes in, in pixels. Mode and spacing
 * are fixed per instance.
 */
package app.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 splits the spacing around each item, mode 1 puts it before every item but the first,
 * any other mode adds half the spacing at the sides and the full spacing below.
 */
public final class ItemSpacingDecoration
extends RecyclerView.ItemDecoration {
    public final int mode;
    public final int spacing;

    public ItemSpacingDecoration(int spacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(state, "state");
                // NO_POSITION (-1), as for a view being removed, leaves the rect as it is.
                if (parent.getChildAdapterPosition(view) == -1) return;
                int spacing = this.spacing;
                rect.left = spacing / 2;
                // Right takes the remainder so odd spacing is not lost. For example, spacing 9
                // gives a left of 4 and a right of 5.
                rect.right = spacing - rect.left;
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(state, "state");
                int position = parent.getChildAdapterPosition(view);
                if (position == -1) return;
                // Only the left edge is set, so items sit one spacing apart with nothing before
                // the first one.
                rect.left = position == 0 ? 0 : this.spacing;
                rect.right = 0;
                return;
            }
        }
        // This mode skips the adapter position check, so every view gets offsets.
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        int spacing = this.spacing;
        // Integer halving drops a pixel for odd spacing: 9 gives 4 on each side.
        int half = spacing / 2;
        rect.top = 0;
        rect.bottom = spacing;
        rect.left = half;
        rect.right = half;
    }
}
