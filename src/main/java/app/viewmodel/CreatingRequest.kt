/*
 * Builds and sends a multipart form request that starts a creation job, then maps the outcome to a
 * CreatingBean. Subscription details come from the first cached purchase whose first product is in
 * SUB_LIST. They feed both the form fields and an md5 taken over those fields plus a key from
 * CipherUtils. When a request id comes back with ret 200, the shared GlobalViewModel is created if
 * absent and awaited before returning. Failures become negative status codes, while coroutine
 * cancellation is rethrown.
 */
package app.viewmodel

import android.app.Application
import app.billing2.BillingStore
import app.dialog.ProcessingDialog
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.constants.isIapProductId
import com.ai.avatar.face.portrait.app.model.CreatingBean
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.android.billingclient.api.Purchase
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import com.cipher.CipherUtils
import home.ApiServices
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun creatingRequest(styleId: String, sendPush: Int, sex: Int, uploadImagePath: String?, faceCount: Int, uploadImagePathOther: String?, otherFaceNums: Int): CreatingBean {
    var remoteStyleId = ""
    try {
        val uid = o04c.p088()
        // isSub stays "0" and the purchase fields stay empty unless a matching purchase is found,
        // so unsubscribed users still send every field, with empty values.
        var isSub = "0"
        val simCountryCode = o05v.p100()
        val localeCountryCode = o05v.p077()
        val purchases: MutableList<Purchase>
        var productId = ""
        var orderId = ""
        var purchaseToken = ""
        var purchaseType = ""
        if (CommonUtils.isSubscribed()) {
            purchases = BillingStore.purchasesCache
            // Only each purchase's first product id is checked, and the loop stops at the first
            // match, so with several matching purchases the earliest in the cache wins.
            for (purchase in purchases) {
                var sku = purchase.products[0]
                if (SUB_LIST.contains(sku)) {
                    isSub = "1"
                    orderId = purchase.orderId ?: ""
                    productId = sku
                    purchaseToken = purchase.purchaseToken
                    purchaseType = if (isIapProductId(sku)) "IAP" else "SUB"
                    break
                }
            }
        }
        // Values are joined in the alphabetical order of their form field names (is_sub,
        // localeCountryCode, orderId and on through uid), with "1" standing for type and the key
        // appended last. Changing any value or this order changes the md5 sent below.
        val bytes = (isSub + localeCountryCode + orderId + productId + purchaseToken + purchaseType + sendPush + sex + simCountryCode + styleId + "1" + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray(charset("utf-8"))
        val md5 = CipherUtils.md5(bytes)

        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("style_id", styleId)
        builder.addFormDataPart("uid", uid)
        builder.addFormDataPart("simCountryCode", simCountryCode)
        builder.addFormDataPart("localeCountryCode", localeCountryCode)
        builder.addFormDataPart("is_sub", isSub)
        builder.addFormDataPart("orderId", orderId)
        builder.addFormDataPart("productId", productId)
        builder.addFormDataPart("purchaseToken", purchaseToken)
        builder.addFormDataPart("purchase_type", purchaseType)
        builder.addFormDataPart("sex", sex.toString())
        builder.addFormDataPart("type", 1.toString())
        builder.addFormDataPart("send_push", sendPush.toString())
        builder.addFormDataPart("md5", md5)

        // Both images share the "img[]" key, and each is followed by its own "face_nums[]" entry,
        // so face counts line up with images by position. If only the other path is set, it is
        // sent alone.
        if (uploadImagePath != null && uploadImagePath.isNotEmpty()) {
            val imgFile = File(uploadImagePath)
            builder.addFormDataPart("img[]", imgFile.name, imgFile.asRequestBody(MultipartBody.FORM))
            builder.addFormDataPart("face_nums[]", faceCount.toString())
        }

        if (uploadImagePathOther != null && !uploadImagePathOther.isBlank()) {
            var imgOtherFile = File(uploadImagePathOther)
            builder.addFormDataPart("img[]", imgOtherFile.name, imgOtherFile.asRequestBody(MultipartBody.FORM))
            builder.addFormDataPart("face_nums[]", otherFaceNums.toString())
        }
        val body = builder.build()
        val data = ApiServices.longTaskApi.createFilter(body)

        data.data?.request_id?.let { remoteStyleId = it }
        // Without a request id, remoteStyleId stays "" and the bean below carries the server's ret
        // with an empty id.
        if (remoteStyleId.isNotEmpty() && data.ret == 200) {
            val context = ProcessingDialog.context()
            if (o05v.p011 == null) {
                val application = context.applicationContext as Application
                o05v.p011 = GlobalViewModel(application)
            }
            val globalViewModel = o05v.p011
                ?: throw UninitializedPropertyAccessException("lateinit property globalViewModel has not been initialized")
            globalViewModel.awaitLoad()
        }
        return CreatingBean(data.ret, remoteStyleId, msg = data.msg)
    } catch (e: FileNotFoundException) {
        return CreatingBean(-101)
    } catch (e: IOException) {
        return CreatingBean(-102)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return CreatingBean(-103)
    }
}
