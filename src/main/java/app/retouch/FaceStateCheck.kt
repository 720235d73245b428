package app.retouch

import android.net.Uri
import app.viewmodel.faceDetect
import com.ai.avatar.face.portrait.app.BaseApplication
import java.io.File

/** The face check of the photo a retouch starts from: HAS_FACE, NO_FACE, or UNKNOWN when it failed. */
class FaceStateResult(val status: EditStatus)

/** Runs the face detector on the photo at [path]; blocks until it answers. */
internal fun detectFaceState(path: String): FaceStateResult {
    val faces = faceDetect(BaseApplication.instance, Uri.fromFile(File(path)))
    return FaceStateResult(if (faces.isEmpty()) EditStatus.NO_FACE else EditStatus.HAS_FACE)
}
