package app.animation;

import v0.o05v;
import t0.b1_2;
import t0.b_2;
import t0.f_2;
import t0.g_2;
import t0.j0_2;
import t0.s0_2;
import kotlin.jvm.functions.Function2;

public final class SwipeState {
    public final o05v<SwipeChild> children = new o05v<SwipeChild>(new SwipeChild[16]);
    public final s0_2 isPending = g_2.l(Boolean.valueOf(false));
    /**
     * Long.MIN_VALUE marks that no time has been recorded yet.
     */
    public long lastTime = Long.MIN_VALUE;

    public final s0_2 isActive = g_2.l(Boolean.valueOf(true));
    
    public final void Content(int i, f_2 composer) {
        composer.R(-318043801);
        // Bit 4 means this instance changed since the last pass and 2 means unchanged. The low
        // bits from i decide below whether the body may be skipped.
        int m = (composer.p077(this) ? 4 : 2) | i;
        if (composer.I(m & 1, (m & 3) != 2)) {
            Object cached = composer.F();
            t0.o05v empty = b_2.p011;
            Object remembered = cached;
            // The holder is created only on the first pass and reused afterwards.
            if (cached == empty) {
                remembered = g_2.l(null);
                composer.a0(remembered);
            }
            j0_2 holder = (j0_2) remembered;
            // The effect runs only while active or pending. Since isActive starts true, the first
            // pass always starts it.
            if (((Boolean) this.isActive.getValue()).booleanValue() || ((Boolean) this.isPending.getValue()).booleanValue()) {
                composer.Q(-144841960);
                boolean p077 = composer.p077(this);
                Object effect = composer.F();
                // The effect is rebuilt when this instance changes, so it never keeps a stale
                // reference.
                if (p077 || effect == empty) {
                    effect = new AvatarRequest(holder, this, null, 0);
                    composer.a0(effect);
                }
                g_2.p066(this, composer, (Function2) effect);
                composer.e(false);
            } else {
                composer.Q(-151918981);
                composer.e(false);
            }
        } else {
            composer.L();
        }
        b1_2 scope = composer.i();
        if (scope != null) {
            // The restarter gets the same i so that a later recomposition repeats this call
            // unchanged.
            scope.p044 = new ContentRestarter(i, 0, this);
        }
    }
}
