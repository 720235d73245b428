/*
 * Node with focused, hovered and pressed flags: S launches a kind-4 SuspendTask on O(), holding
 * this node, and t calls drawScope.p022(), then hands q09u.o05v.p099 a value chosen from those
 * flags.
 */
package app.action;

import app.viewmodel.SuspendTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class FocusDrawNode extends i1.b_2 implements i2.a_2 {
    public boolean focused;
    public boolean hovered;
    public boolean pressed;
    public final lc.o04c source;

    public FocusDrawNode(lc.o04c source) {
        this.source = source;
    }

    @Override
    public final void S() {
        BuildersKt.launch(O(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, null, 4));
    }

    @Override
    public final void l() {}

    @Override
    public final void t(i2.w_2 drawScope) {
        drawScope.p022();
        r1.o02z dc = drawScope.a;
        // Focus wins over hover and press: 0.3f when focused, 0.1f when only hovered or pressed,
        // and no p099 call when none is set.
        if (this.focused) {
            q09u.o05v.p099(drawScope, p1.i_2.p022(p1.i_2.p022, 0.3f), dc.b.m(), 122);
        } else if (this.hovered || this.pressed) {
            q09u.o05v.p099(drawScope, p1.i_2.p022(p1.i_2.p022, 0.1f), dc.b.m(), 122);
        }
    }
}
