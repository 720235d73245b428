/*
 * Lets the user remove objects from a photo, either by painting a mask with the brush (manual
 * mode) or by picking objects that a detection pass found (auto mode). initViews wires the
 * toolbar, mode tabs, brush controls, first-run guide and the detected-object list. The brush
 * view's action stack and the adapter's selected items together decide, through
 * updateRemoveButton, whether the Remove button shows and shakes. A removal goes through
 * requestRemoval, which runs processRemoval on the IO dispatcher and comes back to the main thread
 * in handleRemoveResult; that loads the result bitmap into the brush layout. isRequesting and
 * isPending block repeated requests, and openResult saves the edited bitmap and opens the result
 * page.
 */
package com.ai.avatar.face.portrait.app.ui.removeobject

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.RectF
import android.support.v4.media.session.o02z
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.callbacks.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.databinding.ActivityRemoveObjectBinding
import com.ai.avatar.face.portrait.app.model.BrushAction
import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.setupHorizontalList
import com.ai.avatar.face.portrait.app.utils.dp
import com.ai.avatar.face.portrait.app.utils.CommonUtils.getScreenWidth
import com.ai.avatar.face.portrait.app.utils.setOnClickAction
import com.bumptech.glide.Glide
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.enhance.MixedItemDiffCallback
import app.dialog.DialogManager
import app.feedback.FeedbackHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.removeobject.result.loadResultBitmap
import app.removeobject.result.AutoRemoveObjectBean
import app.removeobject.result.BrushMode
import app.removeobject.result.PendingRemoveResult
import app.removeobject.result.RemoveMode
import app.removeobject.result.RemoveObjectViewModel
import app.removeobject.result.detectObjects
import app.removeobject.result.ResultItemAdapter

class RemoveObjectActivity : BaseActivity<ActivityRemoveObjectBinding>() {
    /**
     * The loading dialog now in use. showLoadingDialog sets it to progressDialog or
     * aiChangesDialog, so dismissing it closes whichever one is up. canShowShake also reads it to
     * stop the Remove button shaking while it shows.
     */
    @JvmField var loadingDialog: Dialog? = null
    /**
     * Created by the first showLoadingDialog call whose text is not R.string.loading_ai_changes.
     * Later calls reuse it as it is, so its text stays the one it was created with.
     */
    private var progressDialog: Dialog? = null
    /**
     * Created once for R.string.loading_ai_changes and reused for every later call with that text.
     */
    private var aiChangesDialog: Dialog? = null
    /**
     * The one error dialog. showRequestFailDialog dismisses and replaces it, showNoNetworkDialog
     * does nothing while it is showing, and canShowShake returns false while it is up.
     */
    @JvmField var errorDialog: Dialog? = null
    /**
     * Built on the first showScanningDialog call, then shown again on each later call.
     */
    @JvmField var scanningDialog: Dialog? = null
    /**
     * The shake animator for the Remove button. startShakeAnimation builds it once and reuses it,
     * and onDestroy drops it.
     */
    private var moveAnimator: ObjectAnimator? = null

    /**
     * Set when Remove is tapped, and blocks further taps until it is cleared. It is cleared by
     * handleRemoveResult, by a failed processRemoval and by each list the view model's
     * detectedObjects delivers.
     */
    @JvmField var isPending = false

    @JvmField var selectionAdapter: ResultItemAdapter? = null
    /**
     * Written from an IO coroutine started in initViews. It stays null until that decode finishes,
     * and also when the file can't be decoded.
     */
    @JvmField var maskBitmap: Bitmap? = null

    /**
     * The last result bitmap loaded from a status-1 response. The same bitmap is also handed to
     * the brush layout as its new source.
     */
    @JvmField var resultBitmap: Bitmap? = null

    /**
     * True from requestRemoval until processRemoval gets back to the main thread. While it is set,
     * back presses are swallowed and further requestRemoval calls return at once.
     */
    @JvmField var isRequesting = false
    /**
     * The parameters of the last finished request, set in processRemoval. Both the retry button
     * and the status 3/4 dialog send them again through requestRemoval.
     */
    @JvmField var requestParams: PendingRemoveResult? = null
    /**
     * Taken from the response's request_id for status 1, and for status 3 or 4 when the user
     * retries. openResult passes it on to the result page.
     */
    @JvmField var requestId = ""
    /**
     * The first image URL of a status-1 response. openResult passes it on, with an empty string
     * when it is null.
     */
    @JvmField var resultImageUrl: String? = ""
    @JvmField var isDestroyedOrSaved: Boolean = false
    /**
     * Copied from the "original_image_path" extra and passed to the result page. openResult sends
     * an empty string when it is null.
     */
    @JvmField var originalImagePath: String? = null
    val useEdgeToEdge: Boolean = true

    /**
     * Lives in the view model store, so its viewModelScope runs detection, result loading and the
     * mask decode apart from this activity's lifecycleScope.
     */
    val viewModel: RemoveObjectViewModel by viewModels()

    /**
     * One tinted ImageView for each selected detected object, added to brushView's parent. The
     * beans themselves are the keys, so lookups rely on their equals and hashCode.
     */
    private val overlayViews = LinkedHashMap<AutoRemoveObjectBean, ImageView>()

    /**
     * Casts the binding's view on every access, so a layout of any other type throws
     * ClassCastException here.
     */
    private val brushLayout: RemoveObjectLayout
        get() = binding.brushLayout as RemoveObjectLayout

    /**
     * The canvas inside brushLayout. It holds the source bitmap, the strokes, actionStack and
     * redoStack, and the rectangles drawn from detection.
     */
    val brushView: RemoveObjectView
        get() = brushLayout.brushView

    /**
     * While a request runs, the back press is dropped entirely, so the screen can't be left
     * halfway through a request. Otherwise the event is logged and the base class handles it.
     */
    override fun dispatchBackPress() {
        if (isRequesting) return

        o02z.t(null, "remove_object_back_click")
        super.dispatchBackPress()
    }

    override fun createBinding(): ActivityRemoveObjectBinding {
        return ActivityRemoveObjectBinding.inflate(layoutInflater)
    }

    /**
     * Everything that needs the photo is wired only when the "original_image_path" extra exists
     * and decodes. Without it, the Remove button, guides, object list and observers are never set
     * up.
     */
    override fun initViews() {
        o02z.t(null, "remove_object_edit_page_show")
        // Posted so updateDoneLayout runs again after the view tree has been laid out; the direct
        // call further down runs before that.
        binding.root.post { updateDoneLayout() }
        brushLayout.setMagnifierView(binding.magnifierView as RemoveObjectMagnifierView)
        brushLayout.setBrushPointView(binding.brushPointView as RemoveObjectPointView)
        // A tap on the photo selects or deselects the detected object under it.
        brushLayout.setOnCLickListener(app.lambda2.SwitchLambda(1, this))
        // The "from_ddl" extra only picks the back icon. Behaviour does not change.
        val isFromDdl = intent.getBooleanExtra("from_ddl", false)
        binding.mainToolbar.ivBack.setImageResource(
            if (isFromDdl) R.drawable.icon_tool_back else R.drawable.icon_editor_back
        )
        binding.mainToolbar.ivBack.setOnClickAction {
            onBackPressed()
        }

        // Undo and redo start disabled. The action-change listener below enables them as the brush
        // view reports history.
        binding.mainToolbar.ivUndo.isEnabled = false
        binding.mainToolbar.ivRedo.isEnabled = false
        binding.mainToolbar.doneLayout.setOnClickAction { openResult() }
        updateDoneLayout()
        binding.mainToolbar.ivUndo.setOnClickListener { brushView.undo() }
        binding.mainToolbar.ivRedo.setOnClickListener { brushView.redo() }
        // Runs on each change to the brush history. It syncs undo and redo, hides the tips as soon
        // as any history exists, and recomputes the Remove button.
        brushView.setActionChangeListener { canUndo, canRedo ->
            binding.mainToolbar.ivUndo.isEnabled = canUndo
            binding.mainToolbar.ivRedo.isEnabled = canRedo
            if (canUndo || canRedo) {
                hideRemoveTips()
            }
            updateRemoveButton()
        }

        // Manual is the starting mode, set before the tab listeners so the tabs, indicator and
        // icons start in the manual state.
        setRemoveMode(RemoveMode.MANUAL)

        binding.tvManual.setOnClickAction { setRemoveMode(RemoveMode.MANUAL) }
        // Each tap on Auto runs detection again on the current brush result, even when auto mode
        // is already on.
        binding.tvAuto.setOnClickAction {
            setRemoveMode(RemoveMode.AUTO)
            showScanningDialog()
        }

        // Each brush-mode tab sets the brush layout's mode, then moves the indicator under the tab
        // that was tapped.
        binding.tvEraseMode.setOnClickAction {
            brushLayout.setBrushMode(BrushMode.ERASE)
            applyBrushModeConstraints(BrushMode.ERASE)
        }
        binding.tvRestoreMode.setOnClickAction {
            brushLayout.setBrushMode(BrushMode.RESTORE)
            applyBrushModeConstraints(BrushMode.RESTORE)
        }

        // The label shows the slider value cut to an int, while the brush layout gets the full
        // float; for example 24.7 shows "24" but sets 24.7.
        binding.sliderBrushSize.addOnChangeListener { _, value, _ ->
            binding.tvBrushSizeNum.text = value.toInt().toString()
            brushLayout.setBrushSize(value)
        }
        // The brush-size preview is visible only while the slider thumb is being dragged.
        binding.sliderBrushSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                binding.brushPointView.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(slider: Slider) {
                binding.brushPointView.visibility = View.GONE
            }
        })
        binding.ivCompare.setOnTouchListener { _, _ -> true }

        val userSelectedOriginImagePath = intent.getStringExtra("original_image_path")
        if (userSelectedOriginImagePath != null) {
            originalImagePath = userSelectedOriginImagePath

            // decodeFile returns null when the file is missing or can't be decoded. In that case
            // nothing in this block is wired and the screen stays bare.
            val loadBitmap = BitmapFactory.decodeFile(userSelectedOriginImagePath)
            if (loadBitmap != null) {
                binding.tvRemove.setOnClickAction {
                    // Taps are ignored while the button is hidden or while a removal is pending.
                    // isPending is cleared when the removal's result arrives (handleRemoveResult).
                    if (binding.tvRemove.visibility != View.VISIBLE || isPending) return@setOnClickAction Unit

                    hideRemoveTips()
                    cancelMoveAnimation()

                    isPending = true

                    // The remove request: the photo and the brushed mask go to the server (handler kind 11).
                    app.removeobject.result.RemoveObjectClickHandler(this, 11).invoke(binding.tvRemove)
                }

                binding.tipsClose.setOnClickAction {
                    hideRemoveTips()
                }

                // A true value shows the compare button. False or null only recomputes the Remove
                // button and leaves the compare button as it is.
                viewModel.layoutVisible.observe(this) { visible ->
                    if (visible == true) {
                        binding.ivCompare.visibility = View.VISIBLE
                    } else {
                        updateRemoveButton()
                    }
                }
                // Deferred with post, so the source bitmap is added on a later main-thread pass,
                // after initViews has returned.
                brushLayout.post {
                    brushLayout.addSourceBitmap(loadBitmap)
                }

                // The manual guide comes first. The auto guide shows only once
                // "is_manual_guide_shown" is set, and neither shows once both flags are stored in
                // the default MMKV instance.
                if (!MMKV.defaultMMKV().decodeBool("is_manual_guide_shown", false)) {
                    binding.guideOverlayView.visibility = View.VISIBLE

                    // Posted so the tab has its laid-out size and position by the time
                    // positionBrushGuide reads them.
                    binding.tvManual.post { positionBrushGuide(this, binding.tvManual) }
                    binding.layoutRemoveObjectGuideManual.root.visibility = View.VISIBLE
                    binding.ivManualArrow.visibility = View.VISIBLE
                    binding.vManualGuideHighlight.visibility = View.VISIBLE
                    binding.vAutoGuideHighlight.visibility = View.GONE
                    binding.layoutRemoveObjectGuideAuto.root.visibility = View.GONE
                    binding.ivAutoArrow.visibility = View.GONE
                } else if (!MMKV.defaultMMKV().decodeBool("is_auto_guide_shown", false)) {
                    binding.guideOverlayView.visibility = View.VISIBLE

                    binding.tvAuto.post { positionBrushGuide(this, binding.tvAuto) }
                    binding.layoutRemoveObjectGuideManual.root.visibility = View.GONE
                    binding.ivManualArrow.visibility = View.GONE
                    binding.vManualGuideHighlight.visibility = View.GONE
                    binding.vAutoGuideHighlight.visibility = View.VISIBLE
                    binding.layoutRemoveObjectGuideAuto.root.visibility = View.VISIBLE
                    binding.ivAutoArrow.visibility = View.VISIBLE
                }

                binding.guideOverlayView.setRoundedCorner(20.dp.toFloat())
                // Tapping the dim overlay only hides it and stores no flag, so the same guide step
                // comes back the next time this screen opens.
                binding.guideOverlayView.setOnClickAction {
                    binding.guideOverlayView.visibility = View.GONE
                }

                // Tapping the manual card marks it as seen. If the auto guide is still unseen, the
                // overlay moves straight to the auto step instead of closing.
                binding.layoutRemoveObjectGuideManual.root.setOnClickListener {
                    binding.guideOverlayView.visibility = View.GONE  // 隐藏当前 overlay
                    updateDoneLayout()
                    MMKV.defaultMMKV().encode("is_manual_guide_shown", true)
                    if (!MMKV.defaultMMKV().decodeBool("is_auto_guide_shown", false)) {
                        binding.guideOverlayView.setVisibility(View.VISIBLE)
                        binding.tvAuto.post { positionBrushGuide(this, binding.tvAuto) }
                        binding.layoutRemoveObjectGuideManual.root.setVisibility(View.GONE)
                        binding.ivManualArrow.setVisibility(View.GONE)
                        binding.vManualGuideHighlight.setVisibility(View.GONE)
                        binding.vAutoGuideHighlight.setVisibility(View.VISIBLE)
                        binding.layoutRemoveObjectGuideAuto.root.setVisibility(View.VISIBLE)
                        binding.ivAutoArrow.setVisibility(View.VISIBLE)
                    }
                }

                // Tapping the auto card marks it as seen and ends the guide sequence.
                binding.layoutRemoveObjectGuideAuto.root.setOnClickListener {
                    binding.guideOverlayView.visibility = View.GONE  // 再次点击隐藏
                    MMKV.defaultMMKV().encode("is_auto_guide_shown", true)
                    updateDoneLayout()
                }

                Glide.with(this)
                    .load(R.drawable.img_mannul_after)
                    .into(binding.layoutRemoveObjectGuideManual.ivGuideManualPicture)

                Glide.with(this)
                    .load(R.drawable.remove_auto)
                    .into(binding.layoutRemoveObjectGuideAuto.ivRemoveGuideAutoPicture)

                // Reacts to a click on a detected object. updateOverlay adds or removes its tint
                // according to the bean's isSelected at the time the click arrives. Then the row
                // is redrawn, the brush rectangles are rebuilt from the whole list, the tips are
                // hidden and the Remove button is recomputed.
                val selectionAdapter2 = ResultItemAdapter(MixedItemDiffCallback(28))
                selectionAdapter2.onItemClick = {
                    updateOverlay(it)
                    selectionAdapter2.notifyItemChanged(
                        selectionAdapter2.currentList.indexOf(
                            it
                        )
                    )
                    updateBrushRects(selectionAdapter2.currentList)
                    hideRemoveTips()
                    updateRemoveButton()
                }
                selectionAdapter = selectionAdapter2

                val recyclerView = binding.autoObjectRv
                recyclerView.setupHorizontalList(16)
                recyclerView.adapter = selectionAdapter
                // The list starts with eight default-constructed beans. A later submitList
                // replaces them with the detected items.
                selectionAdapter?.submitList(
                    arrayListOf(
                        AutoRemoveObjectBean(),
                        AutoRemoveObjectBean(),
                        AutoRemoveObjectBean(),
                        AutoRemoveObjectBean(),
                        AutoRemoveObjectBean(),
                        AutoRemoveObjectBean(),
                        AutoRemoveObjectBean(),
                        AutoRemoveObjectBean()
                    )
                )

                // Each list from the view model replaces the adapter's items and also clears
                // isPending.
                viewModel.detectedObjects.observe(this) { items ->
                    selectionAdapter2.submitList(items)
                    isPending = false
                }

                // This second extra is decoded on the IO dispatcher into maskBitmap. Nothing here
                // waits for that decode to finish.
                val userSelectedOriginImagePath2 =
                    intent.getStringExtra("user_selected_origin_image_path")
                if (userSelectedOriginImagePath2 != null) {
                    val onOriginLoaded: (Bitmap?) -> Unit = { bitmap ->
                        maskBitmap = bitmap
                    }
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        onOriginLoaded(BitmapFactory.decodeFile(userSelectedOriginImagePath2))
                    }
                }
            }
        }

    }

    /**
     * Changes viewModel.mode, whether the brush paints, and the tab visuals. Overlays and brush history are untouched.
     */
    private fun setRemoveMode(mode: RemoveMode) {
        viewModel.mode = mode
        // Brush events are off in auto mode, so a tap there picks an object and adds no stroke.
        brushLayout.setEnableBrushEvent(mode == RemoveMode.MANUAL)

        // The tab selection, the indicator and the compound icons all follow this one flag, so the
        // two tabs always show opposite states.
        val isManual = mode == RemoveMode.MANUAL

        binding.tvManual.isSelected = isManual
        binding.tvAuto.isSelected = !isManual

        binding.vManualIndicator.visibility = if (isManual) View.VISIBLE else View.GONE
        binding.vAutoIndicator.visibility = if (isManual) View.GONE else View.VISIBLE

        binding.tvManual.setCompoundDrawablesWithIntrinsicBounds(
            if (isManual) R.drawable.icon_re_manual_selected else R.drawable.icon_re_manual_unselected,
            0, 0, 0
        )
        binding.tvAuto.setCompoundDrawablesWithIntrinsicBounds(
            if (isManual) R.drawable.icon_re_smart_unselected else R.drawable.icon_re_smart_selected,
            0, 0, 0
        )
    }

    /**
     * Copies clBrushMode's current constraints, pins all four edges of the indicator to the chosen
     * tab, and applies them. beginDelayedTransition comes after applyTo but before the next layout
     * pass, so the old bounds are still the start values and the indicator slides across.
     */
    fun applyBrushModeConstraints(brushMode: BrushMode) {
        ConstraintSet().run {
            clone(binding.clBrushMode)
            val indicatorId = binding.vBrushModeIndicator.id
            val targetId = when (brushMode) {
                BrushMode.ERASE -> binding.tvEraseMode
                BrushMode.RESTORE -> binding.tvRestoreMode
            }.id
            connect(indicatorId, ConstraintSet.TOP, targetId, ConstraintSet.TOP)
            connect(indicatorId, ConstraintSet.BOTTOM, targetId, ConstraintSet.BOTTOM)
            connect(indicatorId, ConstraintSet.START, targetId, ConstraintSet.START)
            connect(indicatorId, ConstraintSet.END, targetId, ConstraintSet.END)
            val binding1 = binding.clBrushMode
            applyTo(binding1)
            binding1.setConstraintSet(null)
            binding1.requestLayout()
            TransitionManager.beginDelayedTransition(binding.clBrushMode)
        }
    }

    /**
     * A shake moves the button's translationX through pixel offsets from 15 to -15, easing down to
     * 0 over 400 ms. On start, a button that is not yet activated is marked activated and gets an
     * alpha pulse of the same length. When the shake ends and canShowShake still holds, activated
     * is cleared and another shake is posted 5000 ms later. The posted call checks canShowShake
     * again, so the loop stops once the button hides or a dialog appears.
     */
    private fun startShakeAnimation() {
        if (!canShowShake()) {
            return
        }
        if (moveAnimator == null) {
            moveAnimator = ObjectAnimator.ofFloat(
                binding.tvRemove,
                "translationX",
                0f, 15f, -15f, 8f, -8f, 2f, -2f, 0f
            ).apply {
                duration = 400
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        if (!binding.tvRemove.isActivated) {
                            binding.tvRemove.isActivated = true
                            val alphaAnimator =
                                ObjectAnimator.ofFloat(binding.tvRemove, "alpha", 1f, 0.5f, 1f).apply {
                                    duration = 400
                                }
                            alphaAnimator.start()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!canShowShake()) return
                        binding.tvRemove.isActivated = false
                        binding.tvRemove.postDelayed({
                            startShakeAnimation()
                        }, 5000)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }
                })
            }
        }
        moveAnimator?.start()
    }

    /**
     * The isRunning check keeps a second call from restarting a shake that is still going. The
     * visibility and dialog checks keep the button still while it is hidden or covered.
     */
    private fun canShowShake(): Boolean {
        if (binding.tvRemove.visibility != View.VISIBLE) return false

        if (loadingDialog?.isShowing == true) return false

        if (errorDialog?.isShowing == true) return false

        if (moveAnimator?.isRunning == true) return false
        return true
    }

    private fun cancelMoveAnimation() {
        moveAnimator?.cancel()
    }

    /**
     * Hiding the tips from any path also stores false for "need_show_remove_tips".
     * updateRemoveButton reads that flag with a default of true, so once hidden the tips never
     * return.
     */
    private fun hideRemoveTips() {
        if (binding.tipsCl.visibility == View.VISIBLE) {
            MMKV.defaultMMKV().encode("need_show_remove_tips", false)
            binding.tipsCl.visibility = View.GONE
        }
    }

    /**
     * The overlay is detached only if it is still a child of brushView's parent. The map entry is
     * removed either way.
     */
    private fun removeOverlay(item: AutoRemoveObjectBean) {

        if (overlayViews.containsKey(item)) {
            val overlay = overlayViews[item]
            val parent = brushView.parent
            val rectContainer = parent as? ViewGroup
            if (rectContainer != null && overlay != null && rectContainer.indexOfChild(overlay) != -1) {
                rectContainer.removeView(overlay)
            }
            overlayViews.remove(item)
        }
    }

    private fun clearOverlays() {
        if (overlayViews.isEmpty()) return
        val iterator = overlayViews.keys.iterator()
        while (iterator.hasNext()) {
            val currentItem = iterator.next()

            val overlay = overlayViews[currentItem]
            val parent = brushView.parent
            val rectContainer = parent as? ViewGroup
            if (rectContainer != null && overlay != null && rectContainer.indexOfChild(overlay) != -1) {
                rectContainer.removeView(overlay)
            }

            val currentInitialIndex =
                selectionAdapter?.currentList?.indexOf(currentItem) ?: -1
            if (currentInitialIndex != -1) {
                currentItem.isSelected = false
                selectionAdapter?.notifyItemChanged(currentInitialIndex)
            }
        }
        overlayViews.clear()

        updateRemoveButton()
    }

    /**
     * A selected item gets an ImageView of its colorBitmap at 0.6 alpha. SRC_IN keeps the bitmap's
     * shape and fills it with the primary purple. The overlay shares brushView's layoutParams so
     * it covers the same area, and addView appends it, so it draws after the earlier children.
     * Calling this again for an item that is already tracked adds nothing.
     */
    fun updateOverlay(item: AutoRemoveObjectBean) {
        if (item.isSelected) {
            if (!overlayViews.containsKey(item)) {
                val overlay = ImageView(this).apply {
                    setImageBitmap(item.colorBitmap)
                    setColorFilter(
                        ContextCompat.getColor(this@RemoveObjectActivity, R.color.primary_purple_color),
                        PorterDuff.Mode.SRC_IN
                    )
                    alpha = 0.6f
                    layoutParams = brushView.layoutParams
                }
                val parent = brushView.parent
                val rectContainer = parent as? ViewGroup
                rectContainer?.addView(overlay)
                overlayViews[item] = overlay
            }
        } else {
            removeOverlay(item)
        }
    }

    /**
     * Shows Remove only when the last brush action is an ERASE stroke or at least one detected
     * object is selected. For example, a stack of [ERASE, RESTORE] with nothing selected hides it,
     * [RESTORE, ERASE] shows it, and an empty stack with one selected object shows it. The tips
     * follow the button while their stored flag allows, and the shake starts or stops to match.
     */
    fun updateRemoveButton() {
        val isEmptyToUndo = brushView.actionStack.isEmpty()

        val isAutoModeSelected = getSelectedItems().isNotEmpty()

        if (isEmptyToUndo && !isAutoModeSelected) {
            cancelMoveAnimation()
            binding.tvRemove.visibility = View.GONE
            binding.tipsCl.visibility = View.GONE
            return
        }

        val lastOp = if (!isEmptyToUndo) brushView.actionStack.peek() else null
        val isLastOpErase = lastOp is BrushAction && lastOp.mode == BrushMode.ERASE

        val hasValidOperation = isLastOpErase || isAutoModeSelected

        if (hasValidOperation) {
            if (binding.tvRemove.visibility != View.VISIBLE) {
                binding.tvRemove.visibility = View.VISIBLE
                // The show event is logged only when the button goes from hidden to visible and
                // the last stroke is an erase. A reveal caused only by a selected object is not
                // logged.
                if (isLastOpErase) {
                    o02z.t(null, "remove_object_remove_btn_show")
                }
            }
        } else {
            if (binding.tvRemove.visibility == View.VISIBLE) {
                binding.tvRemove.visibility = View.GONE
            }
        }

        binding.tipsCl.visibility =
            if (binding.tvRemove.visibility == View.VISIBLE && MMKV.defaultMMKV()
                    .decodeBool("need_show_remove_tips", true)
            )
                View.VISIBLE else View.GONE

        if (binding.tvRemove.visibility == View.VISIBLE) {
            startShakeAnimation()
        } else {
            cancelMoveAnimation()
        }
    }

    /**
     * The text's width is capped at the screen width times 0.91, truncated, minus 60.dp.
     * setCancelable(false) means only code can close the dialog, not the back key or an outside
     * tap.
     */
    private fun createLoadingDialog(str: Int): Dialog {
        val inflate =
            LayoutInflater.from(this@RemoveObjectActivity).inflate(R.layout.dialog_loading, null)
        val description: TextView = inflate.findViewById(R.id.des)
        description.setText(str)
        description.maxWidth = (getScreenWidth() * 0.91).toInt() - 60.dp
        val dialog = Dialog(this@RemoveObjectActivity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(inflate)
            window?.apply {
                setBackgroundDrawableResource(R.color.transparent)
                setDimAmount(0.6f)
            }
            setCancelable(false)
        }
        return dialog
    }

    /**
     * Switching from one cached dialog to the other dismisses the first. Showing the same dialog
     * again simply calls show on it once more.
     */
    private fun showLoadingDialog(str: Int) {
        val targetDialog = if (str == R.string.loading_ai_changes) {
            aiChangesDialog ?: createLoadingDialog(str).also { aiChangesDialog = it }
        } else {
            progressDialog ?: createLoadingDialog(str).also { progressDialog = it }
        }
        if (loadingDialog != targetDialog) {
            loadingDialog?.dismiss()
        }

        loadingDialog = targetDialog
        loadingDialog?.show()
        loadingDialog?.window?.setLayout(-2, -2)
    }

    /**
     * Detection runs on brushView.resultBm, so in auto mode it sees any edits already applied.
     * With no bitmap the dialog closes at once. A thrown error becomes null through runCatching,
     * and then the dialog closes and the list is left unchanged.
     */
    fun showScanningDialog() {
        if (this@RemoveObjectActivity.scanningDialog == null) {
            val view = LayoutInflater.from(this@RemoveObjectActivity)
                .inflate(R.layout.dialog_remove_objects_scanning, null)
            val description: TextView = view.findViewById(R.id.des)
            description.maxWidth = (getScreenWidth() * 0.91).toInt() - 60.dp
            this@RemoveObjectActivity.scanningDialog = Dialog(this@RemoveObjectActivity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(view)
                window?.apply {
                    setBackgroundDrawableResource(R.color.transparent)
                    setDimAmount(0.6f)
                }
                setCancelable(false)
            }
        }
        this@RemoveObjectActivity.scanningDialog?.show()
        this@RemoveObjectActivity.scanningDialog?.window?.setLayout(-2, -2)

        val currentBitmap = brushView.resultBm
        if (currentBitmap != null) {
            val onObjectsDetected: (List<AutoRemoveObjectBean>) -> Unit = { items ->
                runOnUiThread {
                    scanningDialog?.dismiss()
                    selectionAdapter?.submitList(items)
                    // An empty result hides both the list and the compare button. With many
                    // results the user picks the objects, so compare stays hidden.
                    if (items.isEmpty()) {
                        binding.autoObjectRv.visibility = View.INVISIBLE
                        binding.ivCompare.visibility = View.INVISIBLE
                    } else {
                        binding.autoObjectRv.visibility = View.VISIBLE
                        if (items.size == 1) {
                            // updateOverlay tints the item only when its isSelected is set. The
                            // single found object is tinted only if detection returned it
                            // selected.
                            updateOverlay(items[0])
                            selectionAdapter?.notifyItemChanged(0)
                            binding.ivCompare.visibility = View.VISIBLE
                            selectionAdapter?.currentList?.let { updateBrushRects(it) }
                            updateRemoveButton()
                        } else {
                            binding.ivCompare.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                val detected = runCatching {
                    viewModel.detectObjects(this@RemoveObjectActivity, currentBitmap)
                }.getOrNull()
                if (detected != null) {
                    onObjectsDetected(detected)
                } else {
                    runOnUiThread { scanningDialog?.dismiss() }
                }
            }
        } else {
            scanningDialog?.dismiss()
        }
    }

    /**
     * Meant to run off the main thread; requestRemoval calls it on the IO dispatcher. An exception
     * from removeObject or from the JSON parse becomes null, and null leads to the generic failure
     * dialog with retry.
     */
    suspend fun processRemoval(params: PendingRemoveResult) {
        val result = runCatching {
            AvatarUtils.removeObject(
                this,
                params.requestId,
                params.originalPath,
                params.remoteUrl,
                params.resultPath
            )
        }.getOrNull()

        withContext(Dispatchers.Main) {
            // isRequesting is cleared first, so a retry started from the dialog shown below is not
            // stopped by the guard in requestRemoval.
            isRequesting = false
            hideDeductLoading()
            requestParams = params
            val bean = result?.let {
                runCatching { Gson().fromJson(it, RemoveObjectV1ResultBean::class.java) }.getOrNull()
            }
            if (bean != null) {
                handleRemoveResult(bean)
            } else {
                isPending = false
                showRequestFailDialog()
            }
        }
    }

    /**
     * serverStatus is checked first: 40106 or 40120 shows the sensitive-photo dialog, and any
     * other value but 200 shows the generic one. Only after that does data.status pick the
     * outcome: 1 loads the result image, 3 or 4 offers a retry, 6 shows the nsfw dialog, and every
     * other status fails.
     */
    fun handleRemoveResult(data: RemoveObjectV1ResultBean) {
        isPending = false
        val serverStatus = data.serverStatus
        if (serverStatus == 40106 || serverStatus == 40120) {
            loadingDialog?.dismiss()
            showRequestFailDialog(sensitive = true)
            return
        }
        if (serverStatus == -103) {
            loadingDialog?.dismiss()
            showRequestFailDialog()
            return
        }
        if (serverStatus != 200) {
            loadingDialog?.dismiss()
            showRequestFailDialog()
            return
        }
        // A destroyed activity skips every status branch, so no dialog or bitmap work starts.
        if (isDestroyed) return
        when (data.status) {
            1 -> {
                // requestId is stored even when the response holds no URL, and that case then
                // falls through to the failure dialog.
                requestId = data.request_id
                if (data.url.isNotEmpty()) {
                    resultImageUrl = data.url.firstOrNull()?.img
                    val imageUrl = resultImageUrl
                    // The result is loaded at the brush view's source size, so it can replace the
                    // source bitmap in the brush layout.
                    val sourceSize = brushView.sourceSize
                    val onResultLoaded: (Bitmap?) -> Unit = { bitmap ->
                        runOnUiThread {
                            loadingDialog?.dismiss()
                            if (bitmap == null) {
                                showRequestFailDialog()
                            } else {
                                resultBitmap = bitmap
                                brushLayout.addSourceBitmap(bitmap)
                                updateDoneLayout()
                            }
                        }
                    }
                    // If loadResultBitmap throws, this handler calls onResultLoaded with null on
                    // the main dispatcher. That closes the loading dialog and shows the failure
                    // dialog.
                    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
                        viewModel.viewModelScope.launch(Dispatchers.Main) { onResultLoaded(null) }
                    }
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher + exceptionHandler) {
                        onResultLoaded(
                            viewModel.loadResultBitmap(this@RemoveObjectActivity, imageUrl, sourceSize)
                        )
                    }
                    return
                }
                loadingDialog?.dismiss()
                showRequestFailDialog()
            }

            3, 4 -> {
                if (!isDestroyed) {
                    loadingDialog?.dismiss()
                    // The first lambda stores the new request id and sends requestParams again.
                    // The second finishes the screen. The returned dialog, when there is one, is
                    // made non-cancelable so the user must choose.
                    o06f.S(this, {
                        requestId = data.request_id
                        requestParams?.let { requestRemoval(it) }
                    }, {
                        finish()
                    })?.apply {
                        setCancelable(false)
                    }
                }
            }

            6 -> {
                loadingDialog?.dismiss()
                showRequestFailDialog(sensitive = false, nsfw = true)
            }

            else -> {
                loadingDialog?.dismiss()
                showRequestFailDialog()
            }
        }
    }

    /**
     * Does nothing while the activity is finishing. Any earlier error dialog is dismissed and
     * replaced. When both flags are set, nsfw decides the message.
     */
    private fun showRequestFailDialog(sensitive: Boolean = false, nsfw: Boolean = false) {
        if (isFinishing) return
        o02z.t(null, "remove_object_request_fail")
        errorDialog?.dismiss()
        errorDialog = null


        if (sensitive || nsfw) {
            val messageResId =
                if (nsfw) R.string.mine_nsfw_desc else R.string.msg_fail_sensitive_photo
            errorDialog = DialogManager.showGenerateFailedDialog(this, messageResId)
        } else {
            val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_error_try_again, null)
            val dialog = MaterialAlertDialogBuilder(this, 0)
                .setView(inflate)
                .create()
            dialog.let {
                it.window?.apply {
                    setBackgroundDrawableResource(R.color.transparent)
                    attributes?.width = (getScreenWidth() * 0.91).toInt()
                    setDimAmount(0.6f)
                }
                it.setCancelable(false)
            }
            errorDialog = dialog
            // When o05v.c(this) is true the generic error text is shown, and when it is false the
            // no-network text.
            val messageId = if (o05v.c(this)) {
                R.string.ops_something_went_wrong
            } else {
                R.string.hint_no_network
            }
            inflate.findViewById<TextView>(R.id.tv_hint).setText(messageId)
            val closeButton = inflate.findViewById<View>(R.id.iv_close)
            closeButton.setOnClickAction { errorDialog?.dismiss() }
            val retryButton = inflate.findViewById<View>(R.id.try_again)
            // Retry dismisses the dialog and sends requestParams again. If no request has finished
            // yet, requestParams is null and only the dismiss happens.
            retryButton.setOnClickAction {
                errorDialog?.dismiss()
                requestParams?.let { requestRemoval(it) }
            }
            errorDialog?.show()
        }
    }

    /**
     * Does nothing when the activity is finishing or destroyed, or while another error dialog is
     * showing. The trailing lambda clears errorDialog, and a non-null returned dialog becomes the
     * new errorDialog.
     */
    private fun showNoNetworkDialog(retryCallback: () -> Unit) {
        if (!isFinishing && !isDestroyed) {
            if (errorDialog?.isShowing == true) return

            loadingDialog?.dismiss()
            hideDeductLoading()

            val messageId = R.string.hint_no_network

            FeedbackHelper.showDialog(this, messageId, retryCallback) {
                errorDialog = null
            }?.let { errorDialog = it }
        }
    }

    /**
     * When o05v.c(this) is false no request starts; the dialog's retry calls this again with the
     * same params. Otherwise isRequesting is set before the launch, so a second call made before
     * processRemoval finishes returns at once.
     */
    fun requestRemoval(params: PendingRemoveResult) {
        if (isRequesting) return

        if (!o05v.c(this)) {
            showNoNetworkDialog {
                requestRemoval(params)
            }
            return
        }

        isRequesting = true
        showDeductLoading()
        // The coroutine belongs to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            processRemoval(params)
        }
    }

    private fun hideDeductLoading() {
        binding.deductLoadingOverlay.visibility = View.GONE
    }

    private fun showDeductLoading() {
        binding.deductLoadingOverlay.visibility = View.VISIBLE
    }

    /**
     * Every dialog is dismissed before the activity goes away, since a dialog left showing on a
     * destroyed activity raises a leaked-window error.
     */
    override fun onDestroy() {
        hideDeductLoading()
        moveAnimator = null
        loadingDialog?.dismiss()
        loadingDialog = null
        progressDialog?.dismiss()
        progressDialog = null
        aiChangesDialog?.dismiss()
        aiChangesDialog = null
        errorDialog?.dismiss()
        errorDialog = null
        scanningDialog?.dismiss()
        scanningDialog = null
        overlayViews.clear()
        super.onDestroy()
    }

    /**
     * The shake stops while the screen is in the background and starts again on resume, if
     * canShowShake allows it.
     */
    override fun onPause() {
        super.onPause()
        cancelMoveAnimation()
    }

    override fun onResume() {
        super.onResume()
        startShakeAnimation()
    }

    /**
     * Returns an empty list when there is no adapter. filterIsInstance narrows the adapter's list
     * to beans before the isSelected filter.
     */
    private fun getSelectedItems(): List<AutoRemoveObjectBean> {
        return selectionAdapter?.currentList?.filterIsInstance<AutoRemoveObjectBean>()?.filter { it.isSelected } ?: emptyList()
    }

    /**
     * Passes the rect of every bean in the list that has one, selected or not, and redraws the
     * brush view.
     */
    fun updateBrushRects(allItems: List<*>) {
        val selectedRects = allItems.filterIsInstance<AutoRemoveObjectBean>().mapNotNull { it.rect }
        brushView.rectangles = ArrayList(selectedRects)
        brushView.invalidate()
    }

    /**
     * Done shows only when the brush view is not busy and has an edited bitmap to save.
     */
    private fun updateDoneLayout() {
        binding.mainToolbar.doneLayout.visibility =
            if (!brushView.isBusy() && brushView.getEditedBitmap() != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    companion object {
        /**
         * Closes the loading dialog and shows the request-fail dialog: kind 2 is the sensitive-photo
         * one (server status 40106 or 40120), any other kind the generic one with retry.
         */
        @JvmStatic fun hideDialogAndShowError(activity: RemoveObjectActivity, kind: Int) {
            activity.loadingDialog?.dismiss()
            activity.showRequestFailDialog(sensitive = kind == 2)
        }

        // Places the guide highlight around the given mode tab, in the overlay's coordinates.
        @JvmStatic fun positionBrushGuide(activity: RemoveObjectActivity, view: TextView) {
            // The two mode tabs get fixed widths whatever their measured width. Any other view
            // uses its own width.
            val viewWidth = when (view.id) {
                R.id.tvManual -> 106.dp.toFloat()
                R.id.tvAuto -> 86.dp.toFloat()
                else -> view.width.toFloat()
            }
            val heightPx = 39.dp.toFloat()

            val locationOnScreenTv = IntArray(2)
            val screenLocationRv = IntArray(2)
            view.getLocationInWindow(locationOnScreenTv)
            activity.binding.guideOverlayView.getLocationInWindow(screenLocationRv)

            // Window positions are made relative to the overlay. For example, a tab at window x 40
            // and width 200, with the overlay at x 0, gives centerX = 100 + 40 = 140, and the rect
            // spans 140 minus to 140 plus half of viewWidth.
            val centerX = view.width / 2f + (locationOnScreenTv[0] - screenLocationRv[0])
            val centerY = view.height / 2f + (locationOnScreenTv[1] - screenLocationRv[1])

            val newRect = RectF(
                centerX - viewWidth / 2f,
                centerY - heightPx / 2f,
                centerX + viewWidth / 2f,
                centerY + heightPx / 2f
            )

            activity.binding.guideOverlayView.rect = newRect
            activity.binding.guideOverlayView.invalidate()
        }
    }

    /**
     * Done: the edited photo is saved and the result page opens with it, its server URL, request id and original
     * (com.facebook.appevents.c.p033), above the main screen as the erase step of the other version opens it.
     */
    fun openResult() {
        // With no edited bitmap, nothing is saved and the Done button is recomputed. The file name
        // carries the current time in milliseconds, so each save writes a new file. The
        // main-thread part is skipped once the activity is finishing or destroyed.
        val edited = brushView.getEditedBitmap() ?: return updateDoneLayout()
        lifecycleScope.launch(Dispatchers.IO) {
            val path = AvatarUtils.saveToRemoveObjDir(this@RemoveObjectActivity, edited, "remove_obj_result_${System.currentTimeMillis()}.jpeg")
            withContext(Dispatchers.Main) {
                if (isFinishing || isDestroyed) return@withContext
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                val main = android.content.Intent(this@RemoveObjectActivity, com.ai.avatar.face.portrait.app.ui.activity.MainActivity::class.java)
                    .addFlags(603979776).putExtra("extra_return_to_main_activity_only", true)
                // startActivities puts MainActivity first and the result page on top of it, then
                // this screen finishes. Missing URL and path values go out as empty strings.
                startActivities(arrayOf(main, com.facebook.appevents.c.p033(this@RemoveObjectActivity, path, resultImageUrl.orEmpty(), requestId, originalImagePath.orEmpty())))
                finish()
            }
        }
    }

    /** The loading dialog for [str], as the remove-object result actions name it. */
    fun showLoading(str: Int) = showLoadingDialog(str)

    /**
     * Hands out the same view model instance that this activity uses.
     */
    fun requireViewModel(): RemoveObjectViewModel = viewModel

    /** A polled remove-object result, handed back to this screen. */
    fun onRemoveV1Result(data: RemoveObjectV1ResultBean) = handleRemoveResult(data)

    /** The brush canvas, which takes the brush mode and whether touches paint strokes. */
    fun getBrushController(): RemoveObjectLayout = brushLayout

    /**
     * Behaves exactly like a tap on a mode tab, except that it does not start detection.
     */
    fun switchMode(mode: RemoveMode) = setRemoveMode(mode)

    /** Restore strokes only paint back what a removal changed, so the remove button follows the new last stroke. */
    fun applyRestoreMode() {
        brushLayout.setBrushMode(BrushMode.RESTORE)
        updateRemoveButton()
    }

    /**
     * The tips close (their close button, handler kind 17; and before a remove request, kind 11, as the Remove button
     * does). The selected objects stay selected: the request collects them next.
     */
    fun dismissOverlays() = hideRemoveTips()

    /** Before a remove request the remove button stops shaking. */
    fun prepareRequest() = cancelMoveAnimation()

    /**
     * Same as showLoading(str): the dialog for that text, chosen from the two cached dialogs.
     */
    fun showProgress(str: Int) = showLoadingDialog(str)

    /** The overlay shown while a removal request with its cost runs (as requestRemoval shows it). */
    fun showLoading() = showDeductLoading()

    /** The detected objects the user picked. */
    fun collectSelections(): List<AutoRemoveObjectBean> = getSelectedItems()

    /**
     * Reads the stacks directly. Unlike the action-change listener, it leaves the tips and the
     * Remove button as they are.
     */
    fun updateUndoRedoButtons() {
        binding.mainToolbar.ivUndo.isEnabled = brushView.actionStack.isNotEmpty()
        binding.mainToolbar.ivRedo.isEnabled = brushView.redoStack.isNotEmpty()
    }
}
