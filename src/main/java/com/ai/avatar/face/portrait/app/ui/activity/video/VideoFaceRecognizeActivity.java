/*
 * Finds face counts for images and returns them to the caller with RESULT_OK. If
 * "extra_image_paths" holds paths, it shows the first image, sets up the animation view and passes
 * the list to the view model's requestLoad. If only "image_path" is given, that single path goes
 * to requestLoad instead, and with neither extra the screen closes. startFaceDetection shows
 * loading and runs the detection task on the IO dispatcher, then onFacesDetected hides loading and
 * returns the counts. faceJob2 keeps that task so onDestroy can cancel it.
 */
package com.ai.avatar.face.portrait.app.ui.activity.video;

import app.tasks.ComponentRegistry;

import android.content.Intent;
import android.widget.ImageView;


import app.viewmodel.HomeVideoViewModel;

import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.bumptech.glide.Glide;

import app.callbacks.BaseFaceActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import kotlin.collections.CollectionsKt;

import app.install.CallbackDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.tasks3.SuspendTask;

import app.enhance.LambdaDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

import app.video.callback.FaceRecognizeViewModelProvider;

import kotlin.jvm.internal.Reflection;

import app.databinding.ActivityVideoFaceRecognizeBinding;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class VideoFaceRecognizeActivity extends BaseFaceActivity {
    public static final int DEFAULT_FACE_NUM = 0;
    public Job faceJob2;
    public final ComponentRegistry viewModel;

    public VideoFaceRecognizeActivity() {
        super(1);
        FaceRecognizeViewModelProvider factoryProducer = new FaceRecognizeViewModelProvider(this, 0);
        this.viewModel = new ComponentRegistry(Reflection.getOrCreateKotlinClass(HomeVideoViewModel.class), new FaceRecognizeViewModelProvider(this, 1), factoryProducer, new FaceRecognizeViewModelProvider(this, 2));
    }

    public final void onFacesDetected(List faceList) {
        ((ActivityVideoFaceRecognizeBinding)this.getBinding()).loadingLayout.setVisibility(8);
        if(this.getLottieView().isAnimating()) {
            this.getLottieView().cancelAnimation();
        }

        Intent intent = new Intent();
        // The counts are copied into a new ArrayList because putIntegerArrayListExtra only accepts
        // an ArrayList; -1 is RESULT_OK.
        intent.putIntegerArrayListExtra("extra_face_nums", new ArrayList<>((Collection) faceList));
        this.setResult(-1, intent);
        this.finish();
    }

    public final void startFaceDetection(ArrayList imagePaths) {
        ((ActivityVideoFaceRecognizeBinding)this.getBinding()).loadingLayout.setVisibility(0);
        // The check avoids restarting an animation that is already running when detection is
        // triggered again.
        if(!this.getLottieView().isAnimating()) {
            this.getLottieView().playAnimation();
        }

        // Runs in the lifecycle scope on Dispatchers.IO, so destroying the activity also cancels
        // it. The reference is kept for the explicit cancel in onDestroy.
        this.faceJob2 = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask(imagePaths, this, null, 14));
    }

    @Override  // app.callbacks.BaseFaceActivity
    public final void initViews() {
        ArrayList imagePaths = this.getIntent().getStringArrayListExtra("extra_image_paths");
        String s = this.getIntent().getStringExtra("image_path");
        // A non-empty list takes priority over the single path. With neither extra there is
        // nothing to check, and the screen closes without setting a result, so the caller sees it
        // as cancelled.
        if(imagePaths == null || imagePaths.isEmpty()) {
            if(s != null && s.length() != 0) {
                ((HomeVideoViewModel)this.viewModel.getValue()).requestLoad(new CallbackDispatcher(23, this, s));
                return;
            }

            this.finish();
            return;
        }

        CommonUtils.setOnClickAction((ImageView) ((ActivityVideoFaceRecognizeBinding)this.getBinding()).titleBar.imageView, new LambdaDispatcher(8, this));
        Glide.with(this)
                .load((String) CollectionsKt.first(imagePaths)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(((ActivityVideoFaceRecognizeBinding)this.getBinding()).previewImage);
        // Set before the load is requested so that the detection steps find the animation view
        // through getLottieView.
        super.lottieView = ((ActivityVideoFaceRecognizeBinding)this.getBinding()).animationView;
        ((HomeVideoViewModel)this.viewModel.getValue()).requestLoad(new CallbackDispatcher(22, this, imagePaths));
    }

    @Override  // app.callbacks.BaseFaceActivity
    public final void onDestroy() {
        Job job = this.faceJob2;
        // Only a job that is still active is cancelled; a finished or never-started job is left
        // alone.
        if(job != null && job.isActive()) {
            Job activeJob = this.faceJob2;
            if(activeJob != null) {
                activeJob.cancel(null);
            }
        }

        super.onDestroy();
    }

    @Override  // app.callbacks.BaseFaceActivity
    public final void handleResult(int v, String path) {
        Intent intent = new Intent();
        intent.putExtra("extra_face_num", v);
        this.setResult(-1, intent);
    }

    @Override  // app.callbacks.BaseFaceActivity
    public final void onImageSelected(String path) {
    }

    /**
     * Runs the base initViews. If that throws, it returns a count of 0 and closes, instead of
     * leaving a half-built screen.
     */
    public static void safeOnCreate(VideoFaceRecognizeActivity activity, String path) {
        try {
            activity.callSuperInitViews();
        }
        catch(Exception ignored) {
            activity.handleResult(0, path);
            activity.finish();
        }
    }

    /**
     * Lets the static safeOnCreate reach BaseFaceActivity.initViews, skipping this class's
     * override.
     */
    private void callSuperInitViews() {
        super.initViews();
    }
}
