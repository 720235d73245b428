/*
 * Defers the start of a request for FilterGenerateActivity. The constructor captures the session
 * id, image path, level, prompts, model name, count, extra data, retry flag and callback tag.
 * invoke packs these with the activity into a DayConfigItem and calls cancelJobs on the activity's
 * FilterViewModel2. It then launches RequestCoroutine on the IO dispatcher in that view model's
 * scope and returns Unit.
 */
package app.filter.callback;

import app.coroutines.RequestCoroutine;
import app.viewmodel.FilterViewModel2;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterGenerateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class GenerateTask implements Function0 {

    public final long sessionId;
    public final String callbackTag;
    public final boolean isRetry;
    public final String extraData;
    public final String modelName;
    public final int count;
    public final String negativePrompt;
    public final String prompt;
    public final int level;
    public final String imagePath;
    public final FilterGenerateActivity activity;

    public GenerateTask(FilterGenerateActivity activity, long sessionId, String imagePath, int level, String prompt, String negativePrompt, String modelName, int count, String extraData, boolean isRetry, String callbackTag) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.imagePath = imagePath;
        this.level = level;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.modelName = modelName;
        this.count = count;
        this.extraData = extraData;
        this.isRetry = isRetry;
        this.callbackTag = callbackTag;
    }

    @Override
    public final Object invoke() {
        android.support.v4.media.session.o02z.t(null, "filter_loading_page_busy_wait");
        FilterGenerateActivity activity = this.activity;
        FilterViewModel2 vm = (FilterViewModel2) activity.viewModel.getValue();
        // pendingUrl is read when invoke runs, not when the task is built, so the value current at
        // that moment is the one passed on.
        String requestId = activity.pendingUrl;
        DayConfigItem item = new DayConfigItem(activity, this.sessionId, this.imagePath, this.level, this.prompt, this.negativePrompt, this.modelName, this.count, this.extraData, this.isRetry, this.callbackTag);
        // cancelJobs runs before the launch, so it cannot reach the coroutine started here.
        // viewModelScope cancels that coroutine when the view model is cleared.
        vm.cancelJobs();
        // 在 IO 调度器上启动请求协程
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RequestCoroutine(vm, item, requestId, null, 14));
        return Unit.INSTANCE;
    }

}
