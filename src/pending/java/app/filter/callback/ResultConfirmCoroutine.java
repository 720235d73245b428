/*
 * Coroutine body for FilterResultConfirmActivity with two modes. Neither mode suspends, so each
 * finishes in its first run. Mode 0 clicks the confirm button of the activity's binding in code.
 * Any other mode opens the cost dialog for MundoFunc.AI_FILTER with the activity's
 * pendingStatusCode and a FilterResultConfirmTask as its follow-up. create and invoke build a
 * fresh instance with the same mode for each start.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;

import app.databinding.ResultConfirmBinding;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ResultConfirmCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final FilterResultConfirmActivity activity;

    public ResultConfirmCoroutine(FilterResultConfirmActivity activity, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the activity and mode, so a restarted coroutine runs the same branch.
        switch (this.mode) {
            case 0:
                return new ResultConfirmCoroutine(activity, continuation, 0);
            default:
                return new ResultConfirmCoroutine(activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                // invoke calls invokeSuspend directly with Unit and returns Unit, never the
                // suspended marker.
                ResultConfirmCoroutine resultDialogCoroutine = (ResultConfirmCoroutine) create(coroutineScope, continuation2);
                Unit unit = Unit.INSTANCE;
                resultDialogCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ResultConfirmCoroutine resultConfirmCoroutine = (ResultConfirmCoroutine) create(coroutineScope, continuation2);
                Unit unit2 = Unit.INSTANCE;
                resultConfirmCoroutine.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        FilterResultConfirmActivity filterResultConfirmActivity = this.activity;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the coroutine was resumed with a failure, before any
                // UI is touched.
                ResultKt.throwOnFailure(obj);
                int i2 = FilterResultConfirmActivity.DEFAULT_INT;
                ((ResultConfirmBinding) filterResultConfirmActivity.getBinding()).confirmButton.performClick();
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                int i3 = FilterResultConfirmActivity.DEFAULT_INT;
                AvatarUtils.showCostDialog(filterResultConfirmActivity, MundoFunc.AI_FILTER, filterResultConfirmActivity.pendingStatusCode, new FilterResultConfirmTask(filterResultConfirmActivity, 6), 20);
                return unit;
        }
    }
}
