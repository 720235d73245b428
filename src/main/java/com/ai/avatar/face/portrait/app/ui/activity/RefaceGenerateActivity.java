/*
 * Drives one face swap generation. onCreate reads the category, style and source extras and calls
 * startGenerate, which either shows a failure state at once or launches the request in
 * RefaceResultViewModel's scope with a GenerateResultCallback. A result is shown only while the
 * activity is resumed and focused. showResult acts only in that state, and refreshResult, called
 * from onResume and onWindowFocusChanged, handles any resultBean still pending. generateFailed
 * decides whether back presses are honoured, and the Lottie animation follows onStart, onStop and
 * onDestroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import app.tasks.ComponentRegistry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.o02z;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.viewmodel.ReportErrorCoroutine;
import app.viewmodel.RefaceResultViewModel;

import com.ai.avatar.face.portrait.app.model.RefaceResultBean;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.AppCoroutineTask;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.o04c;
import com.bumptech.glide.o05v;

import app.coroutine2.SuspendTask;

import home.ErrorCode;

import app.callbacks.BaseInsetsListener;
import app.callbacks.GenerateResultCallback;
import app.callbacks.RefaceGenerateCallback;
import app.callbacks.RefaceGenerateCoroutine;
import app.callbacks.RefaceGenerateViewModelSupplier;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.viewbinding.ViewBinding;

import app.databinding.ActivityCommonGenerateBinding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

public final class RefaceGenerateActivity extends BaseInsetsListener {
    public String cateId;
    public String cateName;
    public boolean fromHotspot;
    public LottieAnimationView lottieView;
    /**
     * Holds the last value from onWindowFocusChanged. Together with the resumed state, it decides
     * whether a result may be shown.
     */
    public boolean windowFocused;
    public final ComponentRegistry viewModel$delegate;
    /**
     * A pending result that refreshResult reads. startGenerate, showResult and cleanup each set it
     * to null.
     */
    public RefaceResultBean resultBean;
    public String retrySourceRequestId;
    /**
     * True only after a failure. dispatchBackPress ignores back presses while it is false, and
     * startGenerate resets it.
     */
    public boolean generateFailed;
    public String styleId;
    public boolean isMore;
    /**
     * Never null: onCreate replaces a missing extra with "".
     */
    public String hotspotSource = "";
    public static final int DEFAULT_VALUE = 0;

    public RefaceGenerateActivity() {
        RefaceGenerateViewModelSupplier viewModelSupplier = new RefaceGenerateViewModelSupplier(this, 0);
        this.viewModel$delegate = new ComponentRegistry(Reflection.getOrCreateKotlinClass(RefaceResultViewModel.class), new RefaceGenerateViewModelSupplier(this, 1), viewModelSupplier, new RefaceGenerateViewModelSupplier(this, 2));
    }

    public final void refreshResult() {
        // RESUMED is the highest lifecycle state, so the comparison holds only while resumed.
        // Focus must also hold, and a null resultBean means nothing is waiting.
        if (getLifecycle().getCurrentState().compareTo(State.RESUMED) >= 0 && this.windowFocused) {
            RefaceResultBean refaceResultBean = this.resultBean;
            if (refaceResultBean != null) {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The pending bean goes to AppCoroutineTask on the IO dispatcher inside
                // lifecycleScope, which is cancelled when the activity is destroyed.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppCoroutineTask(this, refaceResultBean, null, 15));
            }
        }
    }

    /**
     * Maps the state and reason to an error code, reveals the close button, and sets
     * generateFailed so dispatchBackPress lets the user leave.
     */
    public final void showError(int state, int statusReason) {
        AvatarUtils.showErrorState((ActivityCommonGenerateBinding) getBinding(), AvatarUtils.mapErrorCode(state, statusReason), 0, null);
        ((ActivityCommonGenerateBinding) getBinding()).closeButton.setVisibility(0);
        this.generateFailed = true;
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityCommonGenerateBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void dispatchBackPress() {
        // Leaving is only allowed once the generation has failed
        if (this.generateFailed) {
            super.dispatchBackPress();
        }
    }

    @Override
    public final void initViews() {
        configureSystemBars();
        this.lottieView = ((ActivityCommonGenerateBinding) getBinding()).animationView;
        ((ActivityCommonGenerateBinding) getBinding()).closeButton.setVisibility(8);
        CommonUtils.setOnClickAction(((ActivityCommonGenerateBinding) getBinding()).closeButton, new RefaceGenerateCallback(this, 0));
        // Retry on the failed layout uses RefaceGenerateCallback 1, and the close button uses
        // index 0.
        CommonUtils.setOnClickAction((TextView) ((ActivityCommonGenerateBinding) getBinding()).failedLayout.retryText, new RefaceGenerateCallback(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        intent.getIntExtra("from", 3);
        this.cateId = getIntent().getStringExtra("face_cate_id");
        this.cateName = getIntent().getStringExtra("face_cate_name");
        this.styleId = getIntent().getStringExtra("face_sty_id");
        // Missing extras fall back to defaults: is_more and is_from_hotspot to false, and
        // hotspot_source to "". The ID and name extras stay null when absent, and a null ID makes
        // startGenerate do nothing.
        this.isMore = getIntent().getBooleanExtra("is_more", false);
        this.fromHotspot = getIntent().getBooleanExtra("is_from_hotspot", false);
        String stringExtra = getIntent().getStringExtra("hotspot_source");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.hotspotSource = stringExtra;
        this.retrySourceRequestId = getIntent().getStringExtra("extra_retry_source_request_id");
        // Called last because it reads the fields assigned above.
        startGenerate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((RefaceResultViewModel) this.viewModel$delegate.getValue()).cancelPendingJob();
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A result left pending while paused is picked up here, provided focus also holds.
        refreshResult();
    }

    @Override
    public final void onStart() {
        super.onStart();
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.resumeAnimation();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.pauseAnimation();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is stored before refreshResult runs so the check sees the new value. Losing focus
        // sets it to false and blocks showing.
        this.windowFocused = hasFocus;
        refreshResult();
    }

    public final void showResult(RefaceResultBean result) {
        // If the activity is not resumed or not focused, this returns without storing the result.
        if (getLifecycle().getCurrentState().compareTo(State.RESUMED) >= 0) {
            if (!this.windowFocused) {
                return;
            }
            // Cleared before RefaceGenerateCoroutine is launched, so refreshResult has no pending
            // bean to act on afterwards.
            this.resultBean = null;
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefaceGenerateCoroutine(this, result, null, 1));
        }
    }

    /**
     * Runs when the user closes the screen: a result that has not been shown yet is dropped, so
     * refreshResult cannot open it after the close, and the loading animation stops.
     */
    public final void cleanup() {
        this.resultBean = null;
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }

    /**
     * Needs both cateId and styleId. If either is null, it returns without touching any view.
     */
    public final void startGenerate() {
        String cateId = this.cateId;
        if (cateId != null) {
            String styleId = this.styleId;
            if (styleId != null) {
                // When o05v.c(this) returns false, no request is made. The failure state with code
                // -102 is shown, the close button appears, and generateFailed is set so the user
                // can back out.
                if (!o05v.c(this)) {
                    AvatarUtils avatarUtils = AvatarUtils.INSTANCE;
                    ActivityCommonGenerateBinding failedBinding = (ActivityCommonGenerateBinding) getBinding();
                    ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                    AvatarUtils.showErrorState(failedBinding, -102, 0, null);
                    ((ActivityCommonGenerateBinding) getBinding()).closeButton.setVisibility(0);
                    this.generateFailed = true;
                    return;
                }
                ActivityCommonGenerateBinding binding = (ActivityCommonGenerateBinding) getBinding();
                ((ConstraintLayout) binding.failedLayout.container).setVisibility(8);
                binding.loadingGroup.setVisibility(0);
                ((ActivityCommonGenerateBinding) getBinding()).closeButton.setVisibility(8);
                this.generateFailed = false;
                this.resultBean = null;
                // This start time is passed to GenerateResultCallback together with the two IDs.
                long currentTimeMillis = System.currentTimeMillis();
                Bundle bundle = new Bundle();
                String simOrNetworkCountry = o05v.p100();
                if (simOrNetworkCountry == null) {
                    simOrNetworkCountry = "unknown";
                }
                String localeCountry = o05v.p077();
                if (localeCountry == null) {
                    localeCountry = "unknown";
                }
                String userType = CommonUtils.isSubscribed() ? "free" : "normal";
                // Joins four parts with underscores, using "unknown" in place of either nullable
                // value. Example: p088 "A", a null p100, p077 "B" and a "normal" user give
                // "A_unknown_B_normal".
                bundle.putString("info", o04c.p088() + "_" + simOrNetworkCountry + "_" + localeCountry + "_" + userType);
                o02z.t(bundle, "swap_start");
                RefaceResultViewModel viewModel = (RefaceResultViewModel) this.viewModel$delegate.getValue();
                String cateName = this.cateName;
                boolean isMore = this.isMore;
                GenerateResultCallback resultCallback = new GenerateResultCallback(this, currentTimeMillis, cateId, styleId);
                // cancelPendingJob runs before the new launch. ReportErrorCoroutine then runs on
                // IO in viewModelScope with the style, category, name and isMore, and reports
                // through resultCallback.
                viewModel.cancelPendingJob();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReportErrorCoroutine(viewModel, resultCallback, styleId, cateId, cateName, null, isMore));
            }
        }
    }
}
