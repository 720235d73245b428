/*
 * Crop screen for the future-baby flow. The overrides give the base crop activity a type tag, a
 * target file name and the FUTURE_BABY function, and the crop result is handed back to the caller
 * as an activity result.
 */
package com.ai.avatar.face.portrait.app.ui.activity.baby;

import android.content.Intent;

import app.callbacks.BaseImageCropActivity;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

import kotlin.jvm.internal.Intrinsics;

public final class FutureBabyImageCropActivity extends BaseImageCropActivity {
    @Override
    public final String getImageTypeTag() {
        return "futureBabyCrop";
    }


    @Override
    public final String getCropTarget() {
        return "futureBabyCrop.jpeg";
    }


    @Override
    public final MundoFunc getMundoFunc() {
        return MundoFunc.FUTURE_BABY;
    }


    @Override
    public final void onCropFinished() {
        cropAndProceed();
    }

    @Override
    public final void onCropResult(String path, String selectedProportion) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(selectedProportion, "selectedProportion");
        try {
            if (!isDestroyed()) {
                Intent intent = new Intent();
                intent.putExtra("image_path", path);
                intent.putExtra("img_proportion", selectedProportion);
                setResult(-1, intent);
                finish();
            }
        } catch (Exception unused) {

        }
    }

}
