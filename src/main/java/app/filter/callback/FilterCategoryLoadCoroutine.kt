package app.filter.callback

import com.ai.avatar.face.portrait.app.model.RefaceBean
import com.ai.avatar.face.portrait.app.model.RefaceCacheBean
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity
import com.ai.avatar.face.portrait.app.utils.SwapFaceLauncher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.viewmodel.GlobalViewModel
import app.task.BackgroundTaskCoroutine
import kotlin.jvm.internal.Ref

/**
 * Sets hasStyles from the cached category JSON. No cache, no matching cateId, or a parse failure
 * all leave it false.
 */
internal suspend fun loadCategories(viewModel: GlobalViewModel, more: Boolean, cateId: String, launcher: SwapFaceLauncher) {
    var hasStyles = false

    val cacheBean: RefaceCacheBean? = viewModel.cacheStore.getRefaceCache()
    if (cacheBean != null) {
        try {
            val json = if (more) cacheBean.moreCategoriesJson else cacheBean.categoriesJson
            val categories: List<RefaceBean> =
                Gson().fromJson(json, object : TypeToken<List<RefaceBean>>() {}.type)
            // Only the first category with this cateId is checked.
            val match = categories.find { it.cateId == cateId }
            // resources 列表中至少一项有非空的 faceList
            hasStyles = match?.resources?.any { res ->
                res.faceList?.isNotEmpty() == true
            } == true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // The launcher is always called, on the Main dispatcher, even when hasStyles is false.
    withContext(Dispatchers.Main) {
        BackgroundTaskCoroutine(launcher, Ref.BooleanRef().also { it.element = hasStyles }, null, 11).invokeSuspend(Unit)
    }
}

/* Not compiled, kept as first written: a step of another version of FilterResultConfirmActivity (originalImagePath,
   onImageStackChanged, binding.imageStack and its private navigateToGenerate exist nowhere in the tree); nothing calls it.
/** more 时继续处理，否则把图片推入图片栈 */
internal suspend fun FilterResultConfirmActivity.applyCategory(more: Boolean, cateId: String, styleId: String, imagePath: String?): Unit {
    if (more) {
        navigateToGenerate(cateId, styleId)
    } else {
        binding.imageStack.pushImage(cateId, imagePath ?: originalImagePath, styleId)
        onImageStackChanged()
    }
}
*/
