package app.callbacks;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import app.viewmodel.MainViewModel2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import android.text.TextUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 is back navigation, and any other kind stops generation.
 */
public final class AIPhotoResultConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final AIPhotoResultConfirmActivity activity;

    public AIPhotoResultConfirmClickListener(AIPhotoResultConfirmActivity aIPhotoResultConfirmActivity, int n) {
        this.kind = n;
        this.activity = aIPhotoResultConfirmActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AIPhotoResultConfirmActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Going through the dispatcher lets registered back callbacks run instead of the
                // activity finishing directly.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                // With a pending uuid, a regeneration task is launched and the task state cleared.
                // Without one, the view model's job is cancelled and dropped, and the state is
                // cleared asynchronously.
                if (!TextUtils.isEmpty(activity.pendingUuid)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoRegenerateTask(activity, null, 0));
                    SecondaryEditSessionHelper.instance.clearTaskState(activity.taskId);
                } else {
                    MainViewModel2 viewModel = (MainViewModel2) activity.viewModel.getValue();
                    Job job = viewModel.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.job = null;
                    SecondaryEditSessionHelper.instance.clearAsync(activity.taskId);
                }
                // These resets run on both paths. Emptying pendingUuid means a second stop takes
                // the job-cancelling path.
                activity.stopRequested = true;
                activity.inProgress = false;
                activity.resetGenerateState();
                activity.pendingUuid = "";
                activity.completed = false;
                activity.refreshControls(true);
                return;
            }
        }
    }
}
