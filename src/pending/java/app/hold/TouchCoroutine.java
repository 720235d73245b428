package app.hold;

import android.view.View;

import app.callbacks.ActivityHolder;
import app.retouch.PollTaskCoroutineKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The job of a held press (ClickTouchListener): waits the hold time, then runs the held action
 * (enableUploadSuccessToken) on the main thread. Kind 0 is the wait, kind 1 the action itself.
 */
public final class TouchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final long holdMillis;
    public final BooleanRef handled;
    public final String message;
    public final ActivityHolder holder;
    public final View view;
    public int label;

    public TouchCoroutine(long holdMillis, BooleanRef handled, String message, ActivityHolder holder, View view, Continuation completion) {
        this(0, holdMillis, handled, message, holder, view, completion);
    }

    private TouchCoroutine(int kind, long holdMillis, BooleanRef handled, String message, ActivityHolder holder, View view, Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.holdMillis = holdMillis;
        this.handled = handled;
        this.message = message;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new TouchCoroutine(this.kind, this.holdMillis, this.handled, this.message, this.holder, this.view, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TouchCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                Object result = this.kind == 0
                        ? DelayKt.delay(this.holdMillis, this)
                        : PollTaskCoroutineKt.enableUploadSuccessToken(this.handled, this.message, this.holder, this.view, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (this.kind != 0) {
            return Unit.INSTANCE;
        }
        // Held long enough: the action touches views, so it runs on the main thread.
        this.label = 2;
        if (BuildersKt.withContext(Dispatchers.getMain(), new TouchCoroutine(1, this.holdMillis, this.handled, this.message, this.holder, this.view, null), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
