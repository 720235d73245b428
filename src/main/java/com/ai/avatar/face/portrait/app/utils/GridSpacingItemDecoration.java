/*
 * RecyclerView decoration that spaces grid cells. For each child it finds the span size, column
 * and row, taking them from the GridLayoutManager's SpanSizeLookup when there is one and otherwise
 * from dividing the adapter position by spanCount, and sets the outRect offsets from them. Items
 * that fill a whole row get only vertical spacing, while other items also split spacing between
 * their left and right sides. isLastRow decides where bottomSpacing goes.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;
    public final boolean includeEdge;
    public final int spacing;
    public final int spanCount;
    public final int verticalSpacing;

    /**
     * spanCount must be nonzero, since every row, column and spacing split divides by it.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, int verticalSpacing, int bottomSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.bottomSpacing = bottomSpacing;
        this.includeEdge = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // RecyclerView.NO_POSITION (-1) is returned for a view with no adapter position, such as
        // one being removed; outRect is then left as given.
        if (position == -1) {
            return;
        }
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = parent.getLayoutDirection() == 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager == null ? null : gridLayoutManager.getSpanSizeLookup();
        int spanSize = spanSizeLookup == null ? 1 : spanSizeLookup.getSpanSize(position);
        // Without a lookup each item takes one span, so position 7 with spanCount 3 gives column 1
        // and row 2.
        int column = spanSizeLookup == null ? position % this.spanCount : spanSizeLookup.getSpanIndex(position, this.spanCount);
        int row = spanSizeLookup == null ? position / this.spanCount : spanSizeLookup.getSpanGroupIndex(position, this.spanCount);
        if (spanSize == this.spanCount) {
            if (this.includeEdge) {
                if (row == 0) {
                    outRect.top = this.verticalSpacing;
                }
                outRect.bottom = this.verticalSpacing;
            } else {
                // The first row gets no top inset, so the grid starts flush with the top; later
                // rows get verticalSpacing above them.
                if (row > 0) {
                    outRect.top = this.verticalSpacing;
                }
                // A zero bottomSpacing skips the adapter lookup in isLastRow.
                if (this.bottomSpacing != 0 && isLastRow(position, parent, spanSizeLookup)) {
                    outRect.bottom = this.bottomSpacing;
                }
            }
        } else {
            int i3 = this.spacing;
            if (this.includeEdge) {
                if (isRtl) {
                    outRect.right = i3 - ((column * i3) / this.spanCount);
                    outRect.left = ((column + 1) * i3) / this.spanCount;
                } else {
                    outRect.left = i3 - ((column * i3) / this.spanCount);
                    outRect.right = ((column + 1) * i3) / this.spanCount;
                }
                if (row == 0) {
                    outRect.top = this.verticalSpacing;
                }
                outRect.bottom = this.verticalSpacing;
            } else {
                if (isRtl) {
                    // The same split mirrored, so column 0 sits against the right edge.
                    outRect.right = (column * i3) / this.spanCount;
                    outRect.left = i3 - (((column + 1) * i3) / this.spanCount);
                } else {
                    // Each cell takes spacing*column/spanCount on the left and the rest up to the
                    // next boundary on the right, so neighbouring gaps add up to spacing and the
                    // outer edges get none. Example with spacing 30 and spanCount 3: column 0 gets
                    // 0/20, column 1 gets 10/10, column 2 gets 20/0.
                    outRect.left = (column * i3) / this.spanCount;
                    outRect.right = i3 - (((column + 1) * i3) / this.spanCount);
                }
                if (row > 0) {
                    outRect.top = this.verticalSpacing;
                }
                if (this.bottomSpacing != 0 && isLastRow(position, parent, spanSizeLookup)) {
                    outRect.bottom = this.bottomSpacing;
                }
            }
        }
    }

    /**
     * Returns false for a missing or empty adapter. Otherwise it compares this position's row with
     * the row of the last item, using the lookup's getSpanGroupIndex when one exists.
     */
    public final boolean isLastRow(int position, RecyclerView parent, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        if (itemCount == 0) {
            return false;
        }
        // Example without a lookup: 7 items with spanCount 3 give lastRow 6/3 = 2, so only
        // position 6 counts as the last row.
        int lastRow = spanSizeLookup == null ? (itemCount - 1) / this.spanCount : spanSizeLookup.getSpanGroupIndex(itemCount - 1, this.spanCount);
        int row = spanSizeLookup == null ? position / this.spanCount : spanSizeLookup.getSpanGroupIndex(position, this.spanCount);
        return row == lastRow;
    }
}
