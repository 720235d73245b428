package app.restore

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ResultBinding
import app.dialog.SelectPhotoDialog
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.RestoreResultBean
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.FeedbackStateStore
import com.ai.avatar.face.portrait.app.utils.FeedbackType
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import com.ai.avatar.face.portrait.app.utils.UniqueIdSeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies of the restore and retake result screens and of the photo picker, picked by
 * [kind]. Kind 0: a finished restore (activity, bean, request id) becomes a new step from its first
 * URL, as a finished HD step does. Kind 2: the retake result (request id, result url, activity)
 * shows the like or dislike stored for it, with the buttons as RetakeFeedbackListener leaves them
 * after a click. Kind 14: the photo picker's step for a photo returned as a Uri (context, uri,
 * fragment): the photo is copied on the IO dispatcher into the app's "pic" cache folder under a new
 * name, put first in the photo history, and then loaded by the picker (the fragment, a
 * SelectPhotoDialog) like any other picked file; a Uri that can't be read shows the "failed" toast.
 * The completion the Java callers pass before the kind is always null and is not kept.
 */
class TaskContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val activity = first as RestoreResultActivity
                val bean = second as RestoreResultBean
                val requestId = third as String
                activity.applyResultImage(bean.url[0], requestId)
            }
            2 -> {
                val requestId = first as String
                val resultUrl = second as String?
                val activity = third as RetakeResultActivity
                val state = FeedbackStateStore.getFeedbackState("Retake", requestId, resultUrl)
                if (state == FeedbackType.NONE || activity.isFinishing || activity.isDestroyed) return
                val binding = activity.binding as ResultBinding
                // One rating per result: the rated icon stays, the other button is hidden.
                if (state == FeedbackType.LIKED) {
                    binding.likeButton.setImageResource(2131231294)
                    binding.dislikeButton.visibility = View.INVISIBLE
                } else {
                    binding.dislikeButton.setImageResource(2131231287)
                    binding.likeButton.visibility = View.INVISIBLE
                }
                binding.likeButton.isEnabled = false
                binding.dislikeButton.isEnabled = false
            }
            else -> copyPickedUri(first as Context, second as Uri, third as Fragment)
        }
    }

    private suspend fun copyPickedUri(context: Context, uri: Uri, fragment: Fragment) {
        val path = withContext(Dispatchers.IO) {
            try {
                val dir = File(MediaFileUtils.getCacheDirectory(context), "pic")
                if (!dir.exists()) dir.mkdirs()
                val file = File(dir, "${UniqueIdSeed.lastTimestamp.incrementAndGet()}.jpeg")
                val input = context.contentResolver.openInputStream(uri) ?: return@withContext null
                input.use { source -> file.outputStream().use { source.copyTo(it) } }
                AnalyticsUtils.reportPickedPhoto(file.absolutePath, "", null)
                file.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        val dialog = fragment as SelectPhotoDialog
        if (!dialog.isAdded) return
        if (path == null) {
            CommonUtils.showToast(context, context.getString(R.string.failed))
            return
        }
        dialog.loadDemoData(path)
    }
}
