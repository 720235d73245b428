package billing

import android.app.Activity
import android.content.Intent
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity

/** The subscription page, opened from a feature screen. */
object BillingPages {

    /**
     * Opens the subscription page for [route] (its logging name). A purchase made there comes back
     * to the AI photo screens as a BillingSuccessEvent from 24.
     */
    @JvmStatic
    fun openSubscription(activity: Activity, route: String) {
        activity.startActivity(
            Intent(activity, BillingActivity::class.java)
                .putExtra("SUBSCRIBE_ROUTE", route)
                .putExtra("from", 24)
        )
    }
}
