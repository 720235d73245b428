package app.viewmodel

import app.viewmodel.loadCateStyles as loadCateStylesFromCache
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block StyleCateViewModel.loadCateStyles launches ([kind] 2): the faces of category [cateId]
 * from the reface cache go to [callback] on the main thread. The completion is the launcher's form
 * and is not kept.
 */
class CateStyleLambda(
    @JvmField val viewModel: StyleCateViewModel,
    @JvmField val isFavorite: Boolean,
    @JvmField val callback: kotlin.jvm.functions.Function1<*, *>,
    @JvmField val cateId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadCateStylesFromCache(cateId, isFavorite, callback)
    }
}
