/*
 * Configures the shared image crop screen for object removal and hands the cropped file back to
 * the caller. When cropping finishes it calls cropAndProceed. The resulting path and the chosen
 * proportion are then returned as result extras, and the activity closes.
 */
package com.ai.avatar.face.portrait.app.ui.removeobject;

import app.animation.AppHelper;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.utils.UniqueIdSeed;

import app.callbacks.BaseImageCropActivity;

import java.util.concurrent.atomic.AtomicLong;

public final class RemoveObjectCropActivity extends BaseImageCropActivity {
    @Override
    public final int getMaxPixels() {
        return 10485760;
    }

    @Override
    public final String getCropTarget() {
        AtomicLong atomicLong = UniqueIdSeed.lastTimestamp;
        // incrementAndGet on the shared counter returns a distinct value on each call, so this
        // counter never repeats a name within the process.
        return AppHelper.buildFileName(atomicLong.incrementAndGet(), "remove_object_crop_", ".jpeg");
    }

    @Override
    public final MundoFunc getMundoFunc() {
        return MundoFunc.REMOVE_OBJECT;
    }

    @Override
    public final void onCropFinished() {
        cropAndProceed();
    }

    @Override
    public final void onCropResult(String path, String selectedProportion) {
        Intent intent = new Intent();
        intent.putExtra("image_path", path);
        // The receiving screen must read these exact keys, "image_path" and "proportion"; -1 is
        // RESULT_OK.
        intent.putExtra("proportion", selectedProportion);
        setResult(-1, intent);
        finish();
    }

    @Override
    public final boolean isAiPhotosMode() {
        return false;
    }
}
