package app.tasks2

/** Holds the receiver that IndexedTask kind 0 hands its value to. */
class TargetHolder(@JvmField var field: Any?)
