package app.coins.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 draws the top bar only when composer.I allows it and otherwise calls L. Mode 1 always
 * draws it.
 */
public final class ContentLambdaInvoker implements Function2 {
    public final int mode;
    public final un.o01z content;

    /**
     * Sets mode 1 whatever i holds. The one-argument constructor sets mode 0.
     */
    public ContentLambdaInvoker(int i, un.o01z content) {
        this.mode = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int mode = this.mode;
        t0.f_2 composer = (t0.f_2) o;
        Integer changed = (Integer) o2;
        switch (mode) {
            case 0:
                {
                    int intValue = changed;
                    if (composer.I(intValue & 1, (intValue & 3) != 2)) {
                        OrderHistoryKt.OrderHistoryTopBar(content, composer, 0);
                    } else {
                        composer.L();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The cast and getClass() reject a non-Integer or null second argument.
                    changed.getClass();
                    int flags = t0.g_2.t(1);
                    OrderHistoryKt.OrderHistoryTopBar(content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ContentLambdaInvoker(un.o01z content) {
        this.mode = 0;
        this.content = content;
    }
}
