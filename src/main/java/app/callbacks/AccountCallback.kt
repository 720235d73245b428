/*
 * Handles two AccountActivity events, chosen by the fixed caseIndex. Case 0 takes a clicked View
 * and goes back through the back-press dispatcher. Any other case takes a nullable Boolean sign-in
 * state, stores it in signInFlag and asks the shared StyleViewModel2 to request styles again.
 */
package app.callbacks

import android.app.Application
import android.view.View
import app.viewmodel.StyleViewModel2
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity

class AccountCallback(val activity: AccountActivity, val caseIndex: Int) :
    (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val v = o as View
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                val it = o as Boolean?
                val app_utils = activity.signInFlag
                // The old flag is read before this store, so a change from null to true only
                // records it, while true to false calls requestStyles(null).
                activity.signInFlag = it
                // Reload only when a known sign-in state actually changed
                if (app_utils != null && app_utils != it) {
                    var app_utils2 = com.bumptech.glide.o05v.p011
                    if (app_utils2 == null) {
                        app_utils2 =
                            StyleViewModel2(activity.applicationContext as Application).apply {
                                com.bumptech.glide.o05v.p011 = this
                            }
                    }
                    app_utils2.requestStyles(null)
                }
            }
        }
        return Unit
    }
}
