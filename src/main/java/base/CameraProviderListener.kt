package base

import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.ai.avatar.face.portrait.app.ui.activity.TakePhotoActivity
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs when TakePhotoActivity's camera provider is ready: binds the preview and the capture use
 * case to the screen with its current camera. Without a camera the preview stays empty and the
 * shutter does nothing.
 */
class CameraProviderListener(
    private val activity: TakePhotoActivity,
    private val future: ListenableFuture<ProcessCameraProvider>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        try {
            val provider = future.get()
            activity.cameraProvider = provider
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(activity.binding.viewFinder.surfaceProvider)
            val capture = ImageCapture.Builder().build()
            provider.unbindAll()
            provider.bindToLifecycle(activity, activity.cameraSelector, preview, capture)
            activity.imageCapture = capture
            activity.isBound = true
        } catch (e: Exception) {
            activity.imageCapture = null
            activity.isBound = false
        }
    }
}
