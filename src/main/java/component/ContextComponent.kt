package component

import android.content.Context

/** A component that holds the [context] it was made for. */
class ContextComponent(@JvmField val context: Context)
