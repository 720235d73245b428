package app.viewmodel

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * DisposableEffect body that mirrors a LiveData into a Compose state while [owner] is active
 * (kind 4: the coin screen's user info), and stops observing when the effect leaves.
 */
class ObserverEffects(
    @JvmField val liveData: LiveData<*>,
    @JvmField val owner: LifecycleOwner,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val data = liveData as LiveData<Any?>
        val observer = Observer<Any?> { state.value = it }
        data.observe(owner, observer)
        return scope.onDispose { data.removeObserver(observer) }
    }
}
