/*
 * Face-detection step of the aging flow. A picked photo is recorded in the aging history. Once a
 * face is recognised, the resulting path is recorded again and posted as AgingSelectedEvent for
 * listeners. Output files get timestamped AgingTemp_ names ending in .jpeg.
 */
package com.ai.avatar.face.portrait.app.ui.activity.aging;

import com.ai.avatar.face.portrait.app.model.AgingSelectedEvent;

import common.PhotoRecords;

import java.io.File;

import app.callbacks.BaseFaceActivity;

import app.animation.AppHelper;

import org.greenrobot.eventbus.EventBus;

public final class AgingFaceRecognizeActivity extends BaseFaceActivity {

    public AgingFaceRecognizeActivity() {
        super(0);
    }

    @Override
    public final void onPhotoSelected(String path) {
        PhotoRecords.recordAgingPhoto(path, false);
    }

    @Override
    public final void onFaceRecognized(String CommonCropPhotos) {
        PhotoRecords.recordAgingPhoto(CommonCropPhotos, false);
        EventBus.getDefault().post(new AgingSelectedEvent(CommonCropPhotos));
    }

    @Override
    public final File createOutputFile(File outputDir) {
        return new File(outputDir, AppHelper.buildFileName(System.currentTimeMillis(), "AgingTemp_", ".jpeg"));
    }
}
