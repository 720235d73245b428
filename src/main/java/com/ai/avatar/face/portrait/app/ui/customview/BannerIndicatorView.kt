/*
 * Draws a horizontal row of dots, one plain View per page, and marks the selected page with a
 * wider white dot. Unselected dots are grey. setIndicatorCount rebuilds all child views,
 * selectIndex restyles only the old and new dots, and setDotSize restyles every dot. styleDot
 * applies the size and a rounded GradientDrawable. currentIndex is the shared state and is kept
 * within the dot range.
 */
package com.ai.avatar.face.portrait.app.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.ai.avatar.face.portrait.app.utils.CommonUtils

/**
 * 横向圆点指示器，选中的圆点更宽
 */
class BannerIndicatorView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private var indicatorCount: Int = 0
    private var currentIndex: Int = 0
    private val selectedDotWidth: Int = CommonUtils.dpToPx(16)
    private var dotWidth: Int = CommonUtils.dpToPx(6)
    private var dotHeight: Int = CommonUtils.dpToPx(6)
    private val dotSpacing: Int = CommonUtils.dpToPx(6)

    init {
        orientation = HORIZONTAL
    }

    fun setIndicatorCount(count: Int) {
        val newCount = count.coerceAtLeast(0)
        // Skips the rebuild when the count and the children already match.
        if (indicatorCount == newCount && childCount == newCount) return
        indicatorCount = newCount
        // Keeps the selection in range, e.g. 3 dots with currentIndex 5 gives 2, and 0 dots gives
        // 0.
        currentIndex = currentIndex.coerceIn(0, (indicatorCount - 1).coerceAtLeast(0))
        removeAllViews()
        repeat(indicatorCount) { index ->
            val dot = View(context)
            val isSelected = index == currentIndex
            val params = LayoutParams(if (isSelected) selectedDotWidth else dotWidth, dotHeight)
            // childCount grows as dots are added, so every dot except the first gets a leading
            // gap.
            if (childCount > 0) {
                params.marginStart = dotSpacing
            }
            dot.layoutParams = params
            styleDot(dot, isSelected)
            addView(dot)
        }
    }

    fun selectIndex(index: Int) {
        if (indicatorCount <= 0) return
        // Out-of-range input is clamped, e.g. -1 selects 0, and a count of 0 is ignored above.
        val safeIndex = index.coerceIn(0, indicatorCount - 1)
        if (currentIndex == safeIndex) return
        val old = currentIndex
        currentIndex = safeIndex
        // Assumes the children still match indicatorCount, as setIndicatorCount leaves them.
        styleDot(getChildAt(old), false)
        styleDot(getChildAt(currentIndex), true)
    }

    fun setDotSize(value: Int) {
        // Sets a square size of at least 1 px for unselected dots and a new height for all dots;
        // the selected width stays fixed.
        val size = value.coerceAtLeast(1)
        if (dotWidth == size && dotHeight == size) return
        dotWidth = size
        dotHeight = size
        children.forEachIndexed { index, view ->
            styleDot(view, index == currentIndex)
        }
    }

    private fun styleDot(view: View, isSelected: Boolean) {
        val targetWidth = if (isSelected) selectedDotWidth else dotWidth
        val params = view.layoutParams as LayoutParams
        val needUpdatedLayout = params.width != targetWidth || params.height != dotHeight
        if (needUpdatedLayout) {
            params.width = targetWidth
            params.height = dotHeight
            view.layoutParams = params
        }

        // Reuses the dot's existing drawable, or creates one and attaches it.
        val drawable = view.background as? GradientDrawable ?: GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            view.background = this
        }
        // A radius of half the height rounds the ends fully, e.g. height 6 gives radius 3.
        drawable.cornerRadius = dotHeight / 2f
        drawable.setColor(if (isSelected) Color.WHITE else 0xFF999999.toInt())
    }
}
