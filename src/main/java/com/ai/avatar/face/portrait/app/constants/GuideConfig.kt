package com.ai.avatar.face.portrait.app.constants

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * Video, image and content are all optional, and both callbacks default to null, so callers must
 * null-check them before use.
 */
data class GuideConfig(
    val type: GuideType,
    @StringRes val titleRes: Int,
    @RawRes val videoRes: Int? = null,
    @DrawableRes val imageRes: Int? = null,
    @StringRes val contentRes: Int? = null,
    val useLottie: Boolean = false,
    val showPrivacy: Boolean = true,
    val showSkip: Boolean = true,
    val showClose: Boolean = false,
    val showDDLText: Boolean = false,
    val eventShow: (() -> Unit)? = null,
    val eventClick: (() -> Unit)? = null
)
