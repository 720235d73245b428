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
import yo.h_2
import yo.j_2
import yo.n_2

internal suspend fun creatingRequest(styleId: String, sendPush: Int, sex: Int, uploadImagePath: String?, faceCount: Int, uploadImagePathOther: String?, otherFaceNums: Int): CreatingBean {
    var remoteStyleId = ""
    try {
        val uid = o04c.p088()
        var isSub = "0"
        val simCountryCode = o05v.p100()
        val localeCountryCode = o05v.p077()
        val purchases: MutableList<Purchase>
        var productId = ""
        var orderId = ""
        var purchaseToken = ""
        var purchaseType = ""
        // Without an active subscription the purchase fields stay empty and is_sub stays "0", but
        // they are still sent and still part of the md5 input.
        if (CommonUtils.isSubscribed()) {
            purchases = BillingStore.purchasesCache
            // Only the first purchase whose first product is in SUB_LIST is used.
            for (purchase in purchases) {
                var sku = purchase.p033()[0]
                if (SUB_LIST.contains(sku)) {
                    isSub = "1"
                    orderId = purchase.p022() ?: ""
                    productId = sku
                    purchaseToken = purchase.purchaseToken
                    purchaseType = if (isIapProductId(sku)) "IAP" else "SUB"
                    break
                }
            }
        }
        // The signed string must concatenate the same values sent below, in this fixed order, with
        // "1" matching "type". Changing any form value means changing it here too.
        val bytes = (isSub + localeCountryCode + orderId + productId + purchaseToken + purchaseType + sendPush + sex + simCountryCode + styleId + "1" + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray(charset("utf-8"))
        val md5 = CipherUtils.md5(bytes)

        val builder = h_2()
        builder.p044(j_2.p077)
        builder.p011("style_id", styleId)
        builder.p011("uid", uid)
        builder.p011("simCountryCode", simCountryCode)
        builder.p011("localeCountryCode", localeCountryCode)
        builder.p011("is_sub", isSub)
        builder.p011("orderId", orderId)
        builder.p011("productId", productId)
        builder.p011("purchaseToken", purchaseToken)
        builder.p011("purchase_type", purchaseType)
        builder.p011("sex", sex.toString())
        builder.p011("type", 1.toString())
        builder.p011("send_push", sendPush.toString())
        builder.p011("md5", md5)

        // Each image adds an "img[]" part and its "face_nums[]" count together, so the two arrays
        // stay index-aligned. Null or empty paths add neither.
        if (uploadImagePath != null && uploadImagePath.isNotEmpty()) {
            val imgFile = File(uploadImagePath)
            builder.p022("img[]", imgFile.name, n_2(j_2.p077, imgFile))
            builder.p011("face_nums[]", faceCount.toString())
        }

        if (uploadImagePathOther != null && !uploadImagePathOther.isBlank()) {
            var imgOtherFile = File(uploadImagePathOther)
            builder.p022("img[]", imgOtherFile.name, n_2(j_2.p077, imgOtherFile))
            builder.p011("face_nums[]", otherFaceNums.toString())
        }
        val body = builder.p033()
        val data = ApiServices.longTaskApi.createFilter(body)

        data.data?.request_id?.let { remoteStyleId = it }
        // The global refresh runs only when the server returned a request id and ret is 200.
        if (remoteStyleId.isNotEmpty() && data.ret == 200) {
            val context = ProcessingDialog.context
            if (o05v.p011 == null) {
                val application = context.applicationContext as Application
                o05v.p011 = GlobalViewModel(application)
            }
            val globalViewModel = o05v.p011
                ?: throw UninitializedPropertyAccessException("lateinit property globalViewModel has not been initialized")
            globalViewModel.refreshAfterCreating()
        }
        // remoteStyleId stays empty when the response has no request_id.
        return CreatingBean(data.ret, remoteStyleId, msg = data.msg)
    } catch (e: FileNotFoundException) {
        return CreatingBean(-101)
    } catch (e: IOException) {
        return CreatingBean(-102)
    } catch (e: Exception) {
        return CreatingBean(-103)
    }
}
