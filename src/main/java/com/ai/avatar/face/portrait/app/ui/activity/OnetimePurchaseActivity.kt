/*
 * Shows a one-time purchase screen for three consumable avatar packs and lets the user pick one
 * and buy it through BillingManager. setupViews fills the three price labels from cached store
 * prices or bundled defaults. Each option click stores its index in selectedItem, redraws the
 * borders so the chosen card is highlighted, and rewrites the buy button text. selectedItem
 * indexes both productIds and prices, so both lists must keep the order of option1 to option3. On
 * create, on each purchase confirmation and before a new purchase, checkPendingOrder reads a
 * stored order from MMKV; if it finds one, it reports revenue, restores the order and closes the
 * screen.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import analytics.Analytics
import android.animation.AnimatorSet
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import app.callbacks.BaseActivity
import billing.BillingError
import app.billing.BillingManager
import util.NetworkUtils
import billing.ProductType
import billing.PurchaseCallback
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.REVENUE
import com.ai.avatar.face.portrait.app.ui.customview.GradientBorderView
import com.android.billingclient.api.Purchase
import com.tencent.mmkv.MMKV
import databinding.ActivityOnetimePurchaseBinding
import com.ai.avatar.face.portrait.app.utils.CommonUtils.dpToPx
import com.ai.avatar.face.portrait.app.utils.CommonUtils.parsePrice as extractPrice
import utils.getLocalizedPrice
import utils.restorePendingOrder
import utils.saveRevenue
import utils.setClickableLink
import com.ai.avatar.face.portrait.app.utils.setOnClickAction as setSafeClickListener
import com.ai.avatar.face.portrait.app.utils.showToast

class OnetimePurchaseActivity : BaseActivity<ActivityOnetimePurchaseBinding>() {

    /**
     * Index of the chosen option, 0 to 2, set by the three option click handlers and used for both
     * productIds and prices.
     */
    private var selectedItem = 0
    private var animatorSet: AnimatorSet? = null
    /**
     * Empty until setupViews assigns the three prices, so readers must guard the index against its
     * size.
     */
    private var prices = listOf<String>()

    /**
     * Order matches option1, option2 and option3 and the prices list.
     */
    private val productIds = listOf(
        "avatar_50avatars_buy",
        "avatar_100avatars_buy",
        "avatar_200avatars_buy",
    )

    /**
     * Returns the product id at selectedItem, or an empty string when the index is past the list;
     * an empty id matches no branch in logEvent.
     */
    private fun getSelectedProductId(): String {
        if (selectedItem >= productIds.size) {
            return ""
        }
        return productIds[selectedItem]
    }

    /**
     * The price comes from the bundled string resource, not the cached store price, and the
     * currency is always sent as USD. For a known id, two events go out with the same bundle: the
     * pack-specific one and all_avatars_success. For any other id, only all_avatars_success is
     * logged, with an empty bundle, null params and revenue 0.0, and saveRevenue gets 0.0.
     */
    private fun trackPurchaseSuccess(productId: String) {
        var revenue: Double
        val revenueParams: Map<String, String>?
        val bundle = Bundle()
        when (productId) {
            "avatar_50avatars_buy" ->{
                revenue = extractPrice(getString(R.string.onetime_purchase1_price))
                revenueParams = mapOf(
                    REVENUE to revenue.toString(),
                    "iap_product_id" to productId
                )
                bundle.putDouble("value", revenue)
                bundle.putString("currency", "USD")
                Analytics.logEventWithValue("avatars50_buy_success", bundle, revenueParams, revenue)
            }
            "avatar_100avatars_buy" ->{
                revenue = extractPrice(getString(R.string.onetime_purchase2_price))
                revenueParams = mapOf(
                    REVENUE to revenue.toString(),
                    "iap_product_id" to productId
                )
                bundle.putDouble("value", revenue)
                bundle.putString("currency", "USD")
                Analytics.logEventWithValue("avatars100_buy_success", bundle, revenueParams, revenue)
            }
            "avatar_200avatars_buy" ->{
                revenue = extractPrice(getString(R.string.onetime_purchase3_price))
                revenueParams = mapOf(
                    REVENUE to revenue.toString(),
                    "iap_product_id" to productId
                )
                bundle.putDouble("value", revenue)
                bundle.putString("currency", "USD")
                Analytics.logEventWithValue("avatars200_buy_success", bundle, revenueParams, revenue)
            }
            else ->{
                revenue = 0.0
                revenueParams = null
            }
        }
        Analytics.logEventWithValue("all_avatars_success", bundle, revenueParams, revenue)
        saveRevenue(revenue)
    }

    /**
     * Gives border0 a 2dp white gradient border and sets the other two to zero width, all with the
     * same solid fill. Callers pass the selected option first; for example, tapping option 3
     * passes option3, option1, option2.
     */
    private fun updateBorders(
        border0: GradientBorderView,
        border1: GradientBorderView,
        border2: GradientBorderView
    ) {
        // Устанавливаем обводку для первого View
        border0.setBorderWidth(dpToPx(2).toFloat())  // Обводка шириной 2dp
        border0.setBorderSolidColor(resources.getColor(R.color.whiteABuild))

        border0.setBorderColorStart(resources.getColor(R.color.white))
        border0.setBorderColorEnd(resources.getColor(R.color.white))

        // Обновление обводки для первого View
        border0.invalidate()

        // Устанавливаем обводку для второго View
        border1.setBorderWidth(0f)  // Обводка для второго View убрана
        border1.setBorderSolidColor(resources.getColor(R.color.whiteABuild))

        border1.setBorderColorStart(resources.getColor(R.color.whiteABuild))
        border1.setBorderColorEnd(resources.getColor(R.color.whiteABuild))

        border1.invalidate()

        // Устанавливаем обводку для третьего View
        border2.setBorderWidth(0f)  // Обводка для третьего View убрана
        border2.setBorderSolidColor(resources.getColor(R.color.whiteABuild))

        border2.setBorderColorStart(resources.getColor(R.color.whiteABuild))
        border2.setBorderColorEnd(resources.getColor(R.color.whiteABuild))

        border2.invalidate()
    }

    /**
     * Fills the get_for template with the price at selectedItem, and does nothing while prices is
     * still empty. For example, selectedItem 1 shows the second price, the one for the 100 pack.
     */
    private fun updatePurchaseButtonText() {
        if (selectedItem >= prices.size) {
            return
        }
        binding.urgentPurchaseBtn.text = String.format(getString(R.string.get_for, prices[selectedItem]))
    }

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a stored order exists, it is reported and restored, and the activity is finished
        // right away.
        if (checkPendingOrder()) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Останавливаем анимации перед уничтожением Activity
        animatorSet?.cancel()
    }

    override fun createBinding(): ActivityOnetimePurchaseBinding =
        ActivityOnetimePurchaseBinding.inflate(layoutInflater)

    override fun setupViews() {

        Analytics.logEventWithPriority("avatars_buy_page_show", null, 1)
        binding.mainToolbar.leftIcon1.setImageResource(R.drawable.ic_back)
        binding.mainToolbar.leftIcon1.setSafeClickListener {
            Analytics.logEventWithPriority("avatar_buy_return", null, 1)
            finish()
        }

        // Cached store price, or the bundled default when none is known yet
        val priceByPlanCode = getLocalizedPrice("avatar_50avatars_buy")
            ?: getString(R.string.onetime_purchase1_price)

        val priceByPlanCode2 = getLocalizedPrice("avatar_100avatars_buy")
            ?: getString(R.string.onetime_purchase2_price)

        val priceByPlanCode3 = getLocalizedPrice("avatar_200avatars_buy")
            ?: getString(R.string.onetime_purchase3_price)


        // The order must match productIds so that selectedItem picks the price of the same pack.
        prices = listOf(priceByPlanCode, priceByPlanCode2, priceByPlanCode3)

        Analytics.logEventWithPriority("avatar_buy_show", null, 1)
        binding.price1Text.text = priceByPlanCode
        binding.price2Text.text = priceByPlanCode2
        binding.price3Text.text = priceByPlanCode3


        // Queued with post so the initial highlight on option1, which matches the default
        // selectedItem of 0, is applied after the current setup work rather than during it.
        binding.cardGet.post {
            updateBorders(binding.option1 as GradientBorderView, binding.option2 as GradientBorderView, binding.option3 as GradientBorderView)
        }

        updatePurchaseButtonText()

        // Each time BillingManager reports a confirmed purchase, the stored-order check runs
        // again. If all three MMKV values are present, the order is reported and restored and the
        // screen closes.
        BillingManager.addPurchaseConfirmListener({
            if (checkPendingOrder()) {
                finish()
            }
        }, this)

        val purchaseCallback = object : PurchaseCallback {
            override fun onPurchaseSuccess(purchase: Purchase?, type: ProductType) {
            }

            override fun onPurchaseFailure(
                error: String,
                userCancelled: Boolean
            ) {
            }

            override fun onIapError(error: BillingError) {
            }

            override fun onInitializeComplete() {
            }
        }

        // Добавляем обработчики нажатий
        binding.layoutOption1.setOnClickListener {
            // Each handler passes its own option first to updateBorders, then refreshes the button
            // text for the new index.
            selectedItem = 0
            updateBorders(binding.option1 as GradientBorderView, binding.option2 as GradientBorderView, binding.option3 as GradientBorderView)
            updatePurchaseButtonText()
        }
        binding.layoutOption2.setOnClickListener {
            selectedItem = 1
            updateBorders(binding.option2 as GradientBorderView, binding.option1 as GradientBorderView, binding.option3 as GradientBorderView)
            updatePurchaseButtonText()
        }
        binding.layoutOption3.setOnClickListener {
            selectedItem = 2
            updateBorders(binding.option3 as GradientBorderView, binding.option1 as GradientBorderView, binding.option2 as GradientBorderView)
            updatePurchaseButtonText()
        }

        // Starts the purchase for whichever option is selected at the time of the tap.
        binding.cardGet.setSafeClickListener {
            purchase(purchaseCallback)
        }

        // Разбиваем текст политики и условий использования
        val userAgreementText = getString(R.string.user_agreement)
        val spannableUserAgreement = SpannableString(userAgreementText)
        // Turns the agreement text into a clickable span shown in white that opens the terms page.
        spannableUserAgreement.setClickableLink(
            this,
            userAgreementText,
            R.string.user_agreement,
            "https://portrait-app.example/avatar-terms-of-use",
            R.color.white
        )
        binding.userAgreementText.text = spannableUserAgreement
        // LinkMovementMethod dispatches taps to the clickable span; without it, the text would
        // show but not react to taps.
        binding.userAgreementText.movementMethod = LinkMovementMethod.getInstance()

        // Разбиваем текст политики и условий использования
        val privacyPolicyText = getString(R.string.privacy_policy)
        val spannablePrivacyPolicy = SpannableString(privacyPolicyText)
        spannablePrivacyPolicy.setClickableLink(
            this,
            privacyPolicyText,
            R.string.privacy_policy,
            "https://portrait-app.example/avatar-privacy-policy",
            R.color.white
        )
        binding.privacyPolicyText.text = spannablePrivacyPolicy
        binding.privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Logs the click event first, so it is recorded even when the network is down or a pending
     * order ends the flow. With no network, it shows the failed toast and stops; with a stored
     * order, it closes the screen instead of starting a second purchase.
     */
    fun purchase(purchaseCallback: PurchaseCallback) {
        val productId = getSelectedProductId()
        logEvent(productId)
        if (!NetworkUtils.isNetworkAvailable()) {
            val message = getString(R.string.failed)
            showToast(message)
            return
        }
        if (checkPendingOrder()) {
            finish()
            return
        }
        // The product id is read again from selectedItem and passed with isConsumable set to true,
        // together with the caller's callback.
        BillingManager.purchase(getSelectedProductId(), this@OnetimePurchaseActivity, purchaseCallback, isConsumable = true)
    }

    /**
     * A stored order counts only when the product id, order id and purchase token under the three
     * MMKV keys are all non-empty; missing keys default to empty strings. When it counts,
     * trackPurchaseSuccess records analytics and revenue, restorePendingOrder is then called with
     * the three values, and true is returned.
     */
    private fun checkPendingOrder(): Boolean {
        val orderToProductId = MMKV.defaultMMKV().decodeString("pref_have_order_to_generated_purchase_id","")
        val orderToIdGenerated = MMKV.defaultMMKV().decodeString("pref_have_order_to_generated_order_id","")
        val havePurchaseTokenGeneratedOrder = MMKV.defaultMMKV().decodeString("pref_have_token_to_generated_token", "")

        if (!orderToProductId.isNullOrEmpty() && !orderToIdGenerated.isNullOrEmpty()
            && !havePurchaseTokenGeneratedOrder.isNullOrEmpty()) {
            trackPurchaseSuccess(orderToProductId)
            this.restorePendingOrder(orderToProductId,orderToIdGenerated,havePurchaseTokenGeneratedOrder)
            return true
        }
        return false
    }
    /**
     * Sends the click event for the chosen pack; an unknown or empty id sends nothing.
     */
    private fun logEvent(productId: String){
        when(productId){
            "avatar_50avatars_buy" -> {
                Analytics.logEvent("click_50avatars_buy", null)
            }
            "avatar_100avatars_buy" -> {
                Analytics.logEvent("click_100avatars_buy", null)
            }
            "avatar_200avatars_buy" -> {
                Analytics.logEvent("click_200avatars_buy", null)
            }
        }
    }

}
