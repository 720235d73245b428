/*
 * A Function0 bound to one ChannelPair, whose result depends on kind, which is fixed at
 * construction. Kind 0 returns a Boolean that is true while the pair looks unsettled; any other
 * kind returns owner.computeValue().
 */
package app.animation;

import t0.u1_2;
import g1.d_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class StateProducer implements Function0 {

    public StateProducer(ChannelPair pair, int i2) {
        this.kind = i2;
        this.owner = pair;
    }

    @Override // Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                ChannelPair cp = owner;
                // This is true if valueState differs from currentValue(), if the looked-up p033 is
                // not Long.MIN_VALUE, or if pendingState is true.
                return Boolean.valueOf(!Intrinsics.areEqual(cp.valueState.getValue(), cp.currentValue()) || ((u1_2) d_2.k(cp.timeState.b, cp.timeState)).p033 != Long.MIN_VALUE || ((Boolean) cp.pendingState.getValue()).booleanValue());
            default:
                return this.owner.computeValue();
        }
    }

    public final int kind;
    public final ChannelPair owner;
}
