package callback

/** The value that a successful callback (AdAnalytics.onSuccess) receives. */
class CallbackResult(@JvmField val data: Any?)
