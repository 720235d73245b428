/*
 * Drives an image crop screen. createBinding checks the layout's views. initViews then wires the
 * toolbar icons, and only when the intent's image path yields a size array does it start a
 * RefreshBlock coroutine in the view model's scope and enable the generate button. applyCropRatio
 * locks the crop window to a positive width:height pair. cropAndProceed records the selected
 * canvas title as the ratio label, then hands the cropped bitmap to AvatarUtils.saveImageAsync
 * with the subclass's target, type tag and pixel cap.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.SizeSubBean;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosImageCropActivity;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceImageCropActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.canhub.cropper.CropImageView;

import app.animation.TypedHolder;
import app.tasks.ComponentRegistry;
import app.viewmodel.EffectLambda;
import app.viewmodel.MainViewModel;
import app.viewmodel.RefreshBlock;
import kotlinx.coroutines.CoroutineScope;
import app.network.RequestHandler;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlinx.coroutines.CoroutineDispatcher;
import app.ui.adapter.SizeListAdapter;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;
import app.databinding.ActivityBaseImageCropBinding;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * Base Activity for the AI Photos and Reface image crop screens: loads the picked image,
 * applies the chosen aspect ratio and hands the cropped bitmap on.
 */
public abstract class BaseImageCropActivity extends BaseInsetsListener {
    public String imagePath = "";
    public String sourceUrl = "";
    public final ComponentRegistry viewModel;
    /**
     * Ratio string taken from the "img_proportion" extra in initViews; it stays "3:4" when that
     * extra is absent or the load never starts.
     */
    public String proportion;
    /**
     * Starts at 1 and is passed unchanged to setCostText by showContinueDialog.
     */
    public int selectedIndex;
    /**
     * Replaced on each cropAndProceed with the chosen canvas item's title text, or with "3:4" when
     * no item or title is found.
     */
    public String aspectRatioLabel;

    public BaseImageCropActivity() {
        CropActivityViewModelSupplier supplier0 = new CropActivityViewModelSupplier(this, 0);
        // The three suppliers go in as kinds 1, 0 and 2, that is store, factory and extras, so the
        // lookup reads this activity's own ViewModelStore.
        this.viewModel = new ComponentRegistry(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new CropActivityViewModelSupplier(this, 1), supplier0,
                new CropActivityViewModelSupplier(this, 2));
        this.proportion = "3:4";
        this.selectedIndex = 1;
        this.aspectRatioLabel = "3:4";
    }

    /**
     * Needs at least two entries; when either side is zero or negative, e.g. {0, 4}, the crop view
     * keeps whatever ratio it already had.
     */
    public static final void applyCropRatio(BaseImageCropActivity baseImageCropActivity, int[] iArr) {
        if (iArr[0] > 0 && iArr[1] > 0) {
            CropImageView cropImageView = ((ActivityBaseImageCropBinding) baseImageCropActivity.getBinding()).cropImageView;
            int ratioX = iArr[0];
            int ratioY = iArr[1];
            // Fixes the crop window to ratioX:ratioY on the overlay and the view alike.
            cropImageView.setAspectRatio(ratioX, ratioY);
        }
    }

    /**
     * The size adapter is read back from the RecyclerView's tag, not from getAdapter. With no
     * adapter the position is 0 and the list is empty, so getOrNull yields null and the label
     * becomes "3:4". With selectedPosition 2 and a three-item list, the third item's title string
     * is used. CropCallback kind 3 is handed to the asynchronous save.
     */
    public final void cropAndProceed() {
        Bitmap currentImage = ((ActivityBaseImageCropBinding) getBinding()).cropImageView.getCroppedImage();
        Object tag = ((ActivityBaseImageCropBinding) getBinding()).chooseCanvasRv.getTag();
        SizeListAdapter sizeListAdapter = tag instanceof SizeListAdapter ? (SizeListAdapter) tag : null;
        int position = sizeListAdapter != null ? sizeListAdapter.selectedPosition : 0;
        List listItems;
        if (sizeListAdapter == null || (listItems = sizeListAdapter.getCurrentList()) == null) {
            listItems = CollectionsKt.emptyList();
        }
        SizeSubBean next = (SizeSubBean) CollectionsKt.getOrNull(listItems, position);
        Number titleId = next != null ? next.getTitleId() : null;
        this.aspectRatioLabel = titleId != null ? getString(titleId.intValue()) : "3:4";
        AvatarUtils.saveImageAsync(this, currentImage, getImageTypeTag(), getCropTarget(), getMaxPixels(), new CropCallback(this, 3));
    }

    /**
     * Not final, so a subclass can change the pixel limit passed to saveImageAsync;
     * getImageTypeTag works the same way for the type tag.
     */
    public int getMaxPixels() {
        return 2097152;
    }

    public String getImageTypeTag() {
        return "pic";
    }

    public abstract String getCropTarget();

    public abstract void onCropFinished();

    public abstract void onCropResult(String str, String str2);

    /**
     * Acts only in AI Photos mode: it sets tvGenerate through setCostText with the continue
     * string, selectedIndex and the optional num, which initViews passes as null.
     */
    public final void showContinueDialog(Integer num) {
        if (!isAiPhotosMode()) {
            return;
        }
        AvatarUtils.setCostText(this, getMundoFunc(), ((ActivityBaseImageCropBinding) getBinding()).tvGenerate, R.string.continue_text, this.selectedIndex, num);
    }

    /**
     * Each lookup first stores the ID it is about to find in missingId, so when the chain stops at
     * a null view the exception names exactly that view. The loading bar must exist even though it
     * is not passed to the binding.
     */
    @Override // BaseInsetsListener
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_base_image_crop, null, false);
        int missingId = R.id.bottom_btn_bg;
        View buttonBg = views.ViewFinder.find(R.id.bottom_btn_bg, root);
        if (buttonBg != null) {
            missingId = R.id.chooseCanvasRv;
            RecyclerView chooseCanvasRv = (RecyclerView) views.ViewFinder.find(R.id.chooseCanvasRv, root);
            if (chooseCanvasRv != null) {
                missingId = R.id.cropImageView;
                CropImageView cropImageView = (CropImageView) views.ViewFinder.find(R.id.cropImageView, root);
                if (cropImageView != null) {
                    missingId = R.id.generate_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) views.ViewFinder.find(R.id.generate_layout, root);
                    if (constraintLayout != null) {
                        missingId = R.id.loading;
                        ProgressBar vLoading = (ProgressBar) views.ViewFinder.find(R.id.loading, root);
                        if (vLoading != null) {
                            missingId = R.id.main_toolbar;
                            View viewTopBar = views.ViewFinder.find(R.id.main_toolbar, root);
                            if (viewTopBar != null) {
                                // RequestHandler.bind wraps the toolbar; initViews treats its
                                // helper field as the title TextView and its state and extra
                                // fields as ImageViews.
                                RequestHandler toolbarBinding = RequestHandler.bind(viewTopBar);
                                missingId = R.id.tv_generate;
                                TextView tvGenerate = (TextView) views.ViewFinder.find(R.id.tv_generate, root);
                                if (tvGenerate != null) {
                                    return new ActivityBaseImageCropBinding((ConstraintLayout) root, buttonBg, chooseCanvasRv, cropImageView, constraintLayout, toolbarBinding, tvGenerate);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public abstract MundoFunc getMundoFunc();

    /**
     * Default test for the AI Photos subclass; it alone decides whether showContinueDialog does
     * anything, and isAiPhotosFlow applies the same default test.
     */
    public boolean isAiPhotosMode() {
        return this instanceof AIPhotosImageCropActivity;
    }

    public boolean isAiPhotosFlow() {
        return this instanceof AIPhotosImageCropActivity;
    }

    @Override // BaseInsetsListener
    public void initViews() {
        ((TextView) ((ActivityBaseImageCropBinding) getBinding()).mainToolbar.helper).setText(R.string.crop);
        // Each click target gets its own CropCallback kind: 0 for the toolbar's state icon here, 1
        // for the save icon and 2 for the generate layout, while cropAndProceed uses 3.
        CommonUtils.setOnClickAction((ImageView) ((ActivityBaseImageCropBinding) getBinding()).mainToolbar.state, new CropCallback(this, 0));
        ((ImageView) ((ActivityBaseImageCropBinding) getBinding()).mainToolbar.extra).setImageResource(R.drawable.vector_save);
        ((ImageView) ((ActivityBaseImageCropBinding) getBinding()).mainToolbar.extra).setColorFilter(getColor(R.color.white));
        CommonUtils.setOnClickAction((ImageView) ((ActivityBaseImageCropBinding) getBinding()).mainToolbar.extra, new CropCallback(this, 1));
        if (this instanceof RefaceImageCropActivity) {
            android.support.v4.media.session.o02z.t(null, "swap_pic_crop_show");
        }
        // Without an "image_path" extra, or when h gives null for it, initViews stops here:
        // proportion stays "3:4", nothing is loaded and the generate layout gets no click action.
        String stringExtra = getIntent().getStringExtra("image_path");
        if (stringExtra != null) {
            this.imagePath = stringExtra;
            int[] imageSize = com.bumptech.glide.o06f.h(stringExtra);
            if (imageSize != null) {
                String stringExtra2 = getIntent().getStringExtra("img_proportion");
                if (stringExtra2 == null) {
                    stringExtra2 = "3:4";
                }
                this.proportion = stringExtra2;
                MainViewModel mainViewModel = (MainViewModel) this.viewModel.getValue();
                String imagePath = this.imagePath;
                // The same TypedHolder instance goes to both EffectLambda and RefreshBlock.
                TypedHolder typedHolder = new TypedHolder(14, this);
                EffectLambda effectLambda = new EffectLambda(mainViewModel, typedHolder);
                CoroutineScope lifecycleScope = ViewModelKt.getViewModelScope(mainViewModel);
                CoroutineDispatcher coroutineContext = mainViewModel.ioDispatcher;
                // Launched in the view model's scope on ioDispatcher plus effectLambda, so the
                // work is cancelled with the view model rather than with this activity; it
                // receives the path, size array, view model and holder.
                BuildersKt.launch(lifecycleScope, coroutineContext.plus(effectLambda), CoroutineStart.DEFAULT, new RefreshBlock(this, imagePath, imageSize, mainViewModel, typedHolder, null, 0));
                CommonUtils.setOnClickAction(((ActivityBaseImageCropBinding) getBinding()).generateLayout, new CropCallback(this, 2));
                showContinueDialog(null);
            }
        }
    }
}
