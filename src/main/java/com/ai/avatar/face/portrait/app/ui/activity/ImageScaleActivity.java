/*
 * Shows one image from the url intent extra in a zoomable PhotoView under the shared toolbar,
 * loaded through Glide once initViews runs on the binding built in createBinding.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import app.animation.SwitchLambda;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import app.callbacks.BaseActivity;

import databinding.MainToolbarBinding;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

import app.databinding.ImageScaleBinding;
import com.bumptech.glide.Glide;

/** 图片预览页，使用 PhotoView 显示图片。 */
public final class ImageScaleActivity extends BaseActivity {
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_image_scale, null, false);
        // Tracks the id being checked so the exception names the first missing view, toolbar
        // before result_img.
        int missingId = R.id.main_toolbar;
        View toolbarView = ViewFinder.findView(R.id.main_toolbar, view);
        if (toolbarView != null) {
            MainToolbarBinding toolbar = MainToolbarBinding.bind(toolbarView);
            PhotoView resultImage = (PhotoView) ViewFinder.findView(R.id.result_img, view);
            if (resultImage != null) {
                return new ImageScaleBinding((ConstraintLayout) view, toolbar, resultImage);
            }
            missingId = R.id.result_img;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ImageView imageView;
        imageView = (ImageView) ((ImageScaleBinding) getBinding()).toolbar.state;
        imageView.setImageResource(2131231260);
        // The state icon gets a fixed drawable and a click action built with variant 15 of
        // SwitchLambda.
        CommonUtils.setOnClickAction((ImageView) ((ImageScaleBinding) getBinding()).toolbar.state, new SwitchLambda(15, this));
        String imageUrl = getIntent().getStringExtra("url");
        if (imageUrl == null) {
            // A missing url becomes an empty string and is still passed to Glide instead of
            // skipping the load.
            imageUrl = "";
        }
        Glide.with(this).load(imageUrl).into(((ImageScaleBinding) getBinding()).resultImage);
    }
}
