/*
 * Bundles a request ID, result URL and result image path with a MainActivity for one of two
 * result-opening bodies. The kind is fixed by which constructor builds the object, and create
 * rebuilds through the matching constructor so a copy keeps its kind. invoke creates that copy for
 * the given continuation and runs invokeSuspend with Unit at once; neither body suspends and both
 * return Unit.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;

import kotlin.text.StringsKt;
import app.navigation.AppNavigator;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import android.text.TextUtils;
import kotlin.jvm.functions.Function2;

/**
 * Two coroutine bodies launched from MainActivity. Kind 0 opens ObvoVanResultActivity and
 * kind 1 opens the restore result. The constructor used decides the kind.
 */
public final class ResultOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by the constructors: 0 by the activity-first one and 1 by the requestId-first one.
     */
    public final int switching_field;
    public final MainActivity activity;
    public final String requestId;
    public final String resultUrl;
    public final String resultImagePath;

    public ResultOpenCoroutine(MainActivity activity, String requestId, String resultUrl, String resultImagePath, Continuation continuation2) {
        super(2, continuation2);
        this.switching_field = 0;
        this.activity = activity;
        this.requestId = requestId;
        this.resultUrl = resultUrl;
        this.resultImagePath = resultImagePath;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.switching_field) {
            case 0:
                return new ResultOpenCoroutine(this.activity, this.requestId, this.resultUrl, this.resultImagePath, continuation2);
            default:
                // The requestId-first argument order is what selects the kind 1 constructor;
                // swapping these two arguments would produce a kind 0 copy.
                return new ResultOpenCoroutine(this.requestId, this.activity, this.resultUrl, this.resultImagePath, continuation2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create already preserves the kind, so one path serves both bodies.
        return ((ResultOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.requestId;
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                int defaultFlag = ObvoVanResultActivity.DEFAULT_FLAG;
                Context context = this.activity;
                // Kind 0 does not check the request ID, so a null one becomes a null "requestId"
                // extra; "extra_is_demo" is always false here.
                Intent intent = new Intent(context, ObvoVanResultActivity.class).putExtra("url", this.resultUrl)
                        .putExtra("result_image_path", this.resultImagePath).putExtra("requestId", str).putExtra("extra_is_demo", false);
                context.startActivity(intent);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A null or empty request ID, such as "", ends the body without opening the
                // restore result.
                if (str != null && !TextUtils.isEmpty(str)) {
                    int defaultCode = RestoreResultActivity.defaultCode;
                    // false and 32 are fixed arguments for this call; the URL and image path are
                    // passed on unchecked.
                    AppNavigator.startRestoreResult(this.activity, this.requestId, this.resultUrl, this.resultImagePath, false, 32);
                }
                return unit;
            }
        }
    }

    /**
     * Its swapped first two parameters give this constructor a signature distinct from the kind 0
     * one, which is how the kind is chosen.
     */
    public ResultOpenCoroutine(String str, MainActivity mainActivity, String str2, String str3, Continuation continuation2) {
        super(2, continuation2);
        this.switching_field = 1;
        this.requestId = str;
        this.activity = mainActivity;
        this.resultUrl = str2;
        this.resultImagePath = str3;
    }
}
