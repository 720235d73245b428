/*
 * Abstract base for a screen that collects a left and a right image before a subclass-defined
 * submit. initViews attaches a ClickListener to each control. Tapping a slot's add area sets
 * activeSide and opens SelectPhotoDialog with the subclass's demo list. onImageSelected then
 * stores the path, id and proportion in the slot that activeSide names, loads the picture with
 * Coil and shows that slot's image group. Delete controls clear a slot's path. After every change,
 * updateSubmitState enables the generate control only when both paths are non-empty, and refreshUi
 * lets the subclass react.
 */
package app.feature.photo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.google.gson.Gson;

import app.callbacks.BaseInsetsListener;

import app.network.RequestHandler;


import kotlin.jvm.internal.Intrinsics;

import app.dialog.PhotoSelectCallback;
import app.dialog.SelectPhotoDialog;

import coil.request.ImageRequest;

import coil.ImageLoader;
import coil.Coil;

import databinding.UploadTwoImageBinding;

import java.util.List;

public abstract class UploadTwoImageActivity extends BaseInsetsListener implements PhotoSelectCallback {
    // 0 = left slot, 1 = right slot
    public int activeSide;
    /**
     * Set together with leftPath by onImageSelected. A delete resets only the path, so leftId and
     * leftProportion keep their old values until the next selection overwrites them.
     */
    public int leftId;
    public String leftPath = "";
    public String leftProportion = "";
    public int rightId;
    public String rightPath = "";
    public String rightProportion = "";
    public Long selectedId;

    public abstract void onSubmit();

    public abstract void refreshUi();

    public abstract PhotoType getPhotoType();

    public abstract List getDemoList();


    @Override
    public final ViewBinding createBinding() {
        // Each lookup first sets missingId, so the thrown NullPointerException names the first
        // absent view. ivLeftAdd and ivRightAdd must exist but are not kept. The toolbar view is
        // wrapped by RequestHandler.bind before the right-side lookups continue.
        View inflate = getLayoutInflater().inflate(R.layout.activity_base_upload_two_img, null, false);
        int missingId = R.id.generate_layout;
        ConstraintLayout generateLayout = (ConstraintLayout) views.ViewFinder.findChild(R.id.generate_layout, inflate);
        if (generateLayout != null) {
            missingId = R.id.ivLeftAdd;
            if (((ImageView) views.ViewFinder.findChild(R.id.ivLeftAdd, inflate)) != null) {
                missingId = R.id.ivLeftDel;
                ImageView leftDelete = (ImageView) views.ViewFinder.findChild(R.id.ivLeftDel, inflate);
                if (leftDelete != null) {
                    missingId = R.id.ivLeftImg;
                    ImageFilterView leftImage = (ImageFilterView) views.ViewFinder.findChild(R.id.ivLeftImg, inflate);
                    if (leftImage != null) {
                        missingId = R.id.ivRightAdd;
                        if (((ImageView) views.ViewFinder.findChild(R.id.ivRightAdd, inflate)) != null) {
                            missingId = R.id.ivRightDel;
                            ImageView rightDelete = (ImageView) views.ViewFinder.findChild(R.id.ivRightDel, inflate);
                            if (rightDelete != null) {
                                missingId = R.id.ivRightImg;
                                ImageFilterView rightImage = (ImageFilterView) views.ViewFinder.findChild(R.id.ivRightImg, inflate);
                                if (rightImage != null) {
                                    missingId = R.id.leftAddCl;
                                    ConstraintLayout leftAddLayout = (ConstraintLayout) views.ViewFinder.findChild(R.id.leftAddCl, inflate);
                                    if (leftAddLayout != null) {
                                        missingId = R.id.leftAddGroup;
                                        Group leftAddGroup = (Group) views.ViewFinder.findChild(R.id.leftAddGroup, inflate);
                                        if (leftAddGroup != null) {
                                            missingId = R.id.leftImgGroup;
                                            Group leftImgGroup = (Group) views.ViewFinder.findChild(R.id.leftImgGroup, inflate);
                                            if (leftImgGroup != null) {
                                                missingId = R.id.main_toolbar;
                                                View mainToolbar = views.ViewFinder.findChild(R.id.main_toolbar, inflate);
                                                if (mainToolbar != null) {
                                                    RequestHandler toolbarBinding = RequestHandler.bind(mainToolbar);
                                                    missingId = R.id.rightAddCl;
                                                    ConstraintLayout rightAddLayout = (ConstraintLayout) views.ViewFinder.findChild(R.id.rightAddCl, inflate);
                                                    if (rightAddLayout != null) {
                                                        missingId = R.id.rightAddGroup;
                                                        Group rightAddGroup = (Group) views.ViewFinder.findChild(R.id.rightAddGroup, inflate);
                                                        if (rightAddGroup != null) {
                                                            missingId = R.id.rightImgGroup;
                                                            Group rightImgGroup = (Group) views.ViewFinder.findChild(R.id.rightImgGroup, inflate);
                                                            if (rightImgGroup != null) {
                                                                missingId = R.id.tv_generate;
                                                                TextView generateText = (TextView) views.ViewFinder.findChild(R.id.tv_generate, inflate);
                                                                if (generateText != null) {
                                                                    missingId = R.id.tvLeftAdd;
                                                                    TextView leftAddText = (TextView) views.ViewFinder.findChild(R.id.tvLeftAdd, inflate);
                                                                    if (leftAddText != null) {
                                                                        missingId = R.id.tvRightAdd;
                                                                        TextView rightAddText = (TextView) views.ViewFinder.findChild(R.id.tvRightAdd, inflate);
                                                                        if (rightAddText != null) {
                                                                            return new UploadTwoImageBinding((ConstraintLayout) inflate, generateLayout, leftDelete, leftImage, rightDelete, rightImage, leftAddLayout, leftAddGroup, leftImgGroup, toolbarBinding, rightAddLayout, rightAddGroup, rightImgGroup, generateText, leftAddText, rightAddText);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // One variable is enough here, because every view is looked up directly in the inflated
        // root.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Selectors 0 to 5 map to the toolbar back icon, the left add area, the right add area, left
     * delete, right delete and generate. With both paths still empty, the first updateSubmitState
     * dims generate to 0.3 alpha and makes it unclickable. This method is not final, so subclasses
     * may override it.
     */
    @Override
    public void initViews() {
        CommonUtils.setOnClickAction((ImageView) ((UploadTwoImageBinding) getBinding()).mainToolbar.state, new ClickListener(this, 0));
        CommonUtils.setOnClickAction(((UploadTwoImageBinding) getBinding()).leftAddLayout, new ClickListener(this, 1));
        CommonUtils.setOnClickAction(((UploadTwoImageBinding) getBinding()).rightAddLayout, new ClickListener(this, 2));
        CommonUtils.setOnClickAction(((UploadTwoImageBinding) getBinding()).leftDelete, new ClickListener(this, 3));
        CommonUtils.setOnClickAction(((UploadTwoImageBinding) getBinding()).rightDelete, new ClickListener(this, 4));
        CommonUtils.setOnClickAction(((UploadTwoImageBinding) getBinding()).generateLayout, new ClickListener(this, 5));
        updateSubmitState();
        refreshUi();
    }

    @Override
    public final int getMaxUploadBytes() {
        // 2097152 bytes is 2 × 1024 × 1024. This overrides a superclass method.
        return 2097152;
    }

    /**
     * proportion is checked for null before path, so a null proportion throws even when path is
     * also null. A null path only shows the "failed" toast and leaves both slots and the submit
     * state unchanged. An activeSide of 0 fills the left slot; any other value fills the right.
     */
    public final void onImageSelected(int imageId, String path, String proportion) {
        Intrinsics.checkNotNullParameter(proportion, "proportion");
        if (path == null) {
            String string = getString(R.string.failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtils.showToast(this, string);
            return;
        }
        if (this.activeSide == 0) {
            this.leftPath = path;
            this.leftId = imageId;
            this.leftProportion = proportion;
            ImageFilterView imageFilterView = ((UploadTwoImageBinding) getBinding()).leftImage;
            ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageFilterView.getContext());
            // Coil's enqueue loads the image asynchronously into the view, so the picture may
            // appear after the group swap below has already taken effect.
            imageRequestBuilder.data(path);
            imageRequestBuilder.target(imageFilterView);
            imageLoader.enqueue(imageRequestBuilder.build());
            ((UploadTwoImageBinding) getBinding()).leftAddGroup.setVisibility(8);
            ((UploadTwoImageBinding) getBinding()).leftImgGroup.setVisibility(0);
        } else {
            this.rightPath = path;
            this.rightId = imageId;
            this.rightProportion = proportion;
            ImageFilterView imageFilterView = ((UploadTwoImageBinding) getBinding()).rightImage;
            ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageFilterView.getContext());
            imageRequestBuilder.data(path);
            imageRequestBuilder.target(imageFilterView);
            imageLoader.enqueue(imageRequestBuilder.build());
            ((UploadTwoImageBinding) getBinding()).rightAddGroup.setVisibility(8);
            ((UploadTwoImageBinding) getBinding()).rightImgGroup.setVisibility(0);
        }
        // For example, with only the left slot filled, generate stays dimmed; once the right path
        // is also non-empty, it becomes fully opaque and clickable.
        updateSubmitState();
        refreshUi();
    }

    /**
     * Opens the dialog for whichever slot the caller set in activeSide; the dialog itself is not
     * told the side. Its arguments carry the photo type as a Serializable, the demo list as a Gson
     * JSON string, and auto_dismiss set to true. The dialog is shown under the tag
     * "SelectPhotoDialog".
     */
    public final void showDemoDialog() {
        SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog();
        PhotoType photoType = getPhotoType();
        List demoList = getDemoList();
        // A null demo list throws here, before the dialog is built or shown.
        Intrinsics.checkNotNullParameter(demoList, "demoList");
        Bundle bundle = new Bundle();
        bundle.putSerializable("demo_type", photoType);
        bundle.putString("demo_new_list", new Gson().toJson(demoList));
        bundle.putBoolean("auto_dismiss", true);
        selectPhotoDialog.setArguments(bundle);
        selectPhotoDialog.show(getSupportFragmentManager(), "SelectPhotoDialog");
    }

    /**
     * An empty string in either slot, meaning length 0, dims the generate layout to 0.3 alpha and
     * makes it unclickable. Only both slots being non-empty restores alpha 1.0 and clickability.
     * The method checks only the paths, never the ids or proportions.
     */
    public final void updateSubmitState() {
        if (this.leftPath.length() == 0 || this.rightPath.length() == 0) {
            ((UploadTwoImageBinding) getBinding()).generateLayout.setAlpha(0.3f);
            ((UploadTwoImageBinding) getBinding()).generateLayout.setClickable(false);
            return;
        }
        ((UploadTwoImageBinding) getBinding()).generateLayout.setAlpha(1.0f);
        ((UploadTwoImageBinding) getBinding()).generateLayout.setClickable(true);
    }
}
