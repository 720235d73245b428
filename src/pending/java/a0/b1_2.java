/*
 * Provides a value that, on every read, first syncs f1_2 with the current segment of c1_2 and then
 * returns the value held in a.h. The sync maps the segment through c and b, then either hands off
 * to a.p077 or updates the state fields directly.
 */
package a0;

import t0.b2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class b1_2 implements b2_2 {
    public final c1_2 d;
    public final f1_2 a;
    public Function1 b;
    public Lambda c;

    public b1_2(c1_2 d, f1_2 a, Function1 b, Function1 valueForState) {
        this.d = d;
        this.a = a;
        this.b = b;
        c = (Lambda) valueForState;
    }

    @Override
    public final Object getValue() {
        p011(d.p033.p066());
        return a.h.getValue();
    }

    public final void p011(d1_2 segment) {
        f1_2 a = this.a;
        t0.s0_2 flagState = a.e;
        t0.s0_2 b = a.b;
        t0.s0_2 h = a.h;
        Object o = ((Function1) c).invoke(segment.p033());
        if (d.p033.p077()) {
            a.p077(((Function1) c).invoke(segment.p022()), o, (p) this.b.invoke(segment));
            return;
        }
        p spec = (p) this.b.invoke(segment);
        // && binds tighter than ||, so this skips when a.g is set and the mapped value is null, or
        // when the value already matches b and a.p044() is -1.0F.
        if (a.g && Intrinsics.areEqual(o, null) || Intrinsics.areEqual(b.getValue(), o) && a.p044() == -1.0F) {
            return;
        }
        b.setValue(o);
        a.c.setValue(spec);
        a.p066(a.p044() == -3.0F ? o : h.getValue(), !(Boolean) flagState.getValue());
        flagState.setValue(a.p044() == -3.0F);
        // A non-negative a.p044() is scaled by the duration. For example, 0.5 with a duration of
        // 1000 gives a.p011().p066(500), with the product truncated to long.
        if (a.p044() >= 0.0F) {
            long duration = a.p011().p022();
            h.setValue(a.p011().p066((long) (a.p044() * duration)));
        } else if (a.p044() == -3.0F) {
            h.setValue(o);
        }
        // Clears a.g and resets a.f to -1.0F once an update goes through. The early returns leave
        // both unchanged.
        a.g = false;
        a.f.p077(-1.0F);
    }
}
