package app.viewmodel

import android.app.Activity
import android.content.Intent
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main-thread step after a SuspendTask body: [kind] 9 (a future-baby task stored) and 14 (a
 * retake task stored) leave the generate page for the main screen on that tool's works tab; 21
 * (the remove-object hint animation ended) shows the remove button again, which restarts its shake.
 * A finishing or destroyed activity is left alone. The completion is the launchers' form, always
 * null, and is not kept.
 */
class UiSuspendTask(
    private val owner: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.isFinishing || owner.isDestroyed) return
        when (kind) {
            9 -> openWorks(MundoFunc.FUTURE_BABY)
            14 -> openWorks(MundoFunc.RETAKE)
            else -> (owner as? RemoveObjectActivity)?.updateRemoveButton()
        }
    }

    private fun openWorks(func: MundoFunc) {
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        owner.startActivity(
            Intent(owner, MainActivity::class.java).addFlags(603979776)
                .putExtra("extra_main_activity_tool_type", func.value)
                .putExtra("extra_main_activity_show_unfinished_dialog", false)
        )
        owner.finish()
    }
}
