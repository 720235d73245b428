/*
 * Coroutine body that asks the Google User Messaging Platform to load and, if required, show its
 * consent form for one activity. The request goes with a ConsentFormDismissListener built from the
 * shared ConsentState, the activity and 1. create copies the captured activity and state into a
 * fresh instance for each continuation. invoke runs that instance at once, and invokeSuspend
 * returns Unit without ever suspending.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.BinaryFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ConsentFormCoroutine extends SuspendLambda implements BinaryFunction {
    public final Activity activity;
    public final ConsentState consentState;

    public ConsentFormCoroutine(Activity activity, ConsentState consentState2, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.consentState = consentState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsentFormCoroutine(this.activity, this.consentState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentFormCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result that resumes the coroutine is rethrown here, so in that case no form is
        // requested.
        ResultKt.throwOnFailure(obj);
        Activity activity2 = this.activity;
        // The call returns at once and the outcome arrives at the listener, so returning Unit here
        // does not mean the user has answered.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity2, new ConsentFormDismissListener(this.consentState, activity2, 1));
        return Unit.INSTANCE;
    }
}
