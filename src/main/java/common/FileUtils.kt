package common

import java.io.File

/** File checks that the result screens make before they show or reuse a local copy. */
object FileUtils {

    /** True when the path names a file that exists on this device; blank paths never do. */
    @JvmStatic
    fun isFileExists(path: String?): Boolean = !path.isNullOrBlank() && File(path).exists()
}
