package callbacks

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import kotlin.jvm.internal.Ref

/**
 * The cancel button of a processing failure dialog. Kind 9: unless the retry was chosen, the AI
 * photo result screen closes its animate status banner.
 */
class ProcessingRetryAction(val kind: Int, val pending: Ref.BooleanRef, val host: Any) : () -> Unit {

    override fun invoke() {
        if (kind == 9 && pending.element) {
            pending.element = false
            (host as AIPhotosResultActivity).hideAnimateStatusBanner()
        }
    }
}
