package common

import android.app.Activity
import android.content.Intent
import com.ai.avatar.face.portrait.app.model.SharedAiPhotoBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosGenerateActivity

/** Screen starts of the AI photo job. */
object Navigator {

    /**
     * A purchase pays for the AI photo job of the shared AI photo bean (its photos and style): the
     * purchase goes on the bean and the generation screen opens for the chosen sex.
     */
    @JvmStatic
    fun startAiPhotoGenerate(activity: Activity, sex: Int, productId: String, orderId: String, purchaseToken: String) {
        val bean = SharedAiPhotoBean.sharedBean()
        bean.sex = sex
        bean.productId = productId
        bean.orderId = orderId
        bean.purchaseToken = purchaseToken
        activity.startActivity(
            Intent(activity, AIPhotosGenerateActivity::class.java)
                .putExtra("sex", sex)
                .putExtra("styleId", bean.styleId)
                .putExtra("style_name", bean.style)
        )
    }
}
