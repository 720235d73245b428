package listeners

import android.view.View
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity

/**
 * Focus of the result editor's prompt field: the counter, clear icon and apply button follow it,
 * and the result makes room while the prompt is edited with the keyboard up.
 */
class FocusChangeHandler(
    private val kind: Int,
    private val activity: ResultEditActivity,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        activity.updateInputState()
        activity.resultHidden = hasFocus && activity.keyboardVisible
        activity.updateToolbarVisibility()
    }
}
