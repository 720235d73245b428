/*
 * Waiting screen for a generation run. initViews reads the request id, image paths, test number
 * and two flags from the intent, then loadContent either shows an error state or launches a
 * coroutine on SharedViewModel. That coroutine is SuspendTask when a request id was given and
 * CreateFlowCoroutine on the image paths otherwise. startAnimation keeps its job in the view
 * model's repository field, so a new run cancels the previous one. The Lottie animation resumes in
 * onStart, pauses in onStop and is cancelled in onDestroy, and dispatchBackPress has an empty body
 * here.
 */
package com.ai.avatar.face.portrait.app.ui.activity.obvovan;

import app.action.ActionLambda;
import obvovan.ActivityViewModelSource;
import obvovan.AnimateGenerateClickHandler;
import obvovan.SharedViewModel;
import app.callbacks.BaseActivity;
import callbacks.FlowFunction;
import app.coroutine2.SuspendTask;
import app.databinding.ActivityCommonGenerateBinding;
import app.tasks.ComponentRegistry;
import app.viewmodel.CreateFlowCoroutine;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.airbnb.lottie.LottieAnimationView;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import home.ErrorCode;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class AnimateGenerateActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Provider for SharedViewModel, built from its Kotlin class and three ActivityViewModelSource
     * variants. Each use reads the instance through getValue().
     */
    public final ComponentRegistry viewModel;
    public LottieAnimationView lottieAnimationView;

    public AnimateGenerateActivity() {
        this.viewModel = new ComponentRegistry(Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ActivityViewModelSource(this, 1), new ActivityViewModelSource(this, 0), new ActivityViewModelSource(this, 2));
        // These defaults match the fallbacks initViews uses when the intent lacks the same extras.
        this.requestId = "";
        this.imagePaths = new ArrayList();
        this.fromDetailPage = true;
    }

    public String requestId;
    public ArrayList imagePaths;
    public int testNum;
    public boolean fromResult;
    public boolean fromDetailPage;

    @Override
    public final ViewBinding createBinding() {

        ActivityCommonGenerateBinding inflate = ActivityCommonGenerateBinding.inflate(getLayoutInflater());


        return inflate;
    }

    @Override
    public final void dispatchBackPress() {
    }

    @Override
    public final void initViews() {

        ActivityCommonGenerateBinding requireBinding = ((ActivityCommonGenerateBinding) getBinding());
        // The Lottie view is captured here so the lifecycle methods can resume, pause and cancel
        // it.
        this.lottieAnimationView = requireBinding.animationView;


        // Missing extras fall back to "" for requestId, an empty list for image_path, 0, false and
        // true, so loadContent always gets non-null inputs.
        String intentRequestId = getIntent().getStringExtra("requestId");
        if (intentRequestId == null) {
            intentRequestId = "";
        }
        this.requestId = intentRequestId;

        ArrayList intentImagePaths = getIntent().getStringArrayListExtra("image_path");
        if (intentImagePaths == null) {
            intentImagePaths = new ArrayList();
        }
        this.imagePaths = intentImagePaths;

        this.testNum = getIntent().getIntExtra("test_num", 0);
        this.fromResult = getIntent().getBooleanExtra("from_result", false);
        this.fromDetailPage = getIntent().getBooleanExtra("from_detail_page", true);

        CommonUtils.setOnClickAction(requireBinding.closeButton, new AnimateGenerateClickHandler(this, 0));

        TextView backView = (TextView) requireBinding.failedLayout.titleView;

        CommonUtils.setOnClickAction(backView, new AnimateGenerateClickHandler(this, 1));
        // Runs after the views and click handlers are set up, because it toggles binding views and
        // may show the error state.
        loadContent();
    }

    @Override
    public final void onDestroy() {
        LottieAnimationView lav = this.lottieAnimationView;
        if (lav != null) {
            if (lav == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
                throw null;
            }
            lav.cancelAnimation();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        LottieAnimationView lav = this.lottieAnimationView;
        if (lav != null) {
            if (lav == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
                throw null;
            }
            lav.resumeAnimation();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LottieAnimationView lav = this.lottieAnimationView;
        if (lav != null) {
            if (lav == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
                throw null;
            }
            lav.pauseAnimation();
        }
    }

    /**
     * Starts a create run for the given paths and test number on SharedViewModel, replacing any
     * run that is still in progress.
     */
    public final void startAnimation(int testNum, ArrayList imagePaths) {
        android.support.v4.media.session.o02z.t(null, "aniamte_start");


        SharedViewModel task = (SharedViewModel) viewModel.getValue();
        FlowFunction viewModelPrep = new FlowFunction(6);
        ActionLambda queueAction = new ActionLambda(testNum, this, imagePaths, 1);

        // Cancel a generation that is still running before starting a new one
        Job prevJob = task.repository;
        if (prevJob != null) {
            prevJob.cancel(null);
        }

        CoroutineScope vmScope = ViewModelKt.getViewModelScope(task);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CreateFlowCoroutine runJob = new CreateFlowCoroutine(task, imagePaths, testNum, viewModelPrep, queueAction, null);

        // The returned Job is stored so the next startAnimation call can cancel it. The job runs
        // on the IO dispatcher in the view model's scope, so it also ends when the view model is
        // cleared.
        task.repository = BuildersKt.launch(vmScope, ioDispatcher, CoroutineStart.DEFAULT, runJob);


    }

    public final void loadContent() {
        // When this check returns false, the mapped error state is shown, the close button becomes
        // VISIBLE (0) and no job is started.
        if (!com.bumptech.glide.o05v.c(this)) {
            ActivityCommonGenerateBinding binding = (ActivityCommonGenerateBinding) getBinding();
            ErrorCode result = ErrorCode.ERROR_OTHER;

            AvatarUtils.showMappedErrorState(binding, -102, 0, 12);

            ((ActivityCommonGenerateBinding) getBinding()).closeButton.setVisibility(0);
            return;
        } else {
            ActivityCommonGenerateBinding binding = (ActivityCommonGenerateBinding) getBinding();
            ((ConstraintLayout) binding.failedLayout.rootView).setVisibility(8);
            binding.loadingGroup.setVisibility(0);
            ((ActivityCommonGenerateBinding) getBinding()).closeButton.setVisibility(8);

            String url = this.requestId;
            // A non-empty request id takes precedence over the image paths. With requestId "" and
            // two paths, for example, control goes to startAnimation instead.
            if (url.length() > 0) {
                String requestId = this.requestId;


                SharedViewModel task = (SharedViewModel) viewModel.getValue();

                AnimateGenerateClickHandler onComplete = new AnimateGenerateClickHandler(this, 2);
                Intrinsics.checkNotNullParameter(requestId, "requestId");

                CoroutineScope vmScope = ViewModelKt.getViewModelScope(task);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                SuspendTask runJob = new SuspendTask(task, requestId, onComplete, null, 12);
                // This job is not stored in repository, so a later startAnimation call does not
                // cancel it.
                BuildersKt.launch(vmScope, ioDispatcher, CoroutineStart.DEFAULT, runJob);
            } else {
                ArrayList paths = this.imagePaths;
                startAnimation(this.testNum, paths);
            }
            return;
        }
    }
}
