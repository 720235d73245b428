package store

/** One update handed to a [coroutines.ResultJob]. */
class StoreUpdate(@JvmField val value: Any?)
