/*
 * Runs one of several coroutine bodies, chosen by caseId, each finishing a piece of app work on
 * the UI side. The bodies record a purchase, deliver cached filter categories, report save and
 * share outcomes, route face-detection results, hand crop and load results to the crop screen,
 * render an enhance filter, and navigate after animate or object-removal tasks. The slots p1, p2
 * and p3 carry each case's inputs, and what they hold differs per case. create copies those slots
 * into a fresh instance for a continuation, and invoke runs that copy's invokeSuspend once; no
 * body calls a suspending function, so each case completes in a single pass.
 */
package app.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AiPhotoBean
import com.ai.avatar.face.portrait.app.model.CreateTaskResponse
import com.ai.avatar.face.portrait.app.model.CustomPurchaseBean
import com.ai.avatar.face.portrait.app.model.FilterBean
import com.ai.avatar.face.portrait.app.model.FilterCacheBean
import com.ai.avatar.face.portrait.app.model.MultiPhotoBean
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.activity.RefaceFaceRecognizeActivity
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.AnimateGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceFilterView
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeFaceRecognizeActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoFaceRecognizeActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity
import com.bumptech.glide.AppUtils
import com.ai.avatar.face.portrait.app.utils.FilterAdjuster
import com.ai.avatar.face.portrait.app.utils.ToastUtils
import com.android.billingclient.api.Purchase
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import category.CategoryListCallback
import enhancefilter.EnhanceFilter
import app.enhance.EnhanceFilterItem
import eraser.EraseRequest
import multiphoto.MultiPhotoActivity
import price.PriceRepository
import purchase.PurchaseRepository
import recognize.BaseFaceRecognizeActivity
import recognize.FaceDialogDismissListener
import app.dialog.SelectPhotoDialog
import tasks.SaveFileCoroutine
import tasks.SaveResultCallback

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.isActive

// Several coroutine bodies share this class; caseId selects which one runs.
class ActionCoroutine : SuspendLambda, Function2 {
    /**
     * Chooses the branch in invokeSuspend: ids 0 to 18 have their own branch, and every other id
     * falls to the object-removal branch.
     */
    val caseId: Int
    /**
     * Mutable, unlike p2 and p3, because create fills it with the incoming value for cases 7, 8
     * and 17 after construction.
     */
    var p1: Any?
    val p2: Any?
    val p3: Any?

    constructor(p1: Any?, p2: Any?, p3: Any?, completion: Continuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
    }

    /**
     * Leaves p1 empty for the cases where create supplies it afterwards from the value it
     * receives.
     */
    constructor(p2: Any?, p3: Any?, completion: Continuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.p1 = null
        this.p2 = p2
        this.p3 = p3
    }

    /**
     * For cases 7, 8 and 17 the new instance takes the incoming value as p1, and those bodies then
     * read it as p1. Other ids copy all three slots and ignore the value. Ids outside 0..18 become
     * 19; for example, caseId 25 yields a copy with caseId 19.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (caseId) {
            7 -> {
                val coroutine = ActionCoroutine(p2, p3, completion, 7)
                coroutine.p1 = value
                coroutine
            }
            8 -> {
                val coroutine = ActionCoroutine(p2, p3, completion, 8)
                coroutine.p1 = value
                coroutine
            }
            17 -> {
                val coroutine = ActionCoroutine(p2, p3, completion, 17)
                coroutine.p1 = value
                coroutine
            }
            in 0..18 -> ActionCoroutine(p1, p2, p3, completion, caseId)
            else -> ActionCoroutine(p1, p2, p3, completion, 19)
        }
    }

    /**
     * Builds a fresh copy through create, so the stored instance is never run itself, and then
     * runs the copy.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutine = create(scope, completion as Continuation) as ActionCoroutine
        val unit = Unit
        return when (caseId) {
            // Only cases 2 and 13 pass the body's return value back: null or Unit for case 2, the
            // rendered item for case 13. Other cases return Unit.
            2, 13 -> coroutine.invokeSuspend(unit)
            else -> {
                coroutine.invokeSuspend(unit)
                unit
            }
        }
    }

    /**
     * Each branch first rethrows a failed resume result through throwOnFailure and then casts its
     * slots. A slot holding the wrong type throws ClassCastException.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        when (caseId) {
            // Handles a completed purchase. p1 is the billing view model, p2 the bean that was
            // bought, and p3 the finished Purchase.
            0 -> {
                val bean = p2 as CustomPurchaseBean
                ResultKt.throwOnFailure(result)
                val viewModel = p1 as BillingViewModel
                val uiState = viewModel.uiState
                // Sets the first state field to true and clears the second before any reporting
                // starts.
                val newState = (uiState.value as BillingUiState).copy(true, null)
                uiState.p100(null, newState)
                // First owned purchase that is a subscription
                var subscription: Purchase? = null
                // The labelled break exits both loops at the first match, so the earliest matching
                // purchase wins. If nothing matches, subscription stays null.
                search@ for (item in PurchaseRepository.purchases) {
                    val products = (item as Purchase).p033()
                    if (products.isEmpty()) {
                        continue
                    }
                    for (product in products) {
                        val productName = product as String
                        // Checks whether each literal word contains the product name, with case
                        // sensitivity because ignoreCase is false. For example, a product named
                        // "week" or "ee" matches, while "week_1" does not.
                        if ("sub".contains(productName, false) || "year".contains(productName, false) || "week".contains(productName, false)) {
                            subscription = item
                            break@search
                        }
                    }
                }
                // first() throws if productIds is empty.
                val productId = bean.productIds.first() as String
                // A missing order id becomes an empty string, so the bundle still receives a
                // string value.
                val orderId = (p3 as Purchase).p022() ?: ""
                // Only the three coin products get an event name. Any other id gives an empty
                // name, which skips all of the reporting below.
                val eventName = when (productId) {
                    "apg.1500coins.buy" -> "coin1500_buy_success"
                    "apg.1000coins.buy" -> "coin1000_buy_success"
                    "apg.2000coins.buy" -> "coin2000_buy_success"
                    else -> ""
                }
                if (eventName.length > 0) {
                    val price: Long? = com.facebook.appevents.o09h.e(productId)
                    // Divides the price by one million; for example, 1990000 becomes 1.99. An
                    // unknown price reports revenue as 0.0.
                    val priceValue: Double? = if (price == null) null else price / 1E06
                    val revenue = priceValue ?: 0.0
                    // Falls back to USD when no currency code is known for the product.
                    val currency = PriceRepository.currencyCode(productId) ?: "USD"
                    val bundle = Bundle()
                    bundle.putString("COIN_ROUTE", viewModel.coinRoute)
                    bundle.putString("SUBSCRIBE_ROUTE", viewModel.subscribeRoute)
                    bundle.putDouble("value", revenue)
                    bundle.putString("currency", currency)
                    bundle.putString("fb_order_id", orderId)
                    // The total_revenue event gets only value and currency, without the routes or
                    // the order id.
                    val revenueBundle = Bundle()
                    revenueBundle.putDouble("value", revenue)
                    revenueBundle.putString("currency", currency)
                    val revenueText = revenue.toString()
                    val params = mapOf(Pair("revenue", revenueText), Pair("currency", currency), Pair("iap_product_id", productId))
                    // Sends three events in order with the same params and revenue: the
                    // product-specific event, then buy_success, then total_revenue.
                    android.support.v4.media.session.o02z.s(eventName, bundle, params, revenue)
                    android.support.v4.media.session.o02z.s("buy_success", bundle, params, revenue)
                    android.support.v4.media.session.o02z.s("total_revenue", revenueBundle, params, revenue)
                }
                // Passes the bean and the found subscription, which may be null, to a further
                // coroutine on the view model scope. This happens whether or not any events were
                // sent.
                viewModel.viewModelScope.launch(block = PurchaseResultCoroutine(viewModel, bean, subscription, null) as suspend CoroutineScope.() -> Unit)
                return unit
            }
            // Returns categories from the filter cache. p1 is the cached JSON holder or null, p2
            // the callback, and p3 the category id.
            1 -> {
                val cacheBean = p1 as FilterCacheBean?
                val callback = p2 as CategoryListCallback
                ResultKt.throwOnFailure(result)
                try {
                    if (cacheBean != null) {
                        // Parses the whole cached list. Malformed JSON throws into the catch
                        // block, which reports null.
                        val filters: List<FilterBean> = Gson().fromJson(
                            cacheBean.json, object : TypeToken<List<FilterBean>>() {}.type
                        )
                        val cateId = p3 as String?
                        val matched = ArrayList<FilterBean>()
                        for (filter in filters) {
                            // The comparison uses ==, so a null category id matches filters whose
                            // cateId is also null.
                            if (filter.cateId == cateId) {
                                matched.add(filter)
                            }
                        }
                        // Only the first match is used. When there is no match, the callback
                        // receives null.
                        val bean = matched.firstOrNull() as FilterBean?
                        callback.invoke(bean?.categoryList)
                    } else {
                        callback.invoke(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception raised inside the try block, including one from parsing, ends
                    // with the callback receiving null.
                    callback.invoke(null)
                }
                return unit
            }
            // Reports a save outcome. p1 is the context, p2 the flag set by the save step, and p3
            // an optional callback.
            2 -> {
                ResultKt.throwOnFailure(result)
                val context = p1 as Context
                val saved = p2 as BooleanRef
                // Reads the flag's current value, so the save step must have set it before this
                // runs.
                val message = if (saved.a) {
                    context.getString(R.string.saved_to_system_gallery)
                } else {
                    context.getString(R.string.save_failed)
                }
                ToastUtils.showToast(context, message)
                val callback = p3 as Function1<Any?, Any?>?
                var outcome: Any? = null
                if (callback != null) {
                    callback.invoke(saved.a)
                    outcome = unit
                }
                // Returns null when there is no callback, and invoke passes that value back for
                // case 2.
                return outcome
            }
            // Passes the text to the p2 handler. When the text is null, it calls the p3 fallback
            // with no argument instead.
            3 -> {
                ResultKt.throwOnFailure(result)
                val text = p1 as String?
                if (text != null) {
                    (p2 as Function1<Any?, Any?>).invoke(text)
                } else {
                    (p3 as Function0<Any?>).invoke()
                }
                return unit
            }
            // Handles a face-detection outcome on a recognize screen. p2 is the list of detected
            // faces, and p3 holds the image path.
            4 -> {
                val pleaseChoose: Int? = R.string.please_choose
                ResultKt.throwOnFailure(result)
                val activity = p1 as BaseFaceRecognizeActivity
                val size = (p2 as List<*>).size
                val path = (p3 as ObjectRef).element as String?
                activity.showDetectingView(false)
                activity.onDetectFinished(path)
                // Zero faces shows the could-not-detect dialog, one face proceeds, and two faces
                // show the too-many dialog with dismiss mode 1. With three or more faces, the
                // retake screen proceeds with onSingleFace, while other screens show the too-many
                // dialog with dismiss mode 2.
                if (size != 0) {
                    if (size != 1) {
                        if (size != 2) {
                            if (activity is RetakeFaceRecognizeActivity) {
                                activity.onSingleFace(path)
                            } else {
                                if (activity is RefaceFaceRecognizeActivity) {
                                    // The reface screen also logs whether detection succeeded or
                                    // failed.
                                    android.support.v4.media.session.o02z.t(null, "swap_face_detact_failed")
                                }
                                com.bumptech.glide.o06f.Q(activity, R.string.there_are_too, pleaseChoose, 112)
                                    .setOnDismissListener(FaceDialogDismissListener(activity, 2))
                            }
                        } else {
                            if (activity is RefaceFaceRecognizeActivity) {
                                android.support.v4.media.session.o02z.t(null, "swap_face_detact_failed")
                            }
                            com.bumptech.glide.o06f.Q(activity, R.string.there_are_too, pleaseChoose, 112)
                                .setOnDismissListener(FaceDialogDismissListener(activity, 1))
                        }
                    } else {
                        if (activity is RefaceFaceRecognizeActivity) {
                            android.support.v4.media.session.o02z.t(null, "swap_face_detact_succeed")
                        }
                        activity.onSingleFace(path)
                    }
                } else {
                    if (activity is RefaceFaceRecognizeActivity) {
                        android.support.v4.media.session.o02z.t(null, "swap_face_detact_failed")
                    }
                    com.bumptech.glide.o06f.Q(activity, R.string.could_not_detect, null, 116)
                        .setOnDismissListener(FaceDialogDismissListener(activity, 0))
                }
                // Runs after every branch, after any dialog has been shown.
                activity.onDetectEnd()
                return unit
            }
            // Hides the processing view and reports the face count and path. It then finishes the
            // activity before calling onRecognizeEnd.
            5 -> {
                ResultKt.throwOnFailure(result)
                val activity = p1 as BaseFaceRecognizeActivity
                val size = (p2 as List<*>).size
                val path = (p3 as ObjectRef).element as String?
                activity.showProcessingView(false)
                activity.onDetectFinished(path)
                activity.onFacesDetected(size, path)
                activity.finish()
                activity.onRecognizeEnd()
                return unit
            }
            // Opens the filter category using the id in p2 and the name and language data of the
            // bean in p3.
            6 -> {
                ResultKt.throwOnFailure(result)
                val activity = p1 as MainActivity
                val id = p2 as String?
                val bean = p3 as FilterBean
                MainActivity.openFilterCategory(activity, id, bean.cateName, bean.lans)
                return unit
            }
            // Handles crop completion. p1 is the launching scope, p2 holds the crop view behind a
            // get() reference, and p3 is the crop result.
            7 -> {
                val cropResult = p3 as ge.o01z
                ResultKt.throwOnFailure(result)
                var delivered = true
                // A result is delivered only while the scope is active and the view can still be
                // obtained. Otherwise view is null.
                val view = if ((p1 as CoroutineScope).isActive()) (p2 as ge.o02z).b.get() as CropImageView? else null
                if (view != null) {
                    view.L = null
                    view.p099()
                    val listener = view.B
                    if (listener != null) {
                        val uri: Uri? = cropResult.p022
                        val error: Exception? = cropResult.p033
                        view.cropPoints
                        view.cropRect
                        view.wholeImageRect
                        view.rotatedDegrees
                        val sampleSize = cropResult.p044
                        (listener as CropImageActivity).h(uri, error, sampleSize)
                    }
                } else {
                    delivered = false
                }
                // An undelivered result has its bitmap recycled. A delivered result keeps its
                // bitmap for the receiver.
                if (!delivered) {
                    val bitmap: Bitmap? = cropResult.p011
                    bitmap?.recycle()
                }
                return unit
            }
            // Handles image-load completion with the same delivery guard as case 7. Here p3 is the
            // load result.
            8 -> {
                val loadResult = p3 as ge.o03x
                ResultKt.throwOnFailure(result)
                var delivered = true
                val view = if ((p1 as CoroutineScope).isActive()) (p2 as ge.o04c).e.get() as CropImageView? else null
                if (view != null) {
                    view.K = null
                    view.p099()
                    val error: Exception? = loadResult.p077
                    // Only a successful load is applied to the view. Rotation and the two other
                    // values are stored before p077 is called with the loaded data.
                    if (error == null) {
                        val degrees = loadResult.p044
                        view.j = degrees
                        view.l = loadResult.p055
                        view.m = loadResult.p066
                        view.p077(loadResult.p022, 0, loadResult.p011, loadResult.p033, degrees)
                    }
                    val listener = view.A
                    if (listener != null) {
                        val activity = listener as CropImageActivity
                        if (error == null) {
                            // After a successful load, restores any preset crop rectangle and any
                            // positive preset rotation from the activity options. It then calls g
                            // when g0 is set.
                            val cropRect: Rect? = activity.b_4.W
                            if (cropRect != null) {
                                val cropView = activity.c_3
                                if (cropView != null) {
                                    cropView.cropRect = cropRect
                                }
                            }
                            val rotation = activity.b_4.X
                            if (rotation > 0) {
                                val cropView = activity.c_3
                                if (cropView != null) {
                                    cropView.rotatedDegrees = rotation
                                }
                            }
                            if (activity.b_4.g0) {
                                activity.g()
                            }
                        } else {
                            // A failed load is reported to the activity with no uri and a sample
                            // size of 1.
                            activity.h(null, error, 1)
                        }
                    }
                } else {
                    delivered = false
                }
                // Recycles the loaded bitmap when there was no view to receive it.
                if (!delivered) {
                    val bitmap: Bitmap? = loadResult.p022
                    bitmap?.recycle()
                }
                return unit
            }
            // Finishes an animate task. It returns to the main screen on the animate tool, stores
            // any result photos, and then finishes the activity.
            9 -> {
                ResultKt.throwOnFailure(result)
                val activity = p1 as AnimateGenerateActivity
                val func = MundoFunc.ANIMATE_PHOTOS
                val toolType = func.value
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).addFlags(603979776)
                        .putExtra("extra_main_activity_tool_type", toolType)
                        .putExtra("extra_main_activity_show_unfinished_dialog", false)
                )
                if (activity.isSuccess) {
                    val message = activity.getString(R.string.result_animate_success_toast)
                    ToastUtils.showSuccessToast(activity, message)
                }
                // A null or empty photo list stores nothing.
                val photos = p2 as ArrayList<*>?
                val originPath = p3 as String?
                if (photos != null && !photos.isEmpty()) {
                    try {
                        val json = Gson().toJson(photos)
                        val funcType = func.value
                        // The photo list is stored as JSON with status 4 and the animate function
                        // type.
                        val bean = AiPhotoBean(
                            resultJson = json, originPath = originPath, status = 4, funcType = funcType
                        )
                        // Creates the shared GlobalViewModel on first use from the application
                        // context.
                        if (com.bumptech.glide.o05v.p011 == null) {
                            val application = activity.applicationContext as Application
                            com.bumptech.glide.o05v.p011 = GlobalViewModel(application)
                        }
                        com.bumptech.glide.o05v.p011.addAiPhoto(bean)
                    } catch (e: Throwable) {
                        // Errors from serializing or storing are caught, so the activity still
                        // finishes.
                        ResultKt.createFailure(e)
                    }
                }
                activity.finish()
                return unit
            }
            // A null file reports false to the callback. Otherwise, saving and the callback are
            // handed to the result activity.
            10 -> {
                val callback = p2 as Function1<Any?, Any?>?
                ResultKt.throwOnFailure(result)
                val file = p1 as File?
                if (file == null) {
                    callback?.invoke(false)
                } else {
                    val activity = p3 as ObvoVanResultActivity
                    activity.saveToGallery(file, callback)
                }
                return unit
            }
            // Shares the file to a specific package when p1 names one, and with no package
            // otherwise.
            11 -> {
                val file = p3 as File?
                val activity = p2 as ObvoVanResultActivity
                ResultKt.throwOnFailure(result)
                val packageName = p1 as String?
                if (packageName == null) {
                    AppUtils.shareFile(activity, null, file)
                } else {
                    AppUtils.shareFile(activity, packageName, file)
                }
                return unit
            }
            // A non-blank path is shown only while the activity is alive. A blank path shows a
            // failure toast even when the activity is finishing, and a live path on a dead
            // activity is dropped.
            12 -> {
                val path = p2 as String
                ResultKt.throwOnFailure(result)
                val activity = p1 as MultiPhotoActivity
                if (!activity.isFinishing && !activity.isDestroyed && !path.isBlank()) {
                    activity.resultPath = path
                    activity.showResult(activity.currentItem, path, (p3 as MultiPhotoBean).proportion)
                } else if (path.isBlank()) {
                    val message = activity.getString(R.string.failed)
                    ToastUtils.showToast(activity, message)
                }
                return unit
            }
            // Renders one enhance filter. p2 is the source bitmap, and p3 is the item that
            // receives the output and is returned.
            13 -> {
                ResultKt.throwOnFailure(result)
                val context = (p1 as EnhanceFilterView).context
                val gpuImage = dn.e_2(context)
                val bitmap = p2 as Bitmap?
                gpuImage.p077 = bitmap
                val renderer = gpuImage.p022
                if (bitmap != null) {
                    // The bitmap is set first and the filter second, each followed by a p022 call.
                    renderer.p044(ri.a0_2(25, renderer, bitmap, false))
                }
                gpuImage.p022()
                val item = p3 as EnhanceFilterItem
                val filter = EnhanceFilterView.createFilter(item.filterType)
                gpuImage.p066 = filter
                renderer.p044(ri.a0_2(24, renderer, filter, false))
                gpuImage.p022()
                // The filter's type selects the adjuster mode. Filters of any other type skip the
                // intensity step.
                val adjuster: FilterAdjuster? = when (filter) {
                    is en.o07t -> FilterAdjuster(filter, 3)
                    is en.o01z -> FilterAdjuster(filter, 0)
                    is en.o05v -> FilterAdjuster(filter, 1)
                    is EnhanceFilter -> FilterAdjuster(filter, 2)
                    else -> null
                }
                if (adjuster != null) {
                    adjuster.adjust(item.intensity)
                }
                // The output bitmap is taken after the intensity adjustment.
                item.resultBitmap = gpuImage.p011()
                // Returns the item itself, and invoke passes it back for case 13.
                return item
            }
            // Passes the detected faces, which may be null, to the video screen.
            14 -> {
                ResultKt.throwOnFailure(result)
                val activity = p1 as VideoFaceRecognizeActivity
                val faces = p3 as ArrayList<*>?
                activity.showFaces(faces)
                return unit
            }
            // Saves a video result only when external storage reports mounted and a file exists.
            // Otherwise it shows a failure toast and reports false through the result callback.
            15 -> {
                ResultKt.throwOnFailure(result)
                val context: Context = p1 as VideoResultActivity
                val file = p2 as File?
                val callback = p3 as Function1<Any?, Any?>?
                val resultCallback = SaveResultCallback(4, callback)
                if (Environment.getExternalStorageState() == "mounted" && file != null) {
                    // Launches in a new IO scope that is not bound to the activity's lifecycle.
                    CoroutineScope(Dispatchers.IO).launch(block = SaveFileCoroutine(file, context, resultCallback, null, 17, false) as suspend CoroutineScope.() -> Unit)
                } else {
                    val message = context.getString(R.string.save_failed)
                    ToastUtils.showToast(context, message)
                    resultCallback.invoke(false)
                }
                return unit
            }
            // Uses the same share logic as case 11, but for the video result screen.
            16 -> {
                val file = p3 as File?
                val activity = p2 as VideoResultActivity
                ResultKt.throwOnFailure(result)
                val packageName = p1 as String?
                if (packageName == null) {
                    AppUtils.shareFile(activity, null, file)
                } else {
                    AppUtils.shareFile(activity, packageName, file)
                }
                return unit
            }
            // Calls p1 with p2 and p3, where p1 came from the value given to create.
            17 -> {
                ResultKt.throwOnFailure(result)
                (p1 as s4.o02z).p044(p2 as s4.o05v, p3 as Long?)
                return unit
            }
            // Delivers a selection. The listener is notified only while the dialog is added and
            // its activity is either absent or not finishing.
            18 -> {
                ResultKt.throwOnFailure(result)
                val dialog = p1 as SelectPhotoDialog
                if (dialog.isAdded) {
                    val activity: Activity? = dialog.activity
                    if (activity == null || !activity.isFinishing) {
                        val listener = dialog.listener
                        if (listener != null) {
                            listener.onPhotoSelected(p2 as String?, p3 as SelectPhotoBean?)
                        }
                        // isAdded is checked again here because the listener runs before the
                        // dismiss.
                        if (dialog.dismissOnSelect && dialog.isAdded) {
                            // A plain dismiss after state has been saved would throw, so the
                            // state-loss-tolerant dismiss is used instead.
                            if (dialog.parentFragmentManager.isStateSaved) {
                                dialog.dismissAllowingStateLoss()
                            } else {
                                dialog.dismiss()
                            }
                        }
                    }
                }
                return unit
            }
            else -> {
                // Completes object removal for caseId 19 and any unknown id. p2 is the result
                // path, and p3 is the erase request.
                val path = p2 as String?
                ResultKt.throwOnFailure(result)
                val activity = p1 as RemoveObjectActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    if (path != null && !path.isBlank()) {
                        activity.currentTask = null
                        val application: Context = activity.application
                        if (com.bumptech.glide.o05v.p011 == null) {
                            val appContext = application.applicationContext as Application
                            com.bumptech.glide.o05v.p011 = GlobalViewModel(appContext)
                        }
                        // Clears the stored removal result before leaving the screen.
                        com.bumptech.glide.o05v.p011.setRemoveObjectResult(null)
                        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                        val mainIntent = Intent(activity, MainActivity::class.java).addFlags(603979776)
                            .putExtra("extra_return_to_main_activity_only", true)
                        val request = p3 as EraseRequest
                        // Starts the main screen and the result screen as one stack, so pressing
                        // back from the result returns to the main screen.
                        activity.startActivities(
                            arrayOf(
                                mainIntent,
                                com.facebook.appevents.c.p033(
                                    activity, path, request.originalPath, request.maskPath, request.ratio
                                )
                            )
                        )
                        activity.finish()
                    } else {
                        // When the path is blank or missing, resets the processing flag, hides
                        // loading, and shows a task error with code -103.
                        activity.isProcessing = false
                        activity.hideLoading()
                        AppUtils.showTaskError(activity, CreateTaskResponse(false, code = -103))
                    }
                }
                return unit
            }
        }
    }
}
