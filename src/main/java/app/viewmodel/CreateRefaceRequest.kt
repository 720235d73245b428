/*
 * Posts a multipart form that creates a re-face task and turns the reply into a
 * RefaceCreatingBean. When the user counts as subscribed, the first cached purchase whose product
 * is in SUB_LIST fills the purchase fields. The fields and the source images are then added to the
 * form, with an md5 signature over the field values. A reply with ret 200 reloads user info
 * through the shared StyleViewModel2 before returning. Failures become beans with a negative
 * statusCode and status 2, while cancellation is rethrown.
 */
package app.viewmodel

import android.app.Application
import app.billing2.BillingStore
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.constants.isIapProductId
import com.ai.avatar.face.portrait.app.model.RefaceCreatingBean
import com.ai.avatar.face.portrait.app.model.SharedRefaceBean
import com.ai.avatar.face.portrait.app.utils.CommonUtils as SubscriptionUtils
import com.android.billingclient.api.Purchase
import com.cipher.CipherUtils
import app.dialog.ProcessingDialog
import home.ApiService
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Builds and sends a multipart API request to create a re-face task from the currently selected
 * source images.
 *
 * The payload includes subscription information, regional metadata, uploaded image files, and a
 * signature hash generated from the request parameters.
 *
 * @param styleId The target style identifier for the generated result.
 * @return The parsed [RefaceCreatingBean], or a fallback failure bean
 *   when the request cannot be completed successfully.
 */
suspend fun createRefaceRequest(styleId: String): RefaceCreatingBean =
    try {
        val uid = com.bumptech.glide.o04c.p088()
        val simCountryCode = com.bumptech.glide.o05v.p100()
        val localeCountryCode = com.bumptech.glide.o05v.p077()

        // These defaults ("0" and empty strings) are what gets signed and sent when there is no
        // matching subscription purchase.
        var isSub = "0"
        var purchaseInfo: Purchase? = null
        var orderId = ""
        var productId = ""
        var purchaseToken = ""
        var purchaseType = ""

        if (SubscriptionUtils.isSubscribed()) {
            // firstOrNull stops at the first match, so productId is set only from the purchase
            // that is returned.
            purchaseInfo = BillingStore.purchasesCache.firstOrNull { purchase ->
                val purchaseProductId = purchase.products[0]
                if (SUB_LIST.contains(purchaseProductId)) {
                    productId = purchaseProductId
                    true
                } else {
                    false
                }
            }

            if (purchaseInfo != null) {
                isSub = "1"
                orderId = purchaseInfo.orderId ?: ""
                purchaseToken = purchaseInfo.purchaseToken
                // Product ids that isIapProductId accepts are sent as "IAP", and all others as
                // "SUB".
                purchaseType = if (isIapProductId(productId)) "IAP" else "SUB"
            }
        }

        // Signature hash over the request parameters, followed by the native cipher key.
        val selectedImages = SharedRefaceBean.getSwapFaceBeanList()
        val hasMultipleSources = selectedImages.size > 1
        // For paths [a, "", c] this gives "0,2". With one image or none it stays empty and is
        // neither signed nor sent.
        val successfulIndexes = if (!hasMultipleSources) {
            ""
        } else {
            selectedImages.mapIndexedNotNull { index, bean ->
                val sourcePath = bean.swapFacePath
                if (!sourcePath.isNullOrEmpty()) index else null
            }.joinToString(",")
        }

        // Values are joined in the alphabetical order of their form names (indexMap, is_sub,
        // localeCountryCode … uid). Changing this order or the set of fields changes the md5.
        var signaturePayload = ""
        if (hasMultipleSources) {
            signaturePayload += successfulIndexes
        }
        signaturePayload += isSub
        signaturePayload += localeCountryCode
        signaturePayload += orderId
        signaturePayload += productId
        signaturePayload += purchaseToken
        signaturePayload += purchaseType
        signaturePayload += simCountryCode
        signaturePayload += styleId
        signaturePayload += uid

        val md5 = CipherUtils.md5(
            (signaturePayload + CipherUtils.getCipherKeyFromJNI()).toByteArray()
        )

        val multipartBuilder = MultipartBody.Builder()
        multipartBuilder.setType(MultipartBody.FORM)
        multipartBuilder.addFormDataPart("styleId", styleId)
        multipartBuilder.addFormDataPart("uid", uid)
        multipartBuilder.addFormDataPart("simCountryCode", simCountryCode)
        multipartBuilder.addFormDataPart("localeCountryCode", localeCountryCode)
        multipartBuilder.addFormDataPart("is_sub", isSub)
        multipartBuilder.addFormDataPart("orderId", orderId)
        multipartBuilder.addFormDataPart("productId", productId)
        multipartBuilder.addFormDataPart("purchaseToken", purchaseToken)
        multipartBuilder.addFormDataPart("purchaseType", purchaseType)
        multipartBuilder.addFormDataPart("md5", md5)

        // indexMap is added under the same condition that put it into the signature.
        if (hasMultipleSources) {
            multipartBuilder.addFormDataPart("indexMap", successfulIndexes)
        }

        // Entries with empty paths are skipped, the same as when successfulIndexes was built. This
        // keeps the img[] parts in step with the listed indexes.
        SharedRefaceBean.getSwapFaceBeanList().forEach { bean ->
            val sourcePath = bean.swapFacePath
            if (!sourcePath.isNullOrEmpty()) {
                val sourceFile = File(sourcePath)
                multipartBuilder.addFormDataPart(
                    name = "img[]",
                    filename = sourceFile.name,
                    body = sourceFile.asRequestBody(MultipartBody.FORM)
                )
            }
        }

        val requestBody = multipartBuilder.build()

        val apiService = ApiService.instance

        val response = apiService.createReface(requestBody)
        // On success, a StyleViewModel2 is created from the application context if o05v.p011 holds
        // none, and is kept there. awaitLoad joins any running user-info load, so this call
        // returns only after that load ends.
        if (response.ret == 200) {
            val appContext = ProcessingDialog.context()
            var styleViewModel = com.bumptech.glide.o05v.p011
            if (styleViewModel == null) {
                val context = appContext
                val context1 = context.applicationContext
                val application = context1 as Application
                styleViewModel = StyleViewModel2(application)
                com.bumptech.glide.o05v.p011 = styleViewModel
            }
            styleViewModel.awaitLoad()
        } else {
            com.bumptech.glide.o06f.z("error_msg")
        }

        (response.data ?: RefaceCreatingBean()).apply {
            statusCode = response.ret
        }
    } catch (e: FileNotFoundException) {
        com.bumptech.glide.o06f.z("")
        e.printStackTrace()
        RefaceCreatingBean(statusCode = -101, status = 2)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Exceptions whose text names a java.net class go to o06f.z with "no_internet". All other
        // failures are passed an empty string.
        if (e.toString().contains("java.net", false)) {
            com.bumptech.glide.o06f.z("no_internet")
        } else {
            com.bumptech.glide.o06f.z("")
        }
        e.printStackTrace()
        RefaceCreatingBean(statusCode = -103, status = 2)
    }
