package v0

import android.content.Intent
import app.billing2.BillingStore
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.ai.avatar.face.portrait.app.model.SharedAiPhotoBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoStyleDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import e0.AppState
import e1.PhotoStyleAdapter
import i1.BillingHelper

/**
 * A style picked on the style page. A subscriber goes straight to the generation, paid by the
 * latest subscription purchase; anyone else gets the subscription page (from 9), whose success
 * event brings the page back to the generation.
 */
class PhotoStyleClickListener(
    private val categoryName: String,
    private val activity: AIPhotoStyleDetailActivity,
) {
    fun onStyleClick(style: AIPhotosV3StyleBean) {
        AppState.current = style
        val bean = SharedAiPhotoBean.sharedBean()
        bean.styleId = style.styleId
        bean.style = style.name ?: categoryName
        if (CommonUtils.isSubscribed()) {
            val subPurchases = BillingStore.purchasesCache.filter { it.products.isNotEmpty() && it.products[0] in SUB_LIST }
            val purchase = CommonUtils.latestPurchase(ArrayList(subPurchases))
            if (purchase != null) {
                BillingHelper.startPurchase(activity, purchase.products[0], purchase.orderId ?: "", purchase.purchaseToken)
                return
            }
        }
        activity.startActivity(
            Intent(activity, BillingActivity::class.java)
                .putExtra("from", 9)
                .putExtra("SUBSCRIBE_ROUTE", "AIPhoto")
        )
    }
}

/** The styles of the page's category arrived: the grid shows them. */
class ResultCallback(private val activity: AIPhotoStyleDetailActivity) : (List<AIPhotosV3StyleBean>) -> Unit {
    override fun invoke(styles: List<AIPhotosV3StyleBean>) {
        if (activity.isFinishing || activity.isDestroyed) return
        (activity.binding.recyclerView.adapter as? PhotoStyleAdapter)?.submitList(styles)
    }
}
