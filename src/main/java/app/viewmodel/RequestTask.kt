/*
 * Builds and sends the app's generation requests and handles the local work around them. The
 * retake and photo submissions collect the uid, the two country codes and the first cached
 * purchase whose product is in SUB_LIST. They sign those values with an MD5 over a fixed
 * concatenation plus a native key, post them as multipart forms through ApiService, and on success
 * make sure the shared GlobalViewModel in o05v.p011 exists and has been awaited. The other
 * functions move blocking work onto Dispatchers.IO and hand results or failures to activities,
 * listeners or callbacks on Dispatchers.Main.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.aitools.AvatarListViewModel
import app.callbacks.BaseActivity
import app.billing2.BillingStore
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.constants.isIapProductId
import com.ai.avatar.face.portrait.app.model.AIRetakeBean
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.RefaceFaceRecognizeActivity
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils as PhotoStorage
import com.ai.avatar.face.portrait.app.utils.CommonUtils as SubscriptionUtils
import com.ai.avatar.face.portrait.app.utils.VideoUploadHelper
import com.cipher.CipherUtils
import com.google.gson.JsonArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import listener.VideoCreateListener
import home.ApiService
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

// 重新生成请求：40106 / 40120 时返回图片列表，否则返回 uid 和 request_id
suspend fun submitRetakeRequest(prompt: String, sendPush: Int, issueImgPath: String?): AIRetakeBean {
    // Each local failure becomes a result code instead of an exception: -101 when the issue image
    // can't be opened, -102 for other I/O errors, -103 for anything else. FileNotFoundException is
    // an IOException, so its branch must stay first.
    try {
        val uid = com.bumptech.glide.o04c.p088()
        var isSub = "0"
        val simCountryCode = com.bumptech.glide.o05v.p100()
        val localeCountryCode = com.bumptech.glide.o05v.p077()
        var orderId = ""
        var productId = ""
        var purchaseToken = ""
        var purchaseType = ""

        // Only the first cached purchase whose first product id is in SUB_LIST is reported. When
        // there is no match or no subscription, is_sub stays "0" and the purchase fields stay
        // empty strings, which still go into both the hash and the form.
        if (SubscriptionUtils.isSubscribed()) {
            for (purchase in BillingStore.purchasesCache) {
                val id = purchase.products[0]
                if (SUB_LIST.contains(id)) {
                    isSub = "1"
                    orderId = purchase.orderId ?: ""
                    productId = id!!
                    purchaseToken = purchase.purchaseToken
                    // Products for which isIapProductId is true are reported as "IAP"; all others
                    // are reported as "SUB".
                    purchaseType = if (id.isIapProductId()) "IAP" else "SUB"
                    break
                }
            }
        }

        // The hashed string is the field values joined with no separators in this order: is_sub,
        // locale country, orderId, productId, prompt, token, type, send_push, sim country, uid,
        // then the native key. A form field changed below must change here in the same position
        // for the two to agree.
        val md5 =
            CipherUtils.md5("$isSub$localeCountryCode$orderId$productId$prompt$purchaseToken$purchaseType$sendPush$simCountryCode$uid${CipherUtils.getCipherKeyFromJNI()}".toByteArray(Charsets.UTF_8))

        val builder = MultipartBody.Builder()
        val form = MultipartBody.FORM
        builder.setType(form)
        builder.addFormDataPart("uid", uid)
        builder.addFormDataPart("simCountryCode", simCountryCode!!)
        builder.addFormDataPart("localeCountryCode", localeCountryCode!!)
        builder.addFormDataPart("is_sub", isSub)
        builder.addFormDataPart("orderId", orderId)
        builder.addFormDataPart("productId", productId)
        builder.addFormDataPart("puchaseToken", purchaseToken)
        builder.addFormDataPart("purchaseType", purchaseType)
        builder.addFormDataPart("prompt", prompt)
        builder.addFormDataPart("send_push", sendPush.toString())
        builder.addFormDataPart("md5", md5!!)
        // The image part is optional, and a null or empty path sends the form without issueImg.
        // The file body is given the multipart FORM type as its media type.
        if (issueImgPath != null && issueImgPath.length > 0) {
            val file = File(issueImgPath)
            builder.addFormDataPart("issueImg", file.name, file.asRequestBody(form))
        }
        val response = ApiService.instance.retakePhotoV3(builder.build())

        // For ret 40106 or 40120, data is read as an array of strings; for example
        // ["a.jpg","b.jpg"] becomes sensitiveList [a.jpg, b.jpg]. Non-array data gives an empty
        // list, and uid and request_id are not read.
        if (response.ret == 40106 || response.ret == 40120) {
            val data = response.data
            val images = if (data is JsonArray) data.asJsonArray.map { it.asString } else null
            return AIRetakeBean(response.ret, sensitiveList = images ?: emptyList())
        }

        // A null data gives null here. Data that is not a JSON object makes asJsonObject throw,
        // which ends in the -103 branch.
        val json = response.data?.asJsonObject
        if (response.ret == 200) {
            val requestId = json?.get("request_id")?.asString
            // Only a 200 reply with a non-empty request_id triggers the GlobalViewModel step.
            // Either way, the bean carries uid and request_id, with empty strings when they are
            // absent.
            if ((requestId ?: "").length > 0) {
                val context = BaseApplication.instance
                // The shared instance is created from the application context only if none is set
                // yet. Its awaitLoad is then awaited before the result returns.
                if (com.bumptech.glide.o05v.p011 == null) {
                    com.bumptech.glide.o05v.p011 = GlobalViewModel(context.applicationContext as Application)
                }
                val globalViewModel = com.bumptech.glide.o05v.p011
                    ?: throw UninitializedPropertyAccessException("lateinit property globalViewModel has not been initialized")
                globalViewModel.awaitLoad()
            }
        }
        return AIRetakeBean(
            response.ret,
            json?.get("uid")?.asString ?: "",
            json?.get("request_id")?.asString ?: ""
        )
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        return AIRetakeBean(-101)
    } catch (e: IOException) {
        return AIRetakeBean(-102)
    } catch (e: Exception) {
        e.printStackTrace()
        return AIRetakeBean(-103)
    }
}

/**
 * repository.requestVideo runs on the IO dispatcher, and any exception becomes
 * VideoCreateResult(-103, null). The listener is therefore called on the main thread for failures
 * as well as results.
 */
suspend fun createPhotoVideo(
    repository: VideoRepository,
    testNum: Int,
    photos: List<String>,
    helper: VideoUploadHelper,
    listener: VideoCreateListener
) {
    val result = try {
        withContext(Dispatchers.IO) {
            repository.requestVideo(testNum, photos, helper)
        }
    } catch (e: Exception) {
        VideoCreateResult(-103, null)
    }
    withContext(Dispatchers.Main) {
        listener.onVideoCreated(result)
    }
}

/**
 * Uses the same subscription lookup and signing as submitRetakeRequest, with model fixed at "4"
 * and the photo in the img part. Errors map to CreateTaskResult(null, -101) for a file that can't
 * be opened and to -103 otherwise, I/O failures included, because there is no separate IOException
 * branch.
 */
suspend fun submitPhotoRequest0(path: String?, testNum: Int): CreateTaskResult {
    try {
        val uid = com.bumptech.glide.o04c.p088()
        var isSub = "0"
        val simCountryCode = com.bumptech.glide.o05v.p100()
        val localeCountryCode = com.bumptech.glide.o05v.p077()
        var orderId = ""
        var productId = ""
        var purchaseToken = ""
        var purchaseType = ""

        if (SubscriptionUtils.isSubscribed()) {
            for (purchase in BillingStore.purchasesCache) {
                val id = purchase.products[0]
                if (SUB_LIST.contains(id)) {
                    isSub = "1"
                    orderId = purchase.orderId ?: ""
                    productId = id!!
                    purchaseToken = purchase.purchaseToken
                    purchaseType = if (id.isIapProductId()) "IAP" else "SUB"
                    break
                }
            }
        }

        // The literal 4 after the locale code is the model value sent below, hashed at its place
        // in this order. testNum and uid come last, before the native key.
        val md5 =
            CipherUtils.md5("$isSub${localeCountryCode}4${orderId}${productId}${purchaseToken}${purchaseType}${simCountryCode}$testNum$uid${CipherUtils.getCipherKeyFromJNI()}".toByteArray(Charsets.UTF_8))

        val builder = MultipartBody.Builder()
        val form = MultipartBody.FORM
        builder.setType(form)
        builder.addFormDataPart("uid", uid)
        builder.addFormDataPart("simCountryCode", simCountryCode!!)
        builder.addFormDataPart("localeCountryCode", localeCountryCode!!)
        builder.addFormDataPart("is_sub", isSub)
        builder.addFormDataPart("orderId", orderId)
        builder.addFormDataPart("productId", productId)
        builder.addFormDataPart("purchaseToken", purchaseToken)
        builder.addFormDataPart("purchase_type", purchaseType)
        builder.addFormDataPart("model", "4")
        builder.addFormDataPart("test_num", testNum.toString())
        builder.addFormDataPart("md5", md5!!)
        if (path != null && path.length > 0) {
            val file = File(path)
            builder.addFormDataPart("img", file.name, file.asRequestBody(form))
        }
        val response = ApiService.instance.createPhoto(builder.build())

        val data = response.data
        // Data is returned when the server sent some and either testNum > 0 or a request_id came
        // back. With testNum 0 and an empty request_id, the result is (null, ret). The
        // GlobalViewModel wait needs ret 200 as well, but non-200 data is still returned.
        if (data != null && (testNum > 0 || data.request_id.length != 0)) {
            if (response.ret == 200) {
                val context = BaseApplication.instance
                if (com.bumptech.glide.o05v.p011 == null) {
                    com.bumptech.glide.o05v.p011 = GlobalViewModel(context.applicationContext as Application)
                }
                val globalViewModel = com.bumptech.glide.o05v.p011
                    ?: throw UninitializedPropertyAccessException("lateinit property globalViewModel has not been initialized")
                globalViewModel.awaitLoad()
            }
            return CreateTaskResult(data, response.ret)
        }
        return CreateTaskResult(null, response.ret)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        return CreateTaskResult(null, -101)
    } catch (e: Exception) {
        e.printStackTrace()
        return CreateTaskResult(null, -103)
    }
}

/**
 * Copies the generated photos into app storage, stores one AvatarListChildEntity for all of them,
 * and then calls Starter.main with the activity on the main thread.
 */
suspend fun saveAiPhotos(
    activity: AIPhotosGenerateActivity, name: String, photosList: List<String>?,
    aiPhotoStyleId: Int, coverIndex: Int?
) {
    val oldList = photosList ?: emptyList()
    val aiPhotoStyleName = activity.styleName
    val fromDetailPage = activity.fromDetailPage

    val newList = ArrayList<String>()
    // A photo whose copy returns null is dropped, so newList can be shorter than photosList. At
    // least one copy must succeed for the first() call below.
    for (it in oldList) {
        val url = PhotoStorage.copyToAppFiles(activity, "AI_PHOTO", it)
        if (url != null) newList.add(url)
    }

    // The o06f.h result for the first saved photo supplies index 0 as originWidth and index 1 as
    // originHeight. A null result or a missing index leaves the value at 0.
    val option = com.bumptech.glide.o06f.h(newList.first())
    val category = MundoFunc.AI_PHOTO.value
    android.support.v4.media.session.o02z.y(name)

    val entity = AvatarListChildEntity(name, status = 4, toolType = category)
    entity.originWidth = option?.getOrNull(0) ?: 0
    entity.originHeight = option?.getOrNull(1) ?: 0
    entity.original = newList.joinToString("\u001f")
    entity.styleId = aiPhotoStyleId
    entity.styleName = aiPhotoStyleName
    entity.fromDetailPage = fromDetailPage
    // A null coverIndex is stored as -1.
    entity.aiPhotoCoverIndex = coverIndex ?: -1
    AvatarRepository().insert(null, entity)

    withContext(Dispatchers.Main) {
        Starter.main(activity)
    }
}

// 以图换脸时上传用户人脸
suspend fun uploadFaceForSwap(activity: BaseActivity<*>, filePath: String) {
    // Detection runs on IO, and both the upload and the failure callback run on Main. An exception
    // from URI creation, detection or upload ends in checkFaceFailed.
    try {
        val compressPath: String = filePath
        val file = File(compressPath)
        // From API 24 on, a content URI is built through the "<package>.fileprovider" authority,
        // which needs a matching FileProvider declared in the manifest. Older versions use a plain
        // file URI.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
            activity, "${activity.packageName}.fileprovider",
            file
        )!! else Uri.fromFile(file)!!
        val face = withContext(Dispatchers.IO) { faceDetect(activity, uri) }
        withContext(Dispatchers.Main) { upload0Face(activity, face, compressPath) }
    } catch (e: Exception) {
        // Only for RefaceFaceRecognizeActivity is o02z.t also called, with
        // "swap_face_detact_failed", before the failure callback.
        if (activity is RefaceFaceRecognizeActivity) {
            android.support.v4.media.session.o02z.t(null, "swap_face_detact_failed")
        }
        withContext(Dispatchers.Main) { activity.checkFaceFailed() }
        e.printStackTrace()
    }
}

// 以图换脸时上传用户人脸
suspend fun uploadFaceForSwap0(activity: BaseActivity<*>, filePath: String) {
    // Follows the same flow as uploadFaceForSwap, but passes the face to uploadDetectedFace and
    // reports failures through onFaceDetectFailed, without the extra o02z.t call.
    try {
        val compressPath: String = filePath
        val file = File(compressPath)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
            activity, "${activity.packageName}.fileprovider",
            file
        )!! else Uri.fromFile(file)!!
        val face = withContext(Dispatchers.IO) { faceDetect(activity, uri) }
        withContext(Dispatchers.Main) { uploadDetectedFace(activity, face, compressPath) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { activity.onFaceDetectFailed() }
        e.printStackTrace()
    }
}

// 删除作品：先删文件，再删数据库记录，最后清理本地缓存
suspend fun deleteAvatars(viewModel: AvatarListViewModel, items: List<AvatarListChildEntity>, context: Context) {
    // Only entities paired with true are removed from the database and have their local files
    // cleared. For example, 5 items with 2 false results give 3 deletions and failedCount 2. The
    // UI hears the count before local cleanup runs.
    try {
        val results = coroutineScope { deleteAvatarFiles(items, viewModel) }
        val deleted = results.filter { it.second }.map { it.first }
        val failedCount = results.size - deleted.size
        viewModel.repository.deleteEntities(deleted)
        withContext(Dispatchers.Main) {
            viewModel.onDeleteFinished(failedCount, context)
        }
        for (entity in deleted) {
            viewModel.repository.deleteLocalFiles(entity)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            viewModel.onDeleteFailed()
        }
    }
}

/**
 * The aging generate screen's upload (RequestTask kind 6): the photos go to api/v2/age/reverse with
 * [onProgress] told the upload progress, and the server's answer (a VideoCreateResult, -101 to -103
 * on a local failure) goes to [onResult] on the main thread.
 */
suspend fun uploadAgingRequest(imagePaths: List<*>?, onProgress: Function1<*, *>?, onResult: Function1<*, *>?) {
    // imagePaths is copied into a new ArrayList, with null becoming an empty list.
    // AppCoroutineTask is built with the progress callback and 0, then run(null) is called on IO,
    // and its result is passed on unchanged.
    val result = withContext(Dispatchers.IO) {
        com.ai.avatar.face.portrait.app.utils.AppCoroutineTask(ArrayList(imagePaths.orEmpty()), onProgress, 0).run(null)
    }
    withContext(Dispatchers.Main) {
        // onResult is loosely typed, so it is cast to a one-argument function before the call. A
        // null onResult skips the callback.
        @Suppress("UNCHECKED_CAST")
        (onResult as ((Any?) -> Any?)?)?.invoke(result)
    }
}
