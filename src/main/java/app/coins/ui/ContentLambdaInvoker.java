/*
 * Wraps OrderHistoryKt.OrderHistoryTopBar as a two-argument composable call that takes the
 * composer and the change flags, with the content callback captured at construction. Mode 0 is the
 * normal body and may skip; mode 1 reruns the top bar with forced flags.
 */
package app.coins.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambdaInvoker implements Function2 {
    public final int mode;
    public final Function0 content;

    /**
     * The int argument is ignored; this constructor always yields mode 1.
     */
    public ContentLambdaInvoker(int i, Function0 content) {
        this.mode = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int mode = this.mode;
        Composer composer = (Composer) o;
        Integer changed = (Integer) o2;
        switch (mode) {
            case 0:
                {
                    int intValue = changed;
                    // Example: changed = 2 gives 2 & 3 = 2, so the parameters count as unchanged
                    // and the body is skipped when the composer allows it. Any other low bits make
                    // it execute.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        OrderHistoryKt.OrderHistoryTopBar(content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    OrderHistoryKt.OrderHistoryTopBar(content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ContentLambdaInvoker(Function0 content) {
        this.mode = 0;
        this.content = content;
    }
}
