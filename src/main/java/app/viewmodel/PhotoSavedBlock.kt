package app.viewmodel

import app.dialog.SelectPhotoDialog
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main-thread step after a demo photo was written to a file: the photo picker takes the
 * demo as its selection and loads it from [path], the same way a history photo is loaded. A
 * failed write (null path) shows the "failed" toast. The completion is the launchers' form,
 * always null, and is not kept; [kind] only tells the launch site.
 */
internal class PhotoSavedBlock(
    private val dialog: SelectPhotoDialog,
    private val path: String?,
    private val bean: SelectPhotoBean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (path == null) {
            val context = dialog.context ?: return
            CommonUtils.showToast(context, context.getString(R.string.failed))
            return
        }
        dialog.selectedPhoto = bean
        SelectPhotoDialog.trackPhotoSelectClick(dialog)
        dialog.loadDemoData(path)
    }
}
