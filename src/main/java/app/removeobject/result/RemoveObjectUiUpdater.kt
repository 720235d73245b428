/*
 * Applies one layout adjustment to RemoveObjectActivity's views, picked by kind. Kind 0 places the
 * brush guide at the first guide anchor, and kind 1 or any other kind at the second. Kind 2 moves
 * the bottom bar instead. Each run reads the binding at the time it executes.
 */
package app.removeobject.result

import android.view.ViewGroup
import com.ai.avatar.face.portrait.app.databinding.ActivityRemoveObjectBinding
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity

class RemoveObjectUiUpdater(private val activity: RemoveObjectActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                RemoveObjectActivity.positionBrushGuide(
                    activity,
                    (activity.binding as ActivityRemoveObjectBinding).firstGuideAnchor,
                )
            }
            1 -> {
                RemoveObjectActivity.positionBrushGuide(
                    activity,
                    (activity.binding as ActivityRemoveObjectBinding).secondGuideAnchor,
                )
            }
            2 -> {
                // Pull the bottom bar down by the root's bottom padding.
                val layoutParams = (activity.binding as ActivityRemoveObjectBinding).bottomBar.layoutParams as ViewGroup.MarginLayoutParams
                // Example: a root bottom padding of 48 px gives bottomMargin -48, so the bar
                // extends over that padded strip.
                layoutParams.bottomMargin = -(activity.binding as ActivityRemoveObjectBinding).root.paddingBottom
                (activity.binding as ActivityRemoveObjectBinding).bottomBar.layoutParams = layoutParams
            }
            else -> {
                RemoveObjectActivity.positionBrushGuide(
                    activity,
                    (activity.binding as ActivityRemoveObjectBinding).secondGuideAnchor,
                )
            }
        }
    }
}
