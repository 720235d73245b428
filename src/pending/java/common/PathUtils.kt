package common

import java.io.File

/** Tells which image paths the result screens can hand on as they are. */
object PathUtils {

    /** An http or https address. */
    @JvmStatic
    fun isRemote(path: String?): Boolean {
        if (path.isNullOrBlank()) return false
        return path.startsWith("http://") || path.startsWith("https://")
    }

    /** A file on this device that exists. */
    @JvmStatic
    fun isLocalPath(path: String?): Boolean {
        if (path.isNullOrBlank() || isRemote(path)) return false
        return File(path).isFile
    }

    /** A path that can be loaded directly: an address or an existing local file. */
    @JvmStatic
    fun isValidPath(path: String?): Boolean = isRemote(path) || isLocalPath(path)
}
