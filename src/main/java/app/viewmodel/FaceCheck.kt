package app.viewmodel

import android.content.Context
import android.net.Uri
import app.callbacks.BaseActivity
import app.callbacks.BaseFaceActivity
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection

/**
 * The steps of the face check that uploadFaceForSwap and uploadFaceForSwap0 run for a face screen:
 * the detection itself (off the main thread) and what the screen does with its outcome. The
 * uploadFaceForSwap path serves the screens that keep the photo, uploadFaceForSwap0 the screens
 * that hand the face count back to their caller.
 */

/** The faces in the photo at uri; blocks until the detector answers. */
fun faceDetect(context: Context, uri: Uri): List<Face> =
    FaceDetection.getClient().use { Tasks.await(it.process(InputImage.fromFilePath(context, uri))) }

/**
 * The photo goes on when it holds as many faces as the screen needs; otherwise a message names
 * the problem and the screen closes.
 */
fun upload0Face(activity: BaseActivity<*>, faces: List<Face>, path: String) {
    val screen = activity as BaseFaceActivity
    if (screen.isFinishing || screen.isDestroyed) return
    screen.setLoadingVisible(false)
    val need = screen.getNeedDetectFaces()
    if (faces.size == need) {
        screen.saveImageFile(path)
        return
    }
    val message = if (faces.size < need) R.string.face_recognize_msg_without_any else R.string.face_recognize_msg_with_face
    CommonUtils.showLongToast(screen, screen.getString(message))
    screen.finish()
}

/** The face count goes back to the caller, which decides what it allows. */
fun uploadDetectedFace(activity: BaseActivity<*>, faces: List<Face>, path: String) {
    val screen = activity as BaseFaceActivity
    if (screen.isFinishing || screen.isDestroyed) return
    screen.setProgressVisible(false)
    screen.handleResult(faces.size, path)
    screen.finish()
}

/** The photo could not be read or checked: the screen says so and closes. */
fun BaseActivity<*>.checkFaceFailed() {
    val screen = this as BaseFaceActivity
    if (screen.isFinishing || screen.isDestroyed) return
    screen.setLoadingVisible(false)
    CommonUtils.showLongToast(screen, screen.getString(R.string.failed))
    screen.finish()
}

/** The photo could not be read or checked: the caller gets no face. */
fun BaseActivity<*>.onFaceDetectFailed() {
    val screen = this as BaseFaceActivity
    if (screen.isFinishing || screen.isDestroyed) return
    screen.setProgressVisible(false)
    screen.handleResult(0, "")
    screen.finish()
}
