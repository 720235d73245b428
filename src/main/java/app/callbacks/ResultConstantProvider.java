package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "no" answer of the result screens' storage-permission dialogs (kind names the screen and dialog): it logs
 * the refusal and leaves the screen as it was.
 */
public final class ResultConstantProvider implements Function0<Unit> {
    public final int kind;

    public ResultConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        android.support.v4.media.session.o02z.t(null, "storage_apply_no_click");
        return Unit.INSTANCE;
    }
}
