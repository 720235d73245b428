package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row spacing of the all-tools panel's two-column grid. columnCount is the smallest gap between
 * rows; the panel's pre-draw pass widens the gaps so the rows fill the list's height, passing the
 * gap and the pixels left over, which go to the first gap.
 */
public final class PanelLayoutHelper extends RecyclerView.ItemDecoration {
    public final int columnCount;
    public int rowGap;
    public int extra;

    public PanelLayoutHelper(int minRowGap) {
        this.columnCount = minRowGap;
        this.rowGap = minRowGap;
    }

    /** Sets the gap between rows and the leftover pixels; true when either changed. */
    public final boolean isPlaceable(int gap, int leftover) {
        if (gap == this.rowGap && leftover == this.extra) {
            return false;
        }
        this.rowGap = gap;
        this.extra = leftover;
        return true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int row = position / 2;
        // Two items a row: every row but the first sits one gap below the row above it.
        if (row > 0) {
            outRect.top = row == 1 ? this.rowGap + this.extra : this.rowGap;
        }
    }
}
