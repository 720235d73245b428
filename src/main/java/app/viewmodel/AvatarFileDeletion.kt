package app.viewmodel

import app.aitools.AvatarListViewModel
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Deletes each entry's saved work files (its file path and photo paths that are local files), all
 * at once on the IO dispatcher. Each pair holds the entry and whether none of its files remains.
 */
suspend fun CoroutineScope.deleteAvatarFiles(
    items: List<AvatarListChildEntity>,
    @Suppress("UNUSED_PARAMETER") viewModel: AvatarListViewModel,
): List<Pair<AvatarListChildEntity, Boolean>> = items.map { entity ->
    async(Dispatchers.IO) {
        val paths = (listOf(entity.filePath) + entity.photoPaths.split('\u001f'))
            .map { it.trim() }
            .filter { it.startsWith("/") }
        val removed = paths.all { path ->
            val file = File(path)
            !file.exists() || file.delete()
        }
        entity to removed
    }
}.awaitAll()
