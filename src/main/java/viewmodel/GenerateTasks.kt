// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package viewmodel

import home.ApiServices
import home.FileRequestBody
import app.billing2.BillingStore
import app.callbacks.AIPhotosGenerateCallback
import callback.UploadProgressCallback
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.constants.getPurchaseType
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.AnimateGenerateActivity
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.ProgressListener
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.android.billingclient.api.Purchase
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import com.cipher.CipherUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.aitools.HistoryFragment
import app.viewmodel.GlobalViewModelLoader
import app.viewmodel.StyleCacheViewModel as AIPhotosStyleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import app.viewmodel.CounterIncrementRunnable as ImageUploadProgress
import obvovan.SharedViewModel as AvatarTaskCallback
import app.viewmodel.CounterIncrementRunnable as VideoUploadProgress
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Holds no state of its own; each function takes what it needs as arguments, reads purchases from
 * BillingStore, and runs on the caller's dispatcher unless it switches with withContext.
 */
object GenerateTasks {

    //创图接口
    suspend fun createImage(
        styleId: Int,
        files: MutableList<String>?,
        callback: AvatarTaskCallback,
        progressListener: UploadProgressCallback?,
    ): VideoCreateResult {
        // Every failure inside this block becomes a VideoCreateResult with a negative code instead
        // of an exception, so callers must check the code rather than catch.
        try {
            val uid = o04c.p088()
            val simCountryCode = o05v.p100()
            val countryCode = o05v.p077()
            val productId: String
            val type: String
            val orderId: String
            val purchaseToken: String
            // Non-subscribers send all four purchase fields as empty strings, and those empty
            // strings also go into the md5 input below.
            if (CommonUtils.isSubscribed()) {
                val skuList: MutableList<Purchase> = mutableListOf()
                BillingStore.purchasesCache.forEach {
                    // Only the first product is checked. An empty list throws here, and
                    // the catch turns that into -103.
                    if (SUB_LIST.contains(it.products[0])) {
                        skuList.add(it)
                    }
                }
                // The list holds only purchases whose first product is in SUB_LIST;
                // CommonUtils.latestPurchase picks one of them, and a null result falls back to
                // empty fields on the next lines.
                val latestPurchase = CommonUtils.latestPurchase(ArrayList(skuList))
                productId = latestPurchase?.products?.get(0) ?: ""
                orderId = latestPurchase?.orderId ?: ""
                purchaseToken = latestPurchase?.purchaseToken ?: ""
                type = getPurchaseType(productId)
            } else {
                productId = ""
                type = ""
                orderId = ""
                purchaseToken = ""
            }
            // The signature is the md5 of the fields joined in this exact order, then "3", the uid
            // and the key from CipherUtils. The form below carries the same values, so changing a
            // field or the order on one side breaks the match. createVideo uses a different order
            // and "1".
            val md5 = CipherUtils.md5(
                (countryCode + orderId + productId + purchaseToken + type + simCountryCode + styleId + "3" + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray(
                    Charsets.UTF_8
                )
            )

            // The !! on the country codes throws a NullPointerException when either is null, which
            // the generic catch reports as -103 before anything is sent.
            val builder: MultipartBody.Builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", uid)
                .addFormDataPart("simCountryCode", simCountryCode!!)
                .addFormDataPart("localeCountryCode", countryCode!!)
                .addFormDataPart("orderId", orderId)
                .addFormDataPart("productId", productId)
                .addFormDataPart("purchaseType", type)
                .addFormDataPart("purchaseToken", purchaseToken)
                .addFormDataPart("type", 3.toString())
                .addFormDataPart("test_num", styleId.toString())
                .addFormDataPart("md5", md5!!)
            // With null or empty files the request still goes out, just without any img[] parts.
            if (files != null && files.isNotEmpty()) {
                // One counter is shared by all upload bodies, and each progress object gets the
                // list size as its total, so progress is counted across every file together.
                val progress = Ref.IntRef()
                for (i in files.indices) {
                    val filePath = files[i]
                    if (filePath.isNotEmpty()) {
                        val file = File(filePath)
                        val body = FileRequestBody(
                            file,
                            MultipartBody.FORM,
                            ImageUploadProgress(progress, files.size, progressListener)
                        )
                        // Every file goes under the same img[] field name, so the server receives
                        // them as one repeated field in list order.
                        builder.addFormDataPart("img[]", file.name, body)
                    }
                }
            }
            val body = builder.build()
            val response = ApiServices.api.createPhoto(body)
            //状态码回传给前端
            callback.onStatusCode(response.ret)

            // data may be null, in which case request id and cover are null while the ret code is
            // still returned and was already reported to the callback.
            val requestId = response.data?.request_id
            val cover = response.data?.url
            return VideoCreateResult(response.ret, requestId, cover)
        } catch (e: FileNotFoundException) {
            return VideoCreateResult(-101, null)
        } catch (e: IOException) {
            return VideoCreateResult(-102, null)
        } catch (e: Exception) {
            return VideoCreateResult(-103, null)
        }
    }

    //刷新裁判数
    suspend fun refreshJudgeNum(
        viewModel: AIPhotosStyleViewModel,
        styleId: Int,
        callback: AIPhotosGenerateCallback,
    ) {
        // Stays 0 when there is no cache, the JSON fails to parse, no style matches, or the match
        // has no config.
        var judgeNum = 0
        try {
            viewModel.repository.getStyleCache()?.let { cache ->
                val typeToken = object : TypeToken<List<AIPhotosV3StyleBean>>() {}
                val list = Gson().fromJson<List<AIPhotosV3StyleBean>>(cache.json, typeToken.type)
                // firstOrNull means that with duplicate styleIds the first entry in the list wins.
                judgeNum = list.firstOrNull { it.styleId == styleId }?.config?.judgeNum ?: 0
            }
        } catch (ex: Exception) {
            // Parse errors are swallowed so the callback below still runs, with 0.
            ex.printStackTrace()
        }
        // The callback runs on the main thread exactly once per call, whether or not reading the
        // cache succeeded.
        withContext(Dispatchers.Main) {
            callback.invoke(judgeNum)
        }
    }

    //创建视频作业
    suspend fun createVideo(
        styleId: Int,
        files: MutableList<String>?,
        callback: GlobalViewModelLoader,
        progressListener: UploadProgressCallback?,
    ): VideoCreateResult {
        // Unlike createImage, every exception here maps to -103, so a missing file is not told
        // apart from a network failure.
        try {
            val uid = o04c.p088()
            val simCountryCode = o05v.p100()
            val countryCode = o05v.p077()
            var orderId = ""
            var productId = ""
            var purchaseToken = ""
            var type = ""
            // Same purchase selection as createImage; the fields start empty and stay so for
            // non-subscribers.
            if (CommonUtils.isSubscribed()) {
                val skuList: MutableList<Purchase> = mutableListOf()
                BillingStore.purchasesCache.forEach {
                    if (SUB_LIST.contains(it.products[0])) {
                        skuList.add(it)
                    }
                }
                val latestPurchase = CommonUtils.latestPurchase(ArrayList(skuList))
                productId = latestPurchase?.products?.get(0) ?: ""
                orderId = latestPurchase?.orderId ?: ""
                purchaseToken = latestPurchase?.purchaseToken ?: ""
                type = getPurchaseType(productId)
            }
            // The order differs from createImage: styleId comes before simCountryCode and the type
            // marker is "1".
            val md5 = CipherUtils.md5(
                (countryCode + orderId + productId + purchaseToken + type + styleId + simCountryCode + "1" + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray(
                    Charsets.UTF_8
                )
            )
            val builder: MultipartBody.Builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", uid)
                .addFormDataPart("simCountryCode", simCountryCode!!)
                .addFormDataPart("localeCountryCode", countryCode!!)
                .addFormDataPart("sex", styleId.toString())
                .addFormDataPart("orderId", orderId)
                .addFormDataPart("productId", productId)
                .addFormDataPart("purchaseType", type)
                .addFormDataPart("purchaseToken", purchaseToken)
                .addFormDataPart("type", 1.toString())
                .addFormDataPart("md5", md5!!)

            if (!files.isNullOrEmpty()) {
                val progress = Ref.IntRef()
                files.forEach {
                    if (it.isNotEmpty()) {
                        val file = File(it)
                        val body = FileRequestBody(
                            file,
                            MultipartBody.FORM,
                            VideoUploadProgress(progress, files.size, progressListener)
                        )
                        builder.addFormDataPart("img[]", file.name, body)
                    }
                }
            }
            val body = builder.build()
            val response =
                ApiServices.api
                    .createPhoto(body)
            //状态码回传给前端
            callback.onResultCode(response.ret)

            val requestId = response.data?.request_id
            // No cover url is passed here, unlike createImage.
            return VideoCreateResult(response.ret, requestId)
        } catch (e: Exception) {
            return VideoCreateResult(-103, null)
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        }
    }

    //生成动画后回到主线程通知页面
    suspend fun generateAnimation(
        activity: AnimateGenerateActivity,
        path: String,
        list: ArrayList<String>,
        count: Int,
    ) {
        AvatarUtils.generateAnimation(
            activity,
            path,
            list,
            count,
            activity.optionEnabled,
            activity.extraOptionEnabled
        )
        // Generation runs on the caller's dispatcher. Only the page callback is switched to Main.
        withContext(Dispatchers.Main) {
            activity.onAnimateGenerated(list, path)
*/
        }
    }

    //收集指定下标的 Flow 并发送到结果通道, 全部结束后关闭通道
    suspend fun <T> collectFlow(
        flows: Array<Flow<T>>,
        index: Int,
        nonClosed: AtomicInteger,
        resultChannel: Channel<IndexedValue<Any?>>,
    ) {
        // Each call collects one flow. The caller is expected to launch one call per index and set
        // nonClosed to the number of flows beforehand.
        try {
            // Values are wrapped with their flow's index so the single consumer of resultChannel
            // can tell which flow each came from.
            flows[index].collect { value ->
                resultChannel.send(IndexedValue(index, value))
            }
        } finally {
            // finally runs on completion, failure and cancellation alike, so only the last
            // collector to finish closes the channel. With three flows the counter goes 3, 2, 1,
            // 0, and the third to finish closes it.
            if (nonClosed.decrementAndGet() == 0) {
                resultChannel.close()
            }
        }
    }

    //有二次编辑会话时打开编辑页, 否则尝试删除本地文件; 都未处理时重置请求
    suspend fun reload(fragment: HistoryFragment, data: AvatarListChildEntity, request: String) {
        // Records that the editor has been handed the intent, so a failure after that point does
        // not reset the request.
        var started = false
        try {
            // Only the warm-up and fetch run on the IO dispatcher; the rest continues on the
            // caller's dispatcher.
            val secondary = withContext(Dispatchers.IO) {
                SecondaryEditSessionHelper.warmUpCachesAndFetch(request)
            }
            val intent =
                if (secondary != null && fragment.context != null) {
                    SecondaryEditSessionHelper.buildResumeIntent(fragment.requireContext(), secondary)
                } else {
                    null
                }
            if (intent != null) {
                // Set before startActivity so that if starting throws, the catch skips the reset
                // and only rethrows.
                started = true
                fragment.startActivity(intent)
                return
            }
            // A true result means deleting local files handled the entry and no reset is needed.
            if (fragment.deleteLocalFiles(data)) {
                return
            }
        } catch (e: Throwable) {
            if (!started) {
                fragment.resetRequest(request)
            }
            throw e
        }
        // Reached only when there was no session intent and deleteLocalFiles returned false.
        fragment.resetRequest(request)
    }
}
