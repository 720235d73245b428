/*
 * Clears a shared BooleanRef flag and then runs the wrapped callback, whatever the mode. The flag
 * is set to false first, so the wrapped callback already sees it cleared. invoke returns
 * Unit.INSTANCE.
 */
package app.callbacks;

import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.internal.Ref.BooleanRef;

// Mode 0 serves AIPhotosResultActivity, any other mode FilterResultActivity.
public final class ClearFlagAction implements Callback {
    public final int mode;
    public final BooleanRef holder;
    public final Callback callback;

    public ClearFlagAction(BooleanRef booleanHolder, Callback callback, int i) {
        this.mode = i;
        this.holder = booleanHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.holder.element = false;
                this.callback.invoke();
                break;
            default:
                this.holder.element = false;
                this.callback.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
