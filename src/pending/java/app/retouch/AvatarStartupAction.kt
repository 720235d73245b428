/*
 * Runs retouch startup work as a sealed set of suspendable actions, each carrying its own inputs.
 * RefinePrompt stores a snapshot of the view model state for a portrait, and ResumeRetouch awaits
 * the result and publishes the outcome.
 */
package app.retouch

import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import app.dialog.ProcessingDialog

internal sealed interface AvatarStartupAction {
    data class RefinePrompt(
        val portraitId: String,
        val viewModel: RetouchViewModel,
    ) : AvatarStartupAction {
        override suspend fun run() {
            AvatarUtils.SHARED_INSTANCE.updateRetouchStatus(
                ProcessingDialog.getApplication(),
                portraitId,
                RetouchViewModel.toRequestSnapshot(viewModel.currentState),
                3,
            )
        }
    }

    data class ResumeRetouch(
        val viewModel: RetouchViewModel,
        val portraitId: String,
    ) : AvatarStartupAction {
        override suspend fun run() {
            val result = viewModel.getRetouchResult(portraitId)
            // Cleared before the outcome event is set, so observers of that event already see no
            // active retouch.
            viewModel.uiState.value = viewModel.currentState.copy(activeRetouch = false)
            val key = result.key
            // A null key counts as failure and forwards the status code and sensitive words.
            viewModel.resultEvents.value = if (key != null) {
                RetouchEffectUiEvent.RetouchSucceeded(key)
            } else {
                RetouchEffectUiEvent.RetouchFailed(result.statusCode, result.sensitiveWords)
            }
        }
    }

    suspend fun run()
}
