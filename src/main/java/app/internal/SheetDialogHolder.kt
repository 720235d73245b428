package app.internal

import android.view.View
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Holds a bottom sheet dialog's parts that its insets listener works on. */
class SheetDialogHolder {
    /** A bottom sheet dialog's window, sheet view, behavior and current insets callback. */
    class Dialog(
        @JvmField val window: Window?,
        @JvmField val sheetView: View,
        @JvmField val behavior: BottomSheetBehavior<*>
    ) {
        @JvmField var insetsCallback: InsetsCallbackHolder? = null
    }
}
