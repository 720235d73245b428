package util

import com.ai.avatar.face.portrait.app.utils.CommonUtils

/** [CommonUtils.dpToPx] as the call its Kotlin callers make. */
fun Int.dp(): Int = CommonUtils.dpToPx(this)
