package com.ai.avatar.face.portrait.app.animation

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

/** Interpolators shared by the app's panel animations. */
object Interpolators {
    /** A panel that slides into place: fast at first, easing into its rest position. */
    @JvmField
    val SLIDE_IN: Interpolator = DecelerateInterpolator(2.0f)

    /** A panel that slides out of place: slow at first, speeding up as it leaves (SLIDE_IN run backwards). */
    @JvmField
    val SLIDE_OUT: Interpolator = AccelerateInterpolator(2.0f)
}
