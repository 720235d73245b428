/*
 * Progress screen for AI hug generation, with two entry paths chosen by the intent. With a
 * non-empty requestId it shows the loading animation and launches QueryHugJob on the view model's
 * scope to look up that request. Otherwise it shows the upload progress bar, and startGeneration
 * launches UploadHugJob with the decoded photo paths and purchase details. The callbacks handed to
 * those jobs are built with this activity so results reach the screen. The Lottie animation is
 * paused, resumed and cancelled with the lifecycle, and back presses are swallowed.
 */
package com.ai.avatar.face.portrait.app.ui.activity.hug;

import app.tasks.ComponentRegistry;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import databinding.LoadingLayoutBinding;

import com.ai.avatar.face.portrait.app.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import layouts.StatusLayoutBinding;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;

import androidx.viewbinding.ViewBinding;

import databinding.ActivityHugGenerateBinding;
import databinding.UploadFailedBinding;

import kotlin.jvm.internal.Reflection;

import app.callbacks.BaseActivity;
import base.ListCallback;

import kotlinx.coroutines.CoroutineScope;

import util.ViewUtils;

import hug.AiHugViewModel;
import hug.GenerateCallback;
import hug.PathListType;
import hug.QueryHugJob;
import hug.ResultCallback;
import hug.UploadHugJob;
import hug.ViewModelProducer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import views.ViewFinder;
import kotlinx.coroutines.CoroutineStart;

public final class AiHugGenerateActivity extends BaseActivity {
    public static final int STABLE;
    /**
     * Set in initView from the loading layout; the lifecycle methods check it for null before
     * touching it.
     */
    public LottieAnimationView loadingAnimationView;
    /**
     * Lazy holder for AiHugViewModel; getValue resolves it through the three ViewModelProducer
     * instances built in the constructor, and both jobs use its viewModelScope.
     */
    public final ComponentRegistry viewModel;

    static {
        STABLE = 0;
    }

    public AiHugGenerateActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        this.viewModel = new ComponentRegistry(Reflection.getOrCreateKotlinClass(AiHugViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
    }

    @Override
    public final void initView() {
        this.loadingAnimationView = (LottieAnimationView) ((ActivityHugGenerateBinding) getBinding()).loadingLayout.loadingAnimation;
        // Every extra falls back to an empty string when missing, so the length checks and job
        // arguments below never receive null for these values.
        String requestId = getIntent().getStringExtra("requestId");
        if (requestId == null) {
            requestId = "";
        }
        String imagePath = getIntent().getStringExtra("image_path");
        if (imagePath == null) {
            imagePath = "";
        }
        String orderIdExtra = getIntent().getStringExtra("order_id");
        String orderId = orderIdExtra == null ? "" : orderIdExtra;
        String productIdExtra = getIntent().getStringExtra("product_id");
        String productId = productIdExtra == null ? "" : productIdExtra;
        String purchaseTokenExtra = getIntent().getStringExtra("purchase_token");
        String purchaseToken = purchaseTokenExtra == null ? "" : purchaseTokenExtra;
        String purchaseTypeExtra = getIntent().getStringExtra("purchase_type");
        String purchaseType = purchaseTypeExtra == null ? "" : purchaseTypeExtra;
        String taskIdExtra = getIntent().getStringExtra("task_id");
        String taskId = taskIdExtra == null ? "" : taskIdExtra;
        ((TextView) ((ActivityHugGenerateBinding) getBinding()).loadingLayout.titleText).setText(getString(R.string.creating_hug_photos));
        ((TextView) ((ActivityHugGenerateBinding) getBinding()).loadingLayout.descText).setText(getString(R.string.hug_consumes_a_lot_of_computing_power));
        // A non-empty requestId means a request already exists. The upload view and close button
        // are hidden and the loading view is shown, so the screen only queries and never uploads
        // again.
        if (requestId.length() > 0) {
            ((ConstraintLayout) ((ActivityHugGenerateBinding) getBinding()).uploadingLayout.container).setVisibility(8);
            ((ConstraintLayout) ((ActivityHugGenerateBinding) getBinding()).uploadingLayout.container).setVisibility(8);
            ((ActivityHugGenerateBinding) getBinding()).closeImg.setVisibility(8);
            ((ConstraintLayout) ((ActivityHugGenerateBinding) getBinding()).loadingLayout.container).setVisibility(0);
            LottieAnimationView lottieAnimationView = this.loadingAnimationView;
            // Playing only when not already animating avoids restarting the animation from its
            // first frame.
            if (lottieAnimationView != null && !lottieAnimationView.isAnimating()) {
                this.loadingAnimationView.playAnimation();
            }
            ((ConstraintLayout) ((ActivityHugGenerateBinding) getBinding()).failedLayout.container).setVisibility(8);
            AiHugViewModel viewModel = (AiHugViewModel) this.viewModel.getValue();
            ResultCallback onResult = new ResultCallback(this, 1);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher defaultPool = Dispatchers.getDefault();
            // Runs on the IO dispatcher inside viewModelScope, so the query survives configuration
            // changes and is cancelled when the view model is cleared; ResultCallback tag 1
            // receives the outcome.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new QueryHugJob(viewModel, requestId, onResult, null));
        } else {
            ((ProgressBar) ((ActivityHugGenerateBinding) getBinding()).uploadingLayout.ivProgress).setVisibility(View.VISIBLE);
            ((TextView) ((ActivityHugGenerateBinding) getBinding()).uploadingLayout.progressText).setVisibility(View.VISIBLE);
            // An empty image_path yields a null path list. Otherwise the extra is parsed as a JSON
            // list, e.g. ["/a.jpg","/b.jpg"] becomes a two-element List.
            startGeneration(orderId, purchaseType, imagePath.length() > 0 ? (List) new Gson().fromJson(imagePath, new PathListType().type) : null, productId, purchaseToken, taskId);
        }
        // The close button gets ResultCallback with tag 0, unlike the tag 1 used for query
        // results, through a safe-click listener.
        ViewUtils.setOnSafeClickListener(((ActivityHugGenerateBinding) getBinding()).closeImg, new ResultCallback(this, 0));
    }

    public final void updateProgress(float progress) {
        ProgressBar lpbPresses = (ProgressBar) ((ActivityHugGenerateBinding) getBinding()).uploadingLayout.ivProgress;
        // Scales a fraction to the bar's range and caps it at the maximum. With max 100, progress
        // 0.456 gives 45, and 1.2 gives 120, which is capped to 100.
        int value = (int) (progress * lpbPresses.getMax());
        lpbPresses.setProgress(value > lpbPresses.getMax() ? lpbPresses.getMax() : value);
    }

    @Override
    public final void onDestroy() {
        // 0 is View.VISIBLE and 8 is View.GONE; the upload bar is hidden before teardown.
        if (((ProgressBar) ((ActivityHugGenerateBinding) getBinding()).uploadingLayout.ivProgress).getVisibility() == 0) {
            ((ProgressBar) ((ActivityHugGenerateBinding) getBinding()).uploadingLayout.ivProgress).setVisibility(8);
        }
        LottieAnimationView lottieAnimationView = this.loadingAnimationView;
        if (lottieAnimationView != null) {
            // Cancelling here stops the Lottie animation from running on after the activity is
            // gone.
            lottieAnimationView.cancelAnimation();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Resumes only while the loading container is visible, which mirrors the pause in onStop;
        // in the upload path that container is not shown here.
        if (this.loadingAnimationView != null && ((ConstraintLayout) ((ActivityHugGenerateBinding) getBinding()).loadingLayout.container).getVisibility() == 0) {
            this.loadingAnimationView.resumeAnimation();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.loadingAnimationView != null && ((ConstraintLayout) ((ActivityHugGenerateBinding) getBinding()).loadingLayout.container).getVisibility() == 0) {
            this.loadingAnimationView.pauseAnimation();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Hand-built view binding: each required child is looked up in turn, and i holds the id
        // being checked. The first missing view therefore throws a NullPointerException naming
        // that id.
        View inflate = getLayoutInflater().inflate(R.layout.activity_hug_generate, null, false);
        int i = R.id.close_img;
        ImageView ivClose = (ImageView) ViewFinder.findById(R.id.close_img, inflate);
        if (ivClose != null) {
            i = R.id.failed_layout;
            View failedView = ViewFinder.findById(R.id.failed_layout, inflate);
            if (failedView != null) {
                StatusLayoutBinding failedBinding = StatusLayoutBinding.bindFailed(failedView);
                i = R.id.loading_layout;
                View loadingLayoutView = ViewFinder.findById(R.id.loading_layout, inflate);
                if (loadingLayoutView != null) {
                    LoadingLayoutBinding loadingView = LoadingLayoutBinding.bind(loadingLayoutView);
                    i = R.id.upload_failed_layout;
                    View uploadFailedView = ViewFinder.findById(R.id.upload_failed_layout, inflate);
                    if (uploadFailedView != null) {
                        UploadFailedBinding uploadBinding = UploadFailedBinding.bind(uploadFailedView);
                        i = R.id.uploading_layout;
                        View uploadingView = ViewFinder.findById(R.id.uploading_layout, inflate);
                        if (uploadingView != null) {
                            StatusLayoutBinding uploadingBinding = StatusLayoutBinding.bindUploading(uploadingView);
                            return new ActivityHugGenerateBinding((ConstraintLayout) inflate, ivClose, failedBinding, loadingView, uploadBinding, uploadingBinding);
                        }
                    }
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * imagePaths may be null when no image_path extra was given; it is passed unchanged to both
     * callbacks and the job.
     */
    public final void startGeneration(String orderId, String purchaseType, List imagePaths, String productId, String purchaseToken, String taskId) {
        AiHugViewModel viewModel = (AiHugViewModel) this.viewModel.getValue();
        // Both callbacks are given this activity and the same path list; UploadHugJob receives
        // them as its upload and generate handlers.
        ListCallback onUploaded = new ListCallback(21, this, imagePaths);
        GenerateCallback onGenerate = new GenerateCallback(this, taskId, orderId, purchaseType, imagePaths, productId, purchaseToken);
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher defaultPool = Dispatchers.getDefault();
        // Like the query path, the job runs on the IO dispatcher in viewModelScope rather than in
        // an activity-bound scope.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UploadHugJob(viewModel, orderId, imagePaths, productId, purchaseToken, onUploaded, onGenerate, null));
    }

    // Back press is ignored on this screen.
    @Override
    public final void onBackPressed() {}
}
