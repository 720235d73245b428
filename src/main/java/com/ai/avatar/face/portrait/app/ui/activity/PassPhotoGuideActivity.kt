/*
 * Guides the user into picking 10 to 20 gallery images. A button checks storage permission and
 * either requests it or sends the user to the app settings screen; once permission is held, it
 * opens the PictureSelector gallery. The picked list returns through onActivityResult under
 * request code 188, which resets shared state, shows a progress dialog and launches a main-thread
 * coroutine over the list. updateImportProgress advances the dialog counter, and on its last call
 * it either stores the valid paths as JSON and opens SelectSexActivity or shows a dialog counting
 * rejected images. A consumable purchase event closes the screen; EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.adapter.QualifiedAdapter as IconAdapter
import analytics.Analytics
import app.callbacks.BaseActivity
import base.BlockBackKeyListener
import base.BlockProgressKeyListener
import base.DialogCloseListener
import base.PrivacyPolicyClickListener
import base.ReminderDismissListener
import base.UserAgreementClickListener
import base.processSelectedPhotos
import com.ai.avatar.face.portrait.app.model.ConsumableIapConsumedEvent
import com.ai.avatar.face.portrait.app.model.SharedAvatarBean
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.ai.avatar.face.portrait.app.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.dialog.AAGRemindDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.MediumBoldTextView
import databinding.PassPhotoGuideBinding
import engine.PictureCompressEngine
import engine.PictureImageEngine
import engine.PictureSandboxFileEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.PermissionRequestBuilder
import util.StoragePermissionUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils.getScreenWidth as screenWidth
import util.setOnSafeClickListener
import com.ai.avatar.face.portrait.app.utils.CommonUtils.storagePermissions

/**
 * The binding is typed as the generic ViewBinding, so initViews casts it to PassPhotoGuideBinding;
 * createBinding must keep returning that type or the cast fails.
 */
class PassPhotoGuideActivity : BaseActivity<ViewBinding>() {

    private val logTag: String = "PictureSelectorTag"
    /**
     * True only between onResume and onPause, so navigation triggered by a finished import can be
     * held back while the screen is in the background.
     */
    private var isResumed: Boolean = false
    /**
     * Set when an import finishes; cleared and acted on at once if resumed, otherwise onResume
     * consumes it and starts SelectSexActivity a single time.
     */
    private var pendingSelectSex: Boolean = false
    /**
     * Kept so updateImportProgress can change its text and dismiss it; a dialog that is still
     * showing is reused instead of building a second one.
     */
    private var remindDialog: AAGRemindDialog? = null

    /**
     * Checked before building, so a second invalid-photo dialog is not stacked over one already
     * showing.
     */
    var invalidDialog: AlertDialog? = null

    companion object {

        const val INITIAL_INDEX = 0
    }

    /**
     * Handed to the picker as preselected items, cleared when a new result arrives and again after
     * success; its size when an import completes decides between success (10 or more) and the
     * invalid-photo dialog.
     */
    val selectedMedia: ArrayList<LocalMedia> = ArrayList()

    /**
     * Collected during an import and serialized with Gson into SharedAvatarBean on success.
     */
    val validPhotosPaths: ArrayList<String> = arrayListOf()

    /**
     * Coroutine for the current selection; cancelled before a new one starts and when the activity
     * is destroyed.
     */
    private var faceRecognitionJob: Job? = null

    /**
     * Counter shown in the progress text; reset to 1 for each new selection so the text starts at
     * 1 of N.
     */
    private var processedCount: Int = 1

    private val firstIconIds: List<Int> = listOf(
        2131231169, 2131231170, 2131231171
    )

    private val secondIconIds: List<Int> = listOf(
        2131231172, 2131231173, 2131231174
    )

    /**
     * Runs when the user comes back from the app settings screen; the result code is ignored and
     * permission is checked directly, because that screen reports no grant result. If permission
     * is still missing nothing happens and the user can tap again.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val granted = StoragePermissionUtils.hasStoragePermission(this)
        if (!granted) {
            return@registerForActivityResult
        }
        Analytics.logEvent("storagepage_set_success")
        Analytics.logEvent("storage_apply_success_all")
        StoragePermissionUtils.setShouldOpenSettings(false)
        openGalleryPicker()
    }

    /**
     * Delivered on the main thread; finishing here leaves the guide once a consumable purchase has
     * been consumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConsumableIapConsumedEvent(event: ConsumableIapConsumedEvent) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy; without it the purchase event never reaches this
        // screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so processing stops touching the dialogs and lists of
        // an activity being torn down.
        cancelFaceRecognitionJob()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Completes a navigation held back while paused; the flag is cleared first so it fires
        // only once.
        if (pendingSelectSex) {
            pendingSelectSex = false
            startSelectSex()
        }
    }

    private fun startSelectSex() {
        startActivity(Intent(this, SelectSexActivity::class.java))
    }

    override fun createBinding(): ViewBinding = PassPhotoGuideBinding.inflate(layoutInflater)

    override fun initViews() {
        Analytics.logPageView("avatars_select_pic_page_show", null)

        val binding = this.binding as PassPhotoGuideBinding

        binding.mainToolbar.leftIcon1.setImageResource(2131231105)
        binding.mainToolbar.title.text = getString(2131886880)

        binding.mainToolbar.leftIcon1.setOnSafeClickListener {
            finish()
        }

        // ORs the underline flag into the existing flags so the other paint flags stay as they
        // were.
        binding.privacyPolicy.paintFlags = binding.privacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.privacyPolicy.setOnSafeClickListener(PrivacyPolicyClickListener(this))

        binding.userAgreement.paintFlags = binding.userAgreement.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.userAgreement.setOnSafeClickListener(UserAgreementClickListener(this))

        // If permission is permanently denied, the system prompt cannot appear again, so the app
        // details settings page opens through settingsLauncher; otherwise the runtime request runs
        // and reports back with openedSettings false.
        binding.select1020PhotosTv.setOnSafeClickListener {
            Analytics.logEvent("avatars_select_pic_btn_click")
            if (StoragePermissionUtils.isPermanentlyDenied()) {
                Analytics.logEvent("storagepage_openset_show")
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }
                settingsLauncher.launch(intent)
            } else {
                Analytics.logEvent("storagepage_grant_show")
                PermissionRequestBuilder(this) { onStoragePermissionResult(it, false) }
                    .request(storagePermissions)
            }
        }

        val firstRecycler: RecyclerView = binding.firstIconRecycler
        // A horizontal manager is set only when the layout did not already supply one.
        if (firstRecycler.layoutManager == null) {
            firstRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }
        // The two rows differ in the boolean passed to the adapter; each row gets a fixed list of
        // three drawable IDs.
        val firstAdapter = IconAdapter(true)
        firstAdapter.submitList(firstIconIds)
        firstRecycler.adapter = firstAdapter

        val secondRecycler: RecyclerView = binding.secondIconRecycler
        if (secondRecycler.layoutManager == null) {
            secondRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }
        val secondAdapter = IconAdapter(false)
        secondAdapter.submitList(secondIconIds)
        secondRecycler.adapter = secondAdapter
    }



    /**
     * A denial returns silently. openedSettings only chooses which success event is logged; both
     * paths then reset the settings flag and open the picker.
     */
    fun onStoragePermissionResult(granted: Boolean, openedSettings: Boolean) {
        if (!granted) {
            return
        }

        if (openedSettings) {
            Analytics.logEvent("storagepage_set_success")

        } else {
            Analytics.logEvent("storagepage_grant_success")
        }
        Analytics.logEvent("storage_apply_success_all")
        StoragePermissionUtils.setShouldOpenSettings(false)
        openGalleryPicker()
    }

    /**
     * Builds the picker style and opens an image-only gallery with the camera tile hidden, 10 to
     * 20 selectable items and selectedMedia preselected. Request code 188 must match the check in
     * onActivityResult or the result is dropped.
     */
    private fun openGalleryPicker() {
        val selectorStyle = SelectMainStyle().apply {
            // 选择数字样式
            isSelectNumberStyle = true
            //预览数字样式
            isPreviewSelectNumberStyle = false
            // 预览时显示已选图片列表
            isPreviewDisplaySelectGallery = true
            // 选择样式
            selectBackground = R.drawable.ps_default_num_selector

            // 预览选择样式
            previewSelectBackground = R.drawable.ps_preview_checkbox_selector

            selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg

            selectNormalTextColor = ContextCompat.getColor(this@PassPhotoGuideActivity, R.color.ps_color_53575e)

            selectNormalText = getString(R.string.ps_send)

            adapterPreviewGalleryBackgroundResource = 2131231473

            adapterPreviewGalleryItemSize = DensityUtil.dip2px(this@PassPhotoGuideActivity, 52f)

            previewSelectText = getString(R.string.ps_select)

            previewSelectTextSize = 14

            previewSelectTextColor = ContextCompat.getColor(this@PassPhotoGuideActivity, 2131100448)

            previewSelectMarginRight = DensityUtil.dip2px(this@PassPhotoGuideActivity, 6f)

            selectBackgroundResources = R.drawable.ps_select_complete_bg

            selectTextColor = ContextCompat.getColor(this@PassPhotoGuideActivity, 2131100448)

            mainListBackgroundColor = ContextCompat.getColor(this@PassPhotoGuideActivity, 2131100427)
        }

        val selectorUIStyle = PictureSelectorStyle().apply {
            this.selectMainStyle = selectorStyle
        }

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.Holder.instance)
            .setCompressEngine(PictureCompressEngine())
            .setSandboxFileEngine(PictureSandboxFileEngine())
            .isDisplayCamera(false)
            .setSelectorUIStyle(selectorUIStyle)
            .isFastSlidingSelect(true)
            .isMaxSelectEnabledMask(true)
            .setMinSelectNum(10)
            .setMaxSelectNum(20)
            .setSelectedData(selectedMedia)
            .forResult(188)
    }

    /**
     * Cancels only an active job; a null or finished job is left alone, so repeated calls do
     * nothing after the first cancel.
     */
    fun cancelFaceRecognitionJob() {
        faceRecognitionJob?.let { job ->
            if (job.isActive) {
                job.cancel()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK with request code 188 is processed; a cancel is just logged and other
        // result codes are ignored.
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == 188) {
                    val localMediaList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)

                    // An empty result returns before anything is reset, so the previous selection
                    // and shared data stay intact.
                    if (localMediaList.isEmpty()) {
                        return
                    }

                    // Clears earlier results so this import starts empty; leftovers would inflate
                    // the counts checked when the import completes.
                    selectedMedia.clear()
                    validPhotosPaths.clear()
                    SharedAvatarBean.reset()  // 清空之前的数据

                    // 设置处理进度
                    processedCount = 1

                    val totalCount = localMediaList.size
                    val titleText = getString(R.string.importing_photos)
                    // For 15 picked images, this fills the x_x format with 1 and 15.
                    val showText = getString(R.string.x_x, processedCount.toString(), localMediaList.size.toString())
                    if (!ActivityCompatHelper.isDestroy(this)) {
                        try {
                            // A new dialog is built only when none exists or the old one is no
                            // longer showing. It ignores outside touches and has the key and
                            // dismiss listeners attached.
                            if (remindDialog == null || remindDialog?.isShowing == false) {
                                remindDialog = AAGRemindDialog.buildDialog(this, titleText, showText)
                                remindDialog?.setButtonText(getString(2131886227))
                                remindDialog?.setCanceledOnTouchOutside(false)
                                remindDialog?.setOnDismissListener(ReminderDismissListener(this))
                                remindDialog?.setOnKeyListener(BlockProgressKeyListener)
                                remindDialog?.show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Stops any earlier run before starting a new one, so two runs do not work on
                    // the shared lists at once.
                    cancelFaceRecognitionJob()

                    // Runs on the main dispatcher in the activity's lifecycle scope, with the
                    // list, the activity and the total count passed in.
                    faceRecognitionJob = lifecycleScope.launch(Dispatchers.Main) {
                        processSelectedPhotos(localMediaList, this@PassPhotoGuideActivity, totalCount)
                    }
                }
            }

            RESULT_CANCELED -> {
                Log.i(logTag, "onActivityResult PictureSelector Cancel")
            }
        }
    }

    /**
     * Each call adds one to processedCount and refreshes the dialog text. Because the counter
     * starts at 1, completion is detected when processedCount minus 1 equals totalCount: for 12
     * photos, the 12th call raises it to 13 and ends the import. Any later call skips the
     * completion branch.
     */
    fun updateImportProgress(totalCount: Int) {
        processedCount++
        val updatedText = getString(R.string.x_x, processedCount.toString(), totalCount.toString())
        remindDialog?.setContent(updatedText)

        if ((processedCount - 1) == totalCount) {
            remindDialog?.dismiss()
            val selectNum = selectedMedia.size

            // Success needs at least 10 entries in selectedMedia, the same as the picker minimum.
            if (selectNum >= 10) {
                Analytics.logEvent("avatars_select_pic_succeed")
                val photosPath: String = Gson().toJson(validPhotosPaths)
                SharedAvatarBean.avatarBean.photosPath = photosPath
                selectedMedia.clear()
                // The flag is set first and consumed at once if resumed; otherwise onResume starts
                // the next screen later instead of starting it from the background.
                pendingSelectSex = true
                if (isResumed) {
                    pendingSelectSex = false
                    startSelectSex()
                }
            } else {
                Analytics.logEvent("avatars_select_no_face_show")
                // Rejected count is the total minus the kept entries. For example, 12 picked with
                // 8 kept gives 4 and uses the plural title, while exactly 1 uses the singular
                // title.
                val invalidCount = totalCount - selectedMedia.size
                val titleText = if (invalidCount == 1) {
                    getString(R.string.invalid_tips_title, invalidCount.toString())
                } else {
                    getString(R.string.invalid_tips_titles, invalidCount.toString())
                }
                val showText = getString(R.string.invalid_tips_des)
                if (!ActivityCompatHelper.isDestroy(this)) {
                    try {
                        // Built only when no invalid dialog exists or the previous one is no
                        // longer showing.
                        if (invalidDialog == null || invalidDialog?.isShowing == false) {
                            @SuppressLint("InflateParams")
                            val dialogView = LayoutInflater.from(this).inflate(2131558400, null)
                            val closeTv = dialogView.findViewById<MediumBoldTextView>(2131362013)
                            closeTv.setOnClickListener(DialogCloseListener(this))
                            val titleTv = dialogView.findViewById<MediumBoldTextView>(2131363168)
                            titleTv.text = titleText
                            val contentTv = dialogView.findViewById<MediumBoldTextView>(2131363140)
                            contentTv.text = showText
                            val alertDialogBuilder = MaterialAlertDialogBuilder(this).setView(dialogView)
                            invalidDialog = alertDialogBuilder.create()
                            val window = invalidDialog?.window
                            window?.setBackgroundDrawableResource(2131100478)
                            val layoutParams = invalidDialog?.window?.attributes
                            // Width is 80% of the screen width; a 1080 px screen gives 864 px.
                            layoutParams?.width = (screenWidth() * 0.8).toInt()
                            invalidDialog?.setCanceledOnTouchOutside(false)
                            // Outside touches are ignored and the key listener is attached before
                            // showing, so the close view set above is the dialog's intended exit.
                            invalidDialog?.setOnKeyListener(BlockBackKeyListener)
                            invalidDialog?.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
