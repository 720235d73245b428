package util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps for a grid of [spanCount] columns: [spacing] between and around the tiles, and
 * [bottomSpacing] under the last row (room for a button over the list).
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val bottomSpacing: Int = spacing,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (position < spanCount) outRect.top = spacing
        val count = parent.adapter?.itemCount ?: 0
        val lastRowStart = count - 1 - (count - 1) % spanCount
        outRect.bottom = if (position >= lastRowStart) bottomSpacing else spacing
    }
}
