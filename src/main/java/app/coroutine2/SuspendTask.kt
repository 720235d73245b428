package app.coroutine2

import app.avatarcache.AvatarListRepository
import app.databinding.FutureBabyResultBinding
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity
import com.ai.avatar.face.portrait.app.utils.FeedbackStateStore
import com.ai.avatar.face.portrait.app.utils.FeedbackType
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionManager
import com.ai.avatar.face.portrait.app.utils.TaskType
import home.AiTaskStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of the future-baby result screen; [kind] 13 reads the like or dislike stored for
 * the request and its url and shows it as FeedbackClickHandler leaves the buttons after a click.
 * [kind] 26 (the result edit screen) and 29 (the restore result screen) hand a task the user leaves
 * running over to the history list, as background.BackgroundTask kind 3 does for the enhance screen:
 * a queued entry of the task's tool under its request id, with the screen's top picture.
 * [kind] 27 and 28 (the result edit screen, ResultEditCallback2) put a finished result on the screen's image stack, as
 * loadTaskResultBitmap does a retake's: 27 the url it is handed, 28 an enhance result's first url (the step recorded as
 * an enhance); the image is downloaded where possible and keeps its request id and remote url.
 * The completion the Java caller passes before the kind is always null and is not kept.
 */
class SuspendTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> {
                val requestId = first as String
                val imgUrl = second as String?
                val activity = third as FutureBabyResultActivity
                val state = FeedbackStateStore.getFeedbackState("Future Baby", requestId, imgUrl)
                if (state == FeedbackType.NONE || activity.isFinishing || activity.isDestroyed) return
                val binding = activity.binding as FutureBabyResultBinding
                // The same icons and states as the like/dislike clicks leave: one rating per result.
                if (state == FeedbackType.LIKED) {
                    binding.likeButton.setImageResource(2131231294)
                    binding.dislikeButton.visibility = android.view.View.INVISIBLE
                } else {
                    binding.dislikeButton.setImageResource(2131231287)
                    binding.likeButton.visibility = android.view.View.INVISIBLE
                }
                binding.likeButton.isEnabled = false
                binding.dislikeButton.isEnabled = false
            }
            26, 29 -> {
                val requestId = third as String
                val picture = if (kind == 26) (first as ResultEditActivity).getTopImagePath()
                else (first as RestoreResultActivity).getTopImagePath().orEmpty()
                val tool = when (second as TaskType) {
                    TaskType.FILTER_REGENERATE -> MundoFunc.AI_FILTER
                    TaskType.RESTORE_REGENERATE -> MundoFunc.RESTORE
                    TaskType.AI_PHOTO_REGENERATE -> MundoFunc.AI_PHOTO
                    TaskType.RESULT_EDIT_RETAKE, TaskType.RETOUCH_RETAKE -> MundoFunc.RETAKE
                    TaskType.REMOVE_OBJECT_CREATE -> MundoFunc.REMOVE_OBJECT
                    else -> MundoFunc.ENHANCE
                }
                val entity = AvatarListChildEntity(requestId = requestId, status = AiTaskStatus.QUEUING.code, toolType = tool.value)
                entity.original = picture
                entity.photoPaths = picture
                AvatarListRepository().upsertEntity(null, entity)
            }
            27, 28 -> {
                val activity = first as ResultEditActivity
                val url = if (kind == 27) second as String else (second as EnhanceImageResultBean).url.first()
                val path = SecondaryEditSessionManager.resolveResultUrl(url)
                if (kind == 28) activity.imageToolTypes[path] = MundoFunc.ENHANCE.value
                activity.binding.imagesController.pushImage(path, third as String?, url)
                activity.applyTaskState()
            }
        }
    }
}
