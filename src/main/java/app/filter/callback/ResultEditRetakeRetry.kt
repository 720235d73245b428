package app.filter.callback

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The result editor's retake as a coroutine body: it starts the retake of [prompt] again (the
 * retry after a failure). The completion is the unused form of the Java callers.
 */
class ResultEditRetakeCoroutine(
    private val activity: ResultEditActivity,
    private val prompt: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.startRetake(prompt)
    }
}
