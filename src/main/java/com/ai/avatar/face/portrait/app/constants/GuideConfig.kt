/*
 * Describes one guide screen: its kind, a required title string, optional video, image and body
 * resource ids, flags for which controls and texts appear, and optional callbacks for showing and
 * clicking. Nothing in this class runs the callbacks or checks that the resources fit together.
 */
package com.ai.avatar.face.portrait.app.constants

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * Type and titleRes have no defaults, so mask bits 0 and 1 are never checked. For example, a mask
 * of 0x104 keeps every given value except videoRes, which becomes null, and showClose, which
 * becomes false. The trailing unused argument is never read.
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
) {
    /**
     * The form the guide flows (GuideConfigKt) are built with: every value given, and a mask whose
     * bit n (counting the parameters from 0) puts parameter n back to its default.
     */
    constructor(
        type: GuideType, titleRes: Int, videoRes: Int?, imageRes: Int?, contentRes: Int?, useLottie: Boolean,
        showPrivacy: Boolean, showSkip: Boolean, showClose: Boolean, showDDLText: Boolean,
        eventShow: (() -> Unit)?, eventClick: (() -> Unit)?, defaultsMask: Int, unused: Any?,
    ) : this(
        type, titleRes,
        if (defaultsMask and 0x4 != 0) null else videoRes,
        if (defaultsMask and 0x8 != 0) null else imageRes,
        if (defaultsMask and 0x10 != 0) null else contentRes,
        if (defaultsMask and 0x20 != 0) false else useLottie,
        if (defaultsMask and 0x40 != 0) true else showPrivacy,
        if (defaultsMask and 0x80 != 0) true else showSkip,
        if (defaultsMask and 0x100 != 0) false else showClose,
        if (defaultsMask and 0x200 != 0) false else showDDLText,
        if (defaultsMask and 0x400 != 0) null else eventShow,
        if (defaultsMask and 0x800 != 0) null else eventClick,
    )
}
