/*
 * Shows the old-photo restore intro page on top of BaseFeatureIntroActivity and routes the chosen
 * picture onward. initViews sets the title, background and preview animation and wires back and
 * continue. It also registers for EventBus, so a RestoreCreateFailedEvent opens a feedback dialog
 * that finishes the page; onDestroy unregisters. A photo passed to onPhotoAdded goes through
 * cropLauncher to RestoreCropActivity, while onPhotoRemoved starts RestoreGenerateActivity
 * directly with a demo index. The remaining overrides tell the base class the restore function, a
 * single image, the upload limit and the cached usage count.
 */
package com.ai.avatar.face.portrait.app.ui.activity.restore

import android.content.Intent
import analytics.AnalyticsLogger
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.FuncUsageBean
import com.ai.avatar.face.portrait.app.model.PhotoType
import com.ai.avatar.face.portrait.app.model.RestoreCreateFailedEvent
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.model.SelectPhotoItemType
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import home.HomeCacheRepository
import app.feature.photo.BaseFeatureIntroActivity
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.feedback.FeedbackHelper
import app.databinding.ActivityObvoVanBinding
import app.network.RequestDispatcher
import com.ai.avatar.face.portrait.app.model.DemoType

class RestoreDetailActivity : BaseFeatureIntroActivity() {
    @JvmField
    var originPath: String = ""
    @JvmField
    var selectedIndex: Int = 0
    @JvmField
    var selectedId: Long? = null

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * ActivityResult requires. A confirmed crop is recorded in the photo history and opens
     * generation.
     */
    private val cropLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(), RequestDispatcher(16, this) as ActivityResultCallback<ActivityResult>)

    override fun initViews() {
        AnalyticsLogger.logEvent(null, "repair_select_pic_page_show")
        // Registered before super.initViews and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        super.initViews()
        (binding as ActivityObvoVanBinding).tvTitle.text = getString(R.string.fix_old_photo)
        setBgImageResource(R.drawable.repair_to_restore)
        showImageMedia("lottie/oldphoto/video_preview_oldphoto.json")
        CommonUtils.setOnClickAction((binding as ActivityObvoVanBinding).ivBack) { finish() }
        // Continue goes on with the selected photo, or opens the photo picker.
        CommonUtils.setOnClickAction((binding as ActivityObvoVanBinding).btnView, app.enhance.LambdaDispatcher(5, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateFailedEvent(event: RestoreCreateFailedEvent) {
        FeedbackHelper.showCreateFailedDialog(
            this, event, "OldPhoto",
            {
                finish()
            }, null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // 10 MB
    override fun getMaxUploadBytes(): Int = 10485760

    override fun onPhotoAdded(path: String, bean: SelectPhotoBean?) {
        originPath = path
        // A picture passed in here is not a demo, so the index is reset to NO_SELECTION and sent
        // as test_num.
        selectedIndex = NO_SELECTION
        selectedId = bean?.id
        val i = Intent(this, RestoreCropActivity::class.java).apply {
            putExtra("image_path", originPath)
            // proportion is null when no bean was given.
            putExtra("img_proportion", bean?.proportion)
            putExtra("test_num", selectedIndex)
        }
        cropLauncher.launch(i)
    }

    override fun onPhotoRemoved(path: String?, selectPhotoBean: SelectPhotoBean) {
        originPath = path ?: ""
        // Demo pictures are numbered from 1 in the order of the restore entries
        val index = SelectPhotoItemType.entries
            .filter { it.demoType == DemoType.RESTORE }
            .indexOfFirst { it.picRes == selectPhotoBean.resId }
        // Example: if the restore entries are A, B and C in order and resId matches B,
        // indexOfFirst gives 1 and test_num is 2; no match gives -1 and NO_SELECTION.
        selectedIndex = if (index >= 0) index + 1 else NO_SELECTION
        // A blank path, including a null one mapped to an empty string, stops here with a toast.
        if (originPath.isBlank()) {
            CommonUtils.showToast(this, getString(R.string.failed))
            return
        }
        startActivity(Intent(this,  RestoreGenerateActivity::class.java)
            .apply {
                putExtra("origin_path", originPath)
                putExtra("test_num", selectedIndex)
                putExtra("extra_retry_source_request_id", null as String?)
            })
    }

    override fun getMundoFunc(): MundoFunc = MundoFunc.RESTORE

    override fun getImageCount(): Int = 1

    override fun getPhotoType(): PhotoType = PhotoType.RESTORE

    override fun getFuncId(): Int? {
        val bean: FuncUsageBean? = HomeCacheRepository.cacheLiveData.value
        // Null when no usage data is cached yet.
        return bean?.getCount(6)
    }

    companion object {
        /**
         * 0 means no demo picture, since demo numbers start at 1.
         */
        const val NO_SELECTION = 0
    }
}
