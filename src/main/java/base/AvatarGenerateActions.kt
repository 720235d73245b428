package base

import android.content.DialogInterface
import android.content.Intent
import androidx.core.view.isVisible
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.AvatarResultBean
import com.ai.avatar.face.portrait.app.model.SharedAvatarBean
import com.ai.avatar.face.portrait.app.ui.activity.AllAvatarActivity
import com.ai.avatar.face.portrait.app.ui.activity.AvatarGenerateActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import databinding.AvatarGenerateBinding
import kotlin.jvm.internal.Ref
import util.NotificationPermissionChecker

/** The avatar job has its pictures: the result list opens for it and the waiting screen closes. */
class QueryResultCallback(
    private val activity: AvatarGenerateActivity,
    private val requestId: String,
) : (AvatarResultBean) -> Unit {
    override fun invoke(result: AvatarResultBean) {
        activity.startActivity(Intent(activity, AllAvatarActivity::class.java).putExtra("requestId", requestId))
        activity.finish()
    }
}

/** The wait for the avatar job failed: the query-failed page shows, and its refresh asks again. */
class QueryFailureCallback(private val activity: AvatarGenerateActivity) : () -> Unit {
    override fun invoke() {
        with(activity.viewBinding as AvatarGenerateBinding) {
            loadingLayout.root.isVisible = false
            loadingLayout.lottieAnimationView.cancelAnimation()
            closeImg.isVisible = true
            queryFailedLayout.root.isVisible = true
            NotificationPermissionChecker.setClickListener(queryFailedLayout.queryFailedRefreshImg) {
                activity.queryResult(SharedAvatarBean.avatarBean.requestId)
            }
        }
    }
}

/**
 * The notification guide closed. Unless its enable button closed it (the permission request then
 * decides), the "notify me" text stays as the way to ask later.
 */
class NotificationDismissListener(
    private val closedByEnable: Ref.BooleanRef,
    private val activity: AvatarGenerateActivity,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!closedByEnable.element) {
            (activity.viewBinding as AvatarGenerateBinding).notify.isVisible = true
        }
    }
}

/** The save-all of the avatar list ended: the screen is released and the user is told how it went. */
class SaveProgressCallback(private val activity: AllAvatarActivity) : (Boolean) -> Unit {
    override fun invoke(allSaved: Boolean) {
        activity.isSaving = false
        activity.binding.loadingImage.isVisible = false
        CommonUtils.showToast(activity, activity.getString(if (allSaved) R.string.saved_to_system_gallery else R.string.save_failed))
    }
}
