/*
 * Keeps a bottom sheet's top padding clear of the top system bar inset while the sheet is dragged
 * or changes state. Both callbacks recompute the padding through apply, always from the padding
 * the sheet had at creation. The insets are fixed when create is called, so later inset changes
 * are not seen.
 */
package app.internal

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Follows a bottom sheet and keeps its top padding at the status bar inset while the sheet is
 * expanded to the top.
 */
class InsetsCallbackHolder private constructor(
    private val sheet: View,
    private val insets: WindowInsetsCompat
) : BottomSheetBehavior.BottomSheetCallback() {
    private var window: Window? = null
    /**
     * The padding is captured once, so repeated apply calls never add onto their own earlier
     * result.
     */
    private val paddingTop = sheet.paddingTop

    fun attachWindow(window: Window?) {
        this.window = window
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        apply(bottomSheet)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        apply(bottomSheet)
    }

    private fun apply(bottomSheet: View) {
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        // With a top inset of 80, a sheet top of 30 and a base padding of 16, the padding becomes
        // 16 + 80 - 30 = 66. Once the sheet top reaches 80 or more, the padding falls back to 16.
        val padding = if (bottomSheet.top < top) paddingTop + top - bottomSheet.top else paddingTop
        sheet.setPadding(sheet.paddingLeft, padding, sheet.paddingRight, sheet.paddingBottom)
    }

    companion object {
        @JvmStatic
        fun create(sheet: View, insets: WindowInsetsCompat): InsetsCallbackHolder = InsetsCallbackHolder(sheet, insets)
    }
}
