/*
 * A suspend lambda that hands an import progress value to the aging guide activity as a coroutine
 * body. create copies the activity, the value and the mode into a fresh instance bound to the
 * given continuation. invoke builds that instance and runs invokeSuspend on it once. invokeSuspend
 * rethrows any failure carried in its input, then calls the activity's static updateImportProgress
 * with the stored value. Both modes take the same path, and the body has no suspension point, so
 * invoke returns Unit in every case.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class AgingGuideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the switch branch. It is carried into each copy made by create, although both
     * branches do the same work.
     */
    public final int mode;
    public final AgingPassPhotoGuideActivity activity;

    /**
     * The value passed on to updateImportProgress unchanged; nothing here checks its range.
     */
    public final int argument;

    public AgingGuideCoroutine(AgingPassPhotoGuideActivity agingPassPhotoGuideActivity, int i, Continuation continuation, int mode) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.mode = mode;
        this.activity = agingPassPhotoGuideActivity;
        this.argument = i;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        switch (mode) {
            case 0:
                return new AgingGuideCoroutine(activity, argument, continuation, 0);
            default:
                return new AgingGuideCoroutine(activity, argument, continuation, 1);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                AgingGuideCoroutine agingGuideCoroutine = (AgingGuideCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                agingGuideCoroutine.invokeSuspend(unit);
                return unit;
            default:
                AgingGuideCoroutine agingGuideCoroutine2 = (AgingGuideCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                agingGuideCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = argument;
        AgingPassPhotoGuideActivity agingPassPhotoGuideActivity = activity;
        switch (mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if obj is a failed Result, so the progress update is
                // skipped when the coroutine is resumed with an error.
                ResultKt.throwOnFailure(obj);
                AgingPassPhotoGuideActivity.updateImportProgress(agingPassPhotoGuideActivity, i);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AgingPassPhotoGuideActivity.updateImportProgress(agingPassPhotoGuideActivity, i);
                return unit;
        }
    }
}
