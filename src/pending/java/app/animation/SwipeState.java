package app.animation;

import v0.o05v;
import t0.b1_2;
import t0.b_2;
import androidx.compose.runtime.Composer;
import t0.g_2;
import androidx.compose.runtime.MutableState;
import t0.s0_2;
import un.BinaryFunction;

public final class SwipeState {
    public final o05v<SwipeChild> children = new o05v<SwipeChild>(new SwipeChild[16]);
    public final s0_2 isPending = g_2.l(Boolean.valueOf(false));
    /**
     * Long.MIN_VALUE marks that no time has been recorded yet.
     */
    public long lastTime = Long.MIN_VALUE;

    public final s0_2 isActive = g_2.l(Boolean.valueOf(true));
    
    public final void Content(int i, Composer composer) {
        composer.startRestartGroup(-318043801);
        // Bit 4 means this instance changed since the last pass and 2 means unchanged. The low
        // bits from i decide below whether the body may be skipped.
        int m = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute((m & 3) != 2, m & 1)) {
            Object cached = composer.rememberedValue();
            Object empty = b_2.p011;
            Object remembered = cached;
            // The holder is created only on the first pass and reused afterwards.
            if (cached == empty) {
                remembered = g_2.l(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState holder = (MutableState) remembered;
            // The effect runs only while active or pending. Since isActive starts true, the first
            // pass always starts it.
            if (((Boolean) this.isActive.getValue()).booleanValue() || ((Boolean) this.isPending.getValue()).booleanValue()) {
                composer.startReplaceGroup(-144841960);
                boolean p077 = composer.changedInstance(this);
                Object effect = composer.rememberedValue();
                // The effect is rebuilt when this instance changes, so it never keeps a stale
                // reference.
                if (p077 || effect == empty) {
                    effect = new AvatarRequest(holder, this, null, 0);
                    composer.updateRememberedValue(effect);
                }
                g_2.p066(this, composer, (BinaryFunction) effect);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-151918981);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        b1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets the same i so that a later recomposition repeats this call
            // unchanged.
            scope.p044 = new ContentRestarter(i, 0, this);
        }
    }
}
