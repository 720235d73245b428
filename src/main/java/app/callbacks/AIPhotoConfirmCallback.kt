/*
 * A single callback for the AI photo result confirm screen, with its action fixed by caseIndex at
 * construction. Cases 0 and 4 log an event and launch PhotoRegenerateTask with step 1 or 3 on the
 * activity's lifecycle scope. Case 1 stores the chosen style's price on the activity, and case 2
 * handles the server's regenerate reply. Case 3 goes back. Any other index logs two events and
 * shows the cost dialog with activity.price, which case 1 writes.
 */
package app.callbacks

import android.support.v4.media.session.o02z
import androidx.lifecycle.lifecycleScope
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import app.databinding.AIPhotoResultConfirmBinding
import kotlinx.coroutines.launch

class AIPhotoConfirmCallback(private val activity: AIPhotoResultConfirmActivity, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> { o02z.t(null, "image_confirm_enhance_click"); activity.lifecycleScope.launch { PhotoRegenerateTask(activity, 1)() } }
            1 -> { activity.price = (p1 as AIPhotosV3StyleBean?)?.price?.toString() }
            2 -> {
                val result = p1 as VideoCreateResult
                // The reply is dropped once the activity is below STARTED, so neither regenerate
                // callback runs on a stopped screen.
                if (!activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) return
                // A missing ret counts as -103, so a reply without a code is always a failure.
                val code = result.ret ?: -103
                if (code != 200) { activity.onRegenerateFailed(code); return }
                val newId = result.requestId ?: ""
                // A 200 reply whose requestId is null or blank is still a failure and is reported
                // as -103.
                if (newId.isBlank()) { activity.onRegenerateFailed(-103); return }
                activity.onRegenerateAccepted(newId)
            }
            3 -> { activity.onBackPressedDispatcher.onBackPressed() }
            4 -> { o02z.t(null, "image_confirm_confirm_click"); activity.lifecycleScope.launch { PhotoRegenerateTask(activity, 3)() } }
            else -> { o02z.t(null, "image_confirm_regenerate_click"); o02z.t(null, "aiphoto_result_retry_click"); AvatarUtils.showCostDialog(activity, MundoFunc.AI_PHOTO, activity.price, AIPhotoResultConfirmStepAction(activity, 4)) }
        }
    }
}
