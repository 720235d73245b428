package util

import android.view.View

/** Runs the action on each click of the view. */
fun View.setClickListener(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
