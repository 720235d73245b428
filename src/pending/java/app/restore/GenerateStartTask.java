/*
 * Restarts result polling for RestoreGenerateActivity. It cancels the view model's earlier jobs,
 * then launches a TaskCoroutine on the view model scope using the IO dispatcher. Results come back
 * through a kind 1 GenerateResultCallback bound to this task's timestamp and request id.
 */
package app.restore;


import app.common.TaskCoroutine;
import app.viewmodel.PollingViewModel;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreGenerateActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.ViewModelKt;

public final class GenerateStartTask implements Function0 {
    public final RestoreGenerateActivity activity;
    public final long timestamp;
    public final String requestId;

    public GenerateStartTask(RestoreGenerateActivity restoreGenerateActivity, long j, String str) {
        this.activity = restoreGenerateActivity;
        this.timestamp = j;
        this.requestId = str;
    }

    @Override
    public final Object invoke() {
        int i = RestoreGenerateActivity.REQUEST_CODE;
        RestoreGenerateActivity activity = this.activity;
        PollingViewModel viewModel = (PollingViewModel) activity.viewModel.getValue();
        // The id that is polled is the activity's requestId at call time, while the callback
        // receives the id stored in this task.
        String str = activity.requestId;
        GenerateResultCallback callback = new GenerateResultCallback(activity, this.timestamp, this.requestId, 1);
        // Throws if the activity's requestId is null, before any job is cancelled.
        Intrinsics.checkNotNullParameter(str, "requestId");
        viewModel.cancelJobs();
        g5.o01z scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The job runs on IO within viewModelScope, so it is cancelled when the view model is
        // cleared; the final 20 is passed to TaskCoroutine unchanged.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TaskCoroutine(viewModel, callback, str, null, 20));
        return Unit.INSTANCE;
    }
}
