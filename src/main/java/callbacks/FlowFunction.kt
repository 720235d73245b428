package callbacks

/**
 * The upload-progress listener the animate screen hands to its create job (kind 6, the only kind
 * built): the screen shows no upload count, so the count is not used.
 */
class FlowFunction(private val kind: Int) : (Int) -> Unit {
    override fun invoke(count: Int) {
    }
}
