package app.enhance

import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity
import functions.ClickFunction

/**
 * Hands a polled remove-object result back to the remove-object screen ([kind] 16, its only use).
 */
class RemoveV1ResultHandler(
    @JvmField val activity: RemoveObjectActivity,
    @JvmField val kind: Int,
) : ClickFunction {

    override fun invoke(p: Any?): Any? {
        activity.onRemoveV1Result(p as RemoveObjectV1ResultBean)
        return Unit
    }
}
