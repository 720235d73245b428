/*
 * Runs the first step of the retake flow. A photo picked in the select dialog goes to a crop
 * screen, and a confirmed crop goes on to the face check. A matching RetakePhotoUpdateEvent then
 * opens the target upload screen with the photo's path. The picked path and id are held in
 * selected fields, copied to pending fields when cropping returns, and cleared once the event is
 * handled. EventBus delivery only reaches this activity between initViews and onDestroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity.retake

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.feature.photo.BaseFeatureIntroActivity
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.FuncUsageBean
import com.ai.avatar.face.portrait.app.model.PhotoType
import com.ai.avatar.face.portrait.app.model.RetakePhotoUpdateEvent
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import app.dialog.SelectPhotoDialog
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils
import org.greenrobot.eventbus.ThreadMode
import app.databinding.ActivityObvoVanBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import home.HomeCacheRepository

class RetakeUploadOriginActivity : BaseFeatureIntroActivity() {
    /**
     * The cast throws if the base class's binding is any other type.
     */
    private val views get() = binding as ActivityObvoVanBinding

    private var isFromHotspot :Boolean = false
    private var hotspotSource: String = ""
    private var pendingPath: String = ""
    private var pendingPhotoId: Long? = null
    private var selectedId: Long? = null
    private var selectedPath: String = ""

    // Keeps the photo sent to cropping until its retake result arrives
    private val cropLauncher = registerForActivityResult<Intent, ActivityResult>(StartActivityForResult()) {
        // This runs on every crop result, cancels included, so the pending fields always mirror
        // the latest pick.
        pendingPath = selectedPath
        pendingPhotoId = selectedId
        // A confirmed crop goes to the face check, whose RetakePhotoUpdateEvent opens the prompt step.
        val result = it as ActivityResult
        val cropped = result.data?.getStringExtra("image_path")
        // A cancelled crop, or a result without a non-blank path, stops the flow here with nothing
        // launched.
        if (result.resultCode == RESULT_OK && !cropped.isNullOrBlank()) {
            startActivity(Intent(this, RetakeFaceRecognizeActivity::class.java).putExtra("image_path", cropped).putExtra("ai_retake_page_code", PAGE_CODE))
        }
    }

    override fun initViews() {
        com.bumptech.glide.o06f.j("retake_upload_bad_photo_page")
        // This is paired with the unregister in onDestroy so the subscriber is not kept after the
        // activity ends.
        EventBus.getDefault().register(this)
        super.initViews()
        // The hotspot extras are only read here and are forwarded unchanged to the target screen.
        isFromHotspot = intent.getBooleanExtra("is_from_hotspot", false)
        hotspotSource = intent.getStringExtra("hotspot_source") ?: ""

        views.tvTitle.text = getString(R.string.retake_shot)

        setBgImageResource(R.drawable.img_retake_preview)
        showMedia("lottie/retake/video_preview_retake.json")

        CommonUtils.setOnClickAction(views.btnView) {
            showSelectPhotoDialog()
        }

    }

    fun getPageCode(): Int {
        return PAGE_CODE
    }

    companion object {
        const val REQUEST_CODE = 0
        const val PAGE_CODE = 1
    }


    override fun getMundoFunc(): MundoFunc {
        return MundoFunc.RETAKE
    }

    override fun getMaxUploadBytes(): Int {
        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes.
        return 10 * 1024 * 1024
    }

    override fun getFuncId(): Int? {
        val usageBean = HomeCacheRepository.cacheLiveData.value
        // This returns null while the home cache has no value yet.
        return usageBean?.getCount(7)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRetakePhotoUpdateEvent(event: RetakePhotoUpdateEvent) {
        // Every retake page receives the same event, so this filter keeps other pages' results
        // from moving this screen forward.
        if (event.pageCode != PAGE_CODE) return
        val id = pendingPhotoId
        AnalyticsUtils.reportPickedPhoto(event.path, null, id)
        // The pending state is cleared after reporting so a later pick cannot reuse this id.
        pendingPhotoId = null
        pendingPath = ""
        (supportFragmentManager.findFragmentByTag("SelectPhotoDialog") as? SelectPhotoDialog)?.dismissAllowingStateLoss()
        startActivity(Intent(this, RetakeUploadTargetActivity::class.java).putExtra("origin_path", event.path).putExtra("is_from_hotspot", isFromHotspot)
            .putExtra("hotspot_source", hotspotSource))
    }

    override fun onPhotoAdded(path: String, bean: SelectPhotoBean?) {
        selectedPath = path
        selectedId = bean?.id
        // A null proportion is passed on as a null extra.
        cropLauncher.launch(
            Intent(
                this,
                RetakeImageCropActivity::class.java
            ).putExtra(
                "image_path",
                selectedPath
            ).putExtra(
                "img_proportion",
                bean?.proportion
            ).putExtra("ai_retake_page_code", PAGE_CODE)
        )
    }

    override fun onPhotoRemoved(path: String?, bean: SelectPhotoBean?) {
    }

    override fun getPhotoType(): PhotoType? = null

}
