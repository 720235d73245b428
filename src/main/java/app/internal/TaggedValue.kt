package app.internal

/** A value with the [kind] that tells what it is. */
class TaggedValue(@JvmField val kind: Int, @JvmField val value: Any?)
