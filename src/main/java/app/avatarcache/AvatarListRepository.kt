/*
 * Keeps the avatar result records and several related caches in the database reached through
 * DatabaseMigrations.database, with every DAO looked up again on each call. Server beans are
 * merged into stored rows by requestId, so locally kept fields survive a refresh. Deleting a
 * record also deletes the local files listed in its original and resultPath fields. Each instance
 * method forwards to the companion, so callers with or without an instance reach the same DAOs.
 * Property initializers and init blocks run in text order when an instance is built.
 */
package app.avatarcache

import android.net.Uri
import com.ai.avatar.face.portrait.app.model.AvatarListChildBean
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.decodeStoredPathList
import com.ai.avatar.face.portrait.app.utils.ImageStackState
import app.database.migration.DatabaseMigrations
import app.util3.CommonUtils
import com.google.gson.Gson
import java.io.File

class AvatarListRepository {
    /**
     * Only this LiveData and filterCacheLiveData are kept; the getters called in the init blocks
     * have their results discarded.
     */
    val refaceCacheLiveData = getRefaceCacheDao().getRefaceCacheBeanLiveData()

    init {
        DatabaseMigrations.database.getAIPhotosBannerStyleCacheDao().getStyleCacheBeanLiveData()
    }

    val filterCacheLiveData = getFilterCacheDao().getFilterCacheBeanLiveData()

    init {
        DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
        // Runs after the custom photo LiveData getter and before the video one, and is handed the
        // shared database object.
        CommonUtils.prefetchPhotos(DatabaseMigrations.database)
        DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()
        DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()
    }

    /**
     * Returns false when the count is zero.
     */
    suspend fun hasAnyEntries(): Boolean = getAvatarListChildDao().getCacheCount() > 0

    suspend fun replaceWithBeans(beans: List<AvatarListChildBean>) {
        val gson = Gson()
        // If the existing rows can't be read, nothing is written, so the stored rows and their
        // locally kept fields stay as they are.
        val cachedByRequestId = try {
            // If two stored rows share a requestId, associateBy keeps the later one.
            getAvatarListChildDao().getAll().associateBy { it.requestId }
        } catch (_: Exception) {
            return
        }
        // Beans whose requestId is empty, or whose getter throws, are dropped. Every other field
        // is read through safely, so a throwing getter gives its default instead of aborting the
        // whole replace.
        val entities = beans.filter { safely("") { it.requestId }.isNotEmpty() }.map { bean ->
            val requestId = safely("") { bean.requestId }
            // Server fields come from the bean. All other fields come from the stored row with the
            // same requestId, or take defaults for a new id, such as -1 for aiPhotoCoverIndex.
            val cached = cachedByRequestId[requestId]
            AvatarListChildEntity(
                requestId = requestId,
                expireTime = safely(0L) { bean.expireTime },
                status = safely(0) { bean.status },
                isCache = "true",
                avatarNum = safely(0) { bean.avatarNum },
                leaveTime = safely(0) { bean.leaveTime },
                orderId = safely("") { bean.orderId },
                resultList = gson.toJson(
safely(emptyList<Any>()) { bean.resultList }),
                styleId = safely(0) { bean.styleId },
                styleName = safely("") { bean.styleName },
                toolType = safely(0) { bean.toolType },
                original = cached?.original.orEmpty(),
                originWidth = cached?.originWidth ?: 0,
                originHeight = cached?.originHeight ?: 0,
                style = cached?.style.orEmpty(),
                cateId = cached?.cateId.orEmpty(),
                styleDisplay = cached?.styleDisplay.orEmpty(),
                cateName = cached?.cateName.orEmpty(),
                isFromHotSpot = cached?.isFromHotSpot ?: false,
                hotSpotSource = cached?.hotSpotSource.orEmpty(),
                photoPaths = cached?.photoPaths.orEmpty(),
                selectedGender = cached?.selectedGender ?: 0,
                resultPath = cached?.resultPath.orEmpty(),
                tempIdExt = cached?.tempIdExt.orEmpty(),
                demoResultUrl = cached?.demoResultUrl.orEmpty(),
                faceNums = cached?.faceNums.orEmpty(),
                proportionList = cached?.proportionList.orEmpty(),
                fromDetailPage = cached?.fromDetailPage ?: false,
                testNum = cached?.testNum ?: 0,
                isFromResult = cached?.isFromResult ?: false,
                isMore = cached?.isMore ?: false,
                isResultConfirmed = cached?.isResultConfirmed ?: false,
                aiPhotoCoverIndex = cached?.aiPhotoCoverIndex ?: -1,
                retouchVersion = cached?.retouchVersion ?: 0,
                retouchStackJson = cached?.retouchStackJson.orEmpty(),
                retouchCurrentIndex = cached?.retouchCurrentIndex ?: 0,
                retouchPendingBasePath = cached?.retouchPendingBasePath.orEmpty(),
                feedbackStatesJson = cached?.feedbackStatesJson.orEmpty(),
            )
        }
        // Called even when entities is empty, for example when beans is empty or every bean has a
        // blank requestId.
        getAvatarListChildDao().replaceAll(entities)
    }

    suspend fun updateFeedbackStates(requestId: String, stateJson: String): Boolean {
        // True only when at least one row was changed.
        return getAvatarListChildDao().updateFeedbackStates(requestId, stateJson) > 0
    }

    suspend fun upsertEntity(keepRequestId: String?, entity: AvatarListChildEntity) {
        val keepId = keepRequestId.orEmpty()
        // A blank keep id, or one equal to the entity's own id, means a plain insert.
        if (keepId.isBlank() || keepId == entity.requestId) {
            getAvatarListChildDao().insertAll(listOf(entity))
            return
        }

        // For example, with keepRequestId "a", an entity with id "b" and a stored row "a", that
        // row is updated in place. If row "a" is missing, or the update changes 0 rows, the entity
        // is inserted instead.
        val stableRow = getAvatarListChildDao().getByRequestId(keepId)
        if (stableRow == null) {
            getAvatarListChildDao().insertAll(listOf(entity))
            return
        }

        val updated = getAvatarListChildDao().updateKeepingRowId(keepId, entity)
        if (updated == 0) {
            getAvatarListChildDao().insertAll(listOf(entity))
        }
    }

    suspend fun deleteByRequestId(requestId: String) {
        // Read before the delete, because the row's paths are needed to remove its files. If the
        // read fails, the row is still deleted but its files stay on disk.
        val entity = runCatching { getAvatarListChildDao().getByRequestId(requestId) }.getOrNull()
        getAvatarListChildDao().deleteByRequestId(requestId)
        entity?.let { deleteLocalFiles(it) }
    }

    /**
     * Catches Exception only, so Errors still propagate to the caller.
     */
    private inline fun <T> safely(defaultValue: T, block: () -> T): T {
        return try {
            block()
        } catch (_: Exception) {
            defaultValue
        }
    }

    // Callers that hold an instance reach the shared members below through it.
    fun getAvatarListChildDao() = Companion.getAvatarListChildDao()
    fun getRefaceCacheDao() = Companion.getRefaceCacheDao()
    fun getFilterCacheDao() = Companion.getFilterCacheDao()
    suspend fun findByRequestId(requestId: String) = Companion.findByRequestId(requestId)
    suspend fun getByRequestId(requestId: String) = getAvatarListChildDao().getByRequestId(requestId)
    /**
     * Takes the same updateAll path as saveEntity.
     */
    suspend fun update(entity: AvatarListChildEntity) = getAvatarListChildDao().updateAll(listOf(entity))

    /**
     * Deletes the records (and their files) of the results in the trash of [state], except the
     * main request [mainRequestId] and the results still on the stack ([keepRequestIds]).
     */
    suspend fun deleteTrashed(mainRequestId: String, state: ImageStackState, keepRequestIds: Set<String>) {
        // Null and blank ids are dropped, and each id is deleted only once. A failed deletion is
        // swallowed so the rest still run. For example, trash ids m, x, x, null and k, with main
        // id m and keep set {k}, delete only x.
        state.trash.mapNotNull { it.requestId?.takeIf(String::isNotBlank) }
            .filter { it != mainRequestId && it !in keepRequestIds }
            .distinct()
            .forEach { runCatching { deleteByRequestId(it) } }
    }
    suspend fun saveEntity(entity: AvatarListChildEntity) = Companion.saveEntity(entity)
    suspend fun getStyleCache() = Companion.getStyleCache()
    suspend fun deleteStyleCacheEntry(id: String) = Companion.deleteStyleCacheEntry(id)
    suspend fun getFilterCache() = Companion.getFilterCache()
    suspend fun getRefaceCache() = Companion.getRefaceCache()
    suspend fun getHomeCache() = Companion.getHomeCache()
    fun getEnhanceCustomPhotoDao() = Companion.getEnhanceCustomPhotoDao()
    fun getRestoreCustomPhotoDao() = Companion.getRestoreCustomPhotoDao()
    fun deleteLocalFiles(entity: AvatarListChildEntity) = Companion.deleteLocalFiles(entity)
    /**
     * Removes rows only and leaves their local files in place, unlike deleteByRequestId.
     */
    suspend fun deleteEntities(entities: List<AvatarListChildEntity>) = Companion.deleteEntitiesByRequestIds(entities)

    companion object {
        fun getAvatarListChildDao() = DatabaseMigrations.database.getAvatarListChildDao()

        fun getRefaceCacheDao() = DatabaseMigrations.database.getRefaceCacheDao()

        fun getFilterCacheDao() = DatabaseMigrations.database.getFilterCacheDao()

        suspend fun findByRequestId(requestId: String) =
            getAvatarListChildDao().getByRequestId(requestId)

        suspend fun saveEntity(entity: AvatarListChildEntity) {
            getAvatarListChildDao().updateAll(listOf(entity))
        }

        suspend fun deleteEntitiesByRequestIds(entities: List<AvatarListChildEntity>) {
            // Blank ids are dropped and duplicates removed. The DAO is not called when nothing is
            // left.
            val requestIds = entities.map { it.requestId }
                .filter { it.isNotBlank() }
                .distinct()
            if (requestIds.isNotEmpty()) {
                getAvatarListChildDao().deleteByRequestIds(requestIds)
            }
        }

        suspend fun getStyleCache() =
            DatabaseMigrations.database.getAIPhotosStyleCacheDao().getStyleCacheBean("ai_photos_style_v3_list")

        suspend fun deleteStyleCacheEntry(id: String) {
            DatabaseMigrations.database.getAIPhotosStyleCacheDao().deleteStyleCache(id)
        }

        suspend fun getFilterCache() = getFilterCacheDao().getFilterCacheBean()

        suspend fun getRefaceCache() = getRefaceCacheDao().getRefaceCacheBean()

        suspend fun getHomeCache() =
            DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBean()

        fun getEnhanceCustomPhotoDao() =
            DatabaseMigrations.database.getEnhanceCustomPhotoDao()

        fun getRestoreCustomPhotoDao() =
            DatabaseMigrations.database.getRestoreCustomPhotoDao()

        fun getSecondaryEditSessionDao() =
            DatabaseMigrations.database.getSecondaryEditSessionDao()

        // Has no instance forwarder, so it is reached only through the companion.
        suspend fun findByMainRequestId(mainRequestId: String) =
            getSecondaryEditSessionDao().getByMainRequestId(mainRequestId)

        // Keeps only local absolute paths; file:// URIs are resolved to their path, remote URLs are dropped.
        fun parsePathList(raw: String): List<String> {
            // Blank input returns an empty list without being decoded.
            if (raw.isBlank()) return emptyList()
            return decodeStoredPathList(raw)
                .mapNotNull { rawItem ->
                    val item = rawItem.trim()
                    when {
                        item.isBlank() -> null
                        item.startsWith("http://") || item.startsWith("https://") -> null
                        item.startsWith("file://") -> Uri.parse(item).path?.takeIf { it.isNotBlank() }
                        item.startsWith("/") -> item
                        else -> null
                    }
                }
        }

        fun deleteLocalFiles(entity: AvatarListChildEntity) {
            // The linked set removes a path that appears in both original and resultPath, and
            // keeps first-seen order.
            val paths = linkedSetOf<String>()
            paths += parsePathList(entity.original)
            paths += parsePathList(entity.resultPath)

            paths.forEach { path ->
                runCatching {
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
    }
}
