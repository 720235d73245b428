/*
 * Starts a Future Baby generation request for a FutureBabyGenerateActivity. invoke reads the
 * activity's viewModel and requestId, and wraps the stored start time, image list, size, flag and
 * prompt in a GenerateResultCallback. It then prepares the view model and launches a ViewModelTask
 * on the IO dispatcher inside the view model's scope, so the work is tied to the view model rather
 * than to the caller.
 */
package app.ui.result;


import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity;
import app.viewmodel.FutureBabyViewModel;

import kotlin.Unit;


import java.util.ArrayList;

import tasks.ViewModelTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class GenerateStarter implements Function0 {
    public final FutureBabyGenerateActivity activity;
    public final int height;
    public final ArrayList images;
    public final String prompt;
    public final long startTime;
    public final int width;
    public final boolean enabled;

    @Override
    public final Object invoke() {
        int i = FutureBabyGenerateActivity.initialStatus;
        FutureBabyGenerateActivity futureBabyGenerateActivity = this.activity;
        FutureBabyViewModel viewModel = (FutureBabyViewModel) futureBabyGenerateActivity.viewModel.getValue();
        String requestId = futureBabyGenerateActivity.requestId;
        GenerateResultCallback resultCallback = new GenerateResultCallback(futureBabyGenerateActivity, this.startTime, this.images, this.width, this.height, this.enabled, this.prompt);
        // requestId must be non-null; the check runs after the callback is built but before
        // prepareRequest, so a null id changes no view model state.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        // prepareRequest runs on the calling thread, so it is done before the coroutine can start.
        viewModel.prepareRequest();
        g5.o01z viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        // invoke returns right after scheduling the task and does not wait for it to finish.
        BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewModelTask(viewModel, resultCallback, requestId, null, 16));
        return Unit.INSTANCE;
    }

    /**
     * Arguments map in order to startTime, images, width, height, enabled and prompt, and invoke
     * hands them to GenerateResultCallback in that same order.
     */
    public GenerateStarter(FutureBabyGenerateActivity futureBabyGenerateActivity, long j, ArrayList arrayList, int i, int i2, boolean z, String str) {
        this.activity = futureBabyGenerateActivity;
        this.startTime = j;
        this.images = arrayList;
        this.width = i;
        this.height = i2;
        this.enabled = z;
        this.prompt = str;
    }
}
