package app.ui.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.GridLayoutManager.LayoutParams;

/**
 * Adds gaps between grid cells: a left gap on every item but the first, and vertical half-gaps.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public GridSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        super();
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        LayoutParams itemParams;
        if (layoutParams instanceof LayoutParams) {
            itemParams = (LayoutParams) layoutParams;
        } else {
            itemParams = null;
        }
        // Only items whose layout params are grid params get offsets. Others keep a zero rect.
        if (itemParams == null) {
            return;
        }
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, meaning the view has no adapter position, so no offset
        // is applied.
        if (childAdapterPosition == -1) {
            return;
        }
        if (childAdapterPosition > 0) {
            rect.left = this.horizontalSpacing;
        }
        // Vertical gaps apply only to items one span wide. With verticalSpacing 10, the item gets
        // 5px, below when its span index is 0 and above otherwise.
        if (itemParams.getSpanSize() != 1) {
            return;
        }
        if (itemParams.getSpanIndex() == 0) {
            rect.bottom = this.verticalSpacing / 2;
        } else {
            rect.top = this.verticalSpacing / 2;
        }
    }
}
