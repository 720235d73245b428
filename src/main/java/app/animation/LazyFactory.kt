package app.animation

/**
 * The empty lambdas the app hands on as defaults and dialog actions, and two lazy initializers;
 * [kind] names the place: 17 (storage permission dialog of the AI photo result, negative), 18 (a
 * generate confirm dialog, cancel), 22 (notification dialog, negative), 23 (notification
 * permission, denied) and 29 (the onOpened default of the swap-face launch) do nothing when run.
 * 1 (LazyHolder.lazyValue, only forced at start-up) and 3 (AiToolViewModel.lazyService) are lazy
 * values that no caller reads; they give Unit too.
 */
class LazyFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
