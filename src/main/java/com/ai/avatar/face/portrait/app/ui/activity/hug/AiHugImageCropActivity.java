/*
 * Crop step of the AI hug flow, built on the shared crop screen. The crop target name depends on
 * whether the source is the demo temp file. Finishing a crop passes through FeatureGate for AI_HUG
 * before cropAndProceed runs. onCropResult then returns the path and proportion to the caller with
 * result code -1.
 */
package com.ai.avatar.face.portrait.app.ui.activity.hug;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

import java.util.List;

import app.databinding.ActivityBaseImageCropBinding;

import app.premium.FeatureGate;

import app.callbacks.BaseImageCropActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class AiHugImageCropActivity extends BaseImageCropActivity {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public final String getImageTypeTag() {
        return "aiHugCrop";
    }

    @Override
    public final String getCropTarget() {
        String resultFileName;
        // Compares the file name after the last slash case-sensitively, and a path with no slash
        // is compared whole. For example, /x/aiHugDemoTemp.jpeg maps to aiHugDemoCrop.jpeg, and
        // any other name maps to aiHugCrop.jpeg.
        if (StringsKt.equals(StringsKt.substringAfterLast(this.imagePath, "/", this.imagePath), "aiHugDemoTemp.jpeg", false)) {
            resultFileName = "aiHugDemoCrop.jpeg";
        } else {
            resultFileName = "aiHugCrop.jpeg";
        }
        return resultFileName;
    }

    @Override
    public final MundoFunc getMundoFunc() {
        return MundoFunc.AI_HUG;
    }

    @Override
    public final void onCropFinished() {
        // Checks the AI_HUG cost; once allowed, the crop is saved and handed back.
        FeatureGate.launch(this, MundoFunc.AI_HUG, "AIHugs", null, (Function0<Unit>) () -> {
            cropAndProceed();
            return Unit.INSTANCE;
        }, 20);
    }

    @Override
    public final void onCropResult(String path, String proportion) {
        try {
            // No result is set on an already destroyed activity, and any exception in this block
            // is swallowed so delivery cannot crash the screen.
            if (isDestroyed()) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("image_path", path);
            intent.putExtra("img_proportion", proportion);
            // -1 is Activity.RESULT_OK, which the caller reads together with image_path and
            // img_proportion.
            setResult(-1, intent);
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public final void initViews() {
        getIntent().getBooleanExtra("from_deeplink", false);
        getIntent().getStringExtra("source");
        View chooseCanvasRv = ((ActivityBaseImageCropBinding) getBinding()).chooseCanvasRv;
        // The canvas chooser and the toolbar's extra icon are hidden before the base class sets up
        // the remaining views.
        chooseCanvasRv.setVisibility(8);
        View rightIcon1 = (ImageView) ((ActivityBaseImageCropBinding) getBinding()).mainToolbar.extra;
        rightIcon1.setVisibility(8);
        super.initViews();
    }
}
