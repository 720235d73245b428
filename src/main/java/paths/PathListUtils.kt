package paths

import com.ai.avatar.face.portrait.app.model.encodeStoredPathList

/** The file path under which the filter screens keep the photos a result was made from. */
object PathListUtils {

    /**
     * [paths] in the stored list form (a single path as itself), else the [filePath] the screen
     * was opened with; null when neither is there. The face counts travel beside it in the page
     * state, so they are not merged into it.
     */
    @JvmStatic
    fun mergePathList(paths: List<String>, faceNum: Int, secondFaceNum: Int, filePath: String?): String? =
        encodeStoredPathList(paths).ifBlank { filePath?.takeIf(String::isNotBlank) }
}
