package tasks

import android.view.View
import app.callbacks.BaseImagePickActivity
import bindings.AgingPassPhotoGuideBinding
import com.ai.avatar.face.portrait.app.model.CommonPhotoBean
import com.ai.avatar.face.portrait.app.model.RefaceResultBean
import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread steps that the worker branches of AppCoroutineTask hand their results to, chosen by
 * caseIndex: 15 shows a finished reface result, 21 hides the aging guide's loading overlay and imports the copied photos, 22 hands a picked and compressed image to its screen.
 * The completion before the index is always null and is not kept.
 */
class MainThreadTask(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            15 -> (firstArg as RefaceGenerateActivity).showResult(secondArg as RefaceResultBean)
            21 -> (firstArg as AgingPassPhotoGuideActivity).run {
                // As the first commit's step (BackgroundTaskCoroutine case 21): the loading overlay is hidden (GONE) first,
                // so it is gone even if the import fails. That step casts the binding to AgingPassBinding, which this screen does not have.
                (binding as AgingPassPhotoGuideBinding).loadingLayout.visibility = View.GONE
                importPhotos(secondArg as ArrayList<CommonPhotoBean>)
            }
            22 -> (firstArg as BaseImagePickActivity<*>).onPhotoAdded(secondArg as String?, null)
        }
        return Unit
    }
}
