package layout

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity

/**
 * Watches the result editor's root for the soft keyboard. While the keyboard is up for the prompt,
 * the result and its actions make room; when it goes down, prompt editing ends.
 */
class RootLayoutListener(
    private val activity: ResultEditActivity,
    private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val root = activity.binding.root
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val screenHeight = root.rootView.height
        // A keyboard takes more than 15% of the screen; smaller changes are system bars.
        val visible = screenHeight > 0 && screenHeight - frame.bottom > screenHeight * 0.15f
        if (visible == activity.keyboardVisible) return
        activity.keyboardVisible = visible
        val editing = activity.binding.edtPrompt.hasFocus()
        activity.resultHidden = visible && editing
        activity.updateToolbarVisibility()
        if (!visible && editing) {
            activity.dismissPromptInput()
        }
    }
}
