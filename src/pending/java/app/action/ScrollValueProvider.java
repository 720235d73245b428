/*
 * Gives the owner node's scroll state as a Float: kind 0 yields value and any other kind maxValue;
 * ScrollLayoutNode builds kinds 0 and 1.
 */
package app.action;

import kotlin.jvm.functions.Function0;

public final class ScrollValueProvider implements Function0 {
    public final int kind;
    public final ScrollLayoutNode owner;

    public ScrollValueProvider(ScrollLayoutNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.owner.scrollState.value.p077());
            default:
                return Float.valueOf(this.owner.scrollState.maxValue.p077());
        }
    }
}
