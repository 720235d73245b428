package template

import com.ai.avatar.face.portrait.app.model.MundoBean

/**
 * Picks, from a result's source photos, the ones that another tool's template can take over: the
 * photos with at least as many faces as the template asks for, as many as it takes.
 */
object MundoPhotoMapper {

    /** faceNums[i] is the face count of paths[i]; a photo without a known count is kept. */
    @JvmStatic
    fun mapPhotos(bean: MundoBean, paths: List<String>, faceNums: List<Int>): List<String> {
        val minFaces = bean.config.faceNum
        return paths.withIndex()
            .filter { (index, path) -> path.isNotBlank() && (faceNums.getOrNull(index) ?: minFaces) >= minFaces }
            .map { it.value }
            .take(bean.config.image.coerceAtLeast(1))
    }
}
