package app.ui.result;

import androidx.lifecycle.i0_2;

import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity;
import app.viewmodel.FutureBabyViewModel;

import gn.m_2;

import go.s_2;

import java.util.ArrayList;

import tasks.ViewModelTask;

import vn.d_2;

/**
 * Starts the request for the activity's current requestId. The captured parameters go to a
 * GenerateResultCallback, which passes the result back to the activity.
 */
public final class GenerateStarter implements un.o01z {
    public final FutureBabyGenerateActivity activity;
    public final int height;
    public final ArrayList images;
    public final String prompt;
    public final long startTime;
    public final int width;
    public final boolean enabled;

    @Override
    public final Object p011() {
        int i = FutureBabyGenerateActivity.initialStatus;
        FutureBabyGenerateActivity futureBabyGenerateActivity = this.activity;
        FutureBabyViewModel viewModel = (FutureBabyViewModel) futureBabyGenerateActivity.viewModel.getValue();
        // Read at call time, so it must already be set and non-null. GenerateClickHandler's
        // default kind sets it.
        String requestId = futureBabyGenerateActivity.requestId;
        GenerateResultCallback resultCallback = new GenerateResultCallback(futureBabyGenerateActivity, this.startTime, this.images, this.width, this.height, this.enabled, this.prompt);
        d_2.p055(requestId, "requestId");
        // prepareRequest runs before the task is launched on the view model's scope.
        viewModel.prepareRequest();
        g5.o01z viewModelScope = i0_2.p099(viewModel);
        s_2.n(viewModelScope, no.o04c.c, null, new ViewModelTask(viewModel, resultCallback, requestId, null, 16), 2);
        return m_2.p011;
    }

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
