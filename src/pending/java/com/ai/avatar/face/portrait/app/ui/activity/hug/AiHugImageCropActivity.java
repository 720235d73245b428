package com.ai.avatar.face.portrait.app.ui.activity.hug;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

import java.util.List;

import databinding.ImageCropBinding;

import billing.BillingPages;

import base.BaseImageCropActivity;

import hug.CropCallback;

import strings.StringChecks;
import strings.Substrings;

public final class AiHugImageCropActivity extends BaseImageCropActivity {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public final String getCropDirName() {
        return "aiHugCrop";
    }

    @Override
    public final String getCropFileName() {
        String resultFileName;
        // A crop from the demo source image gets its own name, so it never shares a file with a
        // user crop.
        if (StringChecks.matches(Substrings.afterLast(this.imagePath, "/", this.imagePath), "aiHugDemoTemp.jpeg", false)) {
            resultFileName = "aiHugDemoCrop.jpeg";
        } else {
            resultFileName = "aiHugCrop.jpeg";
        }
        return resultFileName;
    }

    @Override
    public final MundoFunc getFunc() {
        return MundoFunc.AI_HUG;
    }

    @Override
    public final void requestUnlock() {
        List bitmaps = BillingPages.items;
        // Opens the AI_HUG unlock page; CropCallback handles the outcome.
        BillingPages.launch(this, MundoFunc.AI_HUG, 0, "AIHugs", new CropCallback(0, this), 20);
    }

    @Override
    public final void onCropFinished(String path, String proportion) {
        try {
            // A crop that finishes after destruction is dropped without setting a result.
            if (isDestroyed()) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("image_path", path);
            intent.putExtra("img_proportion", proportion);
            // -1 is RESULT_OK; the caller reads image_path and img_proportion.
            setResult(-1, intent);
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public final void initView() {
        getIntent().getBooleanExtra("from_deeplink", false);
        getIntent().getStringExtra("source");
        View chooseCanvasRv = ((ImageCropBinding) getBinding()).chooseCanvasRv;
        // The canvas picker and right toolbar icon are hidden before the base setup runs.
        chooseCanvasRv.setVisibility(8);
        View rightIcon1 = (ImageView) ((ImageCropBinding) getBinding()).toolbar.rightIcon1;
        rightIcon1.setVisibility(8);
        super.initView();
    }
}
