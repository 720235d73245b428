package app.viewmodel

import com.ai.avatar.face.portrait.app.model.RefaceResultBean

/**
 * Hands a finished (or failed) reface result to the generate screen's callback: the bean, which
 * may be null, and the result code.
 */
internal class RefaceResultTask(
    private val refaceUse: Function2<Any?, Any?, Any?>,
    private val tokenCost: Int,
    private val trackData: RefaceResultBean?,
) {
    fun run() {
        refaceUse.invoke(trackData, tokenCost)
    }
}
