/*
 * Carries out one coin-shop action chosen by type and writes the outcome into CoinShopViewModel's
 * state. Type 1 fetches free gift coins from the API, adds them through ConfigManager and stores
 * the amount in state. Types 0, 2 and 3 mark the purchase as failed and send a toast event. Any
 * other type refreshes owned products from BillingManager before updating the coin products.
 */
package app.viewmodel

import app.billing.BillingManager
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.GiftInfoBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.utils.ConfigManager
import home.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 金币商店协程：按 type 获取赠送金币、刷新已购商品并更新金币商品，或更新失败状态并提示。
 */
internal class PurchaseCoinsTask(
    private val type: Int,
    private val viewModel: CoinShopViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The Java launchers' form: the view model, their completion (always null, not kept), then the type. */
    constructor(viewModel: CoinShopViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, type: Int) : this(type, viewModel)

    /**
     * The scope argument is not used, so all work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when(type){
            1-> fetchGiftCoin()
            0, 2, 3->{
                purchaseFailed()
            }
            else->{
                BillingManager.getOwnedProducts()
                viewModel.updateCoinProducts()
            }
        }
    }



    //购买失败
    private suspend fun purchaseFailed(){
        val failedMsg = "Purchase Failed"
        // Replaces the state with a copy carrying the failure text and 478, then sends the same
        // text as a ShowToast event.
        viewModel.state.value = CoinSubscriptionUiState.copy(
            viewModel.state.value, false, null, null, null, failedMsg, false, 0, 0, 478
        )
        viewModel.eventChannel.send(CoinShopEvent.ShowToast(failedMsg))
    }


    /**获取免费金币*/
    private suspend fun fetchGiftCoin(){
        val application = BaseApplication.instance
        try {
            // 构建请求参数
            val body = bodyMapOf()
            val params = body.toMutableMap()
            // 调用 API（suspend 函数）
            val api = BaseApplication.apiClient.create(ApiService::class.java)
            val response = api.issp(params)

            // API 返回的数据类型是 GiftInfoBean?
            response.data?.let { giftInfo: GiftInfoBean ->
                val gift_info = giftInfo.giftCoin
                ConfigManager.getInstance().addCoins( gift_info,"gift_info"  )
                viewModel.state.value = CoinSubscriptionUiState.copy(
                    viewModel.state.value, false, null, null, null, null, false, 0, gift_info, 255
                )
            }

        } catch (e: Exception) {

            // Any failure is only printed, so no failure state or toast is produced.
            e.printStackTrace()

        }
    }
}
