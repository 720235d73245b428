package util

import android.view.View

/** Kotlin form of [ViewUtils.setOnSafeClickListener]: the repeats of a double tap are dropped. */
fun View.setOnSafeClickListener(listener: View.OnClickListener) {
    ViewUtils.setOnSafeClickListener(this, listener)
}
