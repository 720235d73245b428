/*
 * Crops a photo passed by path, using uCrop's UCropView with a fixed-ratio crop frame and a
 * horizontal picker of five canvas ratios. initView reads the retake code and the deeplink flag
 * and points the crop output at a temp JPEG in a pic folder under the cache directory. It then
 * styles the overlay, sets the target ratio from the img_proportion extra, fills the picker and
 * selects the matching ratio. Confirm and reselect clicks go to one TabClickListener, and canvas
 * picks go to a CanvasSelectListener, both built with this activity.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.CanvasBean
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import com.yalantis.ucrop.view.UCropView
import java.io.File
import com.ai.avatar.face.portrait.app.utils.dp
import a1.parsePath
import com.ai.avatar.face.portrait.app.utils.setOnClickAction as setSafeClickListener
import b1.CropOptions
import databinding.ImageCropBinding
import app.navigation.EventTracker
import r.TabClickListener
import app.callbacks.BaseActivity
import t0.CanvasSelectListener
import w0.ChooseCanvasAdapter

class ImageCropActivity : BaseActivity<ViewBinding>() {

    /**
     * Assigned in initView from the UCropView; because it is lateinit, reading it before initView
     * throws.
     */
    lateinit var gestureCropImageView: GestureCropImageView
    lateinit var chooseCanvasAdapter: ChooseCanvasAdapter
    /**
     * Filled with five ratio entries in initView and copied into the adapter; its order sets the
     * positions in the picker.
     */
    val canvasList = ArrayList<CanvasBean>()

    /**
     * Built with the activity at construction and shared by the confirm and reselect views.
     */
    val tabClickListener = TabClickListener(this)

    var fromDeeplink = false
    val transformListener: TransformImageView.TransformImageListener =
        object : TransformImageView.TransformImageListener {
            override fun onRotate(currentAngle: Float) {}

            override fun onScale(currentScale: Float) {}

            // Animates the crop view's alpha to 1 once the image has loaded. A failed load does
            // nothing, so the view keeps whatever alpha it had.
            override fun onLoadComplete() {
                (binding as ImageCropBinding).ucrop.animate().alpha(1f)
            }

            override fun onLoadFailure(e: Exception) {}
        }

    /**
     * Uses the same lookup pattern over eight required children, and the exception names the first
     * missing one through id.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_image_crop, null, false)
        var id = R.id.choose_canvas_rv
        val chooseCanvasRv: RecyclerView? = ViewBindings.findChildViewById(view, R.id.choose_canvas_rv)
        if (chooseCanvasRv != null) {
            id = R.id.choose_tab_layout
            val chooseTabLayout: TextView? = ViewBindings.findChildViewById(view, R.id.choose_tab_layout)
            if (chooseTabLayout != null) {
                id = R.id.close_img
                val closeImg: ImageView? = ViewBindings.findChildViewById(view, R.id.close_img)
                if (closeImg != null) {
                    id = R.id.confirm_tv
                    val confirmTv: TextView? = ViewBindings.findChildViewById(view, R.id.confirm_tv)
                    if (confirmTv != null) {
                        id = R.id.confirm_view
                        val confirmView: View? = ViewBindings.findChildViewById(view, R.id.confirm_view)
                        if (confirmView != null) {
                            id = R.id.reselect_tv
                            val reselectTv: TextView? = ViewBindings.findChildViewById(view, R.id.reselect_tv)
                            if (reselectTv != null) {
                                id = R.id.reselect_view
                                val reselectView: View? = ViewBindings.findChildViewById(view, R.id.reselect_view)
                                if (reselectView != null) {
                                    id = R.id.ucrop
                                    val ucrop: UCropView? = ViewBindings.findChildViewById(view, R.id.ucrop)
                                    if (ucrop != null) {
                                        return ImageCropBinding(
                                            view as ConstraintLayout, chooseCanvasRv, chooseTabLayout,
                                            closeImg, confirmTv, confirmView, reselectTv, reselectView, ucrop
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Any positive retakePageCode counts as a retake, for example 1 or 2.
     */
    val isRetakeMode: Boolean
        get() {
            return retakePageCode > 0
        }

    /**
     * Stays 0 until initView reads the intent, so isRetakeMode is false before that.
     */
    var retakePageCode = DEFAULT_PAGE_CODE

    companion object {
        private const val DEFAULT_PAGE_CODE = 0
    }

    override fun initView() {
        // Read first because isRetakeMode depends on it, and both the event below and the temp
        // file name use isRetakeMode.
        retakePageCode = intent?.getIntExtra("ai_retake_page_code", DEFAULT_PAGE_CODE)?:0
        fromDeeplink = intent.getBooleanExtra("from_deeplink", false)
        // shouldAnimate is changed only for deeplink launches. Otherwise it keeps its inherited
        // value.
        if (fromDeeplink) {
            shouldAnimate = false
        }
        // The crop-show event is tracked only outside a retake.
        if (!isRetakeMode) {
            EventTracker.trackEvent("swap_pic_crop_show", null, 1)
        }
        // A missing image_path stops here, after the event and the shouldAnimate change have
        // already happened, and leaves the close button and the other views unwired.
        val imgPath = intent.getStringExtra("image_path") ?: return
        val proportion = intent.getStringExtra("img_proportion") ?: getString(R.string._1_1)
        (binding as ImageCropBinding).confirmView.setOnClickListener(tabClickListener)
        (binding as ImageCropBinding).reselectView.setOnClickListener(tabClickListener)
        (binding as ImageCropBinding).closeImg.setSafeClickListener {
           onBackPressed()
        }
        // The external cache is used when storage is mounted and externalCacheDir is not null;
        // otherwise the app's internal cacheDir is used.
        var uploadFolder = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            this.externalCacheDir ?: this.cacheDir
        } else {
            this.cacheDir
        }
        uploadFolder = File(uploadFolder, "pic")
        // mkdirs runs only when the folder is absent; an existing pic folder is reused.
        if (!uploadFolder.exists()) {
            uploadFolder.mkdirs()
        }
        // The names are fixed, so each crop overwrites the previous file of the same mode. Retake
        // crops and normal crops keep separate files.
        val uploadFile = File(uploadFolder, if (isRetakeMode) "retakeTemp.jpeg" else "swapTemp.jpeg")
        // This file URI is passed to uCrop as the output URI, where the cropped result is to be
        // written. The input is the image path converted by parsePath.
        val imgTempUri = Uri.fromFile(uploadFile)
        (binding as ImageCropBinding).ucrop.cropImageView.setImageUri(imgPath.parsePath(), imgTempUri, false,
            CropOptions.sourceOptions)

        gestureCropImageView = (binding as ImageCropBinding).ucrop.cropImageView
        val overlayView = (binding as ImageCropBinding).ucrop.overlayView
        // With freestyle cropping off, the frame cannot be resized out of the target aspect ratio
        // set below.
        overlayView.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_DISABLE)
        overlayView.setShowCropFrame(true)
        overlayView.setCropFrameColor(ContextCompat.getColor(this, R.color.black))
        overlayView.setDimmedColor(ContextCompat.getColor(this, R.color.white))
        overlayView.setCropFrameStrokeWidth(1.dp)
        overlayView.setShowCropGrid(false)
        overlayView.setShowCropCorners(true)
        gestureCropImageView.setTransformImageListener(transformListener)
        // The proportion string becomes a width-to-height ratio; for example, the _3_2 string
        // gives 1.5.
        gestureCropImageView.setTargetAspectRatio(proportionToRatio(proportion))
        // Rotation gestures are turned off, so only scaling and moving change the crop.
        gestureCropImageView.setRotateEnabled(false)
        (binding as ImageCropBinding).chooseCanvasRv.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        chooseCanvasAdapter = ChooseCanvasAdapter(this, CanvasSelectListener(this))
        (binding as ImageCropBinding).chooseCanvasRv.adapter = chooseCanvasAdapter
        canvasList.add(CanvasBean(getString(R.string._1_1)))
        canvasList.add(CanvasBean(getString(R.string._2_3)))
        canvasList.add(CanvasBean(getString(R.string._3_4)))
        canvasList.add(CanvasBean(getString(R.string._3_2)))
        canvasList.add(CanvasBean(getString(R.string._4_3)))
        // dataList is cleared before the copy so the adapter holds exactly what canvasList holds.
        chooseCanvasAdapter.dataList.clear()
        chooseCanvasAdapter.dataList.addAll(canvasList)
        chooseCanvasAdapter.notifyDataSetChanged()
        // Finds the position of the incoming proportion in canvasList; for example, the _3_4
        // string gives 2. A value not in the list gives -1, which falls back to 0, the 1:1 entry.
        val index = canvasList.map { it.proportion }.indexOf(proportion).let {
            if (it != -1) {
                it
            } else {
                0
            }
        }
        // Both the old and the new positions are notified, so the old row drops its selection and
        // the new one shows it. If the two are equal, the same row is simply rebound twice.
        val beforePosition = chooseCanvasAdapter.selectedPosition
        chooseCanvasAdapter.selectedPosition = index
        chooseCanvasAdapter.notifyItemChanged(beforePosition)
        chooseCanvasAdapter.notifyItemChanged(chooseCanvasAdapter.selectedPosition)
        (binding as ImageCropBinding).chooseCanvasRv.scrollToPosition(index)
    }

    /**
     * Compares the proportion with the resource strings, so a null or unknown proportion gives 1f,
     * the square ratio. The values 0.667 and 1.33 are rounded forms of 2/3 and 4/3.
     */
    fun proportionToRatio(proportion: String?): Float {
        return when (proportion) {
            resources.getString(R.string._2_3) -> 0.667f
            resources.getString(R.string._3_4) -> 0.75f
            resources.getString(R.string._3_2) -> 1.5f
            resources.getString(R.string._4_3) -> 1.33f
            else -> {
                1f
            }
        }
    }

}
