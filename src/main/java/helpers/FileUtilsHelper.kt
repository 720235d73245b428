package helpers

import java.io.File

/**
 * File checks for the picked or captured image before it is compressed into the app's own folder.
 */
object FileUtilsHelper {

    /**
     * The state of the file at [path] as a status code: 0 when a non-empty file is there, 1 when
     * nothing is there, 2 when an empty file is there (a capture that was never written).
     */
    @JvmStatic
    fun exists(path: String?): Int {
        if (path.isNullOrEmpty()) {
            return 1
        }
        val file = File(path)
        return when {
            !file.isFile -> 1
            file.length() == 0L -> 2
            else -> 0
        }
    }

    /** Deletes [file] when it is there; true when nothing is left at its path. */
    @JvmStatic
    fun delete(file: File?): Boolean {
        if (file == null || !file.exists()) {
            return true
        }
        return file.delete()
    }
}
