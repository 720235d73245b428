/*
 * Runs the app's start-up and refresh jobs as one suspend function object, choosing the job by an
 * index fixed at construction. Several jobs call the backend with the user id and an MD5 digest of
 * that id joined to a key from CipherUtils. They then either return the parsed data or store it in
 * MMKV. Other jobs load ad configuration and keyword settings before starting the ad SDKs, read
 * the home cache, or query billing product details. Each instance runs one job, so callers build
 * one BootstrapTask per job.
 */
package app.viewmodel

import app.mediation.AdConfig
import app.mediation.AdNetwork
import app.ads.AdSdkInitializer
import app.ads.AdSingleton as AdsManager
import app.ads.InitState
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import aps.ApsInitTask
import app.billing.BillingManager
import app.billing2.BillingStore
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.ApiResponse
import com.ai.avatar.face.portrait.app.model.DailyFreeCount
import com.ai.avatar.face.portrait.app.model.HomeCacheBean
import com.ai.avatar.face.portrait.app.model.OrderHistoryItemBean
import com.ai.avatar.face.portrait.app.model.OrderItem
import com.ai.avatar.face.portrait.app.model.OrderType
import com.cipher.CipherUtils
import com.tencent.mmkv.MMKV
import home.ApiService
import home.HomeCacheRepository
import app.analytics.KeywordsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * The index is read on every invoke; indices 0 to 12 each select one job, and any other index
 * falls back to reload.
 */
class BootstrapTask(private val index: Int) : suspend (Any?) -> Any? {

    // The form its coroutine callers use: arity and completion as for a suspend lambda.
    constructor(arity: Int, completion: Any?, index: Int) : this(index)

    // Runs the body selected by index; arg is the coroutine scope, or the count for index 8.
    override suspend operator fun invoke(arg: Any?): Any? = when (index) {
        0 -> refreshGlobalViewModel()
        1 -> fetchUserData()
        2 -> syncDailyCount()
        3 -> loadOrderHistory()
        4 -> waitBriefly()
        5 -> initAdSdk()
        6 -> loadHomeCache()
        7 -> readHomeCache()
        // Only index 8 reads arg, and it must be a Number or the cast throws a ClassCastException.
        8 -> idleCheck((arg as Number).toInt())
        9 -> scheduleRefresh()
        10 -> reload()
        11 -> loadInappProducts()
        12 -> loadSubsProducts()
        else -> reload()
    }

    /**
     * The shared GlobalViewModel slot is filled on first use, and the call then suspends until
     * awaitLoad returns.
     */
    suspend fun refreshGlobalViewModel() {
        val context = BaseApplication.instance
        if (com.bumptech.glide.o05v.p011 == null) {
            com.bumptech.glide.o05v.p011 = GlobalViewModel(context.applicationContext as Application)
        }
        com.bumptech.glide.o05v.p011!!.awaitLoad()
    }

    suspend fun fetchUserData(): Any? {
        try {
            val uid = com.bumptech.glide.o04c.p088()
            // The digest covers the uid followed by the key, so a different uid or key gives a
            // different md5 for the server to check.
            val md5 = CipherUtils.md5((uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
            val params = linkedMapOf<String, Any>("uid" to uid, "md5" to md5)
            val service = BaseApplication.apiClient.create(ApiService::class.java)
            val response = service.getIapList("android", params)
            // Any other status, a null body, or a thrown exception makes this return null, so
            // callers can't tell a failure from having no data.
            if (response.ret == 200 && response.data != null) {
                return response.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun syncDailyCount() {
        try {
            val uid = com.bumptech.glide.o04c.p088()
            val md5 = CipherUtils.md5((uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
            val params = linkedMapOf<String, Any>("uid" to uid, "md5" to md5)
            val service = BaseApplication.apiClient.create(ApiService::class.java)
            // A null data field returns at once, so the counters are left as they were and the ad
            // config step is skipped.
            val response = service.getDailyCount(params).data as DailyFreeCount? ?: return
            val kv = MMKV.defaultMMKV()
            kv.encode("key_count", response.swapFace)
            kv.encode("filter_key_count", response.filter)
            kv.encode("ap_and_avatar_key_count", response.aiPhoto)
            // The ad config step (index 1) runs on the main thread, and only after all three
            // counters are stored.
            withContext(Dispatchers.Main) {
                (AdConfigLoadCoroutine(2, null, 1) as suspend CoroutineScope.() -> Any?)(this)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Unlike its siblings, this has no catch, so a network or parsing exception reaches the
     * caller.
     */
    suspend fun loadOrderHistory(): ArrayList<OrderItem> {
        val uid = com.bumptech.glide.o04c.p088()
        val md5 = CipherUtils.md5((uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
        val params = linkedMapOf<String, Any>("uid" to uid, "md5" to md5)
        val service = BaseApplication.apiClient.create(ApiService::class.java)
        @Suppress("UNCHECKED_CAST")
        val response = service.getIapHistory("android", params)
        val list = ArrayList<OrderItem>()
        if (response.ret == 200) {
            val data = response.data
            if (data != null) {
                for (item in data) {
                    // A missing or non-numeric number counts as 0 and drops the entry; for example
                    // "12" keeps the order with 12 coins, while "abc" or "0" discards it.
                    val coins = item.number?.toIntOrNull() ?: 0
                    if (coins != 0) {
                        // A null kind and any unlisted kind both map to PURCHASED; only the four
                        // exact strings choose another type.
                        val orderType = when (item.kind) {
                            "Purchased" -> OrderType.PURCHASED
                            "Refund" -> OrderType.REFUND
                            "Gift" -> OrderType.GIFT
                            "Create artwork" -> OrderType.CREATE_ARTWORK
                            null -> OrderType.PURCHASED
                            else -> OrderType.PURCHASED
                        }
                        // A missing uid or createAt becomes an empty string and a missing kind
                        // becomes "Order", so OrderItem never gets nulls here.
                        list.add(
                            OrderItem(
                                item.uid ?: "",
                                item.kind ?: "Order",
                                item.createAt ?: "",
                                coins,
                                orderType
                            )
                        )
                    }
                }
            }
        }
        return list
    }

    suspend fun waitBriefly() {
        // kotlinx delay returns immediately for a non-positive time, so this job does no waiting.
        delay(0)
    }

    suspend fun initAdSdk() {
        // The ad config (index 2) is loaded on IO first, because the APS lookup below reads
        // AdConfig.
        withContext(Dispatchers.IO) {
            (AdConfigLoadCoroutine(2, null, 2) as suspend CoroutineScope.() -> Any?)(this)
        }
        val context = AdConfig.getContext()
        val apsAppId = (AdConfig.apsIds[AdNetwork.MAX] as app.ads.ApsIds?)?.appId
        // APS initialisation is posted to the main looper only when the MAX entry has a non-empty
        // appId.
        if (!TextUtils.isEmpty(apsAppId)) {
            AdsManager.getInstance()
            Handler(Looper.getMainLooper()).post(ApsInitTask(context))
        }
        val kw = KeywordsHolder.getInstance()
        val prefsContext = AdConfig.getContext()
        // The stored keywords are applied once; enabled is set to true at the end, so later runs
        // skip this block.
        if (!kw.enabled) {
            val uacPrefs = prefsContext.getSharedPreferences("PrilaRen_keywords_and_user_properties", 0)
            try {
                kw.uacEnabled = true
            } catch (e: ClassNotFoundException) {
                kw.uacEnabled = false
            }
            val json = uacPrefs.getString("keywords_json", null)
            if (!TextUtils.isEmpty(json)) {
                try {
                    val obj = JSONObject(json)
                    if (obj.has("channel")) kw.source = obj.getString("channel")
                    if (obj.has("campaign")) kw.campaign = obj.getString("campaign")
                    // getInt and getBoolean throw JSONException on a wrong type. That is caught
                    // here, but any fields set before it keep their new values.
                    if (obj.has("daily_level")) kw.dailyLevel = obj.getInt("daily_level")
                    if (obj.has("deep_user")) kw.deepUser = obj.getBoolean("deep_user")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            kw.enabled = true
        }
        withContext(Dispatchers.Default) {
            // This runs job 4, the zero-length delay, on the Default dispatcher.
            BootstrapTask(4).invoke(this)
        }
        AdSdkInitializer.setWebViewDataSuffix()
        // AdMob is started only when the initializer has not yet reached INITIALIZED, so repeated
        // runs don't start it twice.
        if (AdSdkInitializer.initState != InitState.INITIALIZED) {
            AdSdkInitializer.initializeAdMob()
        }
    }

    suspend fun loadHomeCache() {
        // The fetch runs in the caller's context; loadHomeList stores the fresh list when its
        // hashcode changed.
        HomeCacheRepository.loadHomeList()
    }

    suspend fun readHomeCache(): Any? {
        return HomeCacheRepository.fetchResponseData()
    }

    suspend fun scheduleRefresh() {
        coroutineScope {
            RefreshCoroutine().invoke(this)
        }
    }

    suspend fun reload() {
        coroutineScope {
            ReloadCoroutine(false).invoke(this)
        }
    }

    suspend fun loadInappProducts(): ProductDetailsResult {
        val params = BillingStore.requireSnapshot()
        // With no product details and no purchases in the snapshot, this skips the query and
        // returns response code 0 with an empty list.
        if ((params.productDetails + params.purchases).isEmpty()) {
            val builder = BillingResult.newBuilder()
            builder.setResponseCode(0)
            builder.setDebugMessage("Available inapp product param isn't set")
            return ProductDetailsResult(builder.build(), emptyList())
        }
        return BillingManager.queryProductDetails("inapp")
    }

    suspend fun loadSubsProducts(): ProductDetailsResult {
        // Subscriptions check only the products list; when it is empty, this returns code 0 and an
        // empty list without querying.
        if (BillingStore.requireSnapshot().products.isEmpty()) {
            val builder = BillingResult.newBuilder()
            builder.setResponseCode(0)
            builder.setDebugMessage("Available subs product param isn't set")
            return ProductDetailsResult(builder.build(), emptyList())
        }
        return BillingManager.queryProductDetails("subs")
    }

    /**
     * Gives true for any positive count, and false for zero or a negative count.
     */
    suspend fun idleCheck(count: Int): Boolean = count > 0
}
