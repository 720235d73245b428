/*
 * Runs one of two coroutine bodies on a ClickableNode, chosen by mode. Mode 0 creates and records
 * a hover interaction if none is stored; mode 1 ends the stored one and clears it. Each body
 * launches a task carrying its holder on viewModel.O() only when interactionSource is set, but it
 * updates hoverInteraction either way. invoke builds a fresh copy through create and runs that
 * copy's body at once.
 */
package app.action;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class PhotoLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final ClickableNode viewModel;

    public PhotoLoadContinuation(ClickableNode viewModel, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any mode other than 0 yields a mode-1 copy, so values above 1 behave as 1.
        switch (mode) {
            case 0:
                return new PhotoLoadContinuation(viewModel, completion, 0);
            default:
                return new PhotoLoadContinuation(viewModel, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PhotoLoadContinuation continuation = (PhotoLoadContinuation) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Neither body suspends, so its return value is ignored and Unit is returned directly.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (mode == 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // A second mode-0 run while a holder is stored does nothing, so only one interaction
            // is open at a time.
            if (viewModel.hoverInteraction == null) {
                e0.o04c holder = new e0.o04c();
                lc.o04c source = viewModel.interactionSource;
                if (source != null) {
                    BuildersKt.launch(viewModel.O(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.b0_2(source, holder, null, 28));
                }
                // Stored even when interactionSource is null, so a later mode-1 run still clears
                // it.
                viewModel.hoverInteraction = holder;
            }

        } else {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            if (viewModel.hoverInteraction != null) {
                // The end holder wraps the stored interaction, and the field is cleared
                // afterwards, so a repeated mode-1 run is a no-op.
                e0.o05v holder = new e0.o05v(viewModel.hoverInteraction);
                lc.o04c source = viewModel.interactionSource;
                if (source != null) {
                    BuildersKt.launch(viewModel.O(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.b0_2(source, holder, null, 29));
                }
                viewModel.hoverInteraction = null;
            }

        }
        return Unit.INSTANCE;
    }
}
