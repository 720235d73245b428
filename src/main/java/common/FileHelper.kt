package common

import java.io.File

/** Small checks on local files. */
object FileHelper {

    /** Whether a file (not a folder) stands at the path. */
    @JvmStatic
    fun exists(path: String?): Boolean = !path.isNullOrBlank() && File(path).isFile
}
