// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.viewmodel

import androidx.work.impl.workers.ConstraintTrackingWorker
import app.tasks2.TargetHolder
import app.viewmodel.PurchaseEventLambda
import c9.SubscriptionStateTask
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.AIRetakeGenerateActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity
import com.ai.avatar.face.portrait.app.utils.AppCoroutineTask
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import com.ai.avatar.face.portrait.app.utils.PhotoItem
import com.ai.avatar.face.portrait.app.utils.UniqueIdSeed
import com.bumptech.glide.ImageUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.avatarcache.AvatarListRepository
import app.viewmodel.BootstrapTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import app.database.migration.DatabaseMigrations
import app.database.migration.DatabaseMigrations as DatabaseProvider

/**
 * Coroutine body shared by several launch sites; [taskType] selects which one runs.
 * [resumeState] carries the extra int argument used by types 12 and 22.
 */
class SuspendTask(val taskType: Int, var resumeState: Int, var capturedArg: Any?) : suspend (CoroutineScope) -> Unit {

    /**
     * The launchers' form: the captured value, the completion (always null, not kept) and the kind.
     */
    constructor(capturedArg: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, taskType: Int) : this(taskType, 0, capturedArg)

    /**
     * As a launched block the body's result is dropped; [run] gives it to callers that need it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    /**
     * Each branch casts capturedArg to the type its taskType expects, so a mismatched pairing
     * throws ClassCastException here rather than at launch.
     */
    suspend fun run(scope: Any?): Any? {
        when (taskType) {
            0 -> {
                val owner = capturedArg as StyleCacheViewModel
                // Any failure while reading or parsing the cache is printed and swallowed, and the
                // current list stays as it is.
                try {
                    val styleCache = owner.repository.getStyleCache() ?: return Unit
                    // Only a cache whose temp1_integer is 3 is used; any other value deletes the
                    // entry and submits nothing.
                    if (styleCache.temp1_integer != 3) {
                        owner.repository.deleteStyleCacheEntry("ai_photos_style_v3_list")
                        return Unit
                    }
                    val parsed = owner.parseStyleList(styleCache.json)
                    // An empty parse result leaves the list already shown untouched.
                    if (parsed.isEmpty()) return Unit
                    owner.mutableStyles.postValue(parsed)
                    return Unit
                } catch (e: Exception) {
                    e.printStackTrace()
                    return Unit
                }
            }
            1 -> {
                val owner = capturedArg as OrderHistoryViewModel
                owner.events.getFilterCacheDao().deleteFilterCacheBean()
                return Unit
            }
            2 -> {
                val owner = capturedArg as CoinSubscriptionViewModel
                // Compare-and-set loop: if another writer changes the state between the read and
                // the write, the copy is rebuilt from the newer value so that update is not lost.
                while (true) {
                    val current = owner.mutableState.value
                    val updated = current.copy(true, current.orders, null)
                    if (owner.mutableState.compareAndSet(current, updated)) break
                }
                try {
                    val result = withContext(Dispatchers.IO, BootstrapTask(2, null, 3)) as List<*>
                    // On success, loading ends and the items are replaced; the errorMessage
                    // cleared above stays null.
                    while (true) {
                        val current = owner.mutableState.value
                        val updated = current.copy(false, result, current.error)
                        if (owner.mutableState.compareAndSet(current, updated)) break
                    }
                    return Unit
                } catch (e: Exception) {
                    while (true) {
                        val current = owner.mutableState.value
                        // A null exception message becomes "Unknown error", so the error state
                        // always carries text.
                        val msg = e.message ?: "Unknown error"
                        val updated = current.copy(false, current.orders, msg)
                        if (owner.mutableState.compareAndSet(current, updated)) break
                    }
                    return Unit
                }
            }
            3 -> {
                val owner = capturedArg as PhotoStyleViewModel
                owner.repository.getRefaceCacheDao().deleteRefaceCacheBean()
                return Unit
            }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            4 -> {
                val ctx = capturedArg as FocusDrawNode
                val firstCounter = Ref.IntRef()
                val secondCounter = Ref.IntRef()
                val thirdCounter = Ref.IntRef()
                ctx.interactionSource.interactions.collect(
                    InteractionCountCollector(0, firstCounter, secondCounter, thirdCounter, ctx)
                )
                return Unit
            }
            5 -> {
                val holder = capturedArg as TargetHolder
                ClickActions.setOnClickAction(holder, null)
                return Unit
            }
            6 -> {
                val lambda = capturedArg as PurchaseEventLambda
                with(lambda.pointerInputEventHandler) { lambda.invoke() }
                return Unit
            }
*/
            7 -> {
                // Collects every stored custom photo into the MMKV history list.
                val allPhotos = ArrayList<PhotoItem>()
                // Ids come from one shared counter, so they stay unique across all four sources.
                val customPhotos = DatabaseProvider.database.getCustomPhotoDao().getCustomPhotoBeanList()
                for (bean in customPhotos) {
                    allPhotos.add(PhotoItem(UniqueIdSeed.lastTimestamp.incrementAndGet(), bean.photosPath, bean.proportion))
                }
                val aiPhotos = DatabaseProvider.database.getAIPhotosCustomPhotoDao().getCustomPhotoBeanList()
                for (bean in aiPhotos) {
                    allPhotos.add(PhotoItem(UniqueIdSeed.lastTimestamp.incrementAndGet(), bean.photosPath, bean.proportion))
                }
                val videoPhotos = DatabaseProvider.database.getVideoCustomPhotoDao().getCustomPhotoBeanList()
                for (bean in videoPhotos) {
                    allPhotos.add(PhotoItem(UniqueIdSeed.lastTimestamp.incrementAndGet(), bean.photosPath, bean.proportion))
                }
                val babyPhotos = DatabaseProvider.database.getFutureBabyCustomPhotoDao().getCustomPhotoBeanList()
                for (bean in babyPhotos) {
                    allPhotos.add(PhotoItem(UniqueIdSeed.lastTimestamp.incrementAndGet(), bean.photosPath, bean.proportion))
                }
                // The deletes run only after every list has been read into memory.
                DatabaseProvider.database.getCustomPhotoDao().deleteAll()
                DatabaseProvider.database.getAIPhotosCustomPhotoDao().deleteAll()
                DatabaseProvider.database.getVideoCustomPhotoDao().deleteAll()
                for (bean in babyPhotos) DatabaseProvider.database.getFutureBabyCustomPhotoDao().deleteCustomPhotoBeanThroughId(bean.id)
                // Keeps the first 10 in read order (custom, then AI, then video, then future
                // baby); for example, 6 custom and 8 AI photos give all 6 custom plus the first 4
                // AI.
                val limited = allPhotos.take(10)
                // With no photos, the existing "history_photos" value is left as it is.
                if (limited.isNotEmpty()) {
                    MMKV.defaultMMKV().encode("history_photos", Gson().toJson(limited))
                }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                return Unit
            }
            8 -> {
                val handler = capturedArg as ScopeHolder
                val result = coroutineScope(AppCoroutineTask(handler.source, null, 3))
                return result
            }
            9 -> {
                val owner = capturedArg as RoomDatabaseHolder
                owner.runCleanup()
*/
                return Unit
            }
            10 -> {
                val owner = capturedArg as BillingActivity
                val purchases = coroutineScope(PurchasesQueryTask(true, null))
                // Counts as a subscription if any purchased product id appears in SUB_LIST.
                val isSubscription = CommonUtils.containsAny(ImageUtils.collectProductIds(purchases), SUB_LIST)
                withContext(Dispatchers.Main, SubscriptionStateTask(owner, isSubscription, null))
                return Unit
            }
            11 -> {
                val handler = capturedArg as Deferred<*>
                // await rethrows the failure if the Deferred failed, and suspends until it
                // completes.
                val result = handler.await()
                return result
            }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            12 -> {
                val owner = capturedArg as BootstrapTask
                val position = owner.scrollPosition
                // Animator state is discarded only when the target differs from the current
                // position; already being at index resumeState with offset 0 keeps it.
                if (position.index.intValue != resumeState || position.scrollOffset.intValue != 0) {
                    val animator = owner.itemAnimator
                    animator.reset()
                    animator.cachedState = null
                }
                position.requestPosition(resumeState, 0)
                position.lastKnownFirstItemKey = null
                // A remeasure is forced only when a remeasurement handle is set.
                owner.remeasurement?.forceRemeasure()
                return Unit
            }
*/
            13 -> {
                val owner = capturedArg as FutureBabyGenerateActivity
                val paths = ArrayList<String>()
                for (path in owner.imagePaths) {
                    // Paths that fail to copy return null and are dropped, so original can hold
                    // fewer entries than imagePaths.
                    val shared = MediaFileUtils.copyToAppFiles(owner, "FUTURE_BABY", path)
                    if (shared != null) {
                        paths.add(shared)
                    }
                }
                // requestId!! throws if the activity has no request id; the entity starts at
                // status 4.
                val entity = AvatarListChildEntity(
                    requestId = owner.requestId!!,
                    status = 4,
                    toolType = MundoFunc.FUTURE_BABY.value
                )
                entity.original = paths.joinToString("\u001f")
                entity.selectedGender = owner.gender
                entity.isFromHotSpot = owner.isFromHotspot
                val source = owner.hotspotSource
                // A null hotspot source is stored as an empty string.
                entity.hotSpotSource = source ?: ""
                // The entity is stored before the UI step is posted to Main.
                AvatarListRepository().upsertEntity(owner.retryRequestId, entity)
                withContext(Dispatchers.Main, UiSuspendTask(owner, null, 9))
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                return Unit
            }
            14 -> {
                val holder = capturedArg as TaggedHolder
                AnimationUtils.animateTo(holder.animatable, 0.0f, AnimationUtils.createSpec(1, 0.5f), AnimationBlock(0))
*/
                return Unit
            }
            15 -> {
                val flow = capturedArg as Flow<*>
                flow.collect()
                return Unit
            }
            16 -> {
                val owner = capturedArg as ConstraintTrackingWorker
                val result = owner.doWork()
                return result
            }
            17 -> {
                val owner = capturedArg as AIRetakeGenerateActivity
                // A failed copy leaves an empty path.
                val cachedPath = MediaFileUtils.copyToAppFiles(owner, "RETAKE", owner.originImgPath) ?: ""
                val size = ImageUtils.getImageSize(cachedPath)
                val entity = AvatarListChildEntity(
                    requestId = owner.requestId!!,
                    status = 4,
                    toolType = MundoFunc.RETAKE.value
                )
                entity.original = cachedPath
                // Width and height fall back to 0 when the size is null or has fewer than two
                // values.
                entity.originWidth = size?.getOrNull(0) ?: 0
                entity.originHeight = size?.getOrNull(1) ?: 0
                entity.temp2_string = owner.prompts
                entity.isFromHotSpot = owner.isFromHotSpot
                val source = owner.hotSpotSource
                entity.hotSpotSource = source ?: ""
                AvatarListRepository().upsertEntity(owner.retrySourceRequestId, entity)
                withContext(Dispatchers.Main, UiSuspendTask(owner, null, 14))
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                return Unit
            }
            18 -> {
                val handler = capturedArg as SettingsRepository
                val preferences = handler.settings.dataStore.data.firstOrNull()
                // If DataStore emits nothing, an empty map is returned instead of null.
                return preferences?.asMap() ?: emptyMap<Any?, Any?>()
            }
            19 -> {
                val owner = capturedArg as DatabaseMigrations
                try {
                    // Result code 0 means the query finished; any Throwable, including
                    // cancellation, maps to code 1.
                    coroutineScope(PurchasesQueryTask(true, null))
                    withContext(Dispatchers.Main, RestoreResultTask(owner, null, 0))
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main, RestoreResultTask(owner, null, 1))
                }
*/
                return Unit
            }
            20 -> {
                val owner = capturedArg as AvatarListChildEntity
                AvatarUtils.clearAiPhotoCover(owner.requestId)
                return Unit
            }
            21 -> {
                val owner = capturedArg as RemoveObjectActivity
                // Waits 400 ms before the UI step runs on Main.
                delay(400L)
                withContext(Dispatchers.Main, UiSuspendTask(owner, null, 21))
                return Unit
            }
            else -> {
                return Unit
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            }
            else -> {
                val holder = capturedArg as StyleSectionHolder
                val result = holder.loader.load()
                return result
*/
            }
        }
    }
}
