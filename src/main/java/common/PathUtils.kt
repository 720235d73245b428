package common

import java.io.File

/** Tells the kinds of image paths that the result screens hold apart: remote URLs and local files. */
object PathUtils {

    /** An http or https URL. */
    @JvmStatic
    fun isRemote(path: String?): Boolean =
        path != null && (path.startsWith("http://", ignoreCase = true) || path.startsWith("https://", ignoreCase = true))

    /** A path on this device, not a URL, whose file is still there. */
    @JvmStatic
    fun isLocalPath(path: String?): Boolean = !path.isNullOrBlank() && !isRemote(path) && File(path).exists()

    /** A path that can still be used in place of an upload: a local file that exists. */
    @JvmStatic
    fun isValidPath(path: String?): Boolean = isLocalPath(path)
}
