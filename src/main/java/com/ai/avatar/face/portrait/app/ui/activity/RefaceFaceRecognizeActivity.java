/*
 * Handles the face step for a swap photo. The output file is named from the current time. A ready
 * image path is passed to o06f.L, stored under "pref_common_photo_select_path", and announced by
 * posting a RefacePhotoUpdateEvent on the default EventBus.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import app.animation.AppHelper;

import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.model.RefacePhotoUpdateEvent;
import com.bumptech.glide.o06f;
import com.tencent.mmkv.MMKV;

import app.callbacks.BaseFaceActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public final class RefaceFaceRecognizeActivity extends BaseFaceActivity {
    public RefaceFaceRecognizeActivity() {
        super(0);
    }

    @Override
    public final File createOutputFile(File tempDir) {
        // The name is built from System.currentTimeMillis() together with the CommonAddPhoto_ and
        // .jpeg parts, inside tempDir.
        return new File(tempDir, AppHelper.concat(System.currentTimeMillis(), "CommonAddPhoto_", ".jpeg"));
    }

    @Override
    public final void onImagePathReady(String imagePath) {
        o06f.L(new AddPhotoBean(imagePath, null));
        MMKV.defaultMMKV().encode("pref_common_photo_select_path", imagePath);
        EventBus.getDefault().post(new RefacePhotoUpdateEvent(true));
    }

    @Override
    public final void onImageSelected(String imagePath) {
        // No extra handling is needed here
    }
}
