/*
 * Two-argument callback that unpacks a result bean and an integer. It forwards them to
 * EnhanceGenerateActivity.onEnhanceResult together with the session id, prompt and style index it
 * was built with.
 */
package app.enhance;

import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenerateResultCallback implements Function2 {
    public final EnhanceGenerateActivity activity;
    public final long sessionId;
    public final String prompt;
    public final int styleIndex;

    public GenerateResultCallback(EnhanceGenerateActivity activity, long sessionId, String prompt, int styleIndex) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.prompt = prompt;
        this.styleIndex = styleIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EnhanceImageResultBean bean = (EnhanceImageResultBean) obj;
        // The second argument must be a non-null Integer: null throws NullPointerException on
        // unboxing and another type throws ClassCastException.
        int intValue = (Integer) obj2;
        int requestCode = EnhanceGenerateActivity.REQUEST_CODE;
        activity.onEnhanceResult(bean, sessionId, prompt, styleIndex, intValue);
        // Returns Unit, as a Kotlin Function2 with no result is expected to.
        return Unit.INSTANCE;
    }
}
