/*
 * Runs a CameraX preview screen that closes itself when another part of the app posts a
 * RefacePhotoUpdateEvent or a RetakePhotoUpdateEvent. onCreate reads the page code and registers
 * with EventBus, and onDestroy unregisters and shuts down the camera executor. The camera is
 * started in onResume and also in setupViews when permission is held. onPause unbinds all use
 * cases, so each resume binds them again. Binding happens asynchronously through a
 * CameraProviderListener, which receives this activity.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.callbacks.BaseActivity
import base.CameraProviderListener
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.RefacePhotoUpdateEvent
import com.ai.avatar.face.portrait.app.model.RetakePhotoUpdateEvent
import databinding.ActivityTakePhotoBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import listener.BackClickListener
import listener.TabClickListener
import listener.TakePhotoClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.hasCameraPermission

class TakePhotoActivity : BaseActivity<ActivityTakePhotoBinding>() {
  /**
   * Created in setupViews as a single-thread executor and shut down in onDestroy.
   */
  lateinit var cameraExecutor: ExecutorService
  var imageCapture: ImageCapture? = null
  /**
   * Starts at defaultPageCode (0), so hasPageCode is false unless a positive "ai_retake_page_code"
   * extra is passed.
   */
  var pageCode: Int = defaultPageCode
  var isFromDeeplink: Boolean = false
  /**
   * Nothing in this class assigns it directly, which is why onPause checks isInitialized before
   * using it.
   */
  lateinit var cameraProvider: ProcessCameraProvider
  /**
   * The front camera is used until something changes this selector.
   */
  var cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
  var isBound: Boolean = false
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    pageCode = intent?.getIntExtra("ai_retake_page_code", defaultPageCode) ?: defaultPageCode
    // This registration is paired with the unregister in onDestroy, so both @Subscribe handlers
    // receive events on the main thread while the activity exists.
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    cameraExecutor.shutdown()
    EventBus.getDefault().unregister(this)
  }

  override fun onPause() {
    super.onPause()
    // Unbinding on pause releases the camera. Any exception is swallowed so that pausing always
    // completes.
    if (::cameraProvider.isInitialized) {
      try {
        cameraProvider.unbindAll()
      } catch (e: Exception) {
      }
    }
  }

  /**
   * Either update event ends this screen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRefacePhotoUpdateEvent(event: RefacePhotoUpdateEvent) {
    finish()
  }

  fun hasPageCode() = pageCode > 0
  override fun onResume() {
    super.onResume()
    // This call rebinds the camera after onPause unbound it.
    startCamera()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRetakePhotoUpdateEvent(event: RetakePhotoUpdateEvent) {
    finish()
  }

  override fun inflateBinding(): ActivityTakePhotoBinding {
    // The same lookup pattern is used as in the retake screen: seven required children are found
    // in a fixed order, and the first missing one is named in the exception.
    val view = layoutInflater.inflate(R.layout.activity_take_photo, null, false)
    // Tracks the id of the view currently looked up, for the error message
    var id = R.id.bottom_bar
    val bottomBar = ViewBindings.findChildViewById<View>(view, R.id.bottom_bar)
    if (bottomBar != null) {
      id = R.id.camera_flip
      val cameraFlip = ViewBindings.findChildViewById<ImageView>(view, R.id.camera_flip)
      if (cameraFlip != null) {
        id = R.id.des_tv
        val desTv = ViewBindings.findChildViewById<TextView>(view, R.id.des_tv)
        if (desTv != null) {
          id = R.id.img_back
          val imgBack = ViewBindings.findChildViewById<ImageView>(view, R.id.img_back)
          if (imgBack != null) {
            id = R.id.take_photo
            val takePhoto = ViewBindings.findChildViewById<ImageView>(view, R.id.take_photo)
            if (takePhoto != null) {
              id = R.id.top_view
              val topView = ViewBindings.findChildViewById<View>(view, R.id.top_view)
              if (topView != null) {
                id = R.id.viewFinder
                val viewFinder = ViewBindings.findChildViewById<PreviewView>(view, R.id.viewFinder)
                if (viewFinder != null) {
                  return ActivityTakePhotoBinding(
                    view as ConstraintLayout, bottomBar, cameraFlip, desTv, imgBack, takePhoto,
                    topView, viewFinder
                  )
                }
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
    isFromDeeplink = intent.getBooleanExtra("from_deeplink", false)
    if (isFromDeeplink) {
      shouldAnimate = false
    }

    binding.apply {
      window.apply {
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE and a transparent status bar let the layout draw
        // behind the status bar.
        decorView.systemUiVisibility =
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
      }
      // Each listener receives the activity itself as its context.
      imgBack.setOnClickListener(BackClickListener(this@TakePhotoActivity))
      takePhoto.setOnClickListener(TakePhotoClickListener(this@TakePhotoActivity))
      cameraFlip.setOnClickListener(TabClickListener(this@TakePhotoActivity))
    }
    cameraExecutor = Executors.newSingleThreadExecutor()
    // Without camera permission, no camera is started here, although onResume still calls
    // startCamera.
    if (hasCameraPermission(this)) {
      startCamera()
    }
  }

  fun startCamera() {
    // getInstance returns a future. The listener runs on the main executor once the provider is
    // ready, and it is given the activity, the future and the value 0.
    val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
    cameraProviderFuture.addListener(
      CameraProviderListener(this, cameraProviderFuture, 0), ContextCompat.getMainExecutor(this)
    )
  }

  companion object {
    const val defaultPageCode = 0
  }
}
