/*
 * Routes each observed value to one of four handlers picked by mode, casting viewRef to the type
 * that handler needs. Mode 0 stores the value in a Compose MutableState, mode 1 drops the overlay
 * for subscribed users, mode 2 posts GlobalEvent(0) through a shared view model it creates on
 * first use, and any other mode shows the value on a coin view. Modes 1 and 2 ignore the value.
 */
package app.dispatch2

import android.app.Application
import androidx.lifecycle.Observer
import app.callbacks.BaseActivity
import app.callbacks.GlobalEvent
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import com.ai.avatar.face.portrait.app.model.UserInfoBean
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.widget.SubscriptionCoinEntryView
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.bumptech.glide.o05v
import androidx.compose.runtime.MutableState as j0_2

/**
 * A mode and viewRef that do not match fail with ClassCastException on the first change, not at
 * construction.
 */
class ResultObserver(
    private val mode: Int,
    private val viewRef: Any
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                (viewRef as j0_2<Any?>).value = value
            }

            1 -> {
                val activity = viewRef as BaseActivity<*>
                if (CommonUtils.isSubscribed()) {
                    activity.overlay?.unregisterActivity(activity)
                }
            }

            2 -> {
                val activity = viewRef as MainActivity

                // Create the shared view model on first use
                if (o05v.p011 == null) {
                    // Built from the application context rather than from the activity itself.
                    o05v.p011 = GlobalViewModel(activity.applicationContext as Application)
                }
                val globalViewModel = o05v.p011
                    ?: throw UninitializedPropertyAccessException("lateinit property globalViewModel has not been initialized")
                globalViewModel.postEvent(GlobalEvent(0))
            }

            else -> {
                val view = viewRef as SubscriptionCoinEntryView
                val userInfo = value as UserInfoBean?

                view.updateCoinDisplay(userInfo)
            }

        }
    }
}
