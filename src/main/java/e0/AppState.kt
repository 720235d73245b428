package e0

import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean

/** The AI photo style the user picked on the style page, until that page closes. */
object AppState {
    @JvmField
    var current: AIPhotosV3StyleBean? = null
}
