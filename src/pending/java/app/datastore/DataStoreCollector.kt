package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import model.FilteredItem
import o4.g0_2
import o4.n0_2
import o4.o03x
import o4.o0_2
import o4.w_2

/**
 * Every mode other than 0 takes the unwrapping path.
 */
class DataStoreCollector(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Passes on only the values of the filtered type
            0 -> if (value is FilteredItem) delegate.emit(value)
            // Unwraps a DataStore state into its data, or fails on it
            else -> {
                // A value that is not an n0_2 throws ClassCastException here; g0_2 rethrows its
                // stored throwable, and two other kinds always raise IllegalStateException.
                val data = when (val state = value as n0_2<*>) {
                    is g0_2<*> -> throw state.p022
                    is o03x<*> -> state.p022
                    is w_2, is o0_2<*> -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                delegate.emit(data)
            }
        }
    }
}
