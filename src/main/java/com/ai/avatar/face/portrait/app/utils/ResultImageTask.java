package com.ai.avatar.face.portrait.app.utils;

import android.app.Activity;
import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity;

import java.io.File;

import app.databinding.ActivityResultBinding;
import app.databinding.FutureBabyResultBinding;
import app.databinding.ResultBinding;

/**
 * Posted to a result screen when its result image has been fetched (file set) or could not be
 * (file null). Without a file the loading view goes, the failure image shows and the actions stay
 * off. A fetched file is posted here only for ResultActivity: its actions and report button come on,
 * as its own listener does, and Animate gets the file's path (the other screens show a fetched file
 * through BackgroundTask).
 */
public final class ResultImageTask implements Runnable {
    public final Activity activity;
    public final File file;

    public ResultImageTask(Activity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        Activity activity = this.activity;
        // Posted work can arrive after the screen is gone; its views are then left alone.
        if (activity.isDestroyed()) {
            return;
        }
        boolean loaded = this.file != null;
        if (activity instanceof ResultActivity) {
            ResultActivity resultActivity = (ResultActivity) activity;
            ActivityResultBinding binding = (ActivityResultBinding) resultActivity.getBinding();
            binding.imgLoading.setVisibility(View.GONE);
            binding.imgFailed.setVisibility(loaded ? View.GONE : View.VISIBLE);
            binding.tvReport.setVisibility(loaded ? View.VISIBLE : View.GONE);
            resultActivity.isImageLoaded = loaded;
            resultActivity.setActionsEnabled(loaded);
            // Animate starts from the fetched file, as the other result screens hand theirs over.
            if (loaded) {
                binding.btnAnimate.setImagePath(this.file.getAbsolutePath());
            }
        } else if (activity instanceof FutureBabyResultActivity) {
            FutureBabyResultActivity babyActivity = (FutureBabyResultActivity) activity;
            FutureBabyResultBinding binding = (FutureBabyResultBinding) babyActivity.getBinding();
            babyActivity.isImageLoading = false;
            binding.imgLoading.setVisibility(View.GONE);
            binding.imgFailed.setVisibility(View.VISIBLE);
            babyActivity.setActionButtonsEnabled(false);
        } else if (activity instanceof RetakeResultActivity) {
            RetakeResultActivity retakeActivity = (RetakeResultActivity) activity;
            ResultBinding binding = (ResultBinding) retakeActivity.getBinding();
            binding.imgLoading.setVisibility(View.GONE);
            binding.imgFailed.setVisibility(View.VISIBLE);
            retakeActivity.setSaveEnabled(false);
        }
    }
}
