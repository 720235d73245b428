/*
 * Coroutine body that marks consent as required on the shared ConsentState and then opens the
 * privacy options form for the given activity, with a ConsentFormDismissListener bound to the same
 * state and activity.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;
import kotlin.ResultKt;

public final class PrivacyFormShower extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConsentState owner;
    public final Activity activity;

    public PrivacyFormShower(Activity activity, ConsentState owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConsentState owner = this.owner;
        // Each new continuation gets a fresh instance carrying the same activity and state.
        return new PrivacyFormShower(this.activity, owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        PrivacyFormShower createdCoroutine = (PrivacyFormShower) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body at once; it has no suspension point, so Unit is what comes back.
        createdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons intrinsics = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        ConsentState owner = this.owner;
        Activity activity = this.activity;
        // Set before the form is requested, so the state already reads as required while the form
        // is open.
        owner.consentRequired = true;

        UserMessagingPlatform.showPrivacyOptionsForm(activity, new ConsentFormDismissListener(owner, activity, 0));

        return kotlin.Unit.INSTANCE;
    }
}
