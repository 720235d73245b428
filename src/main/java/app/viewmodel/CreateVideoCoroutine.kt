/*
 * Sends two kinds of signed multipart requests to ApiService.longTaskApi. createAndConfirm
 * re-submits a job with at most one image, and createVideo uploads a list of images and reports
 * per-file progress. Both methods read a timestamp from o04c.p088 and country codes from o05v, and
 * they copy order details from the first cached purchase whose first product is in SUB_LIST when
 * the user is subscribed. Each joins the signed values and the key from
 * CipherUtils.getCipherKeyFromJNI in a fixed order and sends their MD5 as the md5 part. Failures
 * come back as negative codes instead of exceptions.
 */
package app.viewmodel

import android.app.Application
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.constants.isIapProductId
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import com.cipher.CipherUtils
import home.ApiService
import home.ProgressRequestBody
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import app.billing2.BillingStore
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds the request parameters for one job; neither method changes them, so both can be called on
 * the same instance. faceContracts supplies the sex value and receives the server code, and
 * onUploadProgress gets (finished files, list size).
 */
class CreateVideoCoroutine(
    private val cover_index: Int?,
    private val model_name: String?,
    private val hasHumanFace: Int,
    private val send_push: Int,
    private val style_id: Int,
    private val imgs: List<String>?,
    private val enhanceOriginPic: String?,
    private val faceContracts: MainViewModel2,
    private val onUploadProgress: (Int, Int) -> Unit,
) {

    /**
     * Returns the server data only when data is non-null and either style_id is positive or
     * request_id is non-empty; otherwise data is null and only pi.ret is kept. A null country
     * code, model_name or md5 hits a !! and ends in the generic -103.
     */
    suspend fun createAndConfirm(): CreatingResult {
        return try{
            val ts = o04c.p088()
            val simCountryCode = o05v.p100()
            val localeCountryCode = o05v.p077()

            var orderId = ""
            var productId = ""
            var purchaseToken = ""
            var purchase_type = ""

            /// 如果用户是订阅则传订阅信息

            if (CommonUtils.isSubscribed()) {
                // Stops at the first match. If nothing matches, all four values stay empty
                // strings, and those empty strings are still signed and sent.
                for (purchase in BillingStore.purchasesCache) {
                    val sku = purchase.products[0]
                    if (sku in SUB_LIST) {
                        orderId = purchase.orderId ?: ""
                        productId = sku
                        purchaseToken = purchase.purchaseToken
                        // purchase_type is set only here, so it stays empty when no subscription
                        // matched.
                        purchase_type = if (sku.isIapProductId()) "IAP" else "SUB"
                        break
                    }

                }
            }


            // Values follow the alphabetical order of their form part names (hasHumanFace,
            // localeCountryCode, model, orderId … test_num, uid), and the key comes last. The md5
            // and img parts are not signed. The server must rebuild the same string, so any new
            // signed field has to go in its sorted slot.
            val txt = StringBuilder()
                .append(hasHumanFace)
                .append(localeCountryCode)
                .append(model_name)
                .append(orderId)
                .append(productId)
                .append(purchaseToken)
                .append(purchase_type)
                .append(send_push)
                .append(simCountryCode)
                .append(style_id)
                .append(ts)
                .append(CipherUtils.getCipherKeyFromJNI())
                .toString()

            val md5 = CipherUtils.md5(txt.toByteArray())

            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", ts)
                .addFormDataPart("simCountryCode", simCountryCode!!)
                .addFormDataPart("localeCountryCode", localeCountryCode!!)
                .addFormDataPart("orderId", orderId)
                .addFormDataPart("productId", productId)
                .addFormDataPart("purchaseToken", purchaseToken)
                .addFormDataPart("purchase_type", purchase_type)
                .addFormDataPart("model", model_name!!)
                .addFormDataPart("test_num", style_id.toString())
                .addFormDataPart("send_push", send_push.toString())
                .addFormDataPart("md5", md5!!)
                .addFormDataPart("hasHumanFace", hasHumanFace.toString())

            // The image part is added only for a non-null, non-empty path. The file is read only
            // when the body is written, so a missing file surfaces during the call as -101.
            enhanceOriginPic?.let { path ->
                if (path.isNotEmpty()) {
                    val file = File(path)
                    body.addFormDataPart("img", file.name, file.asRequestBody(MultipartBody.FORM))
                }
            }

            val pi = ApiService.longTaskApi.enhancePhotoAgain(body.build())
            val data = pi.data

            if (data == null) {
                CreatingResult(null, pi.ret)
            } else if (style_id > 0 || data.request_id.isNotEmpty()) {
                // The shared model is refreshed only on ret 200, but data is returned for any ret
                // once the condition above holds.
                if (pi.ret == 200) {
                    // lazily creates the shared view model before refreshing it
                    val context = BaseApplication.instance
                    // Creates the shared GlobalViewModel from the application context only if none
                    // exists, so later callers reuse the same instance.
                    if (o05v.p011 == null) {
                        o05v.p011 = GlobalViewModel(context.applicationContext as Application)
                    }
                    val globalViewModel = o05v.p011
                        ?: throw UninitializedPropertyAccessException("lateinit property globalViewModel has not been initialized")
                    globalViewModel.refresh()
                }
                CreatingResult(data, pi.ret)
            } else {
                CreatingResult(null, pi.ret)
            }
        }catch (e: FileNotFoundException){
            e.printStackTrace()
            CreatingResult(null, -101)
        }catch (e: IOException){
            e.printStackTrace()
            CreatingResult(null, -102)
        }catch (e:Exception){
            e.printStackTrace()
            CreatingResult(null, -103)
        }

    }

    /**
     * Returns the server ret and the request_id, or null when there is no data. Any exception is
     * reported through o06f and becomes (-103, null).
     */
    suspend fun createVideo(): VideoCreateResult {
        try {
            val currentTime = o04c.p088()
            val simISO = o05v.p100()
            val localeCountryISO = o05v.p077()

            var orderId = ""
            var productId = ""
            var purchaseToken = ""

            /// 如果用户是订阅则传订阅信息

            if (CommonUtils.isSubscribed()) {
                for (purchase in BillingStore.purchasesCache) {
                    val sku = purchase.products[0]
                    if (sku in SUB_LIST) {
                        orderId = purchase.orderId ?: ""
                        productId = sku
                        purchaseToken = purchase.purchaseToken
                        break
                    }

                }
            }

            // Computed after the loop from whatever productId ended with, so unlike
            // createAndConfirm this value is never empty.
            val purchaseType = if (productId.isIapProductId()) "IAP" else "SUB"
            // A null cover_index signs as an empty string, and the cover_index part is then
            // skipped below, so the signature and the form stay consistent.
            val coverIndex = cover_index?.toString() ?: ""

            // The two branches differ only in whether model_name is inserted between purchaseType
            // and send_push.
            val createString = if (model_name.isNullOrEmpty()) {
                buildString {
                    // Same scheme as createAndConfirm: the literal 1s are avatar_num and style_num,
                    // and the sex sits between them, so each value sits where its field name sorts. A null cover_index
                    // adds nothing, matching the part being omitted below.
                    append(1).append(coverIndex).append(hasHumanFace).append(localeCountryISO).append(orderId)
                    append(productId).append(purchaseToken).append(purchaseType).append(send_push).append(faceContracts.sex).append(simISO)
                    append(style_id).append(1).append(currentTime).append(CipherUtils.getCipherKeyFromJNI())
                }
            } else {
                buildString {
                    append(1).append(coverIndex).append(hasHumanFace).append(localeCountryISO).append(orderId)
                    append(productId).append(purchaseToken).append(purchaseType).append(model_name).append(send_push).append(faceContracts.sex).append(simISO)
                    append(style_id).append(1).append(currentTime).append(CipherUtils.getCipherKeyFromJNI())
                }
            }

            val md5 = CipherUtils.md5(createString.toByteArray())

            // avatar_num and style_num are fixed at "1", matching the two literal 1s in the signed
            // string.
            val build_photo = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", currentTime)
                .addFormDataPart("simCountryCode", simISO!!)
                .addFormDataPart("face_num", hasHumanFace.toString())
                .addFormDataPart("localeCountryCode", localeCountryISO!!)
                .addFormDataPart("sex", faceContracts.sex.toString())
                .addFormDataPart("avatar_num", "1")
                .addFormDataPart("style_num", "1")
                .addFormDataPart("orderId", orderId)
                .addFormDataPart("productId", productId)
                .addFormDataPart("purchase_type", purchaseType)
                .addFormDataPart("style_id", style_id.toString())
                .addFormDataPart("purchaseToken", purchaseToken)
                .addFormDataPart("send_push", send_push.toString())
                .addFormDataPart("md5", md5!!)


            cover_index?.let { build_photo.addFormDataPart("cover_index", it.toString()) }

            // Empty paths are skipped. All files share the part name img[].
            if (!imgs.isNullOrEmpty()) {
                var uploadedCount = 0
                imgs.forEach { path ->
                    if (path.isNotEmpty()) {
                        val file = File(path)
                        val fileName: String = file.name
                        // size is the whole list's length, including any skipped empty paths.
                        val size = imgs.size
                        // Counts a file only once its written length reaches its total. For three
                        // images, onUploadProgress receives (1,3), (2,3) and then (3,3) as each
                        // file finishes.
                        val fileBody = ProgressRequestBody(file, MultipartBody.FORM) { totalLength, writtenLength ->
                            // reports how many of the images have finished uploading
                            if (writtenLength >= totalLength) {
                                uploadedCount++
                                onUploadProgress(uploadedCount, size)
                            }
                        }
                        build_photo.addFormDataPart("img[]", fileName, fileBody)
                    }
                }
            }
            val build = build_photo.build()
            val create = ApiService.longTaskApi.createPhoto(build)

            // faceContracts sees every server code before the result is returned, including
            // non-success codes.
            faceContracts.handleCode(create.ret)
            return VideoCreateResult(create.ret, create.data?.request_id)

        } catch (e: Exception) {
            // Matches exceptions whose text names the java.net package, such as
            // UnknownHostException. These are reported as "no_internet", and all other exceptions
            // go to o06f.y.
            if ("java.net" in e.toString()) {
                o06f.x("no_internet")
            } else {
                o06f.y()
            }
            return VideoCreateResult(-103, null)
        }

    }


}
