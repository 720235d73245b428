/*
 * Immutable state for the coin purchase and subscription screen. It holds loading and success
 * flags, three coin-pack price strings, an error text, subscription status, remaining hours and
 * gift coins. copy builds a new state by choosing, one bitmask bit per field, either the old value
 * or a supplied one. equals, hashCode and toString cover all nine fields in constructor order.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class CoinSubscriptionUiState {
    /**
     * Stores every value as given. The four strings may be null, and equals, hashCode and toString
     * all accept that.
     */
    public CoinSubscriptionUiState(boolean isLoading, boolean purchaseSuccess, String coin1000Price, String coin1500Price, String coin2000Price,
                       String error, boolean isSubscribed, int remainHours, int giftCoin) {
        this.isLoading = isLoading;
        this.purchaseSuccess = purchaseSuccess;
        this.coin1000Price = coin1000Price;
        this.coin1500Price = coin1500Price;
        this.coin2000Price = coin2000Price;
        this.error = error;
        this.isSubscribed = isSubscribed;
        this.remainHours = remainHours;
        this.giftCoin = giftCoin;
    }

    // mask 中置位的参数沿用 state 的值；purchaseSuccess 未置位时取 true
    public static CoinSubscriptionUiState copy(CoinSubscriptionUiState state, boolean isLoading, String coin1000Price, String coin1500Price, String coin2000Price, String error, boolean isSubscribed, int remainHours, int giftCoin, int mask) {
        // The bits 1, 2, 4, 8, 16, 32, 64, 128 and 256 follow constructor order. For example, mask
        // 3 keeps isLoading and purchaseSuccess from state and takes the remaining arguments. Mask
        // 511 returns a field-for-field copy of state. copy has no purchaseSuccess parameter, so
        // the caller cannot choose that value.
        return new CoinSubscriptionUiState((mask & 1) != 0 ? state.isLoading : isLoading, (mask & 2) != 0 ? state.purchaseSuccess : true, (mask & 4) != 0 ? state.coin1000Price : coin1000Price, (mask & 8) != 0 ? state.coin1500Price : coin1500Price, (mask & 16) != 0 ? state.coin2000Price : coin2000Price, (mask & 32) != 0 ? state.error : error, (mask & 64) != 0 ? state.isSubscribed : isSubscribed, (mask & 128) != 0 ? state.remainHours : remainHours, (mask & 256) != 0 ? state.giftCoin : giftCoin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinSubscriptionUiState)) {
            return false;
        }
        var it = (CoinSubscriptionUiState) other;
        // Booleans and ints are compared by value. Strings go through Intrinsics.areEqual, which
        // treats two nulls as equal and a null and a non-null as different.
        if (isLoading != it.isLoading) return false;
        if (purchaseSuccess != it.purchaseSuccess) return false;
        if (!Intrinsics.areEqual(coin1000Price, it.coin1000Price)) return false;
        if (!Intrinsics.areEqual(coin1500Price, it.coin1500Price)) return false;
        if (!Intrinsics.areEqual(coin2000Price, it.coin2000Price)) return false;
        if (!Intrinsics.areEqual(error, it.error)) return false;
        if (isSubscribed != it.isSubscribed) return false;
        if (remainHours != it.remainHours) return false;
        return giftCoin == it.giftCoin;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and each step multiplies by 31.
        // For example, with both flags false, i = (1237 * 31 + 1237) * 31 = 1227104. A null string
        // adds 0, and int overflow wraps silently.
        int i = (((isLoading ? 1231 : 1237) * 31) + (purchaseSuccess ? 1231 : 1237)) * 31;
        String coin1000Price = this.coin1000Price;
        int hashCode = (i + (coin1000Price == null ? 0 : coin1000Price.hashCode())) * 31;
        String coin1500Price = this.coin1500Price;
        int hashCode2 = (hashCode + (coin1500Price == null ? 0 : coin1500Price.hashCode())) * 31;
        String coin2000Price = this.coin2000Price;
        int hashCode3 = (hashCode2 + (coin2000Price == null ? 0 : coin2000Price.hashCode())) * 31;
        String error = this.error;
        return ((((((hashCode3 + (error != null ? error.hashCode() : 0)) * 31) + (isSubscribed ? 1231 : 1237)) * 31) + remainHours) * 31) + giftCoin;
    }

    @Override
    public String toString() {
        // Prints each field as name=value. A null string appends as the text "null".
        StringBuilder sb = new StringBuilder("CoinSubscriptionUiState(isLoading=");
        sb.append(isLoading);
        sb.append(", purchaseSuccess=");
        sb.append(purchaseSuccess);
        sb.append(", coin1000Price=");
        sb.append(coin1000Price);
        sb.append(", coin1500Price=");
        sb.append(coin1500Price);
        sb.append(", coin2000Price=");
        sb.append(coin2000Price);
        sb.append(", error=");
        sb.append(error);
        sb.append(", isSubscribed=");
        sb.append(isSubscribed);
        sb.append(", remainHours=");
        sb.append(remainHours);
        sb.append(", giftCoin=");
        sb.append(giftCoin);
        sb.append(")");
        return sb.toString();
    }

    /**
     * These prices and error may be null. The equality, hashing and printing methods all handle
     * that.
     */
    public final String coin1000Price;
    public final String coin1500Price;
    public final String coin2000Price;
    public final String error;
    public final int giftCoin;
    public final boolean isLoading;
    public final boolean isSubscribed;
    public final boolean purchaseSuccess;
    public final int remainHours;
}
