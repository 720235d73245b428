package app.action;

import un.o01z;

/**
 * Kind 0 reports the current scroll value and any other kind the maximum, boxed as Float.
 */
public final class ScrollValueProvider implements o01z {
    public final int kind;
    public final ScrollLayoutNode owner;

    public ScrollValueProvider(ScrollLayoutNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object p011() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.owner.scrollState.value.p077());
            default:
                return Float.valueOf(this.owner.scrollState.maxValue.p077());
        }
    }
}
