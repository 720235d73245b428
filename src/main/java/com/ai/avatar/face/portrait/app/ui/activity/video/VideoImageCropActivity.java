/*
 * Crops an image for the video flow and returns the crop to the caller. initViews records the
 * template id and asks the shared view model to load it only when the id is not empty. When
 * cropping finishes, the lazily computed showCoinLazy flag decides the next step: either run the
 * FeatureGate access check first, or call cropAndProceed directly. onCropResult returns the image
 * path and aspect label with RESULT_OK and closes the screen.
 */
package com.ai.avatar.face.portrait.app.ui.activity.video;

import app.animation.AppHelper;

import app.tasks.ComponentRegistry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.o02z;

import app.viewmodel.HomeVideoViewModel;

import app.premium.FeatureGate;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.utils.UniqueIdSeed;

import app.callbacks.BaseImageCropActivity;

import kotlin.Lazy;


import app.tasks4.TaskRunner;

import app.video.callback.VideoImageCropCallback;
import app.video.callback.VideoImageCropViewModelSource;

import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public final class VideoImageCropActivity extends BaseImageCropActivity {
    public static final int DEFAULT_MODE = 0;
    public final ComponentRegistry viewModel5;

    /**
     * Computed once on first use. It picks the FeatureGate branch in onCropFinished and is also
     * the value returned by isAiPhotosMode.
     */
    public final Lazy showCoinLazy;

    public String tempId;

    /**
     * Put into the bundle in onCropResult; mode is passed to the access check.
     */
    public String type;
    public int mode;

    public VideoImageCropActivity() {
        VideoImageCropViewModelSource factoryProducer = new VideoImageCropViewModelSource(this, 0);
        this.viewModel5 = new ComponentRegistry(Reflection.getOrCreateKotlinClass(HomeVideoViewModel.class), new VideoImageCropViewModelSource(this, 1), factoryProducer, new VideoImageCropViewModelSource(this, 2));
        this.showCoinLazy = LazyKt.lazy(new TaskRunner(6, this));
        this.tempId = "";
        this.type = "";
    }

    @Override  // app.callbacks.BaseImageCropActivity
    public final void initViews() {
        o02z.t(null, "video_crop_page_show");
        String string = this.getIntent().getStringExtra("temp_id");
        if(string == null) {
            string = "";
        }

        this.tempId = string;
        super.initViews();
        // super.initViews runs even without an id; only the view model request is skipped when the
        // id is empty.
        if(this.tempId.length() == 0) {
            return;
        }

        ((HomeVideoViewModel)this.viewModel5.getValue()).requestLoad(new VideoImageCropCallback(this, 0));
    }

    @Override  // app.callbacks.BaseImageCropActivity
    public final int getMaxPixels() {
        // 2097152 is 2048 × 1024 pixels.
        return 2097152;
    }

    @Override  // app.callbacks.BaseImageCropActivity
    public final String getImageTypeTag() {
        return "videoCrop";
    }

    @Override  // app.callbacks.BaseImageCropActivity
    public final String getCropTarget() {
        // Unique file name for each cropped image
        return AppHelper.buildFileName(UniqueIdSeed.lastTimestamp.incrementAndGet(), "videoCrop_", ".jpeg");
    }

    @Override  // app.callbacks.BaseImageCropActivity
    public final MundoFunc getMundoFunc() {
        return MundoFunc.VIDEO;
    }

    @Override  // app.callbacks.BaseImageCropActivity
    public final void onCropFinished() {
        o02z.t(null, "robinvideo_preview_done");
        if((Boolean)this.showCoinLazy.getValue()) {
            // The access check receives mode and a callback bound to this activity, and this
            // method returns without cropping on that path.
            FeatureGate.checkAccess(this, MundoFunc.VIDEO, "AIVideo", this.mode, new VideoImageCropCallback(this, 1), 4);
            return;
        }

        this.cropAndProceed();
    }

    @Override  // app.callbacks.BaseImageCropActivity
    public final void onCropResult(String path, String selectedProportion) {
        // If the activity is already destroyed, or building the result throws, the method ends
        // quietly and no result is set.
        try {
            if(!this.isDestroyed()) {
                Bundle bundle = new Bundle();
                bundle.putString("type", this.type);
                bundle.putString("size", selectedProportion);
                o02z.t(bundle, "video_pic_generator_btn_click");
                Intent intent = new Intent();
                intent.putExtra("image_path", this.sourceUrl);
                intent.putExtra("proportion", this.aspectRatioLabel);
                this.setResult(-1, intent);
                this.finish();
            }
        }
        catch(Exception ignored) {
        }
    }

    @Override  // app.callbacks.BaseImageCropActivity
    public final boolean isAiPhotosMode() {
        return (Boolean)this.showCoinLazy.getValue();
    }

    @Override  // app.callbacks.BaseImageCropActivity
    public final boolean isAiPhotosFlow() {
        // Always true, whatever the showCoinLazy flag says.
        return true;
    }
}
