/*
 * Shows a photo whose file path arrives in the "image_path" extra and lets the user go back,
 * retake or confirm it. The page code read in onCreate and the deeplink flag read in setupViews
 * decide which analytics events fire. Confirm passes the path and page code to
 * PhotoStore.processPhoto before finishing. The binding is built by hand in inflateBinding, which
 * runs before setupViews wires the buttons and loads the image with Glide.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.callbacks.BaseActivity
import com.ai.avatar.face.portrait.app.R
import com.bumptech.glide.Glide
import databinding.ActivityRetakeBinding
import databinding.MainToolbarBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.navigation.EventTracker
import util.PhotoStore
import util.setClickListener

class RetakeActivity : BaseActivity<ActivityRetakeBinding>() {
    /**
     * Read from the "ai_retake_page_code" extra and set to 0 when the extra or the intent is
     * missing; only positive values count in hasPageCode.
     */
    var pageCode: Int = 0
    /**
     * When true, setupViews turns off shouldAnimate and the confirm button skips the
     * RETAKE_CONFIRM event.
     */
    var isFromDeeplink: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageCode = intent?.getIntExtra("ai_retake_page_code", 0) ?: 0
    }

    override fun inflateBinding(): ActivityRetakeBinding {
        // The binding is built only when all six required children are found. Otherwise id holds
        // the first missing one; for example, if confirm_view is absent, the exception names
        // confirm_view.
        val view = layoutInflater.inflate(R.layout.activity_retake, null, false)
        // Tracks the id of the view currently looked up, for the error message
        var id = R.id.confirm_tv
        val confirmTv = ViewBindings.findChildViewById<TextView>(view, R.id.confirm_tv)
        if (confirmTv != null) {
            id = R.id.confirm_view
            val confirmView = ViewBindings.findChildViewById<View>(view, R.id.confirm_view)
            if (confirmView != null) {
                id = R.id.img_view
                val imgView = ViewBindings.findChildViewById<ImageView>(view, R.id.img_view)
                if (imgView != null) {
                    id = R.id.main_toolbar
                    val mainToolbarView = ViewBindings.findChildViewById<View>(view, R.id.main_toolbar)
                    if (mainToolbarView != null) {
                        // main_toolbar is wrapped in its own MainToolbarBinding, which is how
                        // leftIcon1 is reached later.
                        val mainToolbar = MainToolbarBinding.bind(mainToolbarView)
                        id = R.id.retake_tv
                        val retakeTv = ViewBindings.findChildViewById<TextView>(view, R.id.retake_tv)
                        if (retakeTv != null) {
                            id = R.id.retake_view
                            val retakeView = ViewBindings.findChildViewById<View>(view, R.id.retake_view)
                            if (retakeView != null) {
                                // The root is cast to ConstraintLayout, so the layout's root must
                                // be of that type.
                                return ActivityRetakeBinding(
                                    view as ConstraintLayout, confirmTv, confirmView, imgView,
                                    mainToolbar, retakeTv, retakeView
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        isFromDeeplink = intent.getBooleanExtra("from_deeplink",false)
        if (isFromDeeplink){
            shouldAnimate = false
        }
        val imagePath: String? = intent.getStringExtra("image_path")
        // With no path, the method returns before any click listener is set and before the image
        // loads, so the buttons do nothing.
        if (imagePath == null) {
            return
        }
        binding.mainToolbar.leftIcon1.setImageResource(R.drawable.ic_common_return)
        binding.mainToolbar.leftIcon1.setClickListener {
            // The swap_camera events are logged only when there is no positive page code.
            if (!hasPageCode()){
                EventTracker.logEvent("swap_camera_retake", null, 1)
            }
            // The back icon goes through onBackPressed, while the retake button below calls finish
            // directly.
            onBackPressed()
        }
        binding.retakeView.setClickListener {
            if (!hasPageCode()){
                EventTracker.logEvent("swap_camera_retake", null, 1)
            }
            finish()
        }
        binding.confirmView.setClickListener {
            if (!hasPageCode()){
                EventTracker.logEvent("swap_camera_confirm", null, 1)
            }
            // Processing uses the R.string._1_1 string and the page code from the intent.
            PhotoStore.processPhoto(this, imagePath, getString(R.string._1_1),pageCode)
            if (!isFromDeeplink) AnalyticsHelper.trackEvent(this, AnalyticsEvents.RETAKE_CONFIRM)
            finish()
        }
        // skipMemoryCache(true) keeps this load out of Glide's memory cache, so the image comes
        // from the disk cache or from the file itself.
        Glide.with(this).asDrawable().load(imagePath).dontAnimate().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgView)
    }

    private fun hasPageCode() = pageCode > 0
}
