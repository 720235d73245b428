/*
 * Handles the crop step of the AI photo flow on top of BaseImageCropActivity. It supplies the
 * image tag, MundoFunc.AI_PHOTO and a unique crop file name. initViews reads the image count and
 * style, asks StyleCacheViewModel to load that style, and only then runs the base setup. When a
 * crop finishes, the result is returned as RESULT_OK (-1) with image_path and proportion extras,
 * and the activity finishes.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import app.animation.AppHelper;
import app.animation.SwitchLambda;

import app.tasks.ComponentRegistry;

import android.content.Intent;

import app.viewmodel.StyleCacheViewModel;

import app.callbacks.BaseImageCropActivity;
import app.callbacks.ImageCropViewModelSupplier;

import app.premium.FeatureGate;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.CalculateCostRequest;
import com.ai.avatar.face.portrait.app.utils.UniqueIdSeed;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AIPhotosImageCropActivity extends BaseImageCropActivity {
    public static final int DEFAULT_INT = 0;
    public final ComponentRegistry viewModel2 = new ComponentRegistry(Reflection.getOrCreateKotlinClass(StyleCacheViewModel.class),
            new ImageCropViewModelSupplier(this, 1), new ImageCropViewModelSupplier(this, 0), new ImageCropViewModelSupplier(this, 2));
    public int styleId;
    public int cropCount;

    @Override
    public final String getImageTypeTag() {
        return "aiPhotosCrop";
    }

    @Override
    public final MundoFunc getMundoFunc() {
        return MundoFunc.AI_PHOTO;
    }

    @Override
    public final void initViews() {
        // The imageCount extra defaults to 1 and is stored in the inherited selectedIndex field,
        // which onCropFinished later passes as the image count.
        this.selectedIndex = getIntent().getIntExtra("imageCount", 1);
        this.styleId = getIntent().getIntExtra("styleId", DEFAULT_INT);
        ((StyleCacheViewModel) this.viewModel2.getValue()).loadStyle(this.styleId,
                new SwitchLambda(12, this)
        );
        // The base initViews runs after the style load has been requested.
        super.initViews();
    }

    @Override
    public final String getCropTarget() {
        AtomicLong counter = UniqueIdSeed.lastTimestamp;
        // The shared AtomicLong is incremented on every call, so two crops produce distinct names
        // such as aiPhotosCrop_<n>.jpeg and aiPhotosCrop_<n+1>.jpeg.
        return AppHelper.formatName(UniqueIdSeed.lastTimestamp.incrementAndGet(), "aiPhotosCrop_", ".jpeg");
    }

    @Override
    public final void onCropFinished() {
        List costs = FeatureGate.entries;
        MundoFunc mundoFunc = MundoFunc.AI_PHOTO;
        int imageCount = this.selectedIndex;
        Integer styleCost = this.cropCount;
        Intrinsics.checkNotNullParameter(mundoFunc, "mundoFunc");
        CalculateCostRequest request = new CalculateCostRequest(mundoFunc, imageCount, styleCost);
        int imageCount2 = request.getImageCount();
        if (request.getStyleCost() == null) {
            request.getMundoFunc().calculateCost(imageCount2);
        }
        // Cropping continues whatever the cost branch above did.
        cropAndProceed();
    }

    @Override
    public final void onCropResult(String path, String selectedProportion) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(selectedProportion, "selectedProportion");
        // A result is only set when the activity is not already destroyed; -1 is
        // Activity.RESULT_OK.
        if (!isDestroyed()) {
            Intent result = new Intent();
            result.putExtra("image_path", this.sourceUrl);
            result.putExtra("proportion", this.aspectRatioLabel);
            setResult(-1, result);
            finish();
        }
    }
}
