/*
 * A Function1 that hands a SearchResultBean to ResultRemoveActivity.handleSearchResult only while
 * the activity is alive and its requestId still equals the id captured here, so results for
 * superseded requests are dropped. The non-zero mode also requires isApplyingOrApplied. It keeps
 * queryingRequestId in step by clearing it on delivery, or on a drop when the field matches this
 * id.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.model.SearchResultBean;
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import home.ErrorCode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.databinding.ActivityResultRemoveBinding;

public final class SearchResultCallback implements Function1 {
    public final int mode;
    public final ResultRemoveActivity activity;
    public final String requestId;

    public SearchResultCallback(ResultRemoveActivity activity, String requestId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String requestId = this.requestId;
        ResultRemoveActivity activity = this.activity;
        SearchResultBean bean = (SearchResultBean) p0;
        switch (mode) {
            case 0:
                int i2 = ResultRemoveActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(bean, "result");
                // Skipping destroyed or finishing activities avoids touching views that are being
                // torn down.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    if (Intrinsics.areEqual(activity.requestId, requestId)) {
                        ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                        // Both modes pass the literal status 200 with the bean.
                        activity.handleSearchResult(bean, 200);
                    }
                }
                return unit;
            default:
                int i3 = ResultRemoveActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(bean, "result");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    if (Intrinsics.areEqual(activity.requestId, requestId)
                            && activity.isApplyingOrApplied()) {
                        // Cleared before handling, so the activity no longer treats a query as
                        // outstanding.
                        activity.queryingRequestId = null;
                        ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                        activity.handleSearchResult(bean, 200);
                    } else if (Intrinsics.areEqual(activity.queryingRequestId, requestId)) {
                        activity.queryingRequestId = null;
                    }
                }
                return unit;
        }
    }
}
