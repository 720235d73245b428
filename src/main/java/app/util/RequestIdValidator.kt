package app.util

import java.io.File

/**
 * Checks the image an edit request is built on before it is sent: an http(s) address the back end
 * can fetch, or a local file that still exists.
 */
object RequestIdValidator {

    @JvmStatic
    fun isValid(reference: String): Boolean {
        if (reference.startsWith("http://") || reference.startsWith("https://")) return true
        return File(reference).isFile
    }
}
