/*
 * Runs one of two coroutine bodies against an EnhanceResultActivity, chosen by variant. Variant 0
 * opens the cost dialog for the enhance function. Any other variant first passes two event names
 * to o02z.t and then opens the dialog for animating photos. invoke makes a fresh copy through
 * create and runs invokeSuspend on it with Unit, so the whole body finishes in one step. Each path
 * gives the dialog a ResultUiAction bound to the same activity, with code 11 for enhance and 10
 * for animate.
 */
package app.enhance;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BinaryFunction;
import kotlin.ResultKt;

public final class EnhanceResultCoroutine2 extends SuspendLambda implements BinaryFunction {
    /**
     * Selects the body: 0 runs the enhance branch, and every other value runs the default animate
     * branch.
     */
    public final int variant;
    public final EnhanceResultActivity activity;

    public EnhanceResultCoroutine2(EnhanceResultActivity enhanceResultActivity, Continuation continuation, int variant) {
        // Arity 2 matches invoke, which receives a coroutine scope and a continuation.
        super(2, continuation);
        this.variant = variant;
        this.activity = enhanceResultActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same activity, and any variant other than 0 becomes 1, which still
        // reaches the same default branch.
        switch (this.variant) {
            case 0:
                return new EnhanceResultCoroutine2(this.activity, continuation, 0);
            default:
                return new EnhanceResultCoroutine2(this.activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                // Each call builds a new instance, so no state carries over from an earlier run.
                return ((EnhanceResultCoroutine2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EnhanceResultCoroutine2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EnhanceResultActivity enhanceResultActivity = this.activity;
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This rethrows if the coroutine was resumed with a failure. Otherwise the body
                // runs straight through and returns Unit without suspending.
                ResultKt.throwOnFailure(obj);
                int requestCode = EnhanceResultActivity.REQUEST_CODE;
                AvatarUtils.showCostDialog(enhanceResultActivity, MundoFunc.ENHANCE, (String) null, new ResultUiAction(enhanceResultActivity, 11), 28);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                int requestCode2 = EnhanceResultActivity.REQUEST_CODE;
                android.support.v4.media.session.o02z.t(null, "enhance_result_page_animate");
                android.support.v4.media.session.o02z.t(null, "result_animate_click");
                AvatarUtils.showCostDialog(enhanceResultActivity, MundoFunc.ANIMATE_PHOTOS, (String) null, new ResultUiAction(enhanceResultActivity, 10), 28);
                return unit;
        }
    }
}
