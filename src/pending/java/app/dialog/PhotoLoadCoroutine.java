/*
 * Coroutine body that acts on a SelectPhotoDialog once it is launched. invoke, the entry point
 * called with a scope and a completion, makes a fresh copy through create and runs its
 * invokeSuspend at once with Unit. invokeSuspend has no suspension point, so the whole body
 * finishes inside that one call. The fragment and the mode are fixed at construction and carried
 * into every copy.
 */
package app.dialog;

import android.content.Context;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.BinaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Suspend lambda over a SelectPhotoDialog. Mode 0 rebuilds the photo list. Any other mode
 * shows the "failed" toast.
 */
public final class PhotoLoadCoroutine extends SuspendLambda implements BinaryFunction {
    public final int mode;
    public final SelectPhotoDialog fragment;

    public PhotoLoadCoroutine(SelectPhotoDialog fragment, Continuation continuation, int mode) {
        // Arity 2 matches the two arguments of invoke: the scope and the completion.
        super(2, continuation);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (mode) {
            case 0:
                return new PhotoLoadCoroutine(this.fragment, completion, 0);
            default:
                // Every nonzero mode is copied as 1. Since invokeSuspend only tests for 0, a mode
                // of 5 and its copy with mode 1 behave the same.
                return new PhotoLoadCoroutine(this.fragment, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation completion = (Continuation) second;
        switch (mode) {
            case 0:
                {
                    PhotoLoadCoroutine coroutine = (PhotoLoadCoroutine) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    // The value from invokeSuspend is ignored and Unit is returned, which works
                    // only because the body never suspends.
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    PhotoLoadCoroutine coroutine = (PhotoLoadCoroutine) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SelectPhotoDialog fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the coroutine was resumed with a failure, so the list is not
                    // refreshed after an error.
                    ResultKt.throwOnFailure(result);
                    fragment.refreshOptionList();
                    return unit;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows a failed result before anything is shown.
                    ResultKt.throwOnFailure(result);
                    // requireContext throws IllegalStateException on a fragment that is not
                    // attached, so the toast is skipped unless the fragment is added.
                    if (fragment.isAdded()) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        String message = fragment.getString(R.string.failed);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CommonUtils.showToast(context, message);
                    }
                    return unit;
                }
        }
    }
}
