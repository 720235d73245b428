/*
 * Adapts a two-argument result callback to a generate activity's handleResult, passing on the
 * timestamp and request id captured at construction. Kinds 0 and 1 treat the target as
 * RestoreGenerateActivity and the arguments as a RestoreResultBean and an Integer code. Any other
 * kind treats the target as EnhanceGenerateActivity with an EnhanceImageResultBean and also passes
 * the activity's from value.
 */
package app.restore;

import app.callbacks.BaseInsetsListener;

import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean;
import com.ai.avatar.face.portrait.app.model.RestoreResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreGenerateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenerateResultCallback implements Function2 {
    public final int kind;
    /**
     * Held as the common base type, so the kind must match the real activity class or the cast in
     * invoke throws ClassCastException.
     */
    public final BaseInsetsListener target;
    public final long timestamp;
    public final String requestId;

    public GenerateResultCallback(BaseInsetsListener baseInsetsListener, long j, String str, int i) {
        this.kind = i;
        this.target = baseInsetsListener;
        this.timestamp = j;
        this.requestId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        BaseInsetsListener baseInsetsListener = this.target;
        switch (i) {
            case 0: {
                RestoreGenerateActivity activity = (RestoreGenerateActivity) baseInsetsListener;
                RestoreResultBean result = (RestoreResultBean) obj;
                // Unboxing into int throws NullPointerException if the code argument is null.
                int code = (Integer) obj2;
                int requestCode = RestoreGenerateActivity.REQUEST_CODE;
                activity.handleResult(result, timestamp, requestId, code);
                break;
            }
            // GenerateStartTask builds this kind, and it behaves exactly like kind 0.
            case 1: {
                RestoreGenerateActivity activity = (RestoreGenerateActivity) baseInsetsListener;
                RestoreResultBean result = (RestoreResultBean) obj;
                int code = (Integer) obj2;
                int requestCode = RestoreGenerateActivity.REQUEST_CODE;
                activity.handleResult(result, timestamp, requestId, code);
                break;
            }
            default: {
                EnhanceGenerateActivity activity = (EnhanceGenerateActivity) baseInsetsListener;
                EnhanceImageResultBean result = (EnhanceImageResultBean) obj;
                int code = (Integer) obj2;
                // from is read when the callback runs, so a change made after construction is
                // picked up.
                int from = activity.from;
                activity.handleResult(result, timestamp, requestId, from, code);
                break;
            }
        }
        return unit;
    }
}
