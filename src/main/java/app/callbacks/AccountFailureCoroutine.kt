package app.callbacks

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Started as a coroutine body; kind tells the caller (0 sign-out, 5 sign-in) apart, both fail alike. */
class AccountFailureCoroutine(private val activity: AccountActivity, completion: Continuation<*>?, private val accountActivity: AccountActivity, kind: Int) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) = run()

	suspend fun run() {
		// Clears progress on accountActivity, but the toast uses activity; the two may differ.
		delay(1000L)
		accountActivity.setProgressVisible(false)
		CommonUtils.showLongToast(activity, activity.getString(R.string.failed))
	}
}
