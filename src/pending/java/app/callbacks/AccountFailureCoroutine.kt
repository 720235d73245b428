package app.callbacks

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import kotlinx.coroutines.delay

class AccountFailureCoroutine(private val activity: AccountActivity, private val accountActivity: AccountActivity) {

	suspend fun run() {
		// Clears progress on accountActivity, but the toast uses activity; the two may differ.
		delay(1000L)
		accountActivity.isShowProgress = false
		CommonUtils.showLongToast(activity, activity.getString(R.string.failed))
	}
}
