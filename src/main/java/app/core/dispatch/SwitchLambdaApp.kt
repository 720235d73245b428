package app.core.dispatch

import androidx.lifecycle.ViewModelStoreOwner
import app.aitools.AiToolsFragment
import app.aitools.HistoryFragment
import app.aitools.HomeFragment
import app.mundo.TryMoreFragment
import kotlin.jvm.internal.Lambda

// The app's kinds of SwitchLambda; the class as first written, with its library-copy kinds, stays out of the build in
// SwitchLambda.kt (tools/out-of-build.txt).
class SwitchLambda(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        12 -> target as AiToolsFragment
        13 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
        14 -> target as HomeFragment
        15 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
        16 -> target as HistoryFragment
        17 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
        21 -> target as TryMoreFragment
        22 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
        else -> Unit
    }
}
