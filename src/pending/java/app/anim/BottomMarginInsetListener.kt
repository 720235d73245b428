package app.anim

import android.view.View
import android.view.ViewGroup
import app.accessibility.AccessibilityActionArgs
import app.accessibility.AccessibilityActionListener
import app.insets.InsetsListener
import app.insets.WindowInsetsState
import app.telephony.Invoker
import app.playback.PlaybackSnapshot
import app.player.MediaEntry
import app.player.PlayerListener
import com.google.android.material.sidesheet.SideSheetBehavior

class BottomMarginInsetListener(
    private val value: Int,
    private val kind: Int,
    private val target: Any
) : AccessibilityActionListener, InsetsListener, Invoker {

    /**
     * Bottom margin is value plus the bottom inset: value 16 and inset 48 give 64. Reassigning
     * layoutParams triggers relayout. Insets are passed on unconsumed.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val anchor = target as View
        val bottom = insets.impl.getInsets(130).bottom
        val params = anchor.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = value + bottom
        anchor.layoutParams = params
        return insets
    }

    /**
     * Kind 2 reports only value. Other kinds report target as the item along with value.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            2 -> {
                val snapshot = target as PlaybackSnapshot
                val playerListener = listener as PlayerListener
                val state = snapshot.state
                playerListener.onValueChanged(value)
            }
            else -> {
                val item = target as MediaEntry
                (listener as PlayerListener).onItemChanged(item, value)
            }
        }
    }

    override fun perform(view: View, args: AccessibilityActionArgs?): Boolean {
        (target as SideSheetBehavior<*>).l(value)
        // Always reports the action as handled.
        return true
    }
}
