package alerts

import android.app.Activity
import app.feedback.FeedbackHelper
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent

/** The failure dialogs of the result screens. */
object AlertDialogs {

    /** The dialog or toast that the failure's code calls for, as every creating screen shows it. */
    @JvmStatic
    fun handleCreateFailed(activity: Activity, event: BaseCreateFailedEvent, subscribeRoute: String, onRetry: (() -> Any?)?) {
        FeedbackHelper.showCreateFailedDialog(activity, event, subscribeRoute, onRetry, null)
    }

    /** The message with OK, which retries, and Cancel; nothing for a closing screen. */
    @JvmStatic
    fun showProcessingFailed(activity: Activity, messageRes: Int, onRetry: () -> Any?, onCancel: () -> Any?) {
        com.bumptech.glide.o06f.R(activity, messageRes, R.string.ok, R.string.cancel, { onRetry(); Unit }, { onCancel(); Unit })
    }
}
