/*
 * Coroutine body for RestoreResultActivity that opens a cost dialog for one feature, chosen by
 * kind: 0 for RESTORE, 1 for ENHANCE, and anything else for ANIMATE_PHOTOS after logging two
 * events. create makes a fresh copy with the same activity for each launch, and invoke builds that
 * copy and runs its body at once. invokeSuspend never suspends, so the whole body finishes in one
 * step and returns Unit. Each dialog is given a RestoreResultAction2 of kind 5, 6 or 9, matching
 * its feature.
 */
package app.restore;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class RestoreResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final RestoreResultActivity activity;

    public RestoreResultCoroutine(RestoreResultActivity restoreResultActivity, Continuation continuation, int i) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, continuation);
        this.kind = i;
        this.activity = restoreResultActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch rebuilds the coroutine with the new continuation. A kind other than 0 or 1
        // becomes 2, which invokeSuspend handles the same way.
        switch (this.kind) {
            case 0:
                return new RestoreResultCoroutine(this.activity, continuation, 0);
            case 1:
                return new RestoreResultCoroutine(this.activity, continuation, 1);
            default:
                return new RestoreResultCoroutine(this.activity, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0: {
                // invoke runs a new instance instead of this one and drops invokeSuspend's return
                // value. Returning Unit is correct only because the body never returns the
                // suspended marker.
                RestoreResultCoroutine task = (RestoreResultCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                RestoreResultCoroutine task = (RestoreResultCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                RestoreResultCoroutine task = (RestoreResultCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        RestoreResultActivity restoreResultActivity = this.activity;
        switch (i) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure the coroutine was resumed with, before any dialog is shown.
                ResultKt.throwOnFailure(obj);
                int code = RestoreResultActivity.defaultCode;
                AvatarUtils.showCostDialog(restoreResultActivity, MundoFunc.RESTORE, null, new RestoreResultAction2(restoreResultActivity, 5), 28);
                break;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                int code = RestoreResultActivity.defaultCode;
                AvatarUtils.showCostDialog(restoreResultActivity, MundoFunc.ENHANCE, null, new RestoreResultAction2(restoreResultActivity, 6), 28);
                break;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only the animate branch logs, sending descratch_succeed_animate and then
                // result_animate_click.
                android.support.v4.media.session.o02z.t(null, "descratch_succeed_animate");
                android.support.v4.media.session.o02z.t(null, "result_animate_click");
                int code = RestoreResultActivity.defaultCode;
                AvatarUtils.showCostDialog(restoreResultActivity, MundoFunc.ANIMATE_PHOTOS, null, new RestoreResultAction2(restoreResultActivity, 9), 28);
                break;
            }
        }
        return unit;
    }
}
