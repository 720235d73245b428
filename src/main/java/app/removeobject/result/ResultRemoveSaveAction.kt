/*
 * Looks up a result URL from the view model's requestId and path and passes it to o06f under the
 * label "Remove Object": kind 0 calls c0, and any other kind calls W.
 */
package app.removeobject.result

import android.app.Activity
import com.bumptech.glide.o06f

class ResultRemoveSaveAction(private val kind: Int, private val hostActivity: Activity, private val viewModel: CurrentResult) {
    suspend fun run() {
        val label = "Remove Object"
        val uid = viewModel.requestId
        val findFirstResultUrl = o06f.I(uid, viewModel.path)
        if (kind == 0) {
            o06f.c0(hostActivity, label, uid, findFirstResultUrl, null, null, false, 112)
        } else {
            o06f.W(hostActivity, label, uid, findFirstResultUrl, null, null, false, null, 240)
        }
    }
}
