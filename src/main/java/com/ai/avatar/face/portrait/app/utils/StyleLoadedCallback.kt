package com.ai.avatar.face.portrait.app.utils

import actions.PendingPhotoAction
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity

/**
 * Hears the style that a screen asked for by id. Kind 8: the AI photo result screen takes the
 * style's name when it has none yet, then runs the action that waited for the style.
 */
class StyleLoadedCallback(val host: Any, val onReady: PendingPhotoAction?, val kind: Int) : (AIPhotosV3StyleBean?) -> Unit {

    override fun invoke(style: AIPhotosV3StyleBean?) {
        when (kind) {
            8 -> {
                val activity = host as AIPhotosResultActivity
                val name = style?.name
                if (activity.styleName.isBlank() && !name.isNullOrBlank()) {
                    activity.styleName = name
                }
                onReady?.run()
            }
            else -> onReady?.run()
        }
    }
}
