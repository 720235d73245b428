package callback

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import functions.Callback
import kotlin.jvm.internal.Ref

/**
 * The second button of the result screens' dialogs. Kinds 5 and 9 are the cancel button of a
 * failure dialog whose buttons share a flag that stays set until one of them is pressed: only the
 * first press counts. Kind 9 then also closes the AI photo result screen's animate status banner.
 * Kind 6 is the leave button of the exit dialog and runs the back action it was given.
 */
class DialogCallback(val kind: Int, val first: Any, val second: Any) : Callback {

    override fun invoke(): Any? {
        when (kind) {
            5, 9 -> {
                val pending = first as Ref.BooleanRef
                if (!pending.element) return Unit
                pending.element = false
                if (kind == 9) {
                    (second as AIPhotosResultActivity).hideAnimateStatusBanner()
                }
            }
            6 -> (second as Function0<*>).invoke()
        }
        return Unit
    }
}
