// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.BillingSuccessEvent
import com.ai.avatar.face.portrait.app.model.CustomPurchaseBean
import com.ai.avatar.face.portrait.app.model.EnhanceFinishPageEvent
import com.ai.avatar.face.portrait.app.model.FilterImageResultBean
import com.ai.avatar.face.portrait.app.model.FutureBabyFinishPageEvent
import com.ai.avatar.face.portrait.app.model.FutureBabyImageResultBean
import com.ai.avatar.face.portrait.app.model.RestoreResultBean
import com.ai.avatar.face.portrait.app.model.SearchResultBean
import com.ai.avatar.face.portrait.app.model.SharedAiPhotoBean
import com.ai.avatar.face.portrait.app.model.UpdateTabEvent
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.AIRetakeGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoFaceRecognizeActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.ConfigManager
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import app.billing3.BillingListeners
import home.FileRequestBody
import app.feature.photo.BaseFeatureIntroActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.ai.avatar.face.portrait.app.utils.AppCoroutineTask
import lists.DraviTraLists
import app.resources.ApplicationHolder
import com.google.firebase.messaging.RemoteMessage
import app.notify.PushType as NotificationType
import app.removeobject.result.RemoveObjectViewModel
import app.removeobject.result.ResultPopupCallback
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.lifecycle.LifecycleEventObserver
import org.greenrobot.eventbus.EventBus

/**
 * Coroutine body shared by several launch sites; [caseIndex] selects the block that runs on [payload].
 */
// No block suspends, so it is a plain two-argument function, which the coroutine builders run as a suspend block.
class PurchaseEventLambda(
    val payload: Any?,  // Value the selected block works on
    completion: Continuation<Any?>?,
    val caseIndex: Int // Selects which block runs
) : Function2<Any?, Any?, Any?> {

    /**
     * The incoming values (the scope and the completion) are ignored; the block bound at
     * construction runs at once.
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PurchaseEventLambda(payload, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>
    }

    /**
     * Each call builds a fresh instance and runs it at once with a success Unit result. No block
     * reads that result.
*/
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeSuspend(Unit)
    }

    /**
     * No block suspends, so each returns its value directly. The payload is cast to the type its
     * case expects, and a mismatch throws ClassCastException. Case 18 returns the payload itself
     * rather than Unit.
     */
    fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Cases 0, 1 and 8 behave the same: the payload must be a one-argument function, and
            // it is called with null.
            0 -> {
                (payload as (Any?) -> Any?).invoke(null)
                return Unit
            }
            1 -> {
                (payload as (Any?) -> Any?).invoke(null)
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                // The upload has written the whole file: its listener is told
                (payload as FileRequestBody).listener.onFinish()
                return Unit
            }
            4 -> {
                // The generate screen is replaced by MainActivity carrying the AI_PHOTO tool type
                // and false for the unfinished-dialog extra. Cases 11, 13 and 14 repeat this with
                // their own tool types.
                val activity = payload as AIPhotosGenerateActivity
                val value = MundoFunc.AI_PHOTO.value
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).addFlags(603979776)
                        .putExtra("extra_main_activity_tool_type", value)
                        .putExtra("extra_main_activity_show_unfinished_dialog", false)
                )
                // finish comes after startActivity, so MainActivity is already requested when this
                // screen closes.
                activity.finish()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                return Unit
            }
            5 -> {
                (payload as HomeFragment).loadTemplates(false)
                return Unit
            }
            6 -> {
                (payload as HomeFragment).loadBanners(false)
                return Unit
            }
            7 -> {
                val fragment = payload as HomeToolFragment
                // The fragment's current state is applied again to the fragment itself.
                HomeToolFragment.applyState(fragment, fragment.state)
*/
                return Unit
            }
            8 -> {
                (payload as (Any?) -> Any?).invoke(null)
                return Unit
            }
            9 -> {
                // Both events are posted before the activity finishes, so receivers get them while
                // it still exists. Case 10 repeats this order.
                EventBus.getDefault().post(UpdateTabEvent(MundoFunc.FUTURE_BABY.value, false))
                EventBus.getDefault().post(FutureBabyFinishPageEvent())
                (payload as FutureBabyGenerateActivity).finish()
                return Unit
            }
            10 -> {
                EventBus.getDefault().post(UpdateTabEvent(MundoFunc.ENHANCE.value, false))
                EventBus.getDefault().post(EnhanceFinishPageEvent())
                (payload as EnhanceGenerateActivity).finish()
                return Unit
            }
            11 -> {
                val activity = payload as FilterGenerateActivity
                val value = MundoFunc.AI_FILTER.value
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).addFlags(603979776)
                        .putExtra("extra_main_activity_tool_type", value)
                        .putExtra("extra_main_activity_show_unfinished_dialog", false)
                )
                activity.finish()
                return Unit
            }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            12 -> {
                val spec = payload as j9.f_2
                b9.p.p055().p011(m9.o07t.p011, "Constraints changed for $spec")
                return Unit
            }
*/
            13 -> {
                val activity = payload as RestoreGenerateActivity
                val value = MundoFunc.RESTORE.value
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).addFlags(603979776)
                        .putExtra("extra_main_activity_tool_type", value)
                        .putExtra("extra_main_activity_show_unfinished_dialog", false)
                )
                activity.finish()
                return Unit
            }
            14 -> {
                val activity = payload as AIRetakeGenerateActivity
                val value = MundoFunc.RETAKE.value
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).addFlags(603979776)
                        .putExtra("extra_main_activity_tool_type", value)
                        .putExtra("extra_main_activity_show_unfinished_dialog", false)
                )
                activity.finish()
                return Unit
            }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            15 -> {
                val activity = payload as VideoFaceRecognizeActivity
                (activity.binding as ActivityVideoFaceRecognizeBinding).loadingView.visibility = 8
                // The loading view is hidden in every case, but cancelRecognize runs only while
                // the task is still running.
                if (activity.viewModel.recognizeTask.isRunning()) {
                    activity.viewModel.cancelRecognize()
                }
                return Unit
            }
            16 -> {
                // Clean up the open disk cache and rebuild its journal once it has grown large
                val cache = payload as p9.o04c
                // Locking the cache object keeps the trim and the journal rebuild from
                // interleaving with other code that locks the same instance.
                synchronized(cache) {
                    if (!cache.l || cache.m) {
                        return Unit
                    }
                    // A failure in o() is only recorded in n. The journal check below still runs.
                    try {
                        cache.o()
                    } catch (e: IOException) {
                        cache.n = true
                    }
                    try {
                        // The rebuild threshold is inclusive: with i = 1999 r() is skipped, and
                        // with i = 2000 it runs.
                        if (cache.i >= 2000) {
                            cache.r()
                        }
                    } catch (e: IOException) {
                        // An IOException from r() sets o and replaces j. Neither exception leaves
                        // this block, so the coroutine still returns Unit.
                        cache.o = true
                        cache.j = com.facebook.appevents.o09h.p022(pp.o03x())
                    }
                }
                return Unit
            }
*/
            17 -> {
                handlePushMessage()
                return Unit
            }
            18 -> {
                return payload
            }
            19 -> {
                // Every listener is visited. Types 0 to 2 react to the failure and all others are
                // ignored.
                for (listener in BillingListeners.getListeners()) {
                    when (listener.type) {
                        0 -> {
                            val vm = listener.payload as CoinShopViewModel
                            // Runs in the view model's scope, so it stops when the view model is
                            // cleared.
                            vm.viewModelScope.launch {
                                PurchaseCoinsTask(0, vm).run()
                            }
                        }
                        1 -> {
                            val billingActivity = listener.payload as BillingActivity
                            CommonUtils.showToast(billingActivity, billingActivity.getString(R.string.failed))
                        }
                        2 -> {
                            val promotionActivity = listener.payload as PromotionActivity
                            CommonUtils.showToast(promotionActivity, promotionActivity.getString(R.string.failed))
                        }
                        else -> {}
                    }
                }
                return Unit
            }
            20 -> {
                handlePurchase()
                return Unit
            }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            21 -> {
                val activity = payload as RemoveObjectActivity
                // A loaded image only restarts the animator, and nothing happens if the animator
                // is null. Otherwise the image is loaded first.
                if (activity.isImageLoaded()) {
                    activity.loadingAnimator?.start()
                } else {
                    activity.loadImage()
                }
                return Unit
            }
*/
            22 -> {
                (payload as RemoveObjectViewModel).detectedObjects.postValue(ArrayList())
                return Unit
            }
            23 -> {
                // Both events are logged before the animate tool opens with a callback bound to
                // this activity.
                android.support.v4.media.session.o02z.t(null, "remove_result_animate_click")
                android.support.v4.media.session.o02z.t(null, "result_animate_click")
                val activity = payload as RemoveObjectResultActivity
                AvatarUtils.showCostDialog(activity, MundoFunc.ANIMATE_PHOTOS, null, ResultPopupCallback(activity, 1), 12)
                return Unit
            }
            24 -> {
                (payload as (SearchResultBean) -> Any?).invoke(SearchResultBean())
                return Unit
            }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            else -> {
                // Every caseIndex not listed above lands here, including negatives and values
                // above 24. Observers are removed in order: the target first, and only if it is an
                // androidx.lifecycle.k_2, then the delegate itself. d is cleared even when it was
                // already null, so a second run only reassigns null.
                val manager = payload as x9.k_2
                val delegate = manager.d
                if (delegate != null) {
                    val lifecycle = delegate.d
                    delegate.e.p099(null)
                    val target = delegate.c
                    if (target is LifecycleEventObserver) {
                        lifecycle.p033(target)
                    }
                    lifecycle.p033(delegate)
                }
                manager.d = null
*/
            // The library-copy kinds (12, 16 and the lifecycle-observer teardown under else) and the kinds of
            // another version (5, 6, 7, 15, 21) stay in PurchaseEventLambda.kt; nothing here constructs them.
            else -> return Unit
        }
    }

    /**
     * This runs once per registered handler, so every branch below repeats for each handler. A
     * message with no "type" key falls to the empty else branch.
     */
    private fun handlePushMessage() {
        val remoteMessage = payload as RemoteMessage
        for (handler in DraviTraLists.getItems() as List<ApplicationHolder>) {
            val application = handler.application
            val activityStack = application.activities
            val data = remoteMessage.data
            when (data["type"]) {
                "animate_photo" -> {
                    if (data.isNotEmpty()) {
                        try {
                            val artUrl = data["art_url"]
                            val requestId = data["art_request_id"]
                            // art_url is expected to be a JSON array of strings. A missing value
                            // or malformed JSON throws here and is swallowed by the catch below,
                            // so no notification is shown.
                            val urls: List<String> =
                                Gson().fromJson(artUrl, object : TypeToken<List<String>>() {}.type)
                            // Only the first URL is used: ["a","b"] shows "a". An empty list, an
                            // empty first entry or an empty request id skips the notification, but
                            // a blank "  " still passes.
                            if (!urls.firstOrNull().isNullOrEmpty() && !requestId.isNullOrEmpty()) {
                                com.bumptech.glide.o04c.a()
                                    .showAnimateNotification(application, urls.first(), requestId)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                "ai_hug" -> {
                    if (data.isNotEmpty()) {
                        try {
                            val artUrl = data["art_url"]
                            val requestId = data["art_request_id"]
                            val urls: List<String> =
                                Gson().fromJson(artUrl, object : TypeToken<List<String>>() {}.type)
                            if (!urls.firstOrNull().isNullOrEmpty() && !requestId.isNullOrEmpty()) {
                                com.bumptech.glide.o04c.a()
                                    .showHugNotification(application, urls.first(), requestId)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                "photoEnhance_enhance" -> {
                    // No notification is posted while EnhanceGenerateActivity is the top activity;
                    // an empty stack counts as not on top. Here a blank request id is rejected,
                    // unlike the empty-only checks in other branches.
                    if (activityStack.lastOrNull() !is EnhanceGenerateActivity) {
                        val requestId = data["art_request_id"]
                        if (!requestId.isNullOrBlank()) {
                            val notificationHelper = com.bumptech.glide.o04c.a()
                            if (CommonUtils.hasNotificationPermission(application)) {
                                val intent = Intent(application, SplashActivity::class.java)
                                    .putExtra("extra_notification_from", 13).putExtra("requestId", requestId)
                                notificationHelper.showNotification(
                                    application,
                                    NotificationType.PUSH_ENHANCE,
                                    intent,
                                    application.getString(R.string.app_name),
                                    application.getString(R.string.enhance_noti_out_app)
                                )
                            }
                        }
                    }
                }
                "img2video" -> {
                    if (data.isNotEmpty()) {
                        try {
                            val artUrl = data["art_url"]
                            val requestId = data["art_request_id"]
                            val firstFrameUrl = data["first_frame_url"]
                            // Unlike the other art branches, art_url is used as a single URL here,
                            // not a JSON list. first_frame_url may be null and is passed as is.
                            if (!artUrl.isNullOrEmpty() && !requestId.isNullOrEmpty()) {
                                com.bumptech.glide.o04c.a()
                                    .showAiVideoNotification(application, artUrl, requestId, firstFrameUrl)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                "filter" -> {
                    // art_uid must be present but is only a gate; it is never put into the intent.
                    if (activityStack.lastOrNull() !is FilterGenerateActivity) {
                        val artUrl: String?
                        val artUid: String?
                        val requestId: String?
                        if (data.isNotEmpty()) {
                            artUid = data["art_uid"]
                            artUrl = data["art_url"]
                            requestId = data["art_request_id"]
                        } else {
                            artUrl = null
                            artUid = null
                            requestId = null
                        }
                        if (artUid != null && artUrl != null && requestId != null) {
                            val notificationHelper = com.bumptech.glide.o04c.a()
                            if (CommonUtils.hasNotificationPermission(application)) {
                                // A notification is shown only when the push's request id equals
                                // the saved last request's request_id, so a push for any other
                                // request is dropped. A missing pref or an unparsable value gives
                                // a null bean and nothing is shown.
                                val lastRequestInfo = MMKV.defaultMMKV().decodeString("pref_filter_last_request_info")
                                val bean = Gson().fromJson(lastRequestInfo, FilterImageResultBean::class.java)
                                        as FilterImageResultBean?
                                if (bean != null && requestId == bean.request_id) {
                                    val intent = Intent(application, SplashActivity::class.java)
                                        .putExtra("extra_notification_from", 6)
                                        .putExtra("proportion", bean.proportion)
                                        .putExtra("style", bean.style)
                                        .putExtra("cateId", bean.cateId)
                                        .putExtra("styleDisplay", bean.styleDisplay)
                                        .putExtra("url", artUrl)
                                    // A missing filePath is sent as an empty string, never null.
                                    val filePath = bean.filePath ?: ""
                                    val resultIntent = intent.putExtra("filePath", filePath)
                                        .putExtra("requestId", requestId)
                                        .putExtra("filter_cate_name", bean.cateName)
                                        .putExtra("selected_gender", bean.selectedGender)
                                        .putExtra("faceNum", bean.faceNum)
                                        .putExtra("is_from_hotspot", bean.isFromHotSpot)
                                        .putExtra("hotspot_source", bean.hotSpotSource)
                                    notificationHelper.showNotification(
                                        application,
                                        NotificationType.PUSH_FILTER,
                                        resultIntent,
                                        application.getString(R.string.app_name),
                                        application.getString(R.string.filter_noti_out_app)
                                    )
                                }
                            }
                        }
                    }
                }
                "aiphoto" -> {
                    // This branch uses the keys "uid" and "request_id" instead of the art_ keys.
                    // Only null is rejected, so empty strings pass, and there is no top-activity
                    // check. The show event is logged only after the notification is posted.
                    if (data.isNotEmpty()) {
                        val uid = data["uid"]
                        val requestId = data["request_id"]
                        if (uid != null && requestId != null) {
                            val notificationHelper = com.bumptech.glide.o04c.a()
                            if (CommonUtils.hasNotificationPermission(application)) {
                                val intent = Intent(application, SplashActivity::class.java)
                                    .putExtra("extra_notification_from", 4).putExtra("extra_uid", uid)
                                    .putExtra("requestId", requestId)
                                notificationHelper.showNotification(
                                    application,
                                    NotificationType.PUSH_AI_PHOTOS,
                                    intent,
                                    application.getString(R.string.your_ai_photos_are_ready),
                                    application.getString(R.string.tap_to_get_them)
                                )
                                android.support.v4.media.session.o02z.t(null, "notifi_succeed_show")
                            }
                        }
                    }
                }
                "photo_retouch" -> {
                    if (activityStack.lastOrNull() !is AIRetakeGenerateActivity) {
                        val requestId = data["art_request_id"]
                        if (!requestId.isNullOrBlank()) {
                            val notificationHelper = com.bumptech.glide.o04c.a()
                            if (CommonUtils.hasNotificationPermission(application)) {
                                val intent = Intent(application, SplashActivity::class.java)
                                    .putExtra("extra_notification_from", 7).putExtra("requestId", requestId)
                                notificationHelper.showNotification(
                                    application,
                                    NotificationType.PUSH_AI_RETAKE,
                                    intent,
                                    application.getString(R.string.your_retaken_photos_are_ready),
                                    application.getString(R.string.tap_to_get_them)
                                )
                            }
                        }
                    }
                }
                "future_baby" -> {
                    // This follows the same steps as the filter branch, with its own pref key and
                    // source extra. The saved path list travels as a string array list.
                    if (activityStack.lastOrNull() !is FutureBabyGenerateActivity) {
                        val artUrl: String?
                        val artUid: String?
                        val requestId: String?
                        if (data.isNotEmpty()) {
                            artUid = data["art_uid"]
                            artUrl = data["art_url"]
                            requestId = data["art_request_id"]
                        } else {
                            artUrl = null
                            artUid = null
                            requestId = null
                        }
                        if (artUid != null && artUrl != null && requestId != null) {
                            val notificationHelper = com.bumptech.glide.o04c.a()
                            if (CommonUtils.hasNotificationPermission(application)) {
                                val lastRequestInfo =
                                    MMKV.defaultMMKV().decodeString("pref_future_baby_last_request_info")
                                val bean = Gson().fromJson(lastRequestInfo, FutureBabyImageResultBean::class.java)
                                        as FutureBabyImageResultBean?
                                if (bean != null && requestId == bean.request_id) {
                                    val intent = Intent(application, SplashActivity::class.java)
                                        .putExtra("extra_notification_from", 9).putExtra("url", artUrl)
                                        .putExtra("selected_gender", bean.selectedGender)
                                        .putStringArrayListExtra("image_path", bean.pathList)
                                        .putExtra("requestId", requestId)
                                        .putExtra("is_from_hotspot", bean.isFromHotSpot)
                                        .putExtra("hotspot_source", bean.hotSpotSource)
                                    notificationHelper.showNotification(
                                        application,
                                        NotificationType.PUSH_FUTURE_BABY,
                                        intent,
                                        application.getString(R.string.app_name),
                                        application.getString(R.string.future_baby_noti_out_app)
                                    )
                                }
                            }
                        }
                    }
                }
                "new" -> {
                    // This branch has no non-empty guard and no top-activity check. title and des
                    // must be non-empty and toolType present, while cateId and styleId may be null
                    // and are still put as extras.
                    val title = data["title"]
                    val des = data["des"]
                    val toolType = data["toolType"]
                    val cateId = data["cateId"]
                    val styleId = data["styleId"]
                    val notificationHelper = com.bumptech.glide.o04c.a()
                    if (CommonUtils.hasNotificationPermission(application) && !title.isNullOrEmpty()
                        && !des.isNullOrEmpty() && toolType != null
                    ) {
                        val intent = Intent(application, SplashActivity::class.java)
                            .putExtra("extra_notification_from", 8).putExtra("toolType", toolType)
                            .putExtra("cateId", cateId).putExtra("styleId", styleId)
                        notificationHelper.showNotification(application, NotificationType.PUSH_NEW, intent, title, des)
                    }
                }
                "aging_video" -> {
                    if (data.isNotEmpty()) {
                        try {
                            val resourceUri = data["resource_uri"]
                            val requestId = data["request_id"]
                            // The same parsing rules as animate_photo apply, but read from
                            // resource_uri and request_id.
                            val urls: List<String> =
                                Gson().fromJson(resourceUri, object : TypeToken<List<String>>() {}.type)
                            if (!urls.firstOrNull().isNullOrEmpty() && !requestId.isNullOrEmpty()) {
                                com.bumptech.glide.o04c.a()
                                    .showAgingVideoNotification(application, urls.first(), requestId)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                "new reface" -> {
                    // The intent carries only the source extra. The title and body come straight
                    // from the push.
                    val title = data["title"]
                    val des = data["des"]
                    if (!title.isNullOrEmpty() && !des.isNullOrEmpty()) {
                        val notificationHelper = com.bumptech.glide.o04c.a()
                        if (CommonUtils.hasNotificationPermission(application)) {
                            val intent = Intent(application, SplashActivity::class.java)
                                .putExtra("extra_notification_from", 3)
                            notificationHelper.showNotification(
                                application,
                                NotificationType.PUSH_NEW_REFACE,
                                intent,
                                title,
                                des
                            )
                        }
                    }
                }
                "photoEnhance_scratch_repair" -> {
                    // This follows the same flow as the filter branch. The saved file path is sent
                    // under "origin_path", and an empty string stands in when it is missing.
                    if (activityStack.lastOrNull() !is RestoreGenerateActivity) {
                        val artUrl: String?
                        val artUid: String?
                        val requestId: String?
                        if (data.isNotEmpty()) {
                            artUid = data["art_uid"]
                            artUrl = data["art_url"]
                            requestId = data["art_request_id"]
                        } else {
                            artUrl = null
                            artUid = null
                            requestId = null
                        }
                        if (artUid != null && artUrl != null && requestId != null) {
                            val notificationHelper = com.bumptech.glide.o04c.a()
                            if (CommonUtils.hasNotificationPermission(application)) {
                                val lastRequestInfo = MMKV.defaultMMKV().decodeString("pref_restore_last_request_info")
                                val bean = Gson().fromJson(lastRequestInfo, RestoreResultBean::class.java)
                                        as RestoreResultBean?
                                if (bean != null && requestId == bean.request_id) {
                                    val intent = Intent(application, SplashActivity::class.java)
                                        .putExtra("extra_notification_from", 14).putExtra("url", artUrl)
                                    val filePath = bean.filePath ?: ""
                                    val resultIntent = intent.putExtra("origin_path", filePath)
                                        .putExtra("requestId", requestId)
                                    notificationHelper.showNotification(
                                        application,
                                        NotificationType.PUSH_RESTORE,
                                        resultIntent,
                                        application.getString(R.string.app_name),
                                        application.getString(R.string.restore_noti_out_app)
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            if (remoteMessage.data.isNotEmpty()) {
                remoteMessage.data
            }
*/
            // The message's notification part is built from its bundle on first read (the
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            val bundle = remoteMessage.a
            // The notification part is built only when c is still null and the bundle passes
            // lc.o03x.z. c is assigned after every read succeeds, so an exception midway leaves it
            // null. Because the same message is handled once per registered handler, later
            // handlers find c set and skip the rebuild.
            if (remoteMessage.c == null && lc.o03x.z(bundle)) {
                val params = lc.o03x(bundle)
                val notificationInfo = yj.o04c(19)
                params.x("gcm.n.title")
                params.u("gcm.n.title")
                val titleArgs = params.t("gcm.n.title")
                if (titleArgs != null) {
                    // Each argument becomes its toString() in an array of the same length.
                    val strings = arrayOfNulls<String>(titleArgs.size)
                    for (i in titleArgs.indices) {
                        strings[i] = titleArgs[i].toString()
                    }
                }
                params.x("gcm.n.body")
                params.u("gcm.n.body")
                val bodyArgs = params.t("gcm.n.body")
                if (bodyArgs != null) {
                    val strings = arrayOfNulls<String>(bodyArgs.size)
                    for (i in bodyArgs.indices) {
                        strings[i] = bodyArgs[i].toString()
                    }
                }
                params.x("gcm.n.icon")
                // gcm.n.sound is read only when gcm.n.sound2 is empty.
                if (TextUtils.isEmpty(params.x("gcm.n.sound2"))) {
                    params.x("gcm.n.sound")
                }
                params.x("gcm.n.tag")
                params.x("gcm.n.color")
                params.x("gcm.n.click_action")
                params.x("gcm.n.android_channel_id")
                // gcm.n.link_android takes precedence. gcm.n.link is read only when it is empty,
                // and the link is parsed only when one of them is non-empty.
                var link = params.x("gcm.n.link_android")
                if (TextUtils.isEmpty(link)) {
                    link = params.x("gcm.n.link")
                }
                if (!TextUtils.isEmpty(link)) {
                    Uri.parse(link)
                }
                params.x("gcm.n.image")
                params.x("gcm.n.ticker")
                params.q("gcm.n.notification_priority")
                params.q("gcm.n.visibility")
                params.q("gcm.n.notification_count")
                params.o("gcm.n.sticky")
                params.o("gcm.n.local_only")
                params.o("gcm.n.default_sound")
                params.o("gcm.n.default_vibrate_timings")
                params.o("gcm.n.default_light_settings")
                params.v()
                params.s()
                params.y()
*/
            // library's own code); later handlers find it built.
            remoteMessage.notification
        }
    }

    /**
     * Every registered listener receives the same purchase. Types 0 to 5 are matched explicitly;
     * any other value is cast to ResultRemoveActivity.
     */
    private fun handlePurchase() {
        val purchase = payload as Purchase
        val listeners = BillingListeners.getListeners()

        for (listener in listeners) {
            when (listener.type) {
                0 -> { // CoinShopViewModel
                    val vm = listener.payload as CoinShopViewModel
                    // A purchase with no skus is ignored by types 0, 1, 2 and 4. Types 3, 5 and
                    // the last branch run regardless.
                    val plans = purchase.skus
                    if (plans.isNotEmpty()) {
                        val customPurchaseBean = CustomPurchaseBean(
                            purchase.skus,
                            purchase.orderId ?: "",
                            purchase.purchaseToken
                        )
                        // This is an upsert: the first stored entry matching by isSamePurchase is
                        // replaced, otherwise the bean is appended. With [A, B] and a bean
                        // matching B the result is [A, new]; with no match it is [A, B, new].
                        val customPurchases = ConfigManager.getPendingCoinPurchases()
                        val async = customPurchases.toMutableList()
                        var targetIndex = -1
                        for ((index, item) in async.withIndex()) {
                            if (ConfigManager.isSamePurchase(item, customPurchaseBean)) {
                                targetIndex = index
                                break
                            }
                        }
                        if (targetIndex >= 0) {
                            async[targetIndex] = customPurchaseBean
                        } else {
                            async.add(customPurchaseBean)
                        }
                        // The list is saved before the lambda is launched, so the coroutine starts
                        // after the stored list is updated.
                        ConfigManager.savePendingCoinPurchases(ArrayList(async))

                        // Launched in the view model's scope, so it is cancelled when the view
                        // model is cleared.
                        vm.viewModelScope.launch {
                            // Coins come from the server alone, once it accepts the purchase token
                            val accepted = AppCoroutineTask(customPurchaseBean, purchase, 1).run(null) == true
                            PurchaseCoinsTask(if (accepted) 4 else 0, vm).run()
                        }
                    }
                }
                1 -> { // BillingActivity
                    if (purchase.skus.isNotEmpty()) {
                        val billingActivity = listener.payload as BillingActivity
                        // Both watched counters are reset for every non-empty purchase, whether or
                        // not the internal-payload branch below runs.
                        MMKV.defaultMMKV().putInt("pref_avatar_watched_rv_count", 0)
                        MMKV.defaultMMKV().putInt("pref_ai_photo_watched_rv_count", 0)

                        val accountId = purchase.accountIdentifiers

                        if (accountId?.obfuscatedAccountId == "billing_internal_payload") {
                            // The first sku is taken as the product id.
                            val productId = purchase.skus[0]
                            // The shared GlobalViewModel is created on first use from the
                            // application context and reused afterwards. The same check repeats in
                            // types 2 and 4.
                            if (com.bumptech.glide.o05v.p011 == null) {
                                com.bumptech.glide.o05v.p011 =
                                    GlobalViewModel(billingActivity.applicationContext as Application)
                            }
                            val glo = com.bumptech.glide.o05v.p011!!
                            glo.logEvent(productId, purchase.orderId ?: "", purchase.purchaseToken)
                            val replacedPhoto = SharedAiPhotoBean.reusablePhoto
                            EventBus.getDefault().post(
                                BillingSuccessEvent(
                                    billingActivity.fromSource,
                                    productId,
                                    purchase.orderId ?: "",
                                    purchase.purchaseToken,
                                    replacedPhoto
                                )
                            )
                            com.bumptech.glide.o06f.f0(purchase)
                            com.bumptech.glide.o06f.q(
                                billingActivity,
                                productId,
                                billingActivity.subscribeRoute
                            )
                            com.bumptech.glide.o06f.e0(
                                billingActivity,
                                productId,
                                purchase.orderId ?: ""
                            )
                        }
                        // The result is set before finish so the caller receives it. It is set
                        // even when the internal-payload branch was skipped.
                        billingActivity.setResult(-1)
                        billingActivity.finish()
                    }
                }
                // Unlike BillingActivity, there is no account-identifier check here and no result
                // is set.
                2 -> { // PromotionActivity
                    if (purchase.skus.isNotEmpty()) {
                        val promotionActivity = listener.payload as PromotionActivity
                        MMKV.defaultMMKV().putInt("pref_avatar_watched_rv_count", 0)
                        MMKV.defaultMMKV().putInt("pref_ai_photo_watched_rv_count", 0)
                        val productId = purchase.skus[0]
                        if (com.bumptech.glide.o05v.p011 == null) {
                            com.bumptech.glide.o05v.p011 =
                                GlobalViewModel(promotionActivity.applicationContext as Application)
                        }
                        val glo = com.bumptech.glide.o05v.p011!!
                        glo.logEvent(productId, purchase.orderId ?: "", purchase.purchaseToken)

                        com.bumptech.glide.o06f.f0(purchase)
                        com.bumptech.glide.o06f.q(
                            promotionActivity,
                            productId,
                            promotionActivity.resolvedRoute
                        )
                        com.bumptech.glide.o06f.e0(
                            promotionActivity,
                            productId,
                            purchase.orderId ?: ""
                        )
                        promotionActivity.finish()
                    }
                }
                3 -> {
                    val onboardingActivity = listener.payload as BaseFeatureIntroActivity
                    // This runs for every purchase, including one with no skus.
                    // The continue button's cost label follows the subscription state.
                    onboardingActivity.updateContinueButton()
                }
                4 -> { // BaseApplication
                    val mainActivity = listener.payload as BaseApplication
                    val stack = mainActivity.activities
                    // Any exception is swallowed here, so a failure stops the rest of this
                    // listener's work but the loop still goes on to the remaining listeners.
                    try {
                        if (purchase.skus.isNotEmpty()) {
                            val accountId = purchase.accountIdentifiers

                            // This branch covers the opposite case from BillingActivity: purchases
                            // whose account identifier is not "billing_internal_payload",
                            // including those with no account identifiers at all.
                            if (accountId?.obfuscatedAccountId != "billing_internal_payload") {
                                var bottomActivity: Activity? = null
                                var topActivity: Activity? = null

                                // Walk down from the top: skip foreign activities and billing screens
                                for (i in stack.indices.reversed()) {
                                    val activity = stack[i] as Activity
                                    if (mainActivity.packageName.contains(activity.componentName.className, false)
                                    ) {
                                        if (activity is BillingActivity || activity is PromotionActivity) {
                                            continue
                                        }
                                        topActivity = activity as? Activity
                                        break
                                    } else {
                                        bottomActivity = activity as? Activity
                                    }
                                }

                                // With no qualifying activity on the stack nothing is relaunched
                                // and no claim handling runs, but the purchase is still logged
                                // below. The relaunch happens only when some activity failing the
                                // check sat above topActivity.
                                if (topActivity != null) {
                                    if (bottomActivity != null) {
                                        val restartIntent = Intent(
                                            BaseApplication.instance.applicationContext,
                                            topActivity.javaClass
                                        ).addFlags(603979776)
                                        bottomActivity.startActivity(restartIntent)
                                    }
                                    // A SplashActivity on top only gets a stored flag for later;
                                    // any other top activity is handed straight to o06f.U.
                                    if (topActivity is SplashActivity) {
                                        val mmkvDefault = MMKV.defaultMMKV()
                                        mmkvDefault.encode("need_show_points_claim_dialog", true)
                                    } else {
                                        com.bumptech.glide.o06f.U(topActivity)
                                    }
                                }

                                val productId = purchase.skus[0]
                                val appContext = BaseApplication.instance.applicationContext
                                if (com.bumptech.glide.o05v.p011 == null) {
                                    com.bumptech.glide.o05v.p011 =
                                        GlobalViewModel(appContext.applicationContext as Application)
                                }
                                val glo = com.bumptech.glide.o05v.p011!!
                                glo.logEvent(productId, purchase.orderId ?: "", purchase.purchaseToken)

                                com.bumptech.glide.o06f.f0(purchase)
                                val finalContext = BaseApplication.instance.applicationContext
                                com.bumptech.glide.o06f.q(
                                    finalContext,
                                    productId,
                                    "Playpointssub"
                                )
                                com.bumptech.glide.o06f.e0(
                                    BaseApplication.instance.applicationContext,
                                    productId,
                                    purchase.orderId ?: ""
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Ignore exceptions
                    }
                }
                5 -> {
                    val retouchActivity = listener.payload as RetouchActivity
                    // The pending path is cleared even when the adapter is null, so it is never
                    // applied later.
                    val uri = retouchActivity.pendingFaceSelection
                    if (uri != null) {
                        retouchActivity.faceAdapter?.setSelectedId(uri)
                    }
                    retouchActivity.pendingFaceSelection = null
                    val revertAction = retouchActivity.pendingAction
                    if (revertAction != null) {
                        // Cleared before invoke, so a nested or throwing invoke cannot run the
                        // same action twice.
                        retouchActivity.pendingAction = null
                        revertAction.invoke()
                    }
                }
                else -> {
                    val removeObjectActivity = listener.payload as ResultRemoveActivity
                    val purchaseStateUpdate = removeObjectActivity.pendingLoader
                    if (purchaseStateUpdate != null) {
                        // Cleared before invoke for the same reason as in RetouchActivity.
                        removeObjectActivity.pendingLoader = null
                        purchaseStateUpdate.invoke()
                    }
                }
            }
        }
    }
}
