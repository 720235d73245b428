package common

import android.content.res.Resources
import com.ai.avatar.face.portrait.app.utils.CommonUtils

/**
 * Values and no-op answers the AI photo detail screen hands out by kind: 16 the screen's height
 * over its width (Float), 19 and 20 the pager's start and end padding in pixels (the neighbouring
 * pages show there), 17 nothing (a permission request that could not be made).
 */
class Provider(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        16 -> Resources.getSystem().displayMetrics.let { it.heightPixels.toFloat() / it.widthPixels.coerceAtLeast(1) }
        19, 20 -> CommonUtils.dpToPx(40)
        else -> Unit
    }
}
