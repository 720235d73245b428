package com.ai.avatar.face.portrait.app.ui.activity.obvovan;

import android.content.Intent;

import app.callbacks.BaseImageCropActivity;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

import kotlin.jvm.internal.Intrinsics;

/**
 * Crop screen for the animate-photo flow, started by ObvoVanActivity. The cropped file and the
 * chosen proportion go back to it as an activity result under "image_path" and "proportion".
 */
public final class AnimateImageCropActivity extends BaseImageCropActivity {
    @Override
    public final String getImageTypeTag() {
        return "animateCrop";
    }

    @Override
    public final String getCropTarget() {
        return "animateCrop.jpeg";
    }

    @Override
    public final MundoFunc getMundoFunc() {
        return MundoFunc.ANIMATE_PHOTOS;
    }

    @Override
    public final void onCropFinished() {
        cropAndProceed();
    }

    @Override
    public final void onCropResult(String path, String selectedProportion) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(selectedProportion, "selectedProportion");
        if (!isDestroyed()) {
            Intent intent = new Intent();
            intent.putExtra("image_path", path);
            intent.putExtra("proportion", selectedProportion);
            setResult(-1, intent);
            finish();
        }
    }
}
