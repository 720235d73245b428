package state

/** Marks an object that holds state for a TaggedWrapper. */
interface StateHolder
