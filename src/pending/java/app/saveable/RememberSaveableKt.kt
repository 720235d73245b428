/*
 * Composable helpers that remember a value across recompositions and also save and restore it
 * through the SaveableStateRegistry, keyed by the value's position in the composition. The two
 * public wrappers only choose a Saver. rememberSaveable2 restores the value once on first
 * composition, re-runs init when the inputs change, and passes the current value to its holder
 * after each composition is applied.
 */
package app.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

/** Saver that keeps values as they are. */
val saver: Saver<Any?, Any> = Saver(save = { it }, restore = { it })

/**
 * The identity saver registers the value itself, so T must be a type the registry can store.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveableDefaultSaver(
    vararg inputs: Any?,
    init: () -> T
): T = rememberSaveable2(
    *inputs,
    stateSaver = saver as Saver<T, Any>,
    init = init
)

@Composable
fun <T : Any> rememberSaveableWithSaver(
    vararg inputs: Any?,
    stateSaver: Saver<T, out Any>,
    init: () -> T
): T = rememberSaveable2(
    *inputs,
    stateSaver = stateSaver,
    init = init
)

fun unsaveableMessage(`object`: Any?) = StringBuilder()
    .append(`object`)
    .append(
        " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
    )
    .toString()

@Composable
fun <T : Any> rememberSaveable2(
    vararg inputs: Any?,
    stateSaver: Saver<T, out Any>,
    init: () -> T
): T {
    // The position in the composition is the key under which the value is saved
    val address: String = currentCompositeKeyHashCode.toString(36)
    // This widens the Saver so restore accepts the Any that the registry returns.
    @Suppress("UNCHECKED_CAST")
    stateSaver as Saver<T, Any>
    val localSaveableStateRegistry = LocalSaveableStateRegistry.current

    val stateHolder = remember {
        // The restore runs only once, inside remember; with no registry or no saved entry, init
        // supplies the value.
        val restored = localSaveableStateRegistry?.consumeRestored(address)?.let { stateSaver.restore(it) }
        PreRememberedHolder(stateSaver, localSaveableStateRegistry, address, restored ?: init(), inputs)
    }

    // A change of the inputs drops the remembered value
    val value = (if (inputs.contentEquals(stateHolder.inputs)) stateHolder.value else null) ?: init()
    // SideEffect runs only after the composition is applied, so the holder never sees a value from
    // a discarded composition.
    SideEffect {
        stateHolder.update(stateSaver, localSaveableStateRegistry, address, value, inputs)
    }
    return value
}
