package util

import android.app.Activity
import android.content.Intent
import com.ai.avatar.face.portrait.app.model.SharedAvatarBean
import com.ai.avatar.face.portrait.app.ui.activity.AvatarGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity

/**
 * Opens the subscription page for the avatar pack under the given route; a purchase made there
 * comes back to SelectSexActivity as a BillingSuccessEvent from 4.
 */
fun startCreateAvatar(activity: Activity, route: String) {
    activity.startActivity(
        Intent(activity, BillingActivity::class.java)
            .putExtra("SUBSCRIBE_ROUTE", route)
            .putExtra("from", 4)
    )
}

/** Starts the avatar job paid by this purchase: AvatarGenerateActivity uploads the shared bean's photos with it. */
fun startPurchase(activity: Activity, productId: String, orderId: String?, purchaseToken: String) {
    val bean = SharedAvatarBean.avatarBean
    bean.productId = productId
    bean.orderId = orderId ?: ""
    bean.purchaseToken = purchaseToken
    activity.startActivity(Intent(activity, AvatarGenerateActivity::class.java))
}
