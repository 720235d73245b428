package com.ai.avatar.face.portrait.app.ui.activity.filter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.BaseInsetsListener;
import app.databinding.UploadTwoImgBinding;
import app.dialog.PhotoSelectCallback;
import app.dialog.SelectPhotoDialog;
import app.enhance.LambdaDispatcher;
import app.filter.callback.FilterUploadViewModelSource;
import app.filter.callback.UploadTwoImgCallback;
import app.navigation.GenerateNavigator;
import app.navigation.SdkFactory;
import app.viewmodel.FilterViewModel;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * Two-photo page of a filter style whose config asks for two images (opened by FilterUploadLauncher from the
 * style's detail or result page). Each side takes a user photo (crop, then face check) or a demo (face check);
 * with both sides filled, continue opens FilterGenerateActivity with both paths and face counts.
 */
public final class FilterUploadTwoImgActivity extends BaseInsetsListener<UploadTwoImgBinding> implements PhotoSelectCallback {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INT = 0;

    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher cropLauncher;
    public final ActivityResultLauncher secondPickerLauncher;

    public String styleId = "";
    public String cateId = "";
    public String styleDisplay = "";
    public String cateName = "";
    public boolean isFromHotspot;
    public String hotspotSource = "";

    /** The photo being checked and its proportion, between the crop result and the face result. */
    public String pendingText;
    public String cacheKey = "";
    public Long selectedId;
    /** The style's price, set when the style detail arrives. */
    public int faceCount;
    /** The style's demo photos, offered in the photo picker. */
    public List selectedPhotos = new ArrayList();

    public int activeSide;
    public String firstPath = "";
    public String secondPath = "";
    public int firstFaceNum;
    public int secondFaceNum;

    @SuppressWarnings("unchecked")
    public FilterUploadTwoImgActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FilterViewModel.class),
                new FilterUploadViewModelSource(this, 1), new FilterUploadViewModelSource(this, 0), new FilterUploadViewModelSource(this, 2));
        // Registered during construction, as registerForActivityResult requires.
        this.cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadTwoImgCallback(this, 0));
        this.secondPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadTwoImgCallback(this, 1));
    }

    @Override
    public UploadTwoImgBinding createBinding() {
        return UploadTwoImgBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        this.styleId = extra("filter_sty_id");
        this.cateId = extra("filter_cate_id");
        this.styleDisplay = extra("filter_sty_display");
        this.cateName = extra("filter_cate_name");
        this.isFromHotspot = getIntent().getBooleanExtra("is_from_hotspot", false);
        this.hotspotSource = extra("hotspot_source");
        super.initViews();
        FilterViewModel filterViewModel = (FilterViewModel) this.viewModel.getValue();
        LambdaDispatcher styleObserver = new LambdaDispatcher(3, this);
        filterViewModel.styleDetail.observe(this, value -> styleObserver.invoke(value));
        filterViewModel.requestCategoryStyle(this.cateId, this.styleId);
        binding().firstImage.setOnClickListener(v -> pick(0));
        binding().secondImage.setOnClickListener(v -> pick(1));
        binding().continueButton.setOnClickListener(v -> submit());
        updateContinueButton();
    }

    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    private void pick(int side) {
        this.activeSide = side;
        SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("demo_type", PhotoType.FILTER);
        bundle.putString("demo_new_list", new Gson().toJson(this.selectedPhotos));
        bundle.putBoolean("auto_dismiss", true);
        selectPhotoDialog.setArguments(bundle);
        selectPhotoDialog.show(getSupportFragmentManager(), "SelectPhotoDialog");
    }

    @Override
    public final int getMaxUploadBytes() {
        return 2097152;
    }

    @Override
    public final void onPhotoAdded(String path, SelectPhotoBean photo) {
        this.selectedId = photo != null ? photo.getId() : null;
        SdkFactory.launchImageCrop(this, this.cropLauncher, path, this.styleId, this.cateId, photo != null ? photo.getProportion() : null, false);
    }

    @Override
    public final void onPhotoRemoved(String path, SelectPhotoBean photo) {
        // A demo needs no crop: it goes straight to the face check.
        if (path != null) {
            onImagePicked(path);
        }
    }

    /** Sends a picked photo that needs no crop to the face check, with the demos' fixed "3:4" proportion. */
    public final void onImagePicked(String imagePath) {
        this.pendingText = imagePath;
        this.cacheKey = "3:4";
        this.secondPickerLauncher.launch(new Intent(this, FilterFaceRecognizeActivity.class).putExtra("image_path", imagePath));
    }

    /** Puts a checked photo on the active side. */
    public final void handleResult(int faceNum, String path, String proportion) {
        if (path == null) {
            return;
        }
        ImageView target;
        if (this.activeSide == 0) {
            this.firstPath = path;
            this.firstFaceNum = faceNum;
            target = binding().firstImage;
        } else {
            this.secondPath = path;
            this.secondFaceNum = faceNum;
            target = binding().secondImage;
        }
        Glide.with(this).load(path).into(target);
        updateContinueButton();
    }

    /** Continue takes clicks only once both sides hold a photo; the text shows the style's price when it has one. */
    public final void updateContinueButton() {
        boolean ready = this.firstPath.length() > 0 && this.secondPath.length() > 0;
        binding().continueButton.setAlpha(ready ? 1.0f : 0.3f);
        binding().continueButton.setEnabled(ready);
        String text = getString(R.string.continue_text);
        binding().continueButton.setText(this.faceCount > 0 ? text + " (" + this.faceCount + ")" : text);
    }

    private void submit() {
        if (this.firstPath.length() == 0 || this.secondPath.length() == 0) {
            return;
        }
        GenerateNavigator.start(this, 0, this.styleId, this.cateId, this.styleDisplay, this.firstPath, this.cateName, this.isFromHotspot,
                this.hotspotSource, null, this.firstFaceNum, this.secondPath, this.secondFaceNum, null, 1024);
    }
}
