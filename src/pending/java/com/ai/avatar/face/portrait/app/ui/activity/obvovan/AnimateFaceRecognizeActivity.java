package com.ai.avatar.face.portrait.app.ui.activity.obvovan;

import util.LazyInit;

import collections.Lists;

import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.model.AnimatePhotoUpdateEvent;
import com.tencent.mmkv.MMKV;

import common.Navigator;

import io.Lazies;

import java.io.File;

import app.callbacks.BaseFaceActivity;

import app.animation.AppHelper;

import lazy.LazyValue;

import org.greenrobot.eventbus.EventBus;

public final class AnimateFaceRecognizeActivity extends BaseFaceActivity {

    public static final int STABLE;

    /**
     * Built on first use, which happens in onFaceRecognized.
     */
    public final LazyValue requestCode = Lazies.of(new LazyInit(24, this));

    static {
        STABLE = 0;
    }

    public AnimateFaceRecognizeActivity() {
        super(0);
    }

    @Override
    public final void onPhotoSelected(String path) {
    }

    @Override
    public final void onFaceRecognized(String CommonCropPhotos) {
        // Order: save the photo, store it as the last selected path, and publish the update, which
        // also closes AnimateTakePhotoActivity. Then open the animate screen with a one-item list.
        Navigator.saveAddedPhoto(new AddPhotoBean(CommonCropPhotos, null, 2, null));
        MMKV.defaultMMKV().encode("pref_common_photo_select_path", CommonCropPhotos);
        EventBus.getDefault().post(new AnimatePhotoUpdateEvent(true));
        Navigator.startAnimatePhoto(this, Lists.listOf(new String[]{CommonCropPhotos}), ((Number) requestCode.getValue()).intValue(), false);
    }

    @Override
    public final File createOutputFile(File outputDir) {
        return new File(outputDir, AppHelper.buildFileName(System.currentTimeMillis(), "CommonAddPhoto_", ".jpeg"));
    }
}
