package tasks

import android.content.Context
import android.graphics.BitmapFactory
import app.dialog.SelectPhotoDialog
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The photo picker's last step, picked by [kind]. Kind 15: the picked photo (a demo written to a
 * file, or a history photo) at [path] is checked on the IO dispatcher (it must exist and decode
 * to an image), then handed to the picker's listener with the picker's selection; a picker set to
 * close itself then closes. A photo that can't be read shows the "failed" toast. The completion is
 * the Java launchers' form, always null, and is not kept.
 */
class SuspendTask(
    private val path: String,
    private val context: Context,
    private val dialog: SelectPhotoDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val readable = withContext(Dispatchers.IO) {
            val file = File(path)
            if (!file.isFile) return@withContext false
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            bounds.outWidth > 0 && bounds.outHeight > 0
        }
        // The picker may have been closed while the file was read.
        if (!dialog.isAdded) return
        if (!readable) {
            CommonUtils.showToast(context, context.getString(R.string.failed))
            return
        }
        dialog.listener?.onPhotoAdded(path, dialog.selectedPhoto)
        if (dialog.autoDismiss) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
