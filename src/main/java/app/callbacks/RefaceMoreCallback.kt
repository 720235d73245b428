/*
 * A callback for the reface detail grid. Case 0 goes back, and any other index treats the argument
 * as a list and submits it to the RefaceMoreAdapter.
 */
package app.callbacks

import com.ai.avatar.face.portrait.app.ui.activity.RefaceMoreDetailActivity
import app.ui.adapter.RefaceMoreAdapter
import app.databinding.GridDetailBinding

class RefaceMoreCallback(private val activity: RefaceMoreDetailActivity, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> { activity.onBackPressedDispatcher.onBackPressed() }
            else -> {
                // A null or empty list leaves the adapter's current items unchanged.
                val items = p1 as List<*>?
                items?.takeIf { it.isNotEmpty() }?.let {
                    (activity.binding as GridDetailBinding).recyclerView.adapter.let { adapter -> (adapter as RefaceMoreAdapter).submitList(it) }
                }
            }
        }
    }
}
