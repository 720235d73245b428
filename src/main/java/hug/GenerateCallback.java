package hug;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.UpdateTabEvent;
import com.ai.avatar.face.portrait.app.model.VideoCreateResult;
import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugGenerateActivity;

import databinding.ActivityHugGenerateBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;

/**
 * The end of a hug upload, given the server's answer (a VideoCreateResult), handled as the aging
 * generate screen handles its own. A request id switches the screen from the upload bar to the loading
 * animation (the id is kept as the requestId extra, so a recreated screen polls instead of sending the
 * photos again) and starts polling it. 40118 (not enough coins) posts a CreateFailedEvent, on which the
 * hug screen below offers coins, and 40113 (a hug still running) shows the Mine tab with its notice;
 * both close this screen. Any other failure shows the upload-failed layout, whose tap sends the same
 * photos with the same purchase again.
 */
public final class GenerateCallback implements Function1<Object, Object> {
    public final AiHugGenerateActivity activity;
    public final String taskId;
    public final String orderId;
    public final String purchaseType;
    public final List imagePaths;
    public final String productId;
    public final String purchaseToken;

    public GenerateCallback(AiHugGenerateActivity activity, String taskId, String orderId, String purchaseType, List imagePaths, String productId, String purchaseToken) {
        this.activity = activity;
        this.taskId = taskId;
        this.orderId = orderId;
        this.purchaseType = purchaseType;
        this.imagePaths = imagePaths;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public Object invoke(Object value) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        ActivityHugGenerateBinding binding = (ActivityHugGenerateBinding) this.activity.getBinding();
        ((ConstraintLayout) binding.uploadingLayout.container).setVisibility(View.GONE);
        VideoCreateResult result = value instanceof VideoCreateResult ? (VideoCreateResult) value : null;
        Integer ret = result != null ? result.getRet() : null;
        if (ret != null && ret == 40118) {
            EventBus.getDefault().post(new CreateFailedEvent(MundoFunc.AI_HUG, ret, 0, this.activity.getIntent().getBooleanExtra("from_detail_page", true), null));
            this.activity.finish();
            return Unit.INSTANCE;
        }
        if (ret != null && ret == 40113) {
            EventBus.getDefault().post(new UpdateTabEvent(MundoFunc.AI_HUG.getValue(), true));
            this.activity.finish();
            return Unit.INSTANCE;
        }
        String requestId = result != null && ret != null && ret == 200 ? result.getRequestId() : null;
        if (requestId == null || requestId.length() == 0) {
            binding.uploadFailedLayout.rootView.setVisibility(View.VISIBLE);
            binding.closeImg.setVisibility(View.VISIBLE);
            binding.uploadFailedLayout.rootView.setOnClickListener(view -> {
                binding.uploadFailedLayout.rootView.setVisibility(View.GONE);
                ((ConstraintLayout) binding.uploadingLayout.container).setVisibility(View.VISIBLE);
                ((ProgressBar) binding.uploadingLayout.ivProgress).setProgress(0);
                this.activity.startGeneration(this.orderId, this.purchaseType, this.imagePaths, this.productId, this.purchaseToken, this.taskId);
            });
            return Unit.INSTANCE;
        }
        this.activity.getIntent().putExtra("requestId", requestId);
        binding.closeImg.setVisibility(View.GONE);
        ((ConstraintLayout) binding.loadingLayout.container).setVisibility(View.VISIBLE);
        if (this.activity.loadingAnimationView != null && !this.activity.loadingAnimationView.isAnimating()) {
            this.activity.loadingAnimationView.playAnimation();
        }
        AiHugViewModel viewModel = (AiHugViewModel) this.activity.viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new QueryHugJob(viewModel, requestId, new ResultCallback(this.activity, 1), null));
        return Unit.INSTANCE;
    }
}
