package app.ads

/**
 * Told how one unit of a waterfall load ended: [d] when it failed (with the reason), [g] when it loaded. The runner's
 * per-task handler (RequestHandler kind 9) passes each on once to the waterfall's listener.
 */
interface WaterfallTaskListener {
    fun d(task: AdUnit, str: String?)

    fun g(task: AdUnit)
}
