/*
 * Lays out RecyclerView items in a line and, only in horizontal orientation, adjusts where they
 * sit. Each child is moved to the vertical middle of the padded area as it is laid out. After a
 * layout pass that holds exactly one item, that item is also shifted to the horizontal middle.
 * Vertical orientation keeps the stock LinearLayoutManager behavior.
 */
package com.ai.avatar.face.portrait.app.ui.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterVerticalHorizontalLinearLayoutManager extends LinearLayoutManager {

    public CenterVerticalHorizontalLinearLayoutManager(int orientation, boolean reverseLayout) {
        // LinearLayoutManager does not use the context in this constructor.
        super(null, orientation, reverseLayout);
    }

    /**
     * Center vertically when scrolling horizontally.
     */
    @Override
    public void layoutDecoratedWithMargins(@NonNull View child, int left, int top, int right, int bottom) {
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            int paddingTop = getPaddingTop();
            int availableHeight = getHeight() - getPaddingBottom() - paddingTop;

            int itemHeight = bottom - top;
            // Example: height 300 with 10 top and 10 bottom padding gives 280 available, so a
            // 100-high item gets offset 90 and its top becomes 100. An item taller than the
            // available height gets a negative offset, which is clamped to 0, so it starts at the
            // top padding and overflows downward.
            int verticalOffset = (availableHeight - itemHeight) / 2;

            int adjustedTop = paddingTop + (verticalOffset >= 0 ? verticalOffset : 0);
            int adjustedBottom = adjustedTop + itemHeight;

            super.layoutDecoratedWithMargins(child, left, adjustedTop, right, adjustedBottom);
        } else {
            super.layoutDecoratedWithMargins(child, left, top, right, bottom);
        }
    }

    /**
     * Centers a single item horizontally.
     */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            // Both counts must be 1, so the shift applies only when the adapter's single item is
            // the one laid out.
            if (getItemCount() == 1 && getChildCount() == 1) {
                View child = getChildAt(0);
                if (child != null) {
                    // Center of the padded width; for example, width 1080 with no padding gives
                    // 540.
                    int viewHeadOnScreen = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
                    int childCenterOnScreen = getDecoratedLeft(child) + getDecoratedMeasuredWidth(child) / 2;
                    // A child at left 0 that is 200 wide has its center at 100, so every child
                    // moves 440 px right; nothing is offset when the child is already centered.
                    int scrollX = viewHeadOnScreen - childCenterOnScreen;
                    if (scrollX != 0) {
                        offsetChildrenHorizontal(scrollX);
                    }
                }
            }
        }
    }
}
