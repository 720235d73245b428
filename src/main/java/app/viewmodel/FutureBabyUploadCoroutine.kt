/*
 * Builds and sends the signed multipart request that creates a future-baby job and returns the
 * response bean and status as a CreatingResult. It gathers the user, locale and country values and
 * adds purchase details when a cached purchase's first product is in SUB_LIST. The concatenated
 * field values are signed with MD5, and each non-empty image path is attached as an img[] part. On
 * a 200 response it waits for the shared GlobalViewModel to finish loading before returning, while
 * file errors map to -101 and other exceptions to -103.
 */
package app.viewmodel

import android.app.Application
import app.billing2.BillingStore
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.constants.isIapProductId
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.cipher.CipherUtils
import home.ApiService
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList

class FutureBabyUploadCoroutine(
    private val sex: Int,
    private val testNum: Int,
    private val imagePaths: ArrayList<String>,
    private val repository: FutureBabyRepository
) {

    suspend fun run(): CreatingResult {
        try {
            // This value is sent as the uid field and is also part of the signature input.
            val user = com.bumptech.glide.o04c.p088()
            var isSubPremium = "0"
            var productId = ""
            var orderId = ""
            val locale = com.bumptech.glide.o05v.p077()
            var purchaseType = ""
            var purchaseToken = ""
            val country = com.bumptech.glide.o05v.p100()
            // The defaults ("0" and empty strings) remain when not subscribed or when no cached
            // purchase's first product is in SUB_LIST.
            if (CommonUtils.isSubscribed()) {
                val purchase = BillingStore.purchasesCache.firstOrNull { it ->
                    SUB_LIST.contains(it.products[0])
                }
                if (purchase != null) {
                    isSubPremium = "1"
                    orderId = purchase.orderId ?: ""
                    productId = purchase.products[0]
                    purchaseToken = purchase.purchaseToken
                    // IAP when the product id passes isIapProductId, otherwise SUB.
                    purchaseType = if (isIapProductId(productId)) "IAP" else "SUB"
                }
            }
            val typeString = "2"
            // Concatenates the same values sent as form fields, in a fixed order, and appends the
            // JNI key; the Ints add their decimal text, for example sex 1 and testNum 0 add "1"
            // and "0", so changing any sent value or the order changes the md5.
            val sign = (isSubPremium + locale + orderId + productId + purchaseToken + purchaseType + sex + country + testNum + typeString + user + CipherUtils.getCipherKeyFromJNI()).toByteArray(Charsets.UTF_8)
            val md5 = CipherUtils.md5(sign)
            val bodyBuilder = MultipartBody.Builder()
            bodyBuilder.setType(MultipartBody.FORM)
            bodyBuilder.addFormDataPart("uid", user)
            // A null country or locale throws NullPointerException here, which the generic catch
            // turns into -103.
            bodyBuilder.addFormDataPart("simCountryCode", country!!)
            bodyBuilder.addFormDataPart("localeCountryCode", locale!!)
            bodyBuilder.addFormDataPart("is_sub", isSubPremium)
            bodyBuilder.addFormDataPart("orderId", orderId)
            bodyBuilder.addFormDataPart("productId", productId)
            bodyBuilder.addFormDataPart("purchaseToken", purchaseToken)
            bodyBuilder.addFormDataPart("purchase_type", purchaseType)
            bodyBuilder.addFormDataPart("sex", sex.toString())
            bodyBuilder.addFormDataPart("type", typeString)
            bodyBuilder.addFormDataPart("test_num", testNum.toString())
            bodyBuilder.addFormDataPart("md5", md5!!)
            // Empty paths are skipped rather than failing the request.
            for (path in imagePaths) {
                if (path.isNotEmpty()) {
                    val file = File(path)
                    bodyBuilder.addFormDataPart("img[]", file.name, file.asRequestBody(MultipartBody.FORM))
                }
            }
            val body = bodyBuilder.build()
            val response = BaseApplication.apiClient.create(ApiService::class.java).createFilter(body)
            val bean = response.data
            // Same acceptance rule the caller applies: a null bean, or a non-test response with an
            // empty request_id, returns no bean along with the server's ret.
            return if (bean == null || (testNum > 0 || bean.request_id.isNotEmpty()).not()) {
                CreatingResult(null, response.ret)
            } else if (response.ret != 200) {
                CreatingResult(bean, response.ret)
            } else {
                // 전역 뷰모델의 로딩이 끝날 때까지 기다린다.
                val applicationContext = BaseApplication.instance
                // Creates the shared GlobalViewModel from the application context only if none
                // exists yet, then suspends in awaitLoad until it has loaded.
                if (com.bumptech.glide.o05v.p011 == null) {
                    com.bumptech.glide.o05v.p011 = GlobalViewModel(applicationContext.applicationContext as Application)
                }
                com.bumptech.glide.o05v.p011!!.awaitLoad()
                CreatingResult(bean, response.ret)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return CreatingResult(null, -101)
        } catch (e: Exception) {
            e.printStackTrace()
            return CreatingResult(null, -103)
        }
    }
}
