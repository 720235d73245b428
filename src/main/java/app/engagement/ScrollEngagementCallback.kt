package app.engagement

import android.os.Bundle

/** Told when the user has scrolled further down a page than before (in percent of the page). */
interface ScrollEngagementCallback {
    fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, extras: Bundle)
}
