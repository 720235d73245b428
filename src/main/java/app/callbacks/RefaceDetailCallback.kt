/*
 * Handles clicks and list updates for the reface detail screen, with the kind given at
 * construction picking the behavior. Kind 0 treats the argument as a clicked view and forwards a
 * back press. Any other kind treats it as a list of strings and submits it to the grid's adapter.
 */
package app.callbacks

import android.view.View
import app.databinding.GridDetailBinding
import app.ui.adapter.RefaceDetailAdapter
import functions.ClickFunction
import com.ai.avatar.face.portrait.app.ui.activity.RefaceDetailActivity

class RefaceDetailCallback(
    val activity: RefaceDetailActivity,
    val kind: Int,
) : ClickFunction {
    override fun invoke(param: Any?): Any {
        when (kind) {
            0 -> {
                param as View
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // A null or empty list is ignored, so the adapter keeps what it already shows.
                param as List<String>?
                if (param != null && param.isNotEmpty()) {
                    // The casts throw if the screen's binding is not a GridDetailBinding or its
                    // adapter is not a RefaceDetailAdapter.
                    val binding = activity.binding as GridDetailBinding
                    (binding.recyclerView.adapter as RefaceDetailAdapter).submitList(param)
                }
            }
        }
        return Unit
    }
}
