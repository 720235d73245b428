/*
 * Renders one row of a lazy order-history list. It picks a localized title by order type, copies
 * the item with that title and draws it through OrderItemRow. Change bits for the scope and index
 * decide whether the body runs or the group is skipped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.coins.ui

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.OrderItem
import com.ai.avatar.face.portrait.app.model.OrderType
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composer

class OrderHistoryRowContent(@JvmField val items: List<OrderItem>) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(rawScope: Any?, rawIndex: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val scope = rawScope as LazyItemScope
        val index = (rawIndex as Number).toInt()
        val composer = rawComposer as Composer
        val changed = (rawChanged as Number).toInt()
        // Change-tracking bits for the scope and index parameters
        var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        // For example, changed 0 with an unchanged scope and index gives dirty 2 or 16 = 18, and
        // 18 and 147 is 18, not 146, so the body still runs.
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // This throws IndexOutOfBoundsException when index falls outside items.
            val orderItem = items[index]
            composer.startReplaceGroup(-1624794789)
            // Because this when is used as an expression, it must cover every OrderType constant.
            val titleRes = when (orderItem.type) {
                OrderType.CREATE_ARTWORK -> R.string.order_history_create_artwork
                OrderType.GIFT -> R.string.order_history_gift
                OrderType.PURCHASED -> R.string.order_history_purchased
                OrderType.REFUND -> R.string.order_history_refund
            }
            // The title is resolved through the context from LocalContext, so it follows that
            // context's locale.
            OrderHistoryKt.OrderItemRow(orderItem.copy(title = composer.consume(LocalContext).getString(titleRes)), composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
