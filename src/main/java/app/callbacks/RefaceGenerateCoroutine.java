/*
 * Wraps one RefaceResultBean and one RefaceGenerateActivity in a SuspendLambda whose body is
 * picked by kind. invoke calls create, which builds a fresh instance with the same activity, bean
 * and kind bound to the given continuation, and then runs invokeSuspend with Unit straight away.
 * Neither body suspends, so each run completes in one call and returns Unit. The navigate body
 * turns the bean into the arguments ResultNavigator.openResult needs and then finishes the
 * activity.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.model.RefaceResultBean;
import com.ai.avatar.face.portrait.app.model.SwapFaceBean;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;

import com.google.gson.Gson;

import navigation.ResultNavigator;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.ResultKt;

/**
 * Coroutine bodies for {@code RefaceGenerateActivity}: kind 0 shows the result on the
 * host screen, kind 1 opens {@code ResultActivity} with the result and finishes the host.
 */
public final class RefaceGenerateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create keeps 0 as 0 and turns every other value into 1, so only two bodies exist.
     */
    public final int switching_field;
    public final RefaceGenerateActivity activity;
    public final RefaceResultBean bean;

    public RefaceGenerateCoroutine(RefaceGenerateActivity refaceGenerateActivity, RefaceResultBean refaceResultBean, Continuation continuation2, int kind) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation2);
        this.switching_field = kind;
        this.activity = refaceGenerateActivity;
        this.bean = refaceResultBean;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.switching_field) {
            case 0:
                return new RefaceGenerateCoroutine(this.activity, this.bean, continuation2, 0);
            default:
                return new RefaceGenerateCoroutine(this.activity, this.bean, continuation2, 1);
        }
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                // The two branches are identical; a first argument that is not a CoroutineScope
                // fails the cast with ClassCastException.
                return ((RefaceGenerateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RefaceGenerateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        RefaceResultBean refaceResultBean = this.bean;
        switch (this.switching_field) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result passed in is rethrown here, before the activity or bean is
                // touched.
                ResultKt.throwOnFailure(obj);
                int defaultValue = RefaceGenerateActivity.DEFAULT_VALUE;
                this.activity.showResult(refaceResultBean);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                RefaceGenerateActivity refaceGenerateActivity = this.activity;
                // A destroyed activity gets neither navigation nor finish; the body still returns
                // Unit.
                if (!refaceGenerateActivity.isDestroyed()) {
                    int defaultInt = ResultActivity.DEFAULT_INT;
                    String cateId = refaceResultBean.getCateId();
                    String cateName = refaceResultBean.getCateName();
                    String styleId = refaceResultBean.getStyleId();
                    boolean more = refaceResultBean.isMore();
                    // Only the first result entry is forwarded; an empty list gives null, which is
                    // replaced by "".
                    String str = (String) CollectionsKt.firstOrNull(refaceResultBean.getResultList());
                    if (str == null) {
                        str = "";
                    }
                    List<SwapFaceBean> swapFaceBeanList = refaceResultBean.getSwapFaceBeanList();
                    // A null swap-face list becomes an empty list, so Gson writes "[]" and never
                    // "null".
                    String swapFacesJson = new Gson().toJson(swapFaceBeanList != null ? swapFaceBeanList : CollectionsKt.emptyList());
                    String requestId = refaceResultBean.getRequest_id();
                    // The fixed 5 and the activity's fromHotspot and hotspotSource are passed
                    // through alongside the bean's values.
                    ResultNavigator.openResult(refaceGenerateActivity, cateId, cateName, styleId, more, str, swapFacesJson, requestId, 5, refaceGenerateActivity.fromHotspot, refaceGenerateActivity.hotspotSource);
                    // finish runs only after openResult returns, and only on the non-destroyed
                    // path.
                    refaceGenerateActivity.finish();
                }
                return unit;
        }
    }
}
