/*
 * Configures the shared photo-selection screen for the enhance feature by overriding its hooks
 * with enhance-specific names, limits and callbacks. A chosen photo goes to
 * EnhanceImageCropActivity through launchCrop. applySelection then starts generation tagged with
 * 19 and keeps the test number. Create-failure events carrying that same 19 open a retry dialog,
 * and an EnhanceFinishPageEvent closes the screen. startCapture passes a drawable resource, a
 * target file and a callback to an IO coroutine in the CacheWarmupViewModel's scope.
 */
package com.ai.avatar.face.portrait.app.ui.activity.enhance;

import app.animation.BackgroundTaskLambda;

import app.tasks.ComponentRegistry;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.o02z;


import app.viewmodel.CacheWarmupViewModel;

import app.action.DispatchLambda;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.EnhanceCreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.EnhanceFinishPageEvent;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;


import java.io.File;
import java.util.Set;

import app.feature.photo.FeatureIntroClickAction;
import app.feature.photo.SelectFeaturePhotoActivity;

import app.enhance.ActivityViewModelSource;

import kotlinx.coroutines.CoroutineDispatcher;

import org.greenrobot.eventbus.ThreadMode;

import androidx.activity.result.ActivityResultLauncher;

import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

import app.feedback.FeedbackHelper;

import app.install.FeatureHelper;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import androidx.core.content.ContextCompat;

public final class EnhanceActivityV0 extends SelectFeaturePhotoActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * getValue() supplies the CacheWarmupViewModel from the class reference and the three
     * ActivityViewModelSource instances built with 1, 0 and 2. startCapture uses that view model's
     * scope.
     */
    public final ComponentRegistry viewModel = new ComponentRegistry(
        Reflection.getOrCreateKotlinClass(CacheWarmupViewModel.class),
        new ActivityViewModelSource(this, 1),
        new ActivityViewModelSource(this, 0),
        new ActivityViewModelSource(this, 2)
    );

    public final String animationPath = "lottie/video_preview_enhance.json";
    public final int titleRes = R.string.hd_image;
    public final PhotoType photoType = PhotoType.ENHANCE;
    /** The test number of the last selection; a retry of a failed enhance (DispatchLambda opcode 28) passes it again. */
    public int sourceType;
    public final String sourceTag = "enhance";
    public final String tempFileName = "enhanceTemp";

    @Override
    public final String getFilePrefix() {
        return tempFileName;
    }

    @Override
    public final PhotoType getPhotoType() {
        return photoType;
    }

    @Override
    public final String getAnimationPath() {
        return animationPath;
    }

    @Override
    public final int getTitleRes() {
        return titleRes;
    }

    @Override
    public final void setupToolbar() {
        o02z.t(null, "enhance_select_pic_page_show");
    }

    @Override
    public final void launchCrop(ActivityResultLauncher launcher, String imagePath, String proportion) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(proportion, "proportion");
        // test_num is always 0 here. imagePath is passed through without a null check, while
        // proportion must be non-null.
        Intent intentPutExtra = new Intent(this, EnhanceImageCropActivity.class).putExtra("image_path", imagePath).putExtra("img_proportion", proportion).putExtra("test_num", 0);
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
        launcher.launch(intentPutExtra);
    }

    @Override
    public final void applySelection(int i, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.sourceType = i;
        // 19 is the value onCreateFailedEvent matches through getFrom(), which ties failures back
        // to this screen.
        FeatureHelper.startEnhanceGenerateDefault(this, 19, "Enhance", path, i, 64);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCreateFailedEvent(EnhanceCreateFailedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events from any other origin are ignored, so only failures of generation started here
        // get the Highresolution retry dialog with DispatchLambda built with 28.
        if (event.getFrom() == 19) {
            FeedbackHelper.showCreateFailedDialogDefault(this, event, "Highresolution", new DispatchLambda(28, this, event), 8);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnhanceFinishPageEvent(EnhanceFinishPageEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        finish();
    }

    @Override
    public final int getMaxUploadBytes() {
        // 10485760 is 10 × 1024 × 1024 bytes.
        return 10485760;
    }

    @Override
    public final String getBaseName() {
        return sourceTag;
    }

    @Override
    public final File getOutputFile() {
        Set set = MediaFileUtils.imageExtensions;
        // This returns the cache directory itself from MediaFileUtils, not a file inside it.
        return MediaFileUtils.getCacheDirectory(this);
    }

    @Override
    public final void startCapture(int drawableRes, File file, FeatureIntroClickAction featureIntroClickAction) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableRes);
        // A missing drawable resolves the callback at once with null, and no coroutine is started.
        if (drawable == null) {
            featureIntroClickAction.invoke(null);
            return;
        }

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope((CacheWarmupViewModel) this.viewModel.getValue());
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The task runs on the IO dispatcher inside the view model's scope, so clearing that view
        // model cancels it. BackgroundTaskLambda built with 6 gets the drawable, the target file
        // and the callback.
        BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BackgroundTaskLambda(this, drawable, file, featureIntroClickAction, null, 6));
    }
}
