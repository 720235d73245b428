/*
 * Click handler for FilterResultConfirmActivity with two modes. Mode 0 sends a back press through
 * the activity's back dispatcher. Any other mode abandons the current task. With a pending request
 * id it launches FilterResultConfirmCoroutine and calls SecondaryEditSessionHelper.clearTaskState.
 * Otherwise it cancels the view model's request job and calls clearAsync. Both paths then reset
 * the activity's task flags, toolbar and UI.
 */
package app.filter.callback;

import android.view.View;

import app.viewmodel.FilterViewModel2;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ResultConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterResultConfirmActivity activity;

    public ResultConfirmClickListener(FilterResultConfirmActivity filterResultConfirmActivity, int i) {
        this.mode = i;
        this.activity = filterResultConfirmActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        FilterResultConfirmActivity filterResultConfirmActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = FilterResultConfirmActivity.DEFAULT_INT;
                // The dispatcher gives registered back callbacks the first chance at the press,
                // before the activity's default back handling.
                filterResultConfirmActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                aj.p componentRegistry = filterResultConfirmActivity.taskViewModel;
                if (!StringsKt.isBlank(filterResultConfirmActivity.pendingRequestId)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(filterResultConfirmActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterResultConfirmCoroutine(filterResultConfirmActivity, null, 0));
                    SecondaryEditSessionHelper secondaryEditSessionHelper = SecondaryEditSessionHelper.instance;
                    SecondaryEditSessionHelper.clearTaskState(filterResultConfirmActivity.requestId);
                } else {
                    FilterViewModel2 filterViewModel2 = (FilterViewModel2) componentRegistry.getValue();
                    // keepJobAlive goes false, then the job is cancelled and requestJob is set to
                    // null, so it no longer refers to the cancelled job.
                    filterViewModel2.keepJobAlive = false;
                    Job coroutineJob = filterViewModel2.requestJob;
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null);
                    }
                    filterViewModel2.requestJob = null;
                    filterViewModel2.cancelJobs();
                    SecondaryEditSessionHelper secondaryEditSessionHelper2 = SecondaryEditSessionHelper.instance;
                    SecondaryEditSessionHelper.clearAsync(filterResultConfirmActivity.requestId);
                }
                filterResultConfirmActivity.isTaskFinished = true;
                filterResultConfirmActivity.isCreatingTask = false;
                filterResultConfirmActivity.resetToolbar();
                // Clearing pendingRequestId makes a second click take the else branch instead of
                // launching the coroutine again.
                filterResultConfirmActivity.pendingRequestId = "";
                filterResultConfirmActivity.isRegenerating = false;
                ((FilterViewModel2) componentRegistry.getValue()).cancelJobs();
                filterResultConfirmActivity.resetUi();
                return;
        }
    }
}
