package util

import android.os.SystemClock
import android.view.View

/** Runs the action on each click of the view. */
fun View.setClickListener(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Runs the action on a click, skipping clicks that come within 500 ms of the last one run. */
fun View.setOnClickListenerNoRepeat(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            action(it)
        }
    }
}
