/*
 * Adapts one value and one target object to three callbacks: applying window insets, dispatching a
 * player-listener event and performing an accessibility action. Each callback casts target to the
 * type it needs, so a mismatched target throws ClassCastException. Only invoke reads kind, which
 * picks the player event to send.
 */
package app.anim

import android.view.View
import android.view.ViewGroup
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments as AccessibilityActionArgs
import androidx.core.view.accessibility.AccessibilityViewCommand as AccessibilityActionListener
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import androidx.media3.common.util.ListenerSet.Event as Invoker
import androidx.media3.common.Timeline as PlaybackSnapshot
import androidx.media3.common.MediaItem as MediaEntry
import androidx.media3.common.Player.Listener as PlayerListener
import com.google.android.material.sidesheet.SideSheetBehavior

class BottomMarginInsetListener(
    private val value: Int,
    private val kind: Int,
    private val target: Any
) : AccessibilityActionListener, InsetsListener, Invoker<PlayerListener> {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val anchor = target as View
        // Takes the bottom of the insets for type mask 130. Value 16 and a bottom inset of 48 give
        // a bottom margin of 64.
        val bottom = insets.getInsets(130).bottom
        val params = anchor.layoutParams as ViewGroup.MarginLayoutParams
        // The base value is added again on each call, so repeated inset passes replace the margin
        // rather than add to it.
        params.bottomMargin = value + bottom
        // Assigning layoutParams back makes the view lay out again with the new margin.
        anchor.layoutParams = params
        // The insets are returned unconsumed, so they still pass on to other views.
        return insets
    }

    /**
     * Kind 2 reports target as the timeline with value as the reason. Other kinds report target as
     * the item along with value as the transition reason.
     */
    override fun invoke(listener: PlayerListener) {
        when (kind) {
            2 -> {
                val snapshot = target as PlaybackSnapshot
                listener.onTimelineChanged(snapshot, value)
            }
            else -> {
                val item = target as MediaEntry
                listener.onMediaItemTransition(item, value)
            }
        }
    }

    /**
     * Sets the side sheet's state to value and returns true, reporting the action as handled.
     */
    override fun perform(view: View, args: AccessibilityActionArgs?): Boolean {
        (target as SideSheetBehavior<*>).setState(value)
        return true
    }
}
