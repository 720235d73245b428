/*
 * Item decoration that sets each item's offsets from one spacing value. In grid mode it splits the
 * spacing across three columns; in list mode it adds only a top gap.
 */
package app.mundo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 宫格模式：每行 3 列，按列均分间距，从第 4 项起加行间距；
 * 列表模式：从第 2 项起加顶部间距。
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final boolean gridLayout;
    public final int spacing;

    public GridSpacingDecoration(boolean gridLayout, int spacing) {
        this.gridLayout = gridLayout;
        this.spacing = spacing;
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION (-1) means the view has no adapter position, so its offsets are left as
        // given.
        if (position == -1) return;
        int spacing = this.spacing;
        if (!this.gridLayout) {
            if (position > 0) {
                outRect.top = spacing;
                return;
            }
            return;
        }
        int col = position % 3;
        // With spacing 30 the columns get left/right offsets of 0/20, 10/10 and 20/0. Each cell
        // gives up 20 in total, so cells stay equal in width.
        outRect.left = (col * spacing) / 3;
        outRect.right = spacing - (((col + 1) * spacing) / 3);
        if (position >= 3) {
            outRect.top = spacing;
        }
    }
}
