package app.tasks2

/** Takes a value for a position (IndexedTask kind 0). */
fun interface IndexedReceiver {
    fun set(index: Int, value: Any?)
}
