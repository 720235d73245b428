/*
 * Glide request listener whose kind decides the owner and the casts of target and payload. Kind 0
 * completes a CompletableJob on both success and failure, so anything waiting on the job resumes
 * either way. Kinds 1 to 3 receive a downloaded File and run a UI task on their activity. Kinds 4
 * and up stop an ObjectAnimator and switch between a failed view, an animated view and the image
 * view. Every path returns false, which lets Glide go on to update its target, except kind 0's
 * failure, which returns true.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity;

import java.io.File;

import app.ui.adapter.AdHolder;
import app.ui.adapter.CardViewHolder;
import app.ui.adapter.DetailViewHolder;
import app.ui.adapter.SwapStyleMoreViewHolder;
import app.databinding.CardGridItemBinding;
import kotlinx.coroutines.CompletableJob;

/**
 * Load listener shared by several owners, chosen by kind. onResourceReady handles success and
 * onLoadFailed handles failure. Kinds 1 to 3 post the result to their activity, and kinds 4 and up update a view
 * holder.
 */
public final class ResultActionCallback implements RequestListener {
    /**
     * 0 is the job waiter, 1 to 6 are named owners, and any other value is the
     * SwapStyleMoreViewHolder case.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ResultActionCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target glideTarget, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                ((CompletableJob) this.payload).complete();
                break;
            }
            case 1: {
                File file = (File) resource;
                Activity resultActivity = (ResultActivity) this.target;
                String actString = (String) this.payload;
                // runOnUiThread makes the result task run on the main thread, whatever thread
                // Glide calls back on.
                resultActivity.runOnUiThread(new ResultImageTask(resultActivity, file));
                break;
            }
            case 2: {
                File file = (File) resource;
                Activity futureBabyResultActivity = (FutureBabyResultActivity) this.target;
                String str = (String) this.payload;
                // Passes the file and the payload string to BackgroundTask together with the mode
                // value 0.
                futureBabyResultActivity.runOnUiThread(new app.ui.result.BackgroundTask(futureBabyResultActivity, file, str, 0));
                break;
            }
            case 3: {
                File file = (File) resource;
                Activity retakeResultActivity = (RetakeResultActivity) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                // Passes the file and the payload bitmap to BackgroundTask together with the mode
                // value 3.
                retakeResultActivity.runOnUiThread(new app.ui.result.BackgroundTask(retakeResultActivity, file, bitmap, 3));
                break;
            }
            case 4: {
                Drawable drawable = (Drawable) resource;
                ((ObjectAnimator) this.target).cancel();
                AdHolder adHolder = (AdHolder) this.payload;
                ((ImageFilterView) adHolder.binding.e).setVisibility(8);
                com.google.android.gms.ads.internal.o03x binding = adHolder.binding;
                ((ImageView) binding.g).setVisibility(8);
                ((ImageFilterView) binding.f).setVisibility(0);
                // Returning false lets Glide place the drawable into the view target.
                return false;
            }
            case 5: {
                Drawable drawable = (Drawable) resource;
                ((ObjectAnimator) this.target).cancel();
                CardViewHolder cardViewHolder = (CardViewHolder) this.payload;
                ((ImageFilterView) cardViewHolder.binding.failedImage).setVisibility(8);
                app.ads.DialogBuilder binding = cardViewHolder.binding;
                ((ImageView) binding.flashImage).setVisibility(8);
                ((ImageFilterView) binding.image).setVisibility(0);
                return false;
            }
            case 6: {
                Drawable drawable = (Drawable) resource;
                ((ObjectAnimator) this.target).cancel();
                DetailViewHolder detailViewHolder = (DetailViewHolder) this.payload;
                // The same swap on CardGridItemBinding: failedImg and ivFlash go hidden and
                // imageFilterB becomes visible.
                detailViewHolder.binding.failedImg.setVisibility(8);
                CardGridItemBinding binding = detailViewHolder.binding;
                binding.ivFlash.setVisibility(8);
                binding.imageFilterB.setVisibility(0);
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                ((ObjectAnimator) this.target).cancel();
                SwapStyleMoreViewHolder swapStyleMoreViewHolder = (SwapStyleMoreViewHolder) this.payload;
                // On success both imageFilterA and imageView are hidden and no other view is made
                // visible here; failure shows imageFilterA.
                swapStyleMoreViewHolder.binding.imageFilterA.setVisibility(8);
                swapStyleMoreViewHolder.binding.imageView.setVisibility(8);
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target glideTarget, boolean isFirstResource) {
        switch (this.kind) {
            case 0: {
                ((CompletableJob) this.payload).complete();
                // Returning true marks the failure as handled, so Glide does not run the target's
                // own failure handling.
                return true;
            }
            case 1: {
                Activity resultActivity = (ResultActivity) this.target;
                // A null file is what the task receives on failure. Kinds 2 and 3 also fail
                // through ResultImageTask, not the BackgroundTask their success path uses.
                resultActivity.runOnUiThread(new ResultImageTask(resultActivity, null));
                return false;
            }
            case 2: {
                Activity futureBabyResultActivity = (FutureBabyResultActivity) this.target;
                futureBabyResultActivity.runOnUiThread(new ResultImageTask(futureBabyResultActivity, null));
                return false;
            }
            case 3: {
                Activity retakeResultActivity = (RetakeResultActivity) this.target;
                retakeResultActivity.runOnUiThread(new ResultImageTask(retakeResultActivity, null));
                return false;
            }
            case 4: {
                ((ObjectAnimator) this.target).cancel();
                AdHolder adHolder = (AdHolder) this.payload;
                ((ImageView) adHolder.binding.g).setVisibility(8);
                com.google.android.gms.ads.internal.o03x binding = adHolder.binding;
                ((ImageFilterView) binding.e).setVisibility(0);
                ((ImageFilterView) binding.f).setVisibility(8);
                return false;
            }
            case 5: {
                ((ObjectAnimator) this.target).cancel();
                CardViewHolder cardViewHolder = (CardViewHolder) this.payload;
                ((ImageView) cardViewHolder.binding.flashImage).setVisibility(8);
                app.ads.DialogBuilder binding = cardViewHolder.binding;
                ((ImageFilterView) binding.failedImage).setVisibility(0);
                ((ImageFilterView) binding.image).setVisibility(8);
                return false;
            }
            case 6: {
                ((ObjectAnimator) this.target).cancel();
                DetailViewHolder detailViewHolder = (DetailViewHolder) this.payload;
                detailViewHolder.binding.ivFlash.setVisibility(8);
                CardGridItemBinding binding = detailViewHolder.binding;
                binding.failedImg.setVisibility(0);
                binding.imageFilterB.setVisibility(8);
                return false;
            }
            default: {
                ((ObjectAnimator) this.target).cancel();
                SwapStyleMoreViewHolder swapStyleMoreViewHolder = (SwapStyleMoreViewHolder) this.payload;
                swapStyleMoreViewHolder.binding.imageView.setVisibility(8);
                swapStyleMoreViewHolder.binding.imageFilterA.setVisibility(0);
                return false;
            }
        }
    }
}
