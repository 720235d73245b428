/*
 * Immutable pair of an integer type tag and an untyped payload. The billing-listener loop in
 * AdConfigLoadCoroutine acts only on type 0, whose payload it casts to CoinShopViewModel.
 */
package app.viewmodel;

public final class EventEntry {
    public final int type;
    public final Object payload;

    public EventEntry(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    private final void reset() {
    }

    private final void release() {
    }

    private final void dispose() {
    }

    private final void close() {
    }

    private final void flush() {
    }

    private final void cancel() {
    }
}
