package app.action;

/**
 * Suspend block with two modes on viewModel: mode 0 sets hoverInteraction when it is unset, and
 * any other mode clears it when set.
 */
public final class PhotoLoadContinuation extends mn.o09h implements un.o05v {
    public final int mode;
    public final ClickableNode viewModel;

    public PhotoLoadContinuation(ClickableNode viewModel, kn.o04c completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final kn.o04c create(Object value, kn.o04c completion) {
        // Any mode other than 0 is rebuilt as 1.
        switch (mode) {
            case 0:
                return new PhotoLoadContinuation(viewModel, completion, 0);
            default:
                return new PhotoLoadContinuation(viewModel, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs invokeSuspend at once on a fresh copy and always returns the unit value, never
        // COROUTINE_SUSPENDED.
        PhotoLoadContinuation continuation = (PhotoLoadContinuation) this.create(scope, (kn.o04c) completion);
        gn.m_2 unit = gn.m_2.p011;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (mode == 0) {
            ln.o01z suspended = ln.o01z.COROUTINE_SUSPENDED;
            com.facebook.appevents.o07t.n(result);
            if (viewModel.hoverInteraction == null) {
                e0.o04c holder = new e0.o04c();
                lc.o04c source = viewModel.interactionSource;
                if (source != null) {
                    go.s_2.n(viewModel.O(), null, null, new androidx.lifecycle.b0_2(source, holder, null, 28), 3);
                }
                // Set even when interactionSource is null, so a later mode 1 still clears it.
                viewModel.hoverInteraction = holder;
            }

        } else {
            ln.o01z suspended = ln.o01z.COROUTINE_SUSPENDED;
            com.facebook.appevents.o07t.n(result);
            if (viewModel.hoverInteraction != null) {
                e0.o05v holder = new e0.o05v();
                lc.o04c source = viewModel.interactionSource;
                if (source != null) {
                    go.s_2.n(viewModel.O(), null, null, new androidx.lifecycle.b0_2(source, holder, null, 29), 3);
                }
                viewModel.hoverInteraction = null;
            }

        }
        return gn.m_2.p011;
    }
}
