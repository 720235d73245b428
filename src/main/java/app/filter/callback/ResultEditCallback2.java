/*
 * Receives two-argument results for ResultEditActivity, chosen by mode at construction. Mode 0
 * takes an image url and an optional request id, updates the activity's requestId and launches a
 * SuspendTask with both. Any other mode takes an EnhanceImageResultBean and an Integer code. It
 * either hands a finished result to a SuspendTask or reports a failure through handleFailure.
 */
package app.filter.callback;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;

import app.coroutine2.SuspendTask;
import home.AiTaskStatus;
import home.ErrorCode;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class ResultEditCallback2 implements Function2 {

    public final int mode;

    public final ResultEditActivity activity;

    public ResultEditCallback2(ResultEditActivity resultEditActivity, int i) {
        this.mode = i;
        this.activity = resultEditActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0: {

                String str = (String) obj;
                String str2 = (String) obj2;

                int i2 = ResultEditActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(str, "url");
                ResultEditActivity activity = this.activity;
                // A null request id keeps the previous requestId rather than clearing it.
                activity.requestId = str2 == null ? activity.requestId : str2;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(activity, str, str2, null, 27));
                return unit;
            }
            default: {

                EnhanceImageResultBean enhanceImageResultBean = (EnhanceImageResultBean) obj;

                int intValue = ((Integer) obj2).intValue();

                ResultEditActivity activity = this.activity;
                // Results arriving while taskPending is set are dropped; ResultEditClickListener
                // sets it when the user closes a running task, so a result that arrives after that
                // is ignored.
                if (activity.taskPending) {
                    return unit;
                }

                ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                // Any code other than 200, such as 500, goes straight to handleFailure.
                if (intValue != 200) {
                    activity.handleFailure(intValue);
                    return unit;
                }
                if (enhanceImageResultBean != null) {
                    int status = enhanceImageResultBean.getStatus();
                    AiTaskStatus.Companion logger = AiTaskStatus.COMPANION;
                    // Success needs status 1 and a non-empty url collection; a null bean, any
                    // other status or an empty list all end in handleFailure(-103) below.
                    if (status == 1 && !((Collection) enhanceImageResultBean.getUrl()).isEmpty()) {
                        // Clears the task bookkeeping and the loading view before the result is
                        // handed on, so the buttons and input are live again.
                        activity.taskType = null;
                        activity.taskPending = false;
                        activity.enhanceRunning = false;
                        activity.hideLoading();
                        activity.updateButtons(true);
                        activity.updateInputState();
                        String request_id = enhanceImageResultBean.getRequest_id();
                        // A response id that StringsKt.isBlank rejects falls back to the current requestId.
                        if (request_id != null && StringsKt.isBlank(request_id)) {
                            request_id = null;
                        }
                        if (request_id == null) {
                            request_id = activity.requestId;
                        }
                        activity.requestId = request_id;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(activity, enhanceImageResultBean, request_id, null, 28));
                        return unit;
                    }
                }
                activity.handleFailure(-103);
                return unit;
            }
        }
    }
}
