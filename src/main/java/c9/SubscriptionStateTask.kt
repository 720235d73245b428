package c9

import android.view.View
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main-thread end of "restore purchases" on the subscription screen: the loading layer goes
 * away; a restored subscription closes the screen, otherwise the "failed" toast shows. The
 * completion is the launchers' form, always null, and is not kept.
 */
class SubscriptionStateTask(
    private val activity: BillingActivity,
    private val isSubscription: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.loadingLayout.visibility = View.GONE
        if (isSubscription) {
            activity.finish()
        } else {
            CommonUtils.showToast(activity, activity.getString(R.string.failed))
        }
    }
}
