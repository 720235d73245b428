/*
 * Enhance-specific crop screen built on BaseImageCropActivity. It supplies the pixel limit, type
 * tag, MundoFunc and a unique crop file name, and it handles two crop outcomes. onCropFinished
 * passes the ENHANCE feature to FeatureGate.launch with a LambdaDispatcher pointing back at this
 * activity. onCropResult launches a TaskCoroutine with the EventViewModel2, the original image
 * path and an EnhanceCustomPhotoBean. It then returns the cropped path and proportion to the
 * caller and finishes.
 */
package com.ai.avatar.face.portrait.app.ui.activity.enhance;

import app.animation.AppHelper;

import androidx.lifecycle.ViewModelLazy;

import android.content.Intent;
import android.support.v4.media.session.o02z;


import app.common.TaskCoroutine;

import app.viewmodel.EventViewModel2;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoBean;
import com.ai.avatar.face.portrait.app.utils.UniqueIdSeed;

import app.callbacks.BaseImageCropActivity;

import kotlinx.coroutines.CoroutineScope;


import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.enhance.ViewModelSource;
import app.enhance.LambdaDispatcher;


import kotlin.jvm.internal.Intrinsics;

import app.premium.FeatureGate;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class EnhanceImageCropActivity extends BaseImageCropActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * ViewModelLazy takes the three ViewModelSource instances, built with 1, 0 and 2, as the
     * producers of the ViewModelStore, the factory and the creation extras, in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(EventViewModel2.class),
        new ViewModelSource(this, 1),
        new ViewModelSource(this, 0),
        new ViewModelSource(this, 2)
    );

    @Override
    public final void initViews() {
        o02z.t(null, "enhance_crop_page_show");
        // This reads the test_num that EnhanceActivityV0.launchCrop sends (always 0) without
        // keeping it, then runs the base setup.
        getIntent().getIntExtra("test_num", 0);
        super.initViews();
    }

    @Override
    public final int getMaxPixels() {
        // This is the same 10485760 figure that EnhanceActivityV0 uses as its upload byte limit.
        return 10485760;
    }

    @Override
    public final String getImageTypeTag() {
        return "enhance";
    }

    @Override
    public final String getCropTarget() {
        AtomicLong counter = UniqueIdSeed.lastTimestamp;
        // incrementAndGet gives each call a new counter value, even across threads, so two crops
        // in one process never share a number. For example, a counter at 41 yields a name built
        // from 42 between the enhanceCrop_ prefix and the .jpeg suffix.
        return AppHelper.formatName(UniqueIdSeed.lastTimestamp.incrementAndGet(), "enhanceCrop_", ".jpeg");
    }

    @Override
    public final MundoFunc getMundoFunc() {
        return MundoFunc.ENHANCE;
    }

    @Override
    public final void onCropFinished() {
        o02z.t(null, "enhance_but_click");
        List entries = FeatureGate.entries;
        // This opens the ENHANCE gate under the Highresolution label. LambdaDispatcher built with
        // 0 calls back into this activity, and 20 is the final argument.
        FeatureGate.launch(this, MundoFunc.ENHANCE, "Highresolution", null, new LambdaDispatcher(0, this), 20);
    }

    @Override
    public final void onCropResult(String path, String selectedProportion) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(selectedProportion, "selectedProportion");
        try {
            // All work is skipped once the activity is destroyed, so no save starts and no result
            // is set on a dead activity.
            if (isDestroyed()) {
                return;
            }

            EventViewModel2 cropViewModel = (EventViewModel2) this.viewModel.getValue();
            // The bean carries the cropped path and chosen proportion, with empty strings and
            // zeros elsewhere. Its second value comes from com.bumptech.glide.o04c.p088().
            EnhanceCustomPhotoBean bean = new EnhanceCustomPhotoBean(0, com.bumptech.glide.o04c.p088(), path, selectedProportion, "", "", 0, 0);
            String originalPath = this.imagePath;
            // This throws if the base class's imagePath is null. The catch below then swallows the
            // exception, so no save starts, no result is set and the activity stays open.
            Intrinsics.checkNotNullParameter(originalPath, "originalPath");
            CoroutineScope saveScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            // Starts on a scope of its own before finish(), so the save is not bound to this
            // activity's lifecycle.
            BuildersKt.launch(saveScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TaskCoroutine(cropViewModel, originalPath, bean, null, 9));
            Intent intentPutExtra = new Intent().putExtra("image_path", path).putExtra("proportion", selectedProportion);
            // -1 is RESULT_OK. The image_path and proportion extras are what goes back to the
            // launching screen.
            setResult(-1, intentPutExtra);
            finish();
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean isAiPhotosMode() {
        return true;
    }
}
