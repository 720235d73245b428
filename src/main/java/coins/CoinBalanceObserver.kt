package coins

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.StyleViewModel2
import com.ai.avatar.face.portrait.app.BaseApplication
import com.bumptech.glide.o05v

/** Follows the user's coin balance, which comes with the user info that the shared view model reloads. */
object CoinBalanceObserver {

    /** Runs [onChanged] each time the user info is (re)loaded, while [owner] is at least started. */
    @JvmStatic
    fun observe(onChanged: () -> Unit, owner: LifecycleOwner) {
        // The shared view model is made on first use from the application context, as elsewhere.
        if (o05v.p011 == null) {
            o05v.p011 = StyleViewModel2(BaseApplication.instance.applicationContext as Application)
        }
        o05v.p011!!.userInfo.observe(owner) { onChanged() }
    }
}
