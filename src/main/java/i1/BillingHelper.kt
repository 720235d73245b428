package i1

import android.app.Activity
import android.content.Intent
import com.ai.avatar.face.portrait.app.model.SharedAiPhotoBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosGenerateActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import e0.AppState

/** The AI photo style page's part of a purchase: the photos it reuses, and the generation a purchase pays for. */
object BillingHelper {

    /** The photos of the AI photo bean (stored as a JSON list of paths); empty when there are none. */
    val reusablePhotos: List<String>
        get() = runCatching {
            Gson().fromJson<List<String>>(SharedAiPhotoBean.sharedBean().photosPath, object : TypeToken<List<String>>() {}.type)
        }.getOrNull().orEmpty()

    /** The purchase pays for the picked style: it goes on the AI photo bean and the generation screen opens. */
    fun startPurchase(activity: Activity, purchaseId: String, orderId: String, purchaseToken: String) {
        val bean = SharedAiPhotoBean.sharedBean()
        bean.productId = purchaseId
        bean.orderId = orderId
        bean.purchaseToken = purchaseToken
        val style = AppState.current
        activity.startActivity(
            Intent(activity, AIPhotosGenerateActivity::class.java)
                .putExtra("sex", bean.sex)
                .putExtra("styleId", style?.styleId ?: bean.styleId)
                .putExtra("style_name", style?.name ?: bean.style)
        )
    }
}
