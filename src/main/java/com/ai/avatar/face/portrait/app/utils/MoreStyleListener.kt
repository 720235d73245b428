package com.ai.avatar.face.portrait.app.utils

import android.support.v4.media.session.o02z
import android.view.View
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity
import com.bumptech.glide.o06f

/**
 * The face swap result screen's "change" click: opens the face swap screen of the same style again,
 * with the faces of this result, to swap other faces in.
 */
class MoreStyleListener(
    private val activity: ResultActivity,
    private val cateName: String,
    private val isMore: Boolean,
) : (View) -> Unit {

    override fun invoke(view: View) {
        o02z.t(null, "result_change_click")
        o02z.t(null, "swap_result_change_click")
        o06f.Z(
            activity, activity.styleId, activity.cateId, cateName, isMore,
            activity.swapFaceBeanListString.ifEmpty { null }, true, false, null, null, 0,
        )
    }
}
