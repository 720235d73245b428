package app.callbacks

import android.view.View

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import kotlinx.coroutines.delay

/**
 * Indexes 0 and 1 return to the login form, 1 after a toast; any other index shows the
 * wrong-password error.
 */
class AccountActionCoroutine(private val caseIndex: Int, private val activity: AccountActivity) {

	suspend fun run() {
		// Every branch waits one second, then clears the progress flag.
		delay(1000L)
		when (caseIndex) {
			0 -> {
				activity.isShowProgress = false
				activity.showLoginForm()
			}
			1 -> {
				CommonUtils.showLongToast(activity, activity.getString(R.string.account_delete_dec))
				activity.isShowProgress = false
				activity.showLoginForm()
			}
			else -> {
				activity.isShowProgress = false
				activity.binding.passwordError.setText(R.string.account_password_incorrect_tips)
				activity.binding.passwordError.visibility = View.VISIBLE
			}
		}
	}
}
