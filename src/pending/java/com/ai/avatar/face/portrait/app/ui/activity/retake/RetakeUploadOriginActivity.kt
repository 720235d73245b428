package com.ai.avatar.face.portrait.app.ui.activity.retake

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import bb.BaseUploadActivity
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.FuncUsageBean
import com.ai.avatar.face.portrait.app.model.PhotoType
import com.ai.avatar.face.portrait.app.model.RetakePhotoUpdateEvent
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.utils.ClickUtils
import com.ai.avatar.face.portrait.app.utils.RetakePhotoUtils
import app.dialog.SelectPhotoDialog
import org.greenrobot.eventbus.ThreadMode
import ra.ActivityUploadPhotoBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import va.FuncUsageManager

class RetakeUploadOriginActivity : BaseUploadActivity<ActivityUploadPhotoBinding>() {

    private var isFromHotspot :Boolean = false
    private var hotspotSource: String = ""
    private var pendingPath: String = ""
    private var pendingPhotoId: Long? = null
    private var selectedId: Long? = null
    private var selectedPath: String = ""

    // Keeps the photo sent to cropping until its retake result arrives
    private val cropLauncher = registerForActivityResult(StartActivityForResult()) {
        pendingPath = selectedPath
        pendingPhotoId = selectedId
    }

    override fun initView() {
        com.bumptech.glide.o06f.j("retake_upload_bad_photo_page")
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        super.initView()
        isFromHotspot = intent.getBooleanExtra("is_from_hotspot", false)
        hotspotSource = intent.getStringExtra("hotspot_source") ?: ""

        binding.tvTitle.text = getString(R.string.retake_shot)

        binding.ivPreview.setImageResource(R.drawable.img_retake_preview)
        playLottie("lottie/retake/video_preview_retake.json")

        ClickUtils.setOnSingleClick(binding.btnUpload) {
            showSelectPhoto()
        }

    }

    override fun getPageCode(): Int {
        return PAGE_CODE
    }

    companion object {
        const val REQUEST_CODE = 0
        const val PAGE_CODE = 1
    }


    override fun getFuncType(): MundoFunc {
        return MundoFunc.RETAKE
    }

    override fun getMaxFileSize(): Int {
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        return 10 * 1024 * 1024
    }

    override fun getRemainingCount(): Int? {
        // If no usage has been loaded yet, the count is null.
        val usageBean = FuncUsageManager.funcUsage.getValue() as FuncUsageBean?
        return usageBean?.getCount(7)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRetakePhotoUpdateEvent(event: RetakePhotoUpdateEvent) {
        // Events carrying another page's code are ignored; this page's code is sent to cropping as
        // "ai_retake_page_code".
        if (event.pageCode != PAGE_CODE) return
        val id = pendingPhotoId
        RetakePhotoUtils.updatePhoto(event.path, pendingPath, id)
        // Pending values are cleared after the update, so a later event cannot reuse them.
        pendingPhotoId = null
        pendingPath = ""
        (supportFragmentManager.findFragmentByTag("SelectPhotoDialog") as? SelectPhotoDialog)?.dismissAllowingStateLoss()
        // The cropped path and hotspot extras are passed on to the target step.
        startActivity(Intent(this, RetakeUploadTargetActivity::class.java).putExtra("origin_path", event.path).putExtra("is_from_hotspot", isFromHotspot)
            .putExtra("hotspot_source", hotspotSource))
    }

    override fun onPhotoSelected(path: String, bean: SelectPhotoBean?) {
        // Stored here so the crop callback can copy them into the pending fields.
        selectedPath = path
        selectedId = bean?.id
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

    override fun onPhotoDeselected(path: String, bean: SelectPhotoBean?) {
    }

    override fun getPhotoType(): PhotoType? = null

}
