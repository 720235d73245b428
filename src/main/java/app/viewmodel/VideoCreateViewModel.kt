/*
 * Builds and sends a multipart video-generation request for one style. It takes the subscription
 * fields from the latest cached subscription purchase, turns the face counts into JSON and
 * attaches each image file, then calls generateVideo. On a 200 reply it first waits for the shared
 * GlobalViewModel to finish loading, creating and storing one on o05v if none exists. It then
 * returns the reply's code, request id and message. Cancellation reaches the caller, and any other
 * exception gives null.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import app.billing2.BillingStore
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.constants.getPurchaseType
import com.ai.avatar.face.portrait.app.model.CreatingAvatarBean
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBodyBuilder
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import com.google.gson.Gson
import home.ApiService
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class VideoCreateViewModel : ViewModel() {

    suspend fun createVideo(
        styleId: String,
        imagePaths: ArrayList<String>?,
        faceNums: ArrayList<Int>
    ): VideoCreateResult? {
        // A null path list returns null before anything is built, while an empty list still sends
        // a request with no image parts.
        if (imagePaths == null) return null
        try {
            val uid = o04c.p088()
            // These defaults are what a user who is not subscribed sends: is_sub "0", empty ids
            // and purchase_type "SUB".
            var isSub = "0"
            var productId = ""
            var purchaseToken = ""
            var orderId = ""
            var purchaseType = "SUB"

            if (CommonUtils.isSubscribed()) {
                val subPurchases = BillingStore.purchasesCache.filter {
                    it.products[0] in SUB_LIST
                }
                val lastSubPurchaseInCache = CommonUtils.latestPurchase(ArrayList(subPurchases))
                productId = lastSubPurchaseInCache?.products?.get(0) ?: ""
                // is_sub is "1" only when a cached purchase whose first product is in
                // SUB_LIST was found. A subscribed user without such a purchase still sends "0".
                isSub = if (productId.isNotEmpty()) "1" else "0"
                purchaseToken = lastSubPurchaseInCache?.purchaseToken ?: ""
                orderId = lastSubPurchaseInCache?.orderId ?: ""
                purchaseType = getPurchaseType(productId)
            }

            // A list such as [1, 2] becomes the string "[1,2]" in the face_nums field.
            val faceNumsGSON = Gson().toJson(faceNums)

            val builderMultipart = bodyMapOf(
                "uid" to uid,
                "style_id" to styleId,
                "orderId" to orderId,
                "is_sub" to isSub,
                "productId" to productId,
                "purchaseToken" to purchaseToken,
                "purchase_type" to purchaseType,
                "face_nums" to faceNumsGSON,
            ).toMultipartBodyBuilder()

            // Each path adds one imgs[] part named after the file. The file is read when the body
            // is written, so a missing file fails during the call and ends in the catch below.
            for (savePath in imagePaths) {
                val file = File(savePath)
                val fileName = file.name
                builderMultipart.addFormDataPart("imgs[]", fileName, file.asRequestBody(MultipartBody.FORM))
            }

            val api = BaseApplication.apiClient.create(ApiService::class.java)
            val response = api.generateVideo(
                builderMultipart.build()
            )

            // Only a 200 reply waits on the global view model, and other codes return at once with
            // their code and message.
            if (response.ret == 200) {
                val context = BaseApplication.instance
                val globalViewModel = o05v.globalViewModel ?: run {
                    GlobalViewModel(context.applicationContext as Application).also {
                        o05v.globalViewModel = it
                    }
                }
                globalViewModel.awaitLoad()
            }

            // request_id is null when data is null. Data of another type throws here, so the
            // function returns null.
            return VideoCreateResult(
                response.ret,
                (response.data as CreatingAvatarBean?)?.request_id,
                msg = response.msg
            )
        } catch (e: CancellationException) {
            // This is rethrown so that the generic catch below does not swallow coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            // Any other exception is printed and the function returns null.
            e.printStackTrace()
        }
        return null
    }
}
