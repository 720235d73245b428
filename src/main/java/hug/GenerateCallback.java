package hug;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugGenerateActivity;

import databinding.ActivityHugGenerateBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The end of a hug upload. A request id switches the screen from the upload bar to the loading
 * animation (the id is kept as the requestId extra, so a recreated screen polls instead of sending the
 * photos again) and starts polling it. Null (the request failed) shows the upload-failed layout, whose
 * tap sends the same photos with the same purchase again.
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
        String requestId = value instanceof String ? (String) value : null;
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
