package com.ai.avatar.face.portrait.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import app.databinding.ActivityCommonGenerateBinding
import app.dialog.DialogManager
import app.dialog.RetryCoinDialog
import app.avatarcache.AvatarListRepository
import app.premium.FeatureGate
import app.retouch.EditType
import app.retouch.RetouchEditState
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.CalculateCostRequest
import com.ai.avatar.face.portrait.app.model.CreateTaskResponse
import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBody
import com.google.gson.Gson
import com.google.gson.JsonObject
import home.ApiService
import kotlinx.coroutines.delay
import com.bumptech.glide.o05v
import functions.Callback
import java.io.File
import java.io.FileOutputStream
import kotlin.math.sqrt

/**
 * Shared steps of the tool screens: sharing and saving result images, the failure view of the
 * generate screens, and the coin cost of a tool (its label, the confirm dialog and the paywall).
 */
object AvatarUtils {

    /** The object itself, for callers that reach it through a named instance. */
    @JvmStatic
    val SHARED_INSTANCE: AvatarUtils
        get() = this

    /** Sends file to packageName (Facebook, Instagram...), or to the chooser when it is null. */
    @JvmStatic
    fun shareImageFile(context: Context, packageName: String?, file: File?) {
        if (file == null || !file.exists()) return
        try {
            val intent = Intent(Intent.ACTION_SEND)
            if (!packageName.isNullOrEmpty()) {
                intent.setPackage(packageName)
            }
            intent.type = "image/*"
            val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, context.resources.getString(R.string.share)))
        } catch (e: Exception) {
            // No app takes the share (or the package is not installed): nothing is sent.
            e.printStackTrace()
        }
    }

    /**
     * Copies the image at path to <cache>/image/share.<ext>, one name per extension, so each share
     * overwrites the last. Returns null when the image can't be read or copied.
     */
    @JvmStatic
    fun copyToShareCache(context: Context, path: String?): File? {
        if (path.isNullOrEmpty()) return null
        val source = File(path)
        if (!source.isFile) return null
        return try {
            val dir = File(MediaFileUtils.getCacheDirectory(context), "image")
            dir.mkdirs()
            val target = File(dir, "share." + source.extension.ifEmpty { "jpg" })
            if (target.path != source.path) {
                source.copyTo(target, overwrite = true)
            }
            target
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Writes bitmap as a JPEG into the share cache and gives the file; null when it can't be written. */
    @JvmStatic
    fun saveBitmapToShareCache(context: Context, bitmap: Bitmap?): File? {
        if (bitmap == null) return null
        return try {
            val dir = File(MediaFileUtils.getCacheDirectory(context), "image")
            dir.mkdirs()
            val target = File(dir, "share.jpg")
            FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            target
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The error code a failed task shows: a content rejection reported in the task status (6 to 9)
     * wins over the request's code.
     */
    @JvmStatic
    fun mapErrorCode(code: Int, status: Int): Int = if (status in 6..9) status else code

    /** As mapErrorCode, but -102 (no network) while the device is offline. */
    @JvmStatic
    fun mapErrorCode(context: Context, code: Int, status: Int): Int =
        if (!o05v.c(context)) -102 else mapErrorCode(code, status)

    @JvmStatic
    fun resolveErrorCode(context: Context, code: Int, status: Int): Int = mapErrorCode(context, code, status)

    /** Icon, message and whether "try again" is offered for an error code. */
    @JvmStatic
    fun failedUiState(code: Int): FailedUiState = when (code) {
        -102 -> FailedUiState(R.drawable.network_error, R.string.mine_network_error, true)
        -101 -> FailedUiState(R.drawable.ic_history_error, R.string.phone_memory_is_insufficient_hint, true)
        40117 -> FailedUiState(R.drawable.ic_history_error, R.string.mine_subscription_required_error, false)
        40118 -> FailedUiState(R.drawable.ic_history_error, R.string.mine_lack_of_coin_error, false)
        40106, 7 -> FailedUiState(R.drawable.ic_history_error, R.string.msg_fail_sensitive_word, false)
        40120 -> FailedUiState(R.drawable.ic_history_error, R.string.msg_fail_sensitive_photo, false)
        40107 -> FailedUiState(R.drawable.ic_history_error, R.string.msg_fail_invalid, false)
        6, 8, 9 -> FailedUiState(R.drawable.ic_history_error, R.string.mine_nsfw_faild, false)
        else -> FailedUiState(R.drawable.ic_history_error, R.string.msg_fail_processing, true)
    }

    /** Shows the failure view of a generate screen for an already mapped error code. */
    @JvmStatic
    @JvmOverloads
    fun showMappedErrorState(binding: ActivityCommonGenerateBinding, code: Int, judgeNum: Int = 0) {
        val state = failedUiState(code)
        showFailure(binding, state, binding.root.context.getString(state.messageRes))
    }

    /** The Java form with the default-argument mask: bit 0x4 leaves judgeNum at its default. */
    @JvmStatic
    fun showMappedErrorState(binding: ActivityCommonGenerateBinding, code: Int, judgeNum: Int, mask: Int) =
        showMappedErrorState(binding, code, if (mask and 0x4 != 0) 0 else judgeNum)

    /**
     * Shows the failure view for a raw error code. For 40122 (wrong faces) the server's message "1"
     * to "9" names the photo without a face.
     */
    @JvmStatic
    @JvmOverloads
    fun showErrorState(binding: ActivityCommonGenerateBinding, code: Int, judgeNum: Int = 0, msg: String? = null) {
        val faceText = if (code == 40122) faceNumErrorText(msg) else null
        if (faceText == null) {
            showMappedErrorState(binding, code, judgeNum)
            return
        }
        showFailure(binding, FailedUiState(R.drawable.ic_history_error, faceText, false), binding.root.context.getString(faceText))
    }

    private fun faceNumErrorText(msg: String?): Int? = when (msg) {
        "1" -> R.string.face_num_error_1
        "2" -> R.string.face_num_error_2
        "3" -> R.string.face_num_error_3
        "4" -> R.string.face_num_error_4
        "5" -> R.string.face_num_error_5
        "6" -> R.string.face_num_error_6
        "7" -> R.string.face_num_error_7
        "8" -> R.string.face_num_error_8
        "9" -> R.string.face_num_error_9
        else -> null
    }

    private fun showFailure(binding: ActivityCommonGenerateBinding, state: FailedUiState, message: String) {
        val failed = binding.failedLayout
        (failed.leftView as ImageView).setImageResource(state.iconRes)
        (failed.rightView as TextView).text = message
        failed.titleView.visibility = if (state.showTryAgain) View.VISIBLE else View.GONE
        failed.root.visibility = View.VISIBLE
    }

    /**
     * Coins a tool costs: with a style cost, the style's cost times the image count (as the intro screens count it);
     * otherwise the tool's price (times the image count for AI photos).
     */
    @JvmStatic
    fun calculateCost(request: CalculateCostRequest): Int =
        request.styleCost?.let { it.toInt() * request.imageCount } ?: request.mundoFunc.calculateCost(request.imageCount)

    /** label, followed by the coin cost when the tool is not free. */
    @JvmStatic
    fun formatCostText(context: Context, label: String, cost: Int): String =
        if (cost > 0) context.getString(R.string.cost_label, label, cost) else label

    @JvmStatic
    fun buildCostLabel(context: Context, cost: Int, label: String): String = formatCostText(context, label, cost)

    /** Sets textView to the text textRes with the cost of imageCount uses of func. */
    @JvmStatic
    fun setCostText(context: Context, func: MundoFunc, textView: TextView, textRes: Int, imageCount: Int, styleCost: Int?) {
        val cost = calculateCost(CalculateCostRequest(func, imageCount, styleCost))
        textView.text = formatCostText(context, context.getString(textRes), cost)
    }

    @JvmStatic
    fun setCostTextForFunc(context: Context, func: MundoFunc, textView: TextView, textRes: Int) =
        setCostText(context, func, textView, textRes, 1, null)

    /** Opens the paywall (or the coin shop for subscribers). */
    @JvmStatic
    fun openSubscribePage(activity: Activity) {
        FeatureGate.navigateToPaywall(activity, "cost_dialog")
    }

    /**
     * A task refused for coins (40117, 40118): opens the paywall, or the coin shop for subscribers,
     * with route as the source. Other refusals are left to the caller.
     */
    @JvmStatic
    fun handleSubscriptionError(activity: Activity, response: CreateTaskResponse, route: String) {
        val code = response.errorCode
        if (code == CreateTaskResponse.ERROR_COIN_VERIFICATION_FAILED || code == CreateTaskResponse.ERROR_COIN_NOT_ENOUGH) {
            FeatureGate.navigateToPaywall(activity, route)
        }
    }

    /**
     * Asks the user to confirm the coin cost of func (plus price, a style's cost) and runs callback
     * on confirm. Shows nothing when another dialog holds the slot or the activity is closing.
     */
    @JvmStatic
    @JvmOverloads
    fun showCostDialog(activity: Activity, func: MundoFunc, price: String? = null, callback: (() -> Any?)? = null) {
        val manager = DialogManager.INSTANCE
        if (activity.isFinishing || activity.isDestroyed || !manager.tryAcquire()) return
        val dialog = RetryCoinDialog(activity, 1)
        dialog.coins = calculateCost(CalculateCostRequest(func, 1, price?.toIntOrNull()))
        if (callback != null) {
            dialog.callback = object : Callback {
                override fun invoke(): Any? = callback()
            }
        }
        try {
            dialog.show()
            synchronized(manager) {
                DialogManager.currentDialog = dialog
                DialogManager.busy = false
            }
        } catch (e: RuntimeException) {
            manager.clearIfNotShowing()
            throw e
        }
    }

    /** The Java form with the default-argument mask: bit 0x4 leaves price at its default. */
    @JvmStatic
    fun showCostDialog(activity: Activity, func: MundoFunc, price: String?, callback: (() -> Any?)?, mask: Int) =
        showCostDialog(activity, func, if (mask and 0x4 != 0) null else price, callback)

    /**
     * Starts a paid tool: a free tool runs at once; a user without enough coins who never
     * subscribed goes to the paywall; everyone else confirms the cost first.
     */
    @JvmStatic
    @JvmOverloads
    fun startFunc(activity: Activity, func: MundoFunc, price: String? = null, callback: () -> Any?) {
        val cost = calculateCost(CalculateCostRequest(func, 1, price?.toIntOrNull()))
        if (cost <= 0) {
            callback()
            return
        }
        val userInfo = ConfigManager.getUserInfo()
        if ((userInfo?.remain ?: 0) < cost && !CommonUtils.isSubscribed() && userInfo?.hadSub != true) {
            FeatureGate.navigateToPaywall(activity, func.toEventConstant())
            return
        }
        showCostDialog(activity, func, price, callback)
    }

    /** Writes bitmap as a JPEG to <files>/dirName/fileName; returns its path, or null on failure. */
    @JvmStatic
    fun saveBitmapAsJpeg(context: Context, bitmap: Bitmap?, dirName: String, fileName: String): String? =
        saveBitmap(context, bitmap, dirName, fileName, Bitmap.CompressFormat.JPEG)

    @JvmStatic
    fun saveBitmapAsPng(context: Context, bitmap: Bitmap?, dirName: String, fileName: String): String? =
        saveBitmap(context, bitmap, dirName, fileName, Bitmap.CompressFormat.PNG)

    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap?, dirName: String, fileName: String): String? =
        saveBitmapAsJpeg(context, bitmap, dirName, fileName)

    private fun saveBitmap(context: Context, bitmap: Bitmap?, dirName: String, fileName: String, format: Bitmap.CompressFormat): String? {
        if (bitmap == null || bitmap.isRecycled) return null
        return try {
            val dir = File(context.filesDir, dirName)
            dir.mkdirs()
            val file = File(dir, fileName)
            FileOutputStream(file).use { out ->
                if (!bitmap.compress(format, 95, out)) return null
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Saves a remove-object image under <files>/remove_object; throws when it can't be written. */
    @JvmStatic
    fun saveToRemoveObjDir(context: Context, bitmap: Bitmap, fileName: String): String =
        saveBitmapAsJpeg(context, bitmap, "remove_object", fileName)
            ?: throw IllegalStateException("Could not save $fileName")

    /**
     * On a background thread, scales bitmap down to at most maxPixels pixels, saves it as a JPEG
     * under <files>/dirName/fileName, and hands the path (null on failure) to callback on the main
     * thread.
     */
    @JvmStatic
    fun saveImageAsync(context: Context, bitmap: Bitmap?, dirName: String, fileName: String, maxPixels: Int, callback: (String?) -> Any?) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            var path: String? = null
            if (bitmap != null && !bitmap.isRecycled) {
                val pixels = bitmap.width.toLong() * bitmap.height
                val scaled = if (maxPixels > 0 && pixels > maxPixels) {
                    val factor = sqrt(maxPixels.toDouble() / pixels)
                    Bitmap.createScaledBitmap(
                        bitmap,
                        maxOf(1, (bitmap.width * factor).toInt()),
                        maxOf(1, (bitmap.height * factor).toInt()),
                        true
                    )
                } else {
                    bitmap
                }
                path = saveBitmapAsJpeg(context, scaled, dirName, fileName)
            }
            main.post { callback(path) }
        }.start()
    }

    /**
     * Stores a retouch session's edit state on its list record (requestId) and sets the record's
     * status; nothing happens when no record exists.
     */
    @JvmStatic
    suspend fun updateRetouchStatus(context: Context, requestId: String, state: RetouchEditState, status: Int) {
        val entity = AvatarListRepository.findByRequestId(requestId) ?: return
        entity.status = status
        entity.retouchVersion = state.version
        entity.retouchStackJson = Gson().toJson(state)
        entity.retouchCurrentIndex = state.selectedIndex
        AvatarListRepository.saveEntity(entity)
    }

    /** Saves the chosen AI photo result as the record's cover (coverIndex null: none chosen). */
    @JvmStatic
    suspend fun updateCoverResult(requestId: String, result: String, coverIndex: Int?) {
        val entity = AvatarListRepository.findByRequestId(requestId) ?: return
        entity.aiPhotoCoverIndex = coverIndex ?: -1
        if (result.isNotBlank()) {
            entity.resultPath = result
        }
        AvatarListRepository.saveEntity(entity)
    }

    /** Drops the chosen cover of an AI photo record. */
    @JvmStatic
    suspend fun clearAiPhotoCover(requestId: String) {
        val entity = AvatarListRepository.findByRequestId(requestId) ?: return
        entity.aiPhotoCoverIndex = -1
        AvatarListRepository.saveEntity(entity)
    }

    /**
     * Keeps a finished retouch step on the session's list record (the request of state): the new
     * image becomes its result and the edit state is stored with status.
     */
    @JvmStatic
    suspend fun saveRetouchHistory(context: Context, imageUrl: String, state: RetouchEditState, status: Int) {
        val requestId = state.currentRequestId ?: return
        val entity = AvatarListRepository.findByRequestId(requestId) ?: return
        entity.resultPath = imageUrl
        AvatarListRepository.saveEntity(entity)
        updateRetouchStatus(context, requestId, state, status)
    }

    /**
     * Starts a retouch edit (api/v2/retouch/create) of imageUrl: a local image is uploaded, a remote
     * one is sent by address; maskUrl (removal) goes the same way. Returns the new request id, or
     * null when the server refuses (onRefused gets its code, 40118 for too few coins) or can't be
     * reached.
     */
    @JvmStatic
    suspend fun submitRetouchTask(
        context: Context,
        imageUrl: String,
        state: RetouchEditState?,
        maskUrl: String,
        faceSculpt: String?,
        editType: EditType,
        prompt: String,
        featureScene: String?,
        onRefused: (Int) -> Unit = {},
    ): String? = try {
        val params = bodyMapOf(
            "prompt" to prompt.trim().ifEmpty { null },
            "face_sculpt" to faceSculpt?.ifBlank { null },
            "feature_scene" to featureScene?.ifBlank { null },
            "edit_type" to editType.name,
            "main_request_id" to state?.currentRequestId,
            "img_url" to imageUrl.takeUnless { File(it).isFile },
            "mask_url" to maskUrl.takeUnless { it.isBlank() || File(it).isFile },
        ).toMutableMap()
        if (File(imageUrl).isFile) params["issueImg"] = File(imageUrl)
        if (maskUrl.isNotBlank() && File(maskUrl).isFile) params["maskImg"] = File(maskUrl)
        val response = ApiService.instance.createRetouch(params.toMultipartBody())
        val data = response.data
        if (response.ret != 200) onRefused(response.ret)
        if (response.ret == 200 && data is JsonObject) data.get("request_id")?.asString else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Removes the brushed area (the mask at maskPath) from the photo at originalPath
     * (api/v2/photo/removeObjects), then waits for the task and returns its result
     * (RemoveObjectV1ResultBean) as JSON. serverStatus holds the server's code; -103 when it can't
     * be reached. remoteUrl (the last result, when the user removes again) and requestId go along.
     */
    @JvmStatic
    suspend fun removeObject(context: Context, requestId: String?, originalPath: String, remoteUrl: String?, maskPath: String): String {
        val result = try {
            val params = bodyMapOf(
                "request_id" to requestId?.ifBlank { null },
                "img_url" to remoteUrl?.ifBlank { null },
            ).toMutableMap()
            params["img"] = File(originalPath)
            params["issueImg"] = File(maskPath)
            val created = ApiService.instance.createRemoveObjects(params.toMultipartBody())
            val task = created.data
            if (created.ret != 200 || task == null) {
                RemoveObjectV1ResultBean(serverStatus = created.ret)
            } else {
                var bean: RemoveObjectV1ResultBean
                var polls = 0
                do {
                    delay(1500L)
                    val response = ApiService.instance.getRemoveObjectV1Result(bodyMapOf("request_id" to task.request_id))
                    bean = response.data ?: RemoveObjectV1ResultBean(serverStatus = response.ret)
                    bean.serverStatus = response.ret
                    polls++
                    // 4 queued, 3 generating: the task is still running.
                } while (bean.serverStatus == 200 && (bean.status == 3 || bean.status == 4) && polls < 120)
                bean
            }
        } catch (e: Exception) {
            e.printStackTrace()
            RemoveObjectV1ResultBean(serverStatus = -103)
        }
        return Gson().toJson(result)
    }
}
