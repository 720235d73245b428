package app.telephony

/** One event of a listener set, delivered to each of its listeners. */
fun interface Invoker {
    fun invoke(listener: Any?)
}
