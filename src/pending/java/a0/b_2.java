package a0;

import t0.b2_2;
import kotlin.jvm.functions.Function1;

public final class b_2 implements b2_2 {
    public final o09h a;
    public final t0.s0_2 b;
    public g_2 c;
    public long d;
    public long e;
    public boolean f;

    public b_2(o09h converter, Object initialValue, g_2 initialVelocity, int i) {
        this(converter, initialValue, (i & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public final Object getValue() {
        return b.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + b.getValue() + ", velocity=" + ((Function1) a.c).invoke(c) + ", isRunning=" + f
                + ", lastFrameTimeNanos=" + d + ", finishedTimeNanos=" + e + ")";
    }

    public b_2(o09h a, Object initialValue, g_2 initialVelocity, long d, long e, boolean f) {
        this.a = a;
        b = t0.g_2.l(initialValue);
        g_2 velocity;
        if (initialVelocity != null) {
            velocity = o05v.p055(initialVelocity);
        } else {
            // No velocity given: derive a vector from the value and zero it.
            velocity = (g_2) ((Function1) a.b).invoke(initialValue);
            velocity.p044();
        }
        c = velocity;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
