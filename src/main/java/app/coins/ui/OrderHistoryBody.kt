/*
 * Builds the order history screen's content from the scaffold's padding and the UI state's orders.
 * With no orders it shows only the padded empty-state placeholder. Otherwise it shows a full-size
 * lazy column, padded the same way, with one row per order index drawn by OrderHistoryRowContent.
 */
package app.coins.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.viewmodel.OrderHistoryUiState
import com.ai.avatar.face.portrait.app.model.OrderItem

/**
 * The order history scaffold's content: the empty-list placeholder when there are no orders,
 * otherwise one timeline row per order, inside the scaffold's padding.
 */
class OrderHistoryBody(@JvmField val uiState: OrderHistoryUiState) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The list is read once per call, so the empty check, the row content and the item count
        // all see the same list.
        val orders = uiState.orders as List<OrderItem>
        runComposable(composer) {
            if (orders.isEmpty()) {
                OrderHistoryKt.EmptyOrderState(Modifier.padding(padding), currentComposer, 0)
            } else {
                val rowContent = OrderHistoryRowContent(orders) as @Composable LazyItemScope.(Int) -> Unit
                LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                    // One item per order: each index passed to the row content falls within the
                    // list that the content was built with.
                    items(orders.size, itemContent = rowContent)
                }
            }
        }
    }
}
