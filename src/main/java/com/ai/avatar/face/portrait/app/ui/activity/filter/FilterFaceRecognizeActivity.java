/*
 * Shows the first of the passed image paths under a loading animation while SuspendTask processes
 * all the paths on the IO dispatcher. The resulting list is then returned to the caller as
 * extra_face_nums. When no paths are passed, initViews falls back to the base class's own setup.
 * The Job is kept so onDestroy can cancel a running task, and onFacesDetected stops the animation,
 * sets the result and finishes.
 */
package com.ai.avatar.face.portrait.app.ui.activity.filter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;


import app.enhance.LambdaDispatcher;

import app.callbacks.BaseFaceActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.bumptech.glide.Glide;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import databinding.ActivityFilterFaceRecognizeBinding;

import app.tasks3.SuspendTask;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class FilterFaceRecognizeActivity extends BaseFaceActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Null until initViews launches the task; stays null on the no-paths path.
     */
    public Job recognizeJob;

    public FilterFaceRecognizeActivity() {
        super(1);
    }

    @Override
    public final void initViews() {
        ArrayList imgPaths = getIntent().getStringArrayListExtra("extra_image_paths");
        // A missing or empty extra skips all of this and runs super.initViews instead.
        if (imgPaths != null && !imgPaths.isEmpty()) {
            CommonUtils.setOnClickAction((ImageView) ((ActivityFilterFaceRecognizeBinding) getBinding()).toolbar.state, new LambdaDispatcher(2, this));
            Object next = CollectionsKt.first(imgPaths);
            // Only the first path is displayed, though the task receives the whole list.
            Glide.with(this).load((String) next).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(((ActivityFilterFaceRecognizeBinding) getBinding()).imageView);
            // lottieView is set before getLottieView is used below.
            lottieView = ((ActivityFilterFaceRecognizeBinding) getBinding()).lottieView;
            ((ActivityFilterFaceRecognizeBinding) getBinding()).loadingView.setVisibility(View.VISIBLE);
            if (!getLottieView().isAnimating()) {
                getLottieView().playAnimation();
            }
            // Started in the activity's lifecycle scope on Dispatchers.getIO(); the Job is kept
            // for onDestroy.
            recognizeJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask(imgPaths, this, null, 4));
        } else {
            super.initViews();
        }
    }

    @Override
    public final void onDestroy() {
        Job coroutineJob = recognizeJob;
        // Cancels only a task that is still active, and does so before super.onDestroy.
        if (coroutineJob != null && coroutineJob.isActive()) {
            Job coroutineJob2 = recognizeJob;
            if (coroutineJob2 != null) {
                coroutineJob2.cancel(null);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void handleResult(int selectNum, String path) {
        Intent data = new Intent();
        data.putExtra("extra_face_num", selectNum);
        // Sets RESULT_OK (-1) with a single face count but does not finish the activity.
        setResult(-1, data);
    }

    @Override
    public final void onImageSelected(String path) {
    }

    /**
     * Static and takes the activity explicitly. It touches views, so it must run on the main
     * thread.
     */
    public static final void onFacesDetected(FilterFaceRecognizeActivity activity, List faces) {
        ((ActivityFilterFaceRecognizeBinding) activity.getBinding()).loadingView.setVisibility(View.GONE);
        if (activity.getLottieView().isAnimating()) {
            activity.getLottieView().cancelAnimation();
        }
        Intent data = new Intent();
        // The faces are copied into a new ArrayList because putIntegerArrayListExtra takes an
        // ArrayList.
        data.putIntegerArrayListExtra("extra_face_nums", new ArrayList(faces));
        activity.setResult(-1, data);
        activity.finish();
    }
}
