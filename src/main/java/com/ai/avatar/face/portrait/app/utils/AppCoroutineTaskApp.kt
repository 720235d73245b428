@file:Suppress("UNCHECKED_CAST")

package com.ai.avatar.face.portrait.app.utils

import app.core.BooleanListener as ConsentListener
import android.app.Activity
import android.app.Application
import android.content.Intent
import app.billing2.BillingStore
import coins.CoinStore
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.constants.getPurchaseType
import com.ai.avatar.face.portrait.app.model.ApiResponse
import com.ai.avatar.face.portrait.app.model.CommonPhotoBean
import com.ai.avatar.face.portrait.app.model.CreatingAvatarBean
import com.ai.avatar.face.portrait.app.model.CustomPurchaseBean
import com.ai.avatar.face.portrait.app.model.FutureBabyImageResultBean
import com.ai.avatar.face.portrait.app.model.RefaceResultBean
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity
import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity
import com.android.billingclient.api.Purchase
import com.cipher.CipherUtils
import com.tencent.mmkv.MMKV
import app.ads.ConsentManager
import consent.ConsentRequestTask
import helpers.FileUtilsHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import home.ApiService
import home.ProgressRequestBody
import okhttp3.MultipartBody
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import app.viewmodel.MainViewModel2
import shared.ImageReadyTask
import shared.UploadProgressListener
import tasks.MainThreadTask
import app.callbacks.BaseImagePickActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

// The app's kinds of AppCoroutineTask; the class as first written, with its library-copy kinds, stays out of the build in
// AppCoroutineTask.kt (tools/out-of-build.txt).
/**
 * This is a single suspend function that dispatches on caseIndex. What firstArg and secondArg hold
 * depends on the case, and each case casts them to the types it expects, so a mismatched pair
 * throws ClassCastException.
 */
class AppCoroutineTask(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val caseIndex: Int
) : suspend (Any?) -> Unit {

    /**
     * This leaves firstArg null, so it only fits cases that read secondArg alone.
     */
    constructor(secondArg: Any?, caseIndex: Int) : this(null, secondArg, caseIndex)

    /** The form the Java launchers build: the completion before the index is always null and is not kept. */
    constructor(firstArg: Any?, secondArg: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(firstArg, secondArg, caseIndex)

    /** As a launched block the body's result is dropped; [run] gives it to callers that need it. */
    override suspend fun invoke(receiver: Any?) {
        run(receiver)
    }

    suspend fun run(receiver: Any?): Any? {
        // An index without a branch does nothing.
        return when (caseIndex) {
            0 -> uploadAgingPhotos()
            1 -> runPurchaseCheck()
            2 -> collectFlow()
            8 -> runConsent()
            13 -> onLoginSucceeded()
            14 -> copyAgingPhotos()
            15 -> startRefaceGeneration()
            16 -> copyPickedImage()
            17 -> cacheCroppedImage()
            19 -> invokeWithResult()
            24 -> fetchVideoCreateResult()
            25 -> startFutureBabyGeneration()
            else -> Unit
        }
    }

    /**
     * This returns a VideoCreateResult in every path: the server's ret on a response, or -101,
     * -102 or -103 for a missing file, other I/O failures and anything else.
     */
    private suspend fun uploadAgingPhotos(): Any? {
        try {
            val userId = com.bumptech.glide.o04c.p088()
            val simCountryCode = com.bumptech.glide.o05v.p100()
            val localeCountryCode = com.bumptech.glide.o05v.p077()
            val productId: String
            val orderId: String
            val purchaseType: String
            val purchaseToken: String
            if (CommonUtils.isSubscribed()) {
                val subscriptions = ArrayList<Purchase>()
                for (purchase in BillingStore.purchasesCache) {
                    // Each cached purchase is assumed to list at least one product, because
                    // products[0] is read without a check.
                    if (SUB_LIST.contains(purchase.products[0])) {
                        subscriptions.add(purchase)
                    }
                }
                // If no subscription is found, the purchase is null and all four fields fall back
                // to empty strings, just as in the unsubscribed branch.
                val purchase = CommonUtils.latestPurchase(subscriptions)
                productId = purchase?.products?.get(0) ?: ""
                orderId = purchase?.orderId ?: ""
                purchaseToken = purchase?.purchaseToken ?: ""
                purchaseType = getPurchaseType(productId)
            } else {
                purchaseToken = ""
                productId = ""
                orderId = ""
                purchaseType = ""
            }
            // Request signature: md5 over the joined fields and the native key
            val md5 = CipherUtils.md5(
                (localeCountryCode + orderId + productId + purchaseToken + purchaseType + simCountryCode + "03" + userId
                        + CipherUtils.getCipherKeyFromJNI()).toByteArray()
            )
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            builder.addFormDataPart("uid", userId)
            // A null country code throws NullPointerException here. The generic catch turns that
            // into a -103 result.
            builder.addFormDataPart("simCountryCode", simCountryCode!!)
            builder.addFormDataPart("localeCountryCode", localeCountryCode!!)
            builder.addFormDataPart("orderId", orderId)
            builder.addFormDataPart("productId", productId)
            builder.addFormDataPart("purchaseType", purchaseType)
            builder.addFormDataPart("purchaseToken", purchaseToken)
            builder.addFormDataPart("type", 3.toString())
            builder.addFormDataPart("test_num", 0.toString())
            builder.addFormDataPart("md5", md5!!)
            // One counter is shared by the listeners of every file, with paths.size as the total,
            // so the reported progress accumulates across all the images.
            val progress = Ref.IntRef()
            val paths = firstArg as ArrayList<String>
            val progressCallback = secondArg as Function1<Any?, Any?>
            for (path in paths) {
                val file = File(path)
                val listener = UploadProgressListener(progress, paths.size, progressCallback, 1)
                val body = ProgressRequestBody(file, MultipartBody.FORM, listener)
                builder.addFormDataPart("img[]", file.name, body)
            }
            // File contents are read while the request body is written here, so a missing file
            // surfaces at this call.
            val response = ApiService.instance.reverseAge(builder.build()) as ApiResponse<*>
            MainViewModel2().handleCode(response.ret)
            // A null data field still yields a result carrying the ret, with a null request id and
            // url.
            val requestId = (response.data as CreatingAvatarBean?)?.request_id
            val url = (response.data as CreatingAvatarBean?)?.url
            return VideoCreateResult(response.ret, requestId, url)
        } catch (e: FileNotFoundException) {
            return VideoCreateResult(-101, null)
        } catch (e: IOException) {
            return VideoCreateResult(-102, null)
        } catch (e: Exception) {
            return VideoCreateResult(-103, null)
        }
    }

    /**
     * This returns true only after the server accepts the purchase and the pending record is
     * removed. Every other path returns false.
     */
    private suspend fun runPurchaseCheck(): Any? {
        val purchase = secondArg as Purchase?
        val bean = firstArg as CustomPurchaseBean
        // If there is no product id or no matching coin package, this returns false before any
        // request is made.
        val productId = bean.productIds.firstOrNull() ?: return false
        val coinPackage = CoinStore.packages.firstOrNull { it.productId == productId } ?: return false
        try {
            val userId = com.bumptech.glide.o04c.p088()
            val orderId = bean.orderId ?: ""
            val purchaseToken = bean.purchaseToken
            var subProductId = ""
            val subOrderId = purchase?.orderId ?: ""
            val subPurchaseToken = purchase?.purchaseToken ?: ""
            if (purchase != null) {
                val firstProduct = purchase.products.firstOrNull()
                if (firstProduct != null) {
                    subProductId = firstProduct
                }
            }
            val params = LinkedHashMap<String, String?>()
            params["count"] = coinPackage.coinAmount.toString()
            params["orderId"] = orderId
            params["productId"] = productId
            params["purchaseToken"] = purchaseToken
            params["purchaseType"] = "IAP"
            // The sub* keys are added only when they are non-empty. An absent key adds nothing to
            // the sorted signature string.
            if (subOrderId.isNotEmpty()) {
                params["subOrderId"] = subOrderId
            }
            if (subProductId.isNotEmpty()) {
                params["subProductId"] = subProductId
            }
            if (subPurchaseToken.isNotEmpty()) {
                params["subPurchaseToken"] = subPurchaseToken
            }
            if (purchase != null) {
                params["subPurchaseType"] = "subscription"
            }
            params["uid"] = userId
            // Signature: values in sorted key order followed by the native key
            val signSource = StringBuilder()
            for (key in params.keys.sorted()) {
                signSource.append(params[key])
            }
            val signature = signSource.append(CipherUtils.getCipherKeyFromJNI()).toString()
            // md5 is added only after the signature string is built, so it never feeds its own
            // input. Any key added to params before this point changes the sorted order and the
            // signature.
            params["md5"] = CipherUtils.md5(signature.toByteArray())
            val apiService = BaseApplication.apiClient.create(ApiService::class.java)
            val requestParams = LinkedHashMap<String, Any?>()
            requestParams.putAll(params)
            val response = apiService.buyCoins("android", requestParams) as ApiResponse<*>
            // Any ret other than 200 or 40119 returns false and leaves the pending record stored.
            if (response.ret != 200 && response.ret != 40119) {
                return false
            }
            val context = BaseApplication.instance
            // The shared view model is created lazily with the application context before refresh
            // is called.
            if (com.bumptech.glide.o05v.p011 == null) {
                com.bumptech.glide.o05v.p011 = GlobalViewModel(context.applicationContext as Application)
            }
            com.bumptech.glide.o05v.p011!!.refresh()
            // This drops every stored entry that isSame treats as equal to bean and writes the
            // rest back. It is reached only after the server accepted the purchase.
            val pending = ConfigManager.getPendingCoinPurchases()
            val remaining = ArrayList<CustomPurchaseBean>()
            for (item in pending) {
                if (!ConfigManager.isSamePurchase(item, bean)) {
                    remaining.add(item)
                }
            }
            ConfigManager.savePendingCoinPurchases(remaining)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private suspend fun collectFlow(): Any? {
        (firstArg as Flow<Any?>).collect(secondArg as FlowCollector<Any?>)
        return Unit
    }

    private suspend fun runConsent(): Any? {
        val listener = secondArg as ConsentListener?
        try {
            val result = coroutineScope(
                ConsentRequestTask(firstArg as Activity, null) as suspend CoroutineScope.() -> Pair<Boolean?, Boolean?>
            )
            ConsentManager.reportConsentResult(result.first == true, result.second == true, listener)
            return Unit
        } catch (e: Exception) {
            e.message
            // Any exception, including cancellation, resets both consent flags and reports false.
            // The listener may be null.
            ConsentManager.isSubjectToGdpr = false
            ConsentManager.isSubjectUmpGdpr = false
            listener?.onChanged(false)
        }
        return Unit
    }

    private suspend fun onLoginSucceeded(): Any? {
        val activity = firstArg as AccountActivity
        // The progress indicator stays visible for one second before the logged-in state is shown.
        delay(1000L)
        activity.setProgressVisible(false)
        android.support.v4.media.session.o02z.t(null, "setting_acc_login_succeed")
        MMKV.defaultMMKV().putLong("key_last_login_time", System.currentTimeMillis())
        MMKV.defaultMMKV().putString("key_account_email", secondArg as String)
        activity.showLoggedInState()
        return Unit
    }

    private suspend fun copyAgingPhotos(): Any? {
        val activity = secondArg as AgingPassPhotoGuideActivity
        val list = ArrayList<CommonPhotoBean>()
        try {
            for (uri in firstArg as ArrayList<String>) {
                // The try is per URI, so one failing photo is skipped and the rest are still
                // copied.
                try {
                    val savedPath = com.bumptech.glide.o06f.j(activity, uri.toString())
                    if (savedPath != null) {
                        val fileName = "AgingTemp_" + System.currentTimeMillis()
                        val compressedPath =
                            com.bumptech.glide.o06f.Y(activity, savedPath, "pic", "$fileName.jpeg", 2097152)
                        list.add(CommonPhotoBean(imagePath = compressedPath, originPath = uri))
                        // The intermediate copy is deleted only when compression wrote to a
                        // different path.
                        if (savedPath != compressedPath) {
                            val file = File(savedPath)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The list is handed to the main thread even if it is empty.
        withContext(Dispatchers.Main, MainThreadTask(activity, list, null, 21) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    private suspend fun startRefaceGeneration(): Any? {
        // There is a short pause before the result is handed to the main thread.
        delay(500L)
        withContext(
            Dispatchers.Main,
            MainThreadTask(firstArg as RefaceGenerateActivity, secondArg as RefaceResultBean, null, 15)
                    as suspend CoroutineScope.() -> Any?
        )
        return Unit
    }

    private suspend fun copyPickedImage(): Any? {
        try {
            // A null intent, URI or stream ends the task silently, with no main-thread callback.
            val intent = firstArg as Intent? ?: return Unit
            val imageUri = intent.data ?: return Unit
            val activity = secondArg as BaseImagePickActivity<*>
            val inputStream = activity.contentResolver?.openInputStream(imageUri) ?: return Unit
            val initialCacheDir = MediaFileUtils.getCacheDirectory(activity)
            val folder = File(initialCacheDir, activity.captureDir)
            val file = File(folder, activity.captureFileName)
            // The folder must exist before FileOutputStream opens the file.
            if (!folder.exists()) {
                folder.mkdirs()
            }
            try {
                FileOutputStream(file).use { os ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val length = inputStream.read(buffer)
                        // read returns -1 at end of stream. Stopping on any value of zero or below
                        // ends the copy there.
                        if (length <= 0) {
                            break
                        }
                        os.write(buffer, 0, length)
                    }
                }
            } finally {
                // The input stream is closed even when writing fails.
                inputStream.close()
            }
            // imagePath is set before the main-thread task, which can then read it.
            activity.capturedPath = file.path
            withContext(Dispatchers.Main, ImageReadyTask(activity, null, 7) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }

    private suspend fun cacheCroppedImage(): Any? {
        val srcFilePath = firstArg as String
        val activity = secondArg as BaseImagePickActivity<*>
        if (FileUtilsHelper.exists(srcFilePath) != 0) {
            FileUtilsHelper.delete(File(srcFilePath))
        }
        val destFilePath = com.bumptech.glide.o06f.Y(
            activity, srcFilePath, activity.resultTag, activity.sourceTag, activity.selectedCount
        )
        withContext(Dispatchers.Main, MainThreadTask(activity, destFilePath, null, 22) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    private suspend fun invokeWithResult(): Any? {
        return (firstArg as suspend (Any?) -> Any?).invoke((secondArg as Ref.ObjectRef<*>).element)
    }

    private suspend fun fetchVideoCreateResult(): Any? {
        val requestId = firstArg as String
        try {
            val userId = com.bumptech.glide.o04c.p088()
            var orderId = ""
            var productId = ""
            var purchaseToken = ""
            var purchaseType = ""
            if (CommonUtils.isSubscribed()) {
                // Only the first subscription found in the cache is used, and its type is always
                // "sub".
                for (it in BillingStore.purchasesCache) {
                    val curProduct = it.products[0]
                    if (SUB_LIST.contains(curProduct)) {
                        productId = curProduct
                        purchaseToken = it.purchaseToken
                        orderId = it.orderId ?: ""
                        purchaseType = "sub"
                        break
                    }
                }
            }

            // The field order here defines the md5 input. Reordering it changes the signature.
            val keySeed = "$orderId$productId$purchaseToken${purchaseType}$requestId$userId${CipherUtils.getCipherKeyFromJNI()}"
            val md5 = CipherUtils.md5(keySeed.toByteArray())
            val paramsMap = linkedMapOf<String, Any>(
                "orderId" to orderId,
                "productId" to productId,
                "purchaseToken" to purchaseToken,
                "purchaseType" to (purchaseType),
                "uid" to userId,
                "request_id" to requestId,
                "md5" to md5
            )
            val data = ApiService.instance.getAvatarResult(paramsMap) as ApiResponse<*>
            (secondArg as MainViewModel2).handleCode(data.ret)
            val resultRequestId = (data.data as CreatingAvatarBean?)?.request_id
            val videoUrl = (data.data as CreatingAvatarBean?)?.url
            return VideoCreateResult(data.ret, resultRequestId, videoUrl)
        } catch (e: IOException) {
            e.printStackTrace()
            return VideoCreateResult(-102, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private suspend fun startFutureBabyGeneration(): Any? {
        delay(500L)
        withContext(
            Dispatchers.Main,
            MainThreadTask(firstArg as FutureBabyGenerateActivity, secondArg as FutureBabyImageResultBean, null, 27)
                    as suspend CoroutineScope.() -> Any?
        )
        return Unit
    }
}
