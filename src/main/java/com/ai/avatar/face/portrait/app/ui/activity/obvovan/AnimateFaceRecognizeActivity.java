/*
 * Face-detection step of the animate flow. When a face is recognised, the cropped path is passed
 * to o06f.L in an AddPhotoBean and saved in MMKV as the common selected photo. It is then
 * announced with AnimatePhotoUpdateEvent(true) and used to start animate generation with the
 * "test_num" request code. Output files get timestamped CommonAddPhoto_ names ending in .jpeg.
 */
package com.ai.avatar.face.portrait.app.ui.activity.obvovan;

import java.util.ArrayList;
import java.util.Collections;

import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.model.AnimatePhotoUpdateEvent;
import com.tencent.mmkv.MMKV;

import app.navigation.AppNavigator;
import com.bumptech.glide.o06f;

import kotlin.LazyKt;

import java.io.File;

import app.callbacks.BaseFaceActivity;

import app.animation.AppHelper;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;

public final class AnimateFaceRecognizeActivity extends BaseFaceActivity {

    public static final int STABLE;

    /**
     * The "test_num" extra (0 when absent), read on first use, which happens in onFaceRecognized.
     */
    public final Lazy requestCode = LazyKt.lazy(() -> getIntent().getIntExtra("test_num", 0));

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
        o06f.L(new AddPhotoBean(CommonCropPhotos, null));
        MMKV.defaultMMKV().encode("pref_common_photo_select_path", CommonCropPhotos);
        // AnimateTakePhotoActivity finishes on this event, so a successful face step also closes
        // the camera screen.
        EventBus.getDefault().post(new AnimatePhotoUpdateEvent(true));
        // The path is wrapped in a mutable one-element ArrayList for the navigator, and reading
        // requestCode here is what triggers the lazy extra lookup.
        AppNavigator.startAnimateGenerate$default(this, new ArrayList<>(Collections.singletonList(CommonCropPhotos)), null, ((Number) requestCode.getValue()).intValue(), false, 0);
    }

    @Override
    public final File createOutputFile(File outputDir) {
        return new File(outputDir, AppHelper.buildFileName(System.currentTimeMillis(), "CommonAddPhoto_", ".jpeg"));
    }
}
