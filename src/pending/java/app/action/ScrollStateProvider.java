/*
 * Answers a Boolean question about the owner ScrollState: kind 0 is true while value is below
 * maxValue, and any other kind is true while value is above 0.
 */
package app.action;

import kotlin.jvm.functions.Function0;

public final class ScrollStateProvider implements Function0 {
    public final int kind;
    public final ScrollState owner;

    public ScrollStateProvider(ScrollState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScrollState state = this.owner;
                return Boolean.valueOf(state.value.p077() < state.maxValue.p077());
            default:
                return Boolean.valueOf(this.owner.value.p077() > 0);
        }
    }
}
