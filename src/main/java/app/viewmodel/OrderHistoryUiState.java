/*
 * Immutable snapshot of an order history screen, made of a loading flag, the list of orders and an
 * optional error message. It has value equality, hashing and a text form over all three fields.
 * Each copy helper builds a new instance rather than changing an existing one.
 */
package app.viewmodel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCodes;
import strings.StringBuilders;

public final class OrderHistoryUiState {
    public final String error;
    public final boolean isLoading;
    public final List orders;

    /**
     * orders must not be null, while error may be. The constructor takes error first, a different
     * order from copy.
     */
    public OrderHistoryUiState(String str, List list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "orders");
        this.isLoading = z;
        this.orders = list;
        this.error = str;
    }

    /**
     * i is a mask of old fields to keep: bit 2 keeps orders and bit 4 keeps error, while z is
     * always the new loading flag. For example, copy$default(s, true, null, null, 6) returns s's
     * orders and error with isLoading true.
     */
    public static OrderHistoryUiState copy$default(OrderHistoryUiState orderHistoryUiState, boolean z, List list, String str, int i) {
        if ((i & 2) != 0) {
            list = orderHistoryUiState.orders;
        }
        String str2 = (i & 4) != 0 ? orderHistoryUiState.error : str;
        // getClass throws if the source state is null.
        orderHistoryUiState.getClass();
        Intrinsics.checkNotNullParameter(list, "orders");
        return new OrderHistoryUiState(str2, list, z);
    }

    /**
     * The copy its Kotlin callers make, with every field given.
     */
    public final OrderHistoryUiState copy(boolean isLoading, List orders, String error) {
        return new OrderHistoryUiState(error, orders, isLoading);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OrderHistoryUiState) {
            OrderHistoryUiState orderHistoryUiState = (OrderHistoryUiState) obj;
            if (this.isLoading == orderHistoryUiState.isLoading && Intrinsics.areEqual(this.orders, orderHistoryUiState.orders) && Intrinsics.areEqual(this.error, orderHistoryUiState.error)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // The flag term (1231 or 1237, times 31), 31 and orders go to HashCodes.combine, then the
        // error's hash is added, 0 when error is null.
        int c = HashCodes.combine((this.isLoading ? 1231 : 1237) * 31, 31, this.orders);
        String str = this.error;
        return c + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OrderHistoryUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", orders=");
        sb.append(this.orders);
        sb.append(", error=");
        return StringBuilders.finish(sb, this.error, ")");
    }
}
