// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
@file:Suppress("UNCHECKED_CAST")

package com.ai.avatar.face.portrait.app.utils

import app.core.BooleanListener as ConsentListener
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.MutatePriority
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
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity
import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity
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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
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

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    /**
     * Index 29 matches no branch and lands in the else branch, useDatabaseConnection.
     */
    constructor(database: e8.l_2, callback: Function1<Any?, Any?>) : this(database, callback, 29)
*/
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            3 -> receiveDragEvent(receiver)
            4 -> processDragEvents(receiver)
            5 -> scrollWithUserInput()
            6 -> applyScrollDelta()
            7 -> runSplashPolicy()
*/
            8 -> runConsent()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            9 -> refreshInvalidation()
            10 -> reportConstraintTimeout()
            11 -> uploadConfirmedPhotos()
            12 -> submitPhotosResult()
*/
            13 -> onLoginSucceeded()
            14 -> copyAgingPhotos()
            15 -> startRefaceGeneration()
            16 -> copyPickedImage()
            17 -> cacheCroppedImage()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            18 -> invokeWrapped()
*/
            19 -> invokeWithResult()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            20 -> invokeWithHandle()
            21 -> registerNetworkCallback(receiver)
            22 -> cropBitmap(receiver)
            23 -> loadBitmap(receiver)
*/
            24 -> fetchVideoCreateResult()
            25 -> startFutureBabyGeneration()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            26 -> runSuspendCatching()
            27 -> attachComposeContext()
            28 -> awaitForever()
            else -> useDatabaseConnection()
*/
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

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    private suspend fun receiveDragEvent(receiver: Any?): Any? {
        // The helper job is cancelled in finally whether receive returns, throws or is cancelled.
        val job = (receiver as CoroutineScope).launch(block = BackgroundJobTask(2, null, 1) as suspend CoroutineScope.() -> Unit)
        try {
            return (secondArg as Channel<*>).receive() as d0.e0_2
        } finally {
            job.cancel()
        }
    }

    private suspend fun processDragEvents(receiver: Any?): Any? {
        val owner = secondArg as c8.o03x
        val scope = receiver as CoroutineScope
        try {
            // The loop ends on cancellation or when receive throws on a closed channel. Either
            // way, p077 is cleared.
            while (scope.coroutineContext.isActive) {
                val event = (owner.p066 as ReceiveChannel<*>).receive() as d0.e0_2
                val first = (owner.p055 as d3.o03x).v(d0.d0_2.p011)
                val second = (owner.p055 as d3.o03x).v(d0.d0_2.p022)
                c8.o03x.p011(owner, owner.p022 as d0.g1_2, event, first, second)
            }
        } finally {
            owner.p077 = null
        }
        return Unit
    }

    private suspend fun scrollWithUserInput(): Any? {
        (firstArg as d0.g1_2).p066(MutatePriority.UserInput, secondArg as suspend (Any?) -> Unit)
        return Unit
    }

    private suspend fun applyScrollDelta(): Any? {
        val delta = firstArg as d0.k_2
        val sign = if (delta.p022) -1.0f else 1.0f
        val target = (secondArg as d0.z0_2).N
        val packed = delta.p011
        // Packed float pair: x in the high 32 bits, y in the low 32 bits
        val x = Float.fromBits((packed shr 32).toInt()) * sign
        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
        // Masking y with 0xffffffffL stops a negative y bit pattern from sign-extending over the x
        // half when both halves are ORed back into one long.
        val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        target.p022(scaled, false)
        return Unit
    }

    private suspend fun runSplashPolicy(): Any? {
        ConsentManager.showPrivacyPolicy(
            firstArg as SplashActivity,
            "https://policy.example/privacy-policy",
            secondArg as c6.m0_2
        )
        return Unit
    }

*/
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        return Unit
    }

    private suspend fun refreshInvalidation(): Any? {
        val onFinished = secondArg as Function0<Any?>
        try {
            e8.h0_2.p022(firstArg as e8.h0_2)
        } finally {
            // onFinished runs even when the refresh throws.
            onFinished.p011()
        }
        return Unit
    }

    private suspend fun reportConstraintTimeout(): Any? {
        // If this coroutine is cancelled during the delay, nothing is logged or sent.
        delay(1000L)
        b9.p.p055().p011(
            f9.a_2.p011,
            "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
        )
        (secondArg as io.g_2).p066(f9.o02z(7))
        return Unit
    }

    private suspend fun uploadConfirmedPhotos(): Any? {
        val activity = firstArg as AIPhotoResultConfirmActivity
        val uuid = activity.taskId
        val paths = activity.photoItemList.mapTo(ArrayList(activity.photoItemList.size)) {
            it.praseUriToPath
        }
        // The same path list is passed for both arguments. onSubmitted fires only after
        // submitTaskResult returns.
        AvatarTaskUtils.submitTaskResult(uuid, paths, paths)
        (secondArg as SubmitListener).onSubmitted()
        return Unit
    }

    private suspend fun submitPhotosResult(): Any? {
        val activity = firstArg as AIPhotosResultActivity
        val taskId = activity.resultTaskId
        val editedPaths = secondArg as Set<String>
        // Each edited path becomes an entry with an empty first field. The Set input means there
        // are no duplicates.
        val entries = editedPaths.mapTo(ArrayList(editedPaths.size)) {
            SecondaryEditSessionHelper.ImageStackEntry("", it)
        }
        val allPaths = ArrayList<String>()
        for (group in activity.photoGroups) {
            allPaths.addAll((group as PhotoGroup).imageMap.values)
        }
        // Blank paths from the groups are dropped, and toSet removes repeats.
        val nonBlankPaths = ArrayList<String>()
        for (path in allPaths) {
            if (!path.isBlank()) {
                nonBlankPaths.add(path)
            }
        }
        AvatarTaskUtils.submitEditResult(taskId, entries, nonBlankPaths.toSet())
*/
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
            activity, srcFilePath, activity.resultTag, activity.sourceTag, activity.maxUploadBytes
        )
        withContext(Dispatchers.Main, MainThreadTask(activity, destFilePath, null, 22) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    private suspend fun invokeWrapped(): Any? {
        return (firstArg as suspend (g8.t_2) -> Any?).invoke(secondArg as g8.t_2)
    }

*/
    private suspend fun invokeWithResult(): Any? {
        return (firstArg as suspend (Any?) -> Any?).invoke((secondArg as Ref.ObjectRef<*>).element)
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    }

    private suspend fun invokeWithHandle(): Any? {
        return (firstArg as suspend (g8.h_2) -> Any?).invoke(secondArg as g8.h_2)
    }

    private suspend fun registerNetworkCallback(receiver: Any?): Any? {
        val scope = receiver as ProducerScope<*>
        val controller = secondArg as g9.o02z
        val listener = g9.o01z(controller, scope)
        val tracker = controller.p011
        // Registration runs under the tracker's lock, so the size check and the initial read
        // cannot interleave with another registration.
        synchronized(tracker.p033) {
            // add returns false for a listener that is already registered. In that case it gets no
            // initial state and tracking is not restarted.
            if (tracker.p044.add(listener)) {
                // First listener reads the current state and starts tracking
                if (tracker.p044.size == 1) {
                    tracker.p055 = tracker.p011()
                    b9.p.p055().p011(
                        h9.o07t.p011,
                        tracker.javaClass.simpleName + ": initial state = " + tracker.p055
                    )
                    tracker.p033()
                }
                listener.p011(tracker.p055)
            }
        }
        com.facebook.appevents.c.p022(scope, c0.g_2(19, secondArg as g9.o02z, listener))
        return Unit
    }

    private suspend fun cropBitmap(receiver: Any?): Any? {
        val job = secondArg as ge.o02z
        val scope = receiver as CoroutineScope
        try {
            if (scope.isActive) {
                val uri = job.c_3
                val sampled: c7.o04c
                // A URI source takes precedence over an in-memory bitmap. With neither, an empty
                // result is reported and nothing is cropped.
                if (uri != null) {
                    sampled = ge.o07t.p033(
                        job.a, uri, job.e, job.f, job.g, job.h, job.i, job.j, job.k, job.l, job.m, job.n, job.o
                    )
                } else {
                    val bitmap = job.d
                    if (bitmap == null) {
                        ge.o02z.p011(job, ge.o01z(null, null, null, 1))
                        return Unit
                    }
                    sampled = ge.o07t.p055(bitmap, job.e, job.f, job.i, job.j, job.k, job.n, job.o)
                }
                val resized = ge.o07t.k(sampled.c_3 as Bitmap?, job.l, job.m, job.p)
                // Only the follow-up step moves to Dispatchers.IO, in the caller's scope.
                scope.launch(
                    Dispatchers.IO,
                    block = d0.a_2(job, resized, sampled, null, 11) as suspend CoroutineScope.() -> Unit
                )
            }
            return Unit
        } catch (e: Exception) {
            // Exceptions are reported through the same callback as the empty result, with the
            // exception attached.
            ge.o02z.p011(job, ge.o01z(null, null, e, 1))
        }
        return Unit
    }

    private suspend fun loadBitmap(receiver: Any?): Any? {
        val job = secondArg as ge.o04c
        val context = job.a
        val uri = job.b
        val scope = receiver as CoroutineScope
        try {
            // Activity is checked before and after the decode, so a cancelled load delivers
            // nothing to the main thread.
            if (!scope.isActive) {
                return Unit
            }
            val decoded = ge.o07t.p099(context, uri, job.c_3, job.d)
            if (!scope.isActive) {
                return Unit
            }
            val bitmap = decoded.c_3 as Bitmap?
            val exif = try {
                context.contentResolver.openInputStream(uri)?.use { x4.o08g(it) }
            } catch (ignored: Throwable) {
                null
            }
            val rotated = if (exif != null) {
                // EXIF orientation to rotation degrees and mirror flags
                val orientation = exif.p033()
                // This follows EXIF orientation values. For example, 6 gives 90 degrees with no
                // flip, 5 gives 90 degrees plus a horizontal flip, 7 gives 90 degrees plus a
                // vertical flip, and 2 or 4 give a flip only.
                val degrees = when (orientation) {
                    3 -> 180
                    5, 6, 7 -> 90
                    8 -> 270
                    else -> 0
                }
                val flipHorizontally = orientation == 2 || orientation == 5
                val flipVertically = orientation == 4 || orientation == 7
                ge.o05v(bitmap, degrees, flipHorizontally, flipVertically)
            } else {
                ge.o05v(bitmap, 0, false, false)
            }
            val result = ge.o03x(uri, rotated.p011, decoded.b, rotated.p022, rotated.p033, rotated.p044, null)
            withContext(Dispatchers.Main, BitmapLoadResultTask(job, result, null, 8) as suspend CoroutineScope.() -> Any?)
            return Unit
        } catch (e: Exception) {
            // Failures are delivered through the same main-thread task, with a null bitmap, zero
            // sizes and the exception.
            val result = ge.o03x(uri, null, 0, 0, false, false, e)
            withContext(Dispatchers.Main, BitmapLoadResultTask(job, result, null, 8) as suspend CoroutineScope.() -> Any?)
            return Unit
        }
*/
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.

    private suspend fun runSuspendCatching(): Any? {
        val sendResult = runCatching { (secondArg as SendChannel<Unit>).send(Unit) }
        var value: Any? = Unit
        // A failed send is caught and wrapped into the result instead of being thrown to the
        // caller.
        if (sendResult.isFailure) {
            value = io.o10j(sendResult.exceptionOrNull())
        }
        return io.b_2(value)
    }

    private suspend fun attachComposeContext(): Any? {
        val recomposer = firstArg as t0.g1_2
        val renderView = secondArg as View
        try {
            (recomposer.k as Flow<Any?>).first(jo.h0_2(2, null, 3) as suspend (Any?) -> Boolean)
        } finally {
            // The tag is cleared only if the view still points at this recomposer, so a newer
            // composition context set on the view is kept.
            if (j2.w1_2.p022(renderView) === recomposer) {
                renderView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
        return Unit
    }

    private suspend fun awaitForever(): Any? {
        (firstArg as SharedFlow<Any?>).collect(j2.s1_2(0, secondArg as j2.b1_2) as FlowCollector<Any?>)
    }

    private suspend fun useDatabaseConnection(): Any? {
        val database = firstArg as e8.l_2
        // This is reached for index 29 and for any index without its own branch.
        return database.h(false, j8.o06f(database, null, secondArg as Function1<Any?, Any?>, 1))
    }
*/
}
