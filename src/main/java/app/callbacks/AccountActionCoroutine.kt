/*
 * Runs as a suspending coroutine body that waits one second and then updates the account screen by
 * caseIndex: case 0 hides progress and shows the login form, case 1 does the same after toasting
 * the deletion message, and any other value hides progress and shows the incorrect-password error.
 */
package app.callbacks

import android.view.View

import app.databinding.AccountBinding
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class AccountActionCoroutine(private val activity: AccountActivity, completion: Continuation<*>?, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) = run()

	suspend fun run() {
		// The delay suspends the coroutine without blocking its thread.
		delay(1000L)
		when (caseIndex) {
			0 -> {
				activity.setProgressVisible(false)
				activity.showLoginForm()
			}
			1 -> {
				CommonUtils.showLongToast(activity, activity.getString(R.string.account_delete_dec))
				activity.setProgressVisible(false)
				activity.showLoginForm()
			}
			else -> {
				activity.setProgressVisible(false)
				(activity.binding as AccountBinding).tvPasswordError.setText(R.string.account_password_incorrect_tips)
				(activity.binding as AccountBinding).tvPasswordError.visibility = View.VISIBLE
			}
		}
	}
}
