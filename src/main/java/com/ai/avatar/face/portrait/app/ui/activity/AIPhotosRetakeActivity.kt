/*
 * Shows a photo whose path arrives in the intent and lets the user retake it or confirm it.
 * initView wires the toolbar back icon, the retake view and the confirm view, then loads the image
 * with Glide. Confirming passes the same path and a fixed 1:1 proportion string to
 * AIPhotosFaceRecognizeActivity through safedkStartActivity, records an analytics event and
 * finishes this screen.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ai.avatar.face.portrait.app.R
import com.bumptech.glide.Glide
import com.safedk.android.utils.Logger
import com.ai.avatar.face.portrait.app.utils.setOnClickAction as setSafeClickListener
import analytics.AnalyticsHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import j0.AIPhotosRetakeBinding
import databinding.MainToolbarBinding
import app.callbacks.BaseActivity

class AIPhotosRetakeActivity : BaseActivity<ViewBinding>() {

    /**
     * Looks up six required children in a fixed order and stops at the first one that is missing.
     * Because id always holds the ID being looked up, the exception names exactly that view; for
     * example, a missing img_view fails with img_view's resource name.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_ai_photos_retake, null, false)
        var id = R.id.confirm_tv
        val confirmTv: TextView? = ViewBindings.findChildViewById(view, R.id.confirm_tv)
        if (confirmTv != null) {
            id = R.id.confirm_view
            val confirmView: View? = ViewBindings.findChildViewById(view, R.id.confirm_view)
            if (confirmView != null) {
                id = R.id.img_view
                val imgView: ImageView? = ViewBindings.findChildViewById(view, R.id.img_view)
                if (imgView != null) {
                    id = R.id.main_toolbar
                    val mainToolbarView: View? = ViewBindings.findChildViewById(view, R.id.main_toolbar)
                    if (mainToolbarView != null) {
                        // The toolbar is an included layout, so it is bound as its own
                        // MainToolbarBinding rather than passed on as a plain view.
                        val mainToolbar = MainToolbarBinding.bind(mainToolbarView)
                        id = R.id.retake_tv
                        val retakeTv: TextView? = ViewBindings.findChildViewById(view, R.id.retake_tv)
                        if (retakeTv != null) {
                            id = R.id.retake_view
                            val retakeView: View? = ViewBindings.findChildViewById(view, R.id.retake_view)
                            if (retakeView != null) {
                                return AIPhotosRetakeBinding(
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
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        // Without an image_path extra the method returns before any listener is set or any image
        // is loaded, so even the toolbar back icon does nothing.
        val imgPath = intent.getStringExtra("image_path") ?: return
        (binding as AIPhotosRetakeBinding).mainToolbar.leftIcon1.setImageResource(R.drawable.ic_common_return)
        (binding as AIPhotosRetakeBinding).mainToolbar.leftIcon1.setSafeClickListener {
            onBackPressed()
        }
        (binding as AIPhotosRetakeBinding).retakeView.setSafeClickListener {
            // Retake only closes this screen and passes nothing back to the activity below it.
            finish()
        }
        (binding as AIPhotosRetakeBinding).confirmView.setSafeClickListener {
            // The proportion sent on is always the 1:1 string, whatever the shape of the image.
            val proportion = getString(R.string._1_1)
            val faceRecognizeIntent = Intent(this, AIPhotosFaceRecognizeActivity::class.java)
            faceRecognizeIntent.putExtra("image_path", imgPath)
            faceRecognizeIntent.putExtra("img_proportion", proportion)
            safedkStartActivity(this, faceRecognizeIntent)
            AnalyticsHelper.trackEvent(this, AnalyticsEvents.RETAKE_CONFIRM)
            // Finishing after starting the next activity removes this screen from the back stack,
            // so backing out of the next screen skips it.
            finish()
        }

        // skipMemoryCache(true) stops Glide from reusing a bitmap decoded earlier for the same
        // path from memory; the disk cache is still left to Glide's automatic strategy.
        Glide.with(this)
            .asDrawable()
            .load(imgPath)
            .dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into((binding as AIPhotosRetakeBinding).imgView)
    }
}

// Logs the call, then starts the activity unless the intent is null.
private fun safedkStartActivity(context: Context, intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    context.startActivity(intent)
}
