package utils

import android.app.Activity
import android.text.SpannableString
import app.billing.BillingManager
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.tencent.mmkv.MMKV
import util.startPurchase

/** The store's price text of a product, or null while the store has not answered. */
fun getLocalizedPrice(productId: String): String? = BillingManager.formatPrice(productId, 1f)

/** Adds a purchase's revenue to the stored total of what the user has paid. */
fun saveRevenue(revenue: Double) {
    val mmkv = MMKV.defaultMMKV()
    mmkv.encode("pref_total_purchase_revenue", mmkv.decodeFloat("pref_total_purchase_revenue", 0f) + revenue.toFloat())
}

/** An order that was paid but not yet used: its avatar job starts with that purchase. */
fun Activity.restorePendingOrder(productId: String, orderId: String, purchaseToken: String) {
    startPurchase(this, productId, orderId, purchaseToken)
}

/** Underlines the link text (a string resource) inside text, colours it and opens url on a tap. */
fun SpannableString.setClickableLink(activity: Activity, text: String, linkTextRes: Int, url: String, colorRes: Int) {
    CommonUtils.addLinkSpan(this, activity, text, linkTextRes, url, colorRes)
}
