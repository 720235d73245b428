/*
 * Crop screen for the filter flow, built on BaseImageCropActivity. It reads style and category ids
 * from the intent and, only when both are non-empty, asks FilterViewModel for the category with
 * StyleLoadCallback 0. When cropping finishes, FeatureGate.checkAccess runs with maxCount before
 * StyleLoadCallback 1 continues. onCropResult logs an event and returns an OK result holding the
 * image path and proportion.
 */
package com.ai.avatar.face.portrait.app.ui.activity.filter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.o02z;

import app.callbacks.BaseImageCropActivity;

import app.filter.callback.CropViewModelProvider;
import app.filter.callback.StyleLoadCallback;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.utils.UniqueIdSeed;

import app.premium.FeatureGate;

import app.animation.AppHelper;

import app.tasks.ComponentRegistry;

import kotlin.jvm.internal.Reflection;

import app.viewmodel.FilterViewModel;

import java.util.concurrent.atomic.AtomicLong;

public final class FilterImageCropActivity extends BaseImageCropActivity {
    public static final int DEFAULT_INT = 0;
    public String styleId = "";
    public String cateId = "";
    /**
     * Sent as the type value of the logged event; it stays "" unless assigned by other code.
     */
    public String type = "";
    /**
     * Passed to FeatureGate.checkAccess; it stays 0 unless other code sets it.
     */
    public int maxCount;

    public final ComponentRegistry viewModelLazy;

    public FilterImageCropActivity() {
        CropViewModelProvider factory = new CropViewModelProvider(this, 0);
        viewModelLazy = new ComponentRegistry(Reflection.getOrCreateKotlinClass(FilterViewModel.class), new CropViewModelProvider(this, 1), factory, new CropViewModelProvider(this, 2));
    }

    @Override
    public final void initViews() {
        o02z.t(null, "filter_crop_page_show");
        String style = getIntent().getStringExtra("filter_sty_id");
        if (style == null) {
            style = "";
        }
        styleId = style;
        String category = getIntent().getStringExtra("filter_cate_id");
        if (category == null) {
            category = "";
        }
        cateId = category;
        // super.initViews runs after both ids are set and even when they are empty.
        super.initViews();
        // If either id is empty, the category request is skipped; for example, a missing
        // filter_sty_id extra leaves styleId as "" and returns here.
        if (cateId.length() == 0 || styleId.length() == 0) {
            return;
        }
        ((FilterViewModel) viewModelLazy.getValue()).requestCategory(cateId, new StyleLoadCallback(this, 0));
    }

    @Override
    public final String getImageTypeTag() {
        return "filterCrop";
    }

    @Override
    public final String getCropTarget() {
        AtomicLong atomicLong = UniqueIdSeed.lastTimestamp;
        // incrementAndGet on the shared AtomicLong gives each call a distinct value, even across
        // threads, so consecutive crops get different names (for example 1001, then 1002).
        long timestamp = UniqueIdSeed.lastTimestamp.incrementAndGet();
        return AppHelper.buildName(timestamp, "filterCrop_", ".jpeg");
    }

    @Override
    public final MundoFunc getMundoFunc() {
        return MundoFunc.AI_FILTER;
    }

    @Override
    public final void onCropFinished() {
        // Access is checked against maxCount before StyleLoadCallback 1 continues.
        FeatureGate.checkAccess(this, MundoFunc.AI_FILTER, "AFS", maxCount, new StyleLoadCallback(this, 1), 4);
    }

    @Override
    public final void onCropResult(String path, String selectedProportion) {
        try {
            // Does nothing once the activity is destroyed; any exception here is caught and
            // dropped.
            if (!isDestroyed()) {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("size", selectedProportion);
                o02z.t(bundle, "filter_pic_generator_btn_click");
                Intent intent = new Intent();
                // The returned path and proportion come from the base class's sourceUrl and
                // aspectRatioLabel, not from the method's parameters.
                intent.putExtra("image_path", sourceUrl);
                intent.putExtra("proportion", aspectRatioLabel);
                setResult(-1, intent);
                finish();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final boolean isAiPhotosMode() {
        // Defaults to true when the caller does not pass filter_crop_show_coin.
        return getIntent().getBooleanExtra("filter_crop_show_coin", true);
    }

    @Override
    public final boolean isAiPhotosFlow() {
        return true;
    }
}
