/*
 * Shows the chosen photo under a loading overlay with a Lottie animation while a face-recognition
 * coroutine runs on the IO dispatcher in lifecycleScope. That coroutine is built from the image
 * path and this activity. onCreate reads the retake page code only after super.onCreate returns.
 * initView loads the image, shows the overlay, cancels any earlier job and keeps the new Job in
 * faceRecognitionJob. Back presses are ignored while the overlay is visible, and onDestroy cancels
 * both the job and the animation.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.ai.avatar.face.portrait.app.R
import com.bumptech.glide.Glide
import com.ai.avatar.face.portrait.app.utils.setOnClickAction as setSafeClickListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import j0.FaceRecognizeBinding
import databinding.MainToolbarBinding
import app.navigation.EventTracker
import app.callbacks.BaseActivity
import t0.FaceRecognitionCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class FaceRecognizeActivity : BaseActivity<ViewBinding>() {

    /**
     * Null until initView launches the coroutine, and replaced on every launch.
     */
    var faceRecognitionJob: Job? = null
    /**
     * Assigned in initView and declared lateinit, so setLoadingVisible and onDestroy check
     * isInitialized before touching it.
     */
    lateinit var lottieAnimationView: LottieAnimationView
    /**
     * 0 means a normal pass, any positive value means a retake, and 2 means the second retake
     * page.
     */
    var retakePageCode = DEFAULT_PAGE_CODE

    companion object {
        private const val DEFAULT_PAGE_CODE = 0

        private const val SECOND_RETAKE_PAGE_CODE = 2
    }

    /**
     * Uses the same lookup pattern over five required children, and the exception names the first
     * missing one through id.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_face_recognize, null, false)
        var id = R.id.face_loading_layout
        val faceLoadingLayout: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.face_loading_layout)
        if (faceLoadingLayout != null) {
            id = R.id.face_loading_tv
            val faceLoadingTv: TextView? = ViewBindings.findChildViewById(view, R.id.face_loading_tv)
            if (faceLoadingTv != null) {
                id = R.id.img_view
                val imgView: ImageView? = ViewBindings.findChildViewById(view, R.id.img_view)
                if (imgView != null) {
                    id = R.id.lottie_animation_view
                    val lottieView: LottieAnimationView? =
                        ViewBindings.findChildViewById(view, R.id.lottie_animation_view)
                    if (lottieView != null) {
                        id = R.id.main_toolbar
                        val mainToolbarView: View? = ViewBindings.findChildViewById(view, R.id.main_toolbar)
                        if (mainToolbarView != null) {
                            val mainToolbar = MainToolbarBinding.bind(mainToolbarView)
                            return FaceRecognizeBinding(
                                view as ConstraintLayout, faceLoadingLayout, faceLoadingTv, imgView,
                                lottieView, mainToolbar
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null intent and a missing extra both give 0.
        retakePageCode = intent?.getIntExtra("ai_retake_page_code", DEFAULT_PAGE_CODE)?:0
    }

    override fun initView() {
        // Without image_path nothing after this line runs: the back icon gets no action, no
        // overlay is shown and no job is started.
        val imagePath = intent.getStringExtra("image_path") ?: return
        val proportion = intent.getStringExtra("img_proportion") ?: getString(R.string._1_1)
        (binding as FaceRecognizeBinding).mainToolbar.leftIcon1.setImageResource(R.drawable.ic_common_return)
        (binding as FaceRecognizeBinding).mainToolbar.leftIcon1.setSafeClickListener {
            onBackPressed()
        }
        Glide.with(this)
            .asDrawable()
            .load(imagePath)
            .dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into((binding as FaceRecognizeBinding).faceImgView)
        // Assigned before setLoadingVisible(true) below; otherwise the isInitialized guard there
        // would skip playAnimation and the overlay would show without animating.
        lottieAnimationView = (binding as FaceRecognizeBinding).lottieAnimationView
        // The start event fires only outside a retake, that is, when retakePageCode is 0 or less.
        if (!hasRetakePageCode) {
            EventTracker.trackEvent("swap_face_detact_start", null)
        }
        setLoadingVisible(true)
        // Cancelling first keeps a second initView call from leaving two recognition jobs running
        // at once.
        cancelFaceJob()
        // Because the job lives in lifecycleScope, it is also cancelled when the activity's
        // lifecycle is destroyed. The block is the FaceRecognitionCoroutine object cast to a
        // suspend lambda.
        faceRecognitionJob = lifecycleScope.launch(
            Dispatchers.IO,
            block = FaceRecognitionCoroutine(
                imagePath,
                this
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Repeated calls with the same value change nothing, because showing starts the animation only
     * if it is not already running and hiding cancels it only if it is.
     */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            (binding as FaceRecognizeBinding).faceLoadingLayout.visibility = View.VISIBLE
            if (::lottieAnimationView.isInitialized && !lottieAnimationView.isAnimating()) {
                lottieAnimationView.playAnimation()
            }
        } else {
            (binding as FaceRecognizeBinding).faceLoadingLayout.visibility = View.GONE
            if (::lottieAnimationView.isInitialized && lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation()
            }
        }
    }

    /**
     * True for any positive code, for example 1 or 2.
     */
    val hasRetakePageCode: Boolean
        get() {
            return retakePageCode > 0
        }

    /**
     * Stricter than hasRetakePageCode: code 1 gives false here but true there.
     */
    val isSecondRetakePage: Boolean
        get() {
            return retakePageCode == SECOND_RETAKE_PAGE_CODE
        }

    /**
     * Only an active job is cancelled; a null, finished or already cancelled job is left as it is.
     */
    fun cancelFaceJob() {
        if (faceRecognitionJob != null) {
            if (faceRecognitionJob?.isActive == true) {
                faceRecognitionJob?.cancel()
            }
        }
    }

    /**
     * Back is swallowed while the overlay shows. The toolbar icon calls this method too, so it is
     * blocked as well.
     */
    override fun onBackPressed() {
        if ((binding as FaceRecognizeBinding).faceLoadingLayout.visibility != View.VISIBLE) {
            super.onBackPressed()
        }
    }

    /**
     * The job is cancelled before super.onDestroy. The animation is cancelled after it, and only
     * if the view was ever assigned.
     */
    override fun onDestroy() {
        cancelFaceJob()
        super.onDestroy()
        if (::lottieAnimationView.isInitialized) {
            lottieAnimationView.cancelAnimation()
        }
    }

}
