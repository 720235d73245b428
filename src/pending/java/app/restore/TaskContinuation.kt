package app.restore

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.dialog.SelectPhotoDialog
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import com.ai.avatar.face.portrait.app.utils.UniqueIdSeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The photo picker's step for a photo returned as a Uri, picked by [kind]. Kind 14: the photo is
 * copied on the IO dispatcher into the app's "pic" cache folder under a new name, put first in the
 * photo history, and then loaded by the picker (the fragment, a SelectPhotoDialog) like any other
 * picked file. A Uri that can't be
 * read shows the "failed" toast. The completion is the Java launchers' form, always null, and is
 * not kept.
 */
class TaskContinuation(
    private val context: Context,
    private val uri: Uri,
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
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
