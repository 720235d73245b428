/*
 * Screen where the user assigns their own face photos to each face slot of one style from a
 * category, and can start the swap once a slot has a photo. Photos from o06f.f() fill
 * addPhotoList, and the view model's styles fill refaceSubList. currentIndex picks one style,
 * which loadSwapFaces expands into swapFaceList. refreshSwapFaceList and updateBottomUi (which
 * ends in refreshAddPhotoList) push both lists into their adapters and update the swap button. The
 * same rebuild chain runs again when EventBus delivers a photo update. The swap card's alpha,
 * exactly 0.3f or 1f, is the only record of whether the button is enabled.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import app.dispatch.AdLoadCallback
import app.animation.DispatchHolder as DispatchAction

import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.o02z
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.q_2

import app.ads.DispatchRunnable
import app.callbacks.BaseImagePickActivity
import app.callbacks.MultiSwapFaceCallback
import app.callbacks.SwapFaceAnimationTask
import app.callbacks.MultiSwapFaceHandler
import com.google.android.material.bottomsheet.BottomSheetDialog as LoadingDialog
import app.feedback.FeedbackHelper
import app.ui.adapter.AddPhotoAdapter2
import app.ui.adapter.SwapFaceAdapter
import app.viewmodel.StyleCateViewModel

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import app.databinding.ActivityMultiSwapFaceBinding
import com.ai.avatar.face.portrait.app.model.AddPhotoBean
import com.ai.avatar.face.portrait.app.model.RefaceCreateFailedEvent
import com.ai.avatar.face.portrait.app.model.RefacePhotoUpdateEvent
import com.ai.avatar.face.portrait.app.model.RefaceSubBean
import com.ai.avatar.face.portrait.app.model.RefreshBtnUIEvent
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.model.SwapFaceBean
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.bumptech.glide.o06f
import com.tencent.mmkv.MMKV

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The four overrides near the end return fixed strings to BaseImagePickActivity, and onPhotoAdded
 * hands each picked image on to RefaceImageCropActivity.
 */
class MultiSwapFaceActivity : BaseImagePickActivity<ActivityMultiSwapFaceBinding>() {
    /**
     * Dismissed, if showing, when a photo update event arrives; this class never assigns it.
     */
    @JvmField
    var loadingDialog: LoadingDialog? = null
    /**
     * Never assigned in this class's own code, so every use is guarded by isInitialized.
     */
    lateinit var animatorSet: AnimatorSet
    /**
     * Chooses between the back-arrow toolbar and the close-icon toolbar in initViews.
     */
    @JvmField
    var fromSwapResult = false
    @JvmField
    var isMore = false
    lateinit var addPhotoAdapter: AddPhotoAdapter2
    lateinit var swapFaceAdapter: SwapFaceAdapter
    /**
     * Pulses addLayout while there are no photos; the flag lets onPause cancel it and onResume
     * restart it.
     */
    lateinit var scaleAnimation: ScaleAnimation
    var scaleAnimationRunning = false
    var fromDdl = false
    val viewModel: StyleCateViewModel by viewModels()


    /**
     * Index into refaceSubList; every method that reads the list checks it against the size first.
     */
    @JvmField
    var currentIndex = 0

    @JvmField
    var faceCateId: String = ""
    @JvmField
    var faceCateName: String = ""
    @JvmField
    var faceStyleId: String = ""

    /**
     * User photos; slot 0 may also hold an extra AddPhotoBean that carries only the selected
     * face's originalFaceUrl, added by refreshAddPhotoList.
     */
    @JvmField
    val addPhotoList = ArrayList<AddPhotoBean>()
    @JvmField
    val refaceSubList = ArrayList<RefaceSubBean>()
    /**
     * One entry per face of the current style; the swap adapter's items are copied from it, so
     * positions match.
     */
    val swapFaceList = ArrayList<SwapFaceBean>()

    /**
     * Rebuilds swapFaceList for the current style. Only the first face is preselected, and it gets
     * the currently selected photo path. A three-face style gives [selected with path, "", ""].
     */
    fun loadSwapFaces() {
        // Cleared before the range check, so an out-of-range index leaves an empty list and the
        // face row is hidden.
        swapFaceList.clear()
        if (currentIndex >= refaceSubList.size) {
            return
        }
        val cateTuple = refaceSubList[currentIndex]
        if (cateTuple.faceList != null && cateTuple.faceList!!.isNotEmpty()) {
            val size = cateTuple.faceList!!.size
            for (i in 0 until size) {
                val item = SwapFaceBean(
                    cateTuple.faceList!![i],
                    if (i == ZERO_INDEX) CommonUtils.getSelectedPhotoPath(this) else "",
                    i == ZERO_INDEX
                )
                swapFaceList.add(item)
            }
        }
    }

    /**
     * Syncs the photo strip with the selected face and picks which photo is highlighted.
     */
    fun refreshAddPhotoList() {
        var swapFacePath = ""
        // An entry at slot 0 with a non-empty originalFaceUrl is treated as the header from an
        // earlier call and dropped, so repeated calls don't stack headers.
        if (currentIndex < refaceSubList.size && addPhotoList.isNotEmpty() && !addPhotoList[ZERO_INDEX].originalFaceUrl.isNullOrEmpty()) {
            addPhotoList.removeAt(ZERO_INDEX)
        }
        if (currentIndex < refaceSubList.size && swapFaceList.isNotEmpty()) {
            val selectSwapFaceBean = swapFaceList.find { it.isSelected }
            swapFacePath = selectSwapFaceBean?.swapFacePath ?: ""
            // The header for the selected face is only added when the style has more than one
            // face, edit mode is off and at least one photo exists.
            if (swapFaceList.size > 1 && !addPhotoAdapter.editMode && addPhotoList.isNotEmpty()) {
                val addOriginalPhotoBean = AddPhotoBean(originalFaceUrl = selectSwapFaceBean?.originalFaceUrl)
                addPhotoList.add(ZERO_INDEX, addOriginalPhotoBean)
            }
        }
        addPhotoAdapter.items.clear()
        addPhotoAdapter.items.addAll(addPhotoList)
        // Stored selected-photo path, used as a fallback when the selected face has no path yet.
        val path = MMKV.defaultMMKV().decodeString("pref_common_photo_select_path", "")
        // When the selected face has no path, the header wins if present, otherwise the stored
        // path is matched. When the face has a path, that photo is highlighted. E.g. a face path
        // matching the third photo, with no header, gives position 2.
        if (swapFacePath.isNullOrEmpty()) {
            val model0 = addPhotoAdapter.items.firstOrNull() as AddPhotoBean?
            if (model0 != null && model0.originalFaceUrl?.isNotEmpty() == true) {
                addPhotoAdapter.selectedPosition = ZERO_INDEX
            } else {
                addPhotoAdapter.selectedPosition =
                    addPhotoAdapter.items.indexOfFirst { (it as AddPhotoBean).imagePath == path }
            }
        } else {
            addPhotoAdapter.selectedPosition =
                addPhotoAdapter.items.indexOfFirst { (it as AddPhotoBean).imagePath == swapFacePath }
        }
        // No match, or an empty list, falls back to position 0.
        if (addPhotoAdapter.selectedPosition == -1) {
            addPhotoAdapter.selectedPosition = 0
        }
        addPhotoAdapter.notifyDataSetChanged()
    }

    /**
     * Sets the bottom label for photos/no photos and edit mode, runs the pulse only when there are
     * no photos, then always refreshes the photo strip.
     */
    fun updateBottomUi() {
        if (addPhotoList.isNotEmpty()) {
            if (addPhotoAdapter.editMode) {
                binding.addPhotoTv.text = getString(R.string.edit_face)
                binding.editFaceTv.setVisibility(View.GONE)
            } else {
                binding.addPhotoTv.text = getString(R.string.choose_face)
                binding.editFaceTv.setVisibility(View.VISIBLE)
            }
            binding.addFrameView.setVisibility(View.GONE)
            scaleAnimationRunning = false
            binding.addLayout.clearAnimation()
        } else {
            binding.addPhotoTv.text = getString(R.string.add_your_face_swap)
            binding.addFrameView.setVisibility(View.VISIBLE)
            binding.editFaceTv.setVisibility(View.GONE)
            // Built once: it scales from 1 to 0.8 around the centre over one second, reversing
            // forever.
            if (!::scaleAnimation.isInitialized) {
                scaleAnimation = ScaleAnimation(
                    1f,
                    0.8f,
                    1f,
                    0.8f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                scaleAnimation.setDuration(1000L)
                scaleAnimation.setRepeatMode(Animation.REVERSE)
                scaleAnimation.setRepeatCount(Animation.INFINITE)
            }
            if (::scaleAnimation.isInitialized) {
                binding.addLayout.startAnimation(scaleAnimation)
                scaleAnimationRunning = true
            }
        }
        refreshAddPhotoList()
    }

    /**
     * Pushes swapFaceList to its adapter after fixing stale paths, sets the row's layout and the
     * triangle's visibility, and updates the swap button.
     */
    fun refreshSwapFaceList() {
        if (currentIndex >= refaceSubList.size) {
            return
        }
        if (swapFaceList.isNotEmpty()) {
            // Ends up holding the index of the last selected entry (0 if none) and is handed to
            // the runnable posted below.
            val faceBundle = Ref.IntRef()
            val size = swapFaceList.size
            for (i in 0 until size) {
                val swapFaceBean = swapFaceList[i]
                if (swapFaceBean.isSelected) {
                    faceBundle.element = i
                }
                val swapFacePath = swapFaceBean.swapFacePath
                if (swapFacePath?.isNotEmpty() == true) {
                    // Faces taken from the photo history are kept; any other path is reset
                    var isHistoryPhoto = false
                    // If the lookup throws, isHistoryPhoto stays false and the path is reset.
                    try {
                        val photos = o06f.f()
                        if (photos.isNotEmpty()) {
                            isHistoryPhoto = photos.any { it.imagePath == swapFacePath }
                        }
                    } catch (e: Exception) {
                    }
                    if (!isHistoryPhoto) {
                        if (swapFaceBean.isSelected) {
                            swapFaceBean.swapFacePath = CommonUtils.getSelectedPhotoPath(this)
                        } else {
                            swapFaceBean.swapFacePath = ""
                        }
                    }
                }
            }
            swapFaceAdapter.items.clear()
            swapFaceAdapter.items.addAll(swapFaceList)
            swapFaceAdapter.notifyDataSetChanged()
            // ConstraintLayout uses 0 for the parent and -1 for unset. A single face is pinned
            // only to the start, while several faces are constrained to both edges.
            val supportSnapHelperLayoutParams =
                binding.faceRecyclerView.layoutParams as ConstraintLayout.LayoutParams
            if (swapFaceList.size == 1) {
                supportSnapHelperLayoutParams.startToStart = ZERO_INDEX
                supportSnapHelperLayoutParams.endToEnd = -1
            } else {
                supportSnapHelperLayoutParams.startToStart = ZERO_INDEX
                supportSnapHelperLayoutParams.endToEnd = ZERO_INDEX
            }
            binding.faceRecyclerView.setLayoutParams(supportSnapHelperLayoutParams)
            // Posted so it runs after the layout change above has been applied.
            binding.faceRecyclerView.post(DispatchRunnable(3, this, faceBundle))
            binding.faceRecyclerView.setVisibility(View.VISIBLE)
            binding.icTriangleView.setVisibility(View.VISIBLE)
        } else {
            binding.faceRecyclerView.setVisibility(View.INVISIBLE)
            binding.icTriangleView.setVisibility(View.INVISIBLE)
        }
        // Enabled only when some face has a photo and the photo strip isn't in edit mode.
        updateContinueButton(hasSwapFacePaths() && !addPhotoAdapter.editMode)
    }

    /**
     * Returns false for an out-of-range style. With no face slots it is true when any photo
     * exists; otherwise it is true when any slot has a non-empty path.
     */
    fun hasSwapFacePaths(): Boolean {
        if (currentIndex < 0 || currentIndex >= refaceSubList.size) {
            return false
        }

        if (swapFaceList.isEmpty()) {
            return addPhotoList.isNotEmpty()
        }
        if (swapFaceList.isNotEmpty()) {
            val size = swapFaceList.size
            for (i in 0 until size) {
                val swapFaceBean = swapFaceList[i]
                if (!swapFaceBean.swapFacePath.isNullOrEmpty()) {
                    return true
                }
            }
        }
        return false
    }


    override fun createBinding(): ActivityMultiSwapFaceBinding {
        return ActivityMultiSwapFaceBinding.inflate(layoutInflater)
    }

    /**
     * The adapters must exist before updateBottomUi runs, because refreshAddPhotoList reads
     * addPhotoAdapter and would throw on an uninitialized lateinit.
     */
    override fun initViews() {
        o02z.t(null, "swap_style_reface_page_show")
        fromSwapResult = intent.getBooleanExtra("from_swap_result", false)
        fromDdl = intent.getBooleanExtra("from_ddl", false)
        faceCateId = intent.getStringExtra("face_cate_id") ?: ""
        faceCateName = intent.getStringExtra("face_cate_name") ?: ""
        faceStyleId = intent.getStringExtra("face_sty_id") ?: ""
        val faceCateIcon = intent.getStringExtra("face_sty_id") ?: ""
        isMore = intent.getBooleanExtra("is_more", false)
        val isFromHotspot = intent.getBooleanExtra("is_from_hotspot", false)
        val hotspotSource = intent.getStringExtra("hotspot_source") ?: ""

        // Opened from a swap result, the screen shows a back arrow; otherwise it shows the
        // category name and a close icon, which becomes a back image when fromDdl is set.
        if (fromSwapResult) {
            CommonUtils.setOnClickAction(binding.mainToolbar.backIv, MultiSwapFaceCallback(this, 1))
            (binding.mainToolbar.titleTv as TextView).text = getString(R.string.swap_face_text)
            binding.mainToolbar.backIv.visibility = View.VISIBLE
            binding.mainToolbar.closeIv.visibility = View.GONE
            (binding.mainToolbar.backIv as ImageView).setImageResource(R.drawable.img_toolbar_back)
        } else {
            CommonUtils.setOnClickAction(binding.mainToolbar.closeIv, MultiSwapFaceCallback(this, 2))
            (binding.mainToolbar.titleTv as TextView).text = faceCateName
            binding.mainToolbar.backIv.visibility = View.GONE
            binding.mainToolbar.closeIv.visibility = View.VISIBLE
            (binding.mainToolbar.closeIv as ImageView).setImageResource(if (fromDdl) R.drawable.img_toolbar_back else R.drawable.icon_text_cancel)
        }

        CommonUtils.setOnClickAction(binding.addImg, MultiSwapFaceCallback(this, 3))

        CommonUtils.setOnClickAction(binding.cardSwap, MultiSwapFaceHandler(this, faceStyleId, isFromHotspot, hotspotSource))
        // Only takes effect if the card's alpha is exactly 1f at this point.
        updateContinueButton(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        addPhotoAdapter = AddPhotoAdapter2(DispatchAction(kind = 13, target = this))
        binding.recyclerView.setAdapter(addPhotoAdapter)
        binding.faceRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )

        swapFaceAdapter = SwapFaceAdapter(AdLoadCallback(14, this))

        binding.faceRecyclerView.setAdapter(swapFaceAdapter)

        binding.faceRecyclerView.addOnScrollListener(q_2(4, this))

        CommonUtils.setOnClickAction(binding.doneTv, MultiSwapFaceCallback(this, 4))

        CommonUtils.setOnClickAction(binding.editFaceTv, MultiSwapFaceCallback(this, 5))

        // Photos are loaded before the first updateBottomUi, so the label and pulse match them
        // before the styles arrive.
        addPhotoList.clear()
        val photos = o06f.f()
        addPhotoList.addAll(photos)
        updateBottomUi()
        viewModel.loadCateStyles(
            faceCateId,
            isMore
        ) { newTuple ->
            refaceSubList.clear()
            // A null or wrongly typed result leaves the list empty, which hides the face row and
            // keeps the button disabled.
            refaceSubList.addAll((newTuple as? List<*>)?.filterIsInstance<RefaceSubBean>() ?: emptyList())
            // A style id that isn't found gives -1, which is coerced to 0, the first style.
            currentIndex = refaceSubList.indexOfFirst { it.sty_id == faceStyleId }.coerceAtLeast(0)
            // Order matters: swapFaceList must be rebuilt before refreshSwapFaceList and
            // refreshAddPhotoList read it.
            loadSwapFaces()
            o02z.t(null, if (refaceSubList.isEmpty()) "face_filter_result_page_nocontent_show" else "face_filter_result_page_normal_show")
            refreshSwapFaceList()
            updateBottomUi()
        }
        AvatarUtils.setCostTextForFunc(
            this,
            MundoFunc.SWAP,
            binding.tvSwap,
            R.string.swap_face_text
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the @Subscribe methods only run while the
        // activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (::animatorSet.isInitialized) {
            animatorSet.cancel()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBtnUIEvent(refreshBtnUIEvent: RefreshBtnUIEvent) {
    }

    /**
     * Reloads the photos. From the add-photo flow, only the selected face gets the new path and
     * the other faces keep theirs; otherwise every face is rebuilt from scratch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefacePhotoUpdateEvent(refacePhotoUpdateEvent: RefacePhotoUpdateEvent) {
        loadingDialog?.let {
            if (it.isShowing()) {
                it.dismiss()
            }
        }
        addPhotoList.clear()
        val photos = o06f.f()
        addPhotoList.addAll(photos)
        if (refacePhotoUpdateEvent.fromAddPhoto) {
            o02z.t(null, "swap_face_ok_return")
            val swapFaceBean = swapFaceList.firstOrNull { it.isSelected }
            swapFaceBean?.swapFacePath = CommonUtils.getSelectedPhotoPath(this)
        } else {
            loadSwapFaces()
        }
        refreshSwapFaceList()
        updateBottomUi()
    }

    /**
     * The card's alpha is the enabled flag, compared exactly against the two values set here. Each
     * branch acts only on a change of state, so repeated calls do nothing. If animatorSet doesn't
     * exist yet, enabling posts SwapFaceAnimationTask instead of starting it. Disabling resets
     * translationX and hides the light only when the animator exists.
     */
    fun updateContinueButton(clickable: Boolean) {
        if (clickable) {
            if (binding.cardSwap.alpha == 0.3f) {
                o02z.t(null, "swap_continue_enable")
                binding.cardSwap.alpha = (1f);
                binding.cardSwap.isClickable = true
                binding.lightIv.setVisibility(View.VISIBLE)
                if (::animatorSet.isInitialized) {
                    animatorSet.start()
                } else {
                    binding.tvSwap.post(SwapFaceAnimationTask(this, 0))
                }
            }
        } else {
            if (binding.cardSwap.alpha == 1f) {
                binding.cardSwap.isClickable = false
                binding.cardSwap.alpha = (0.3f)
                if (::animatorSet.isInitialized) {
                    animatorSet.cancel()
                    binding.cardSwap.translationX = 0f
                    binding.lightIv.setVisibility(View.GONE)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefaceFailed(event: RefaceCreateFailedEvent) {
        // Only failures with from == 3 are handled on this screen.
        if (event.from == 3) {
            // Retry finds the on-screen face view whose tag equals the failed path and clears that
            // slot's path. A face scrolled out of view has no child view, so nothing changes for
            // it.
            FeedbackHelper.showCreateFailedDialog(this, event, "SAF", onRetry = {
                (0 until binding.faceRecyclerView.childCount)
                    .firstOrNull { binding.faceRecyclerView.getChildAt(it).tag == event.newFacePath }
                    ?.let { binding.faceRecyclerView.getChildAdapterPosition(binding.faceRecyclerView.getChildAt(it)) }
                    ?.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let {
                        swapFaceList[it].swapFacePath = ""
                        swapFaceAdapter.notifyItemChanged(it)
                        updateContinueButton(
                            hasSwapFacePaths() && !addPhotoAdapter.editMode
                        )
                    }
            })
        }
    }

    /**
     * Resumes only if the button is enabled, matching the pause in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (binding.cardSwap.alpha == 1f && ::animatorSet.isInitialized) {
            animatorSet.resume()
        }
        // A cancelled view animation doesn't restart by itself, so it is started again here.
        if (::scaleAnimation.isInitialized && scaleAnimationRunning) {
            binding.addLayout.startAnimation(scaleAnimation)
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding.cardSwap.alpha == 1f && ::animatorSet.isInitialized) {
            animatorSet.pause()
        }
        if (::scaleAnimation.isInitialized && scaleAnimationRunning) {
            scaleAnimation.cancel()
        }
    }

    override fun getResultTag(): String {
        return "pic"
    }

    override fun getCaptureDir(): String {
        return "pic"
    }

    override fun getCaptureFileName(): String {
        return "swapTemp.jpeg"
    }

    override fun getSourceTag(): String {
        return "swapTempCMP.jpeg"
    }

    /**
     * The picked image is passed on as "image_path"; selectPhotoBean is not forwarded.
     */
    override fun onPhotoAdded(tag: String, selectPhotoBean: SelectPhotoBean?) {
        startActivity(Intent(this@MultiSwapFaceActivity, RefaceImageCropActivity::class.java).apply {
            putExtra("image_path", tag)
        })
    }


    /**
     * X centre of an item in the parent's coordinates: left 100 + width 60 / 2 + list left 20 =
     * 150. Returns 0f when the item has no laid-out view.
     */
    fun getItemCenterX(position: Int): Float {
        val itemView =
            binding.faceRecyclerView.layoutManager?.findViewByPosition(
                position
            )
        return if (itemView != null) {
            itemView.left + itemView.width / 2f + binding.faceRecyclerView.left
        } else 0f
    }

    companion object {

        /**
         * Used both as list index 0 and as ConstraintLayout's parent id in refreshSwapFaceList.
         */
        const val ZERO_INDEX = 0
    }
}
