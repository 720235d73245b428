/*
 * Runs one of two short coroutine bodies that hand a face list to
 * FilterFaceRecognizeActivity.onFacesDetected for the stored activity. mode is fixed at
 * construction: mode 0 passes the stored list through unchanged, and any other mode passes, in its
 * place, a list of Integer zeros of the same length. invoke builds a fresh copy through create and
 * drives invokeSuspend to completion at once, since neither body has a suspension point.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterFaceRecognizeActivity;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class FilterFaceRecognizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the body; 0 forwards the list, and every other value behaves as 1 in create, invoke
     * and invokeSuspend.
     */
    public final int mode;

    public final FilterFaceRecognizeActivity activity;
    public final ArrayList faceList;

    public FilterFaceRecognizeCoroutine(FilterFaceRecognizeActivity activity, ArrayList arrayList, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.activity = activity;
        this.faceList = arrayList;
    }

    /**
     * Ignores obj and copies activity and faceList into a new instance, keeping mode 0 as 0 and
     * mapping every other mode to 1.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.faceList;

        switch (mode) {
            case 0: {
                return new FilterFaceRecognizeCoroutine(activity, arrayList, continuation, 0);
            }
            default:
                return new FilterFaceRecognizeCoroutine(activity, arrayList, continuation, 1);
        }
    }

    /**
     * Returns Unit without checking what invokeSuspend returned; neither body suspends, so that
     * result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;

        switch (mode) {
            case 0: {
                FilterFaceRecognizeCoroutine coroutine = (FilterFaceRecognizeCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                FilterFaceRecognizeCoroutine coroutine = (FilterFaceRecognizeCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.faceList;
        FilterFaceRecognizeActivity activity = this.activity;

        switch (mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if the coroutine was resumed with one, before the activity
                // is called.
                ResultKt.throwOnFailure(obj);

                FilterFaceRecognizeActivity.onFacesDetected(this.activity, arrayList);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                // One zero entry per detected face
                int faceCount = arrayList.size();
                ArrayList layout = new ArrayList(faceCount);

                for (int index = 0; index < faceCount; index++) {
                    layout.add(new Integer(0));
                }

                // For three detected faces the call receives [0, 0, 0]; for an empty list it
                // receives an empty list.
                FilterFaceRecognizeActivity.onFacesDetected(activity, layout);
                return unit;
            }
        }
    }
}
