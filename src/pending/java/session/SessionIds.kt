package session

import com.ai.avatar.face.portrait.app.model.encodeStoredPathList

/** The keys under which the result screens store their session state. */
object SessionIds {

    /**
     * The session's file path for a result made from [paths]: the paths in the stored list form
     * (a single path as itself), else the [filePath] the screen was opened with; null when neither
     * is there. The face counts travel beside it in the session state, so they are not part of it.
     */
    @JvmStatic
    fun buildSessionIdForOriginalPaths(paths: List<String>, faceNum: Int, secondFaceNum: Int, filePath: String?): String? =
        encodeStoredPathList(paths).ifBlank { filePath?.takeIf(String::isNotBlank) }
}
