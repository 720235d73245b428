/*
 * A base screen for a photo feature: it shows an intro media item, lets the user pick photos
 * through a dialog, previews the chosen photos and labels the continue button with an optional
 * coin cost. createBinding inflates and checks the layout, and initViews then wires insets, click
 * handlers, blur, hints and the first refresh of the button and previews. The selected images, the
 * photo list and a selection flag are created lazily on first read. The `locked` flag and the
 * selection flag decide whether a selection counts. The lifecycle overrides pause, resume and
 * release the media view's player and animator.
 */
package app.feature.photo;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.anim.BottomMarginInsetListener;
import app.callbacks.BaseActivity;
import app.billing3.BillingListeners;
import androidx.viewbinding.ViewBinding;
import app.databinding.ActivityObvoVanBinding;
import app.dialog.PhotoSelectCallback;
import app.dialog.SelectPhotoDialog;
import kotlin.Lazy;
import app.listener.LayoutChangeListener;
import kotlin.collections.CollectionsKt;
import views.ViewFinder;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import androidx.core.view.ViewCompat;
import app.viewmodel.EventEntry;
import androidx.core.widget.AutoSizeableTextView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.CalculateCostRequest;
import com.ai.avatar.face.portrait.app.model.FuncUsageBeanKt;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.model.UserInfoBean;
import com.ai.avatar.face.portrait.app.ui.customview.FeatureMediaView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.ConfigManager;
import com.ai.avatar.face.portrait.app.utils.LottieMedia;
import com.ai.avatar.face.portrait.app.utils.MediaPlayerHandle;
import com.ai.avatar.face.portrait.app.utils.PhotoMedia;
import com.ai.avatar.face.portrait.app.utils.StaticImageMedia;
import com.ai.avatar.face.portrait.app.utils.VideoPlayerHolder;
import com.ai.avatar.face.portrait.app.utils.VideoUrlSource;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import eightbitlab.com.blurview.BlurView;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.LazyKt;
import android.text.TextUtils;
import com.bumptech.glide.Glide;

public abstract class BaseFeatureIntroActivity extends BaseActivity implements PhotoSelectCallback {
    /**
     * Final and always true, so isMainScreen always returns true.
     */
    public final boolean enabled = true;
    /**
     * When true, getEnabledImages returns an empty list and the preview and button fall back to
     * the no-selection state, even if images are selected.
     */
    public boolean locked;
    /**
     * Set once the selection popup has first been shown, so updatePreviewImages sends its
     * "use_image_popup_show" call only once per activity instance.
     */
    public boolean popupShown;

    /**
     * Each of the three lazies is built from a DetailImageLoader with its own kind (0, 1, 2), and
     * each value is computed only on its first getValue.
     */
    public final Lazy photoListLazy = LazyKt.lazy(new DetailImageLoader(this, 0));

    public final Lazy selectedImagesLazy = LazyKt.lazy(new DetailImageLoader(this, 1));

    /**
     * Read as a Boolean wherever a selection is checked. Together with `locked`, it gates every
     * selection-dependent UI path.
     */
    public final Lazy selectionEnabledLazy = LazyKt.lazy(new DetailImageLoader(this, 2));

    /**
     * The number of images the cost is multiplied by in updateContinueButton. Subclasses may
     * override it.
     */
    public int getImageCount() {
        return 1;
    }

    /**
     * A null result makes updateContinueButton skip cost calculation and show the plain label
     * without a coin icon.
     */
    public MundoFunc getMundoFunc() {
        return null;
    }

    // Width of the view (or its drawable when not yet laid out) plus the requested margins.
    public static int measureImageWidth(ImageView imageView, boolean z2, boolean z3) {
        // Example: a view not yet laid out, holding a drawable 48 px wide, with marginEnd 8 and z3
        // true gives 48 + 8 = 56. A drawable with no intrinsic width reports -1, and that value is
        // added as is.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        int width = imageView.getWidth();
        Integer num2 = width > 0 ? width : null;
        int intValue;
        if (num2 != null) {
            intValue = num2.intValue();
        } else {
            Drawable drawable = imageView.getDrawable();
            intValue = drawable != null ? drawable.getIntrinsicWidth() : 0;
        }
        return intValue + (z2 && marginLayoutParams != null ? marginLayoutParams.getMarginStart() : 0)
                + (z3 && marginLayoutParams != null ? marginLayoutParams.getMarginEnd() : 0);
    }

    public final void showSelectPhotoDialog() {
        // Nothing is shown once the fragment manager has saved its state.
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment existing = getSupportFragmentManager().findFragmentByTag("SelectPhotoDialog");
        SelectPhotoDialog selectPhotoDialog;
        if (existing instanceof SelectPhotoDialog) {
            selectPhotoDialog = (SelectPhotoDialog) existing;
        } else {
            selectPhotoDialog = null;
        }
        // Any dialog already under the same tag is dismissed first, so only the new one stays on
        // screen.
        if (selectPhotoDialog != null) {
            selectPhotoDialog.dismissAllowingStateLoss();
        }
        android.support.v4.media.session.o02z.t(null, "image_select_page_show");
        // This hook runs before getPhotoType and getDemoList are read, so a subclass can prepare
        // what they return.
        prepareSelectPhoto();
        PhotoType photoType = getPhotoType();
        List demoList = getDemoList();
        SelectPhotoDialog selectPhotoDialog2 = new SelectPhotoDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("demo_type", photoType);
        // The demo list travels as a Gson JSON string under "demo_new_list", because a Bundle
        // cannot hold an arbitrary List directly.
        String demoJson = new Gson().toJson(demoList);
        bundle.putString("demo_new_list", demoJson);
        bundle.putBoolean("auto_dismiss", false);
        selectPhotoDialog2.setArguments(bundle);
        selectPhotoDialog2.show(getSupportFragmentManager(), "SelectPhotoDialog");
    }

    public final void showMedia(String path) {
        com.bumptech.glide.o03x media;
        // Null or empty paths show the placeholder. Otherwise the suffix picks the media type,
        // ignoring case: "intro.MP4" becomes a VideoUrlSource, "anim.json" becomes a LottieMedia,
        // and any other suffix becomes a StaticImageMedia.
        if (path != null && !TextUtils.isEmpty(path)) {
            if (StringsKt.endsWith(path, ".json", true)) {
                media = new LottieMedia(path);
            } else if (StringsKt.endsWith(path, ".mp4", true)) {
                media = new VideoUrlSource(path);
            } else {
                media = new StaticImageMedia(path);
            }
            ((ActivityObvoVanBinding) getBinding()).featureMediaView.setMedia(media, this);
            return;
        }
        ((ActivityObvoVanBinding) getBinding()).featureMediaView.showPlaceholder();
    }

    public void prepareSelectPhoto() {
    }

    /** The selected photos' paths, as the continue-button handlers read them. */
    public final List getSelectedImagePaths() {
        return getSelectedImages();
    }

    public final void hideKeyboard() {
        CommonUtils.hideKeyboard(this);
    }

    public final List getSelectedImages() {
        return (List) this.selectedImagesLazy.getValue();
    }

    public final void loadBgImage(String path) {
        // A null or empty path does not clear ivBgImage. Instead it switches featureMediaView to
        // its placeholder.
        if (path != null && !TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).into(((ActivityObvoVanBinding) getBinding()).ivBgImage);
            return;
        }
        ((ActivityObvoVanBinding) getBinding()).featureMediaView.showPlaceholder();
    }

    public final void setBgImageResource(int resId) {
        ((ActivityObvoVanBinding) getBinding()).ivBgImage.setImageResource(resId);
    }

    public final void trackConfirmClick() {
        // The confirm call is made only when at least one image passes getEnabledImages, which is
        // never the case while locked or while selection is disabled.
        if (!((Collection) getEnabledImages()).isEmpty()) {
            android.support.v4.media.session.o02z.t(null, "use_image_confirm_click");
        }
    }

    public final void updateContinueButton() {
        UserInfoBean userInfo;
        TextView tvContinue = ((ActivityObvoVanBinding) getBinding()).tvContinue;
        // From API 27 the platform handles auto-sizing. Below that, only AutoSizeableTextView gets the
        // compat setup: 10 to 20 sp in 1 sp steps (unit 2 is sp).
        if (Build.VERSION.SDK_INT >= 27) {
            tvContinue.setAutoSizeTextTypeUniformWithConfiguration(10, 20, 1, 2);
        } else if (tvContinue instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) tvContinue).setAutoSizeTextTypeUniformWithConfiguration(10, 20, 1, 2);
        }
        ContinueButtonUiState continueButtonUiState;
        // All three conditions must hold for the "generate" label: a non-empty selection, not
        // locked, and selection enabled. Otherwise the button reads continue_text without a coin
        // icon.
        if (!((Collection) getSelectedImages()).isEmpty() && !this.locked && (Boolean) this.selectionEnabledLazy.getValue()) {
            String string = getString(R.string.generate_with_this);
            MundoFunc mundoFunc = getMundoFunc();
            if (mundoFunc == null) {
                continueButtonUiState = new ContinueButtonUiState(string, false);
            } else {
                int imageCount = getImageCount();
                CalculateCostRequest calculateCostRequest = new CalculateCostRequest(mundoFunc, imageCount, getStylePrice());
                int imageCount2 = calculateCostRequest.getImageCount();
                Number styleCost = calculateCostRequest.getStyleCost();
                // A style price overrides the function's own cost. With getStylePrice() = 5 and
                // getImageCount() = 2, the cost is 5 * 2 = 10. With no style price, the MundoFunc
                // computes the cost for those 2 images.
                int intValue = styleCost != null ? styleCost.intValue() * imageCount2 : calculateCostRequest.getMundoFunc().calculateCost(imageCount2);
                // The coin icon and the cost suffix appear only for a positive cost and a user who
                // is subscribed now or whose user info reports an earlier subscription. A cost of
                // 0 or less always keeps the plain label.
                boolean showCoinIcon = intValue > 0 && (CommonUtils.isSubscribed() || ((userInfo = ConfigManager.getUserInfo()) != null && userInfo.getHadSub()));
                String str;
                if (showCoinIcon) {
                    // Example: a cost of 10 makes the label the generate_with_this text followed
                    // by " · 10".
                    str = string + " · " + intValue;
                } else {
                    str = string;
                }
                continueButtonUiState = new ContinueButtonUiState(str, showCoinIcon);
            }
        } else {
            String string2 = getString(R.string.continue_text);
            continueButtonUiState = new ContinueButtonUiState(string2, false);
        }
        View ivContinueCoinIcon = ((ActivityObvoVanBinding) getBinding()).ivContinueCoinIcon;
        // The values are View.VISIBLE (0) and View.GONE (8). GONE removes the coin icon from the
        // row, which is why its width is subtracted below only when it is shown.
        ivContinueCoinIcon.setVisibility(continueButtonUiState.showCoinIcon ? 0 : 8);
        LinearLayout contentView = ((ActivityObvoVanBinding) getBinding()).llContinueContent;
        // The width cap is computed only after the row has a measured width. Before layout the
        // width is 0, and the text keeps any earlier max width.
        Integer valueOf = contentView.getWidth() > 0 ? Integer.valueOf(contentView.getWidth()) : null;
        if (valueOf != null) {
            int intValue2 = valueOf.intValue();
            ImageView ivContinuePreviewIcon = ((ActivityObvoVanBinding) getBinding()).ivContinuePreviewIcon;
            // Example: a row 300 px wide with padding 16 and 16, and a preview icon 24 px wide
            // with marginEnd 8, leaves 300 - 32 - 32 = 236. A shown coin icon 20 px wide with
            // marginStart 4 then leaves 212 as the text's max width.
            int measureImageWidth = intValue2 - contentView.getPaddingStart() - contentView.getPaddingEnd() - measureImageWidth(ivContinuePreviewIcon, false, true);
            ImageView ivContinueCoinIcon2 = ((ActivityObvoVanBinding) getBinding()).ivContinueCoinIcon;
            int measureImageWidth2 = measureImageWidth - (continueButtonUiState.showCoinIcon ? measureImageWidth(ivContinueCoinIcon2, true, false) : 0);
            // A zero or negative remainder leaves the max width as it was, rather than setting a
            // width the text cannot use.
            if (measureImageWidth2 > 0) {
                ((ActivityObvoVanBinding) getBinding()).tvContinue.setMaxWidth(measureImageWidth2);
            }
        }
        ((ActivityObvoVanBinding) getBinding()).tvContinue.setText(continueButtonUiState.text);
    }

    public final void updatePreviewImages() {
        // The gate is the same as in updateContinueButton. When it passes, the template card
        // replaces the hint text, and INVISIBLE (4) keeps the hint's space in the layout.
        if (!((Collection) getSelectedImages()).isEmpty() && !this.locked && (Boolean) this.selectionEnabledLazy.getValue()) {
            if (!this.popupShown) {
                this.popupShown = true;
                android.support.v4.media.session.o02z.t(null, "use_image_popup_show");
            }
            CardView cardTemplateStyle = ((ActivityObvoVanBinding) getBinding()).cardTemplateStyle;
            cardTemplateStyle.setVisibility(0);
            TextView tvHints = ((ActivityObvoVanBinding) getBinding()).tvHints;
            tvHints.setVisibility(4);
            updateContinueButton();
            // One image uses the single preview card. Any larger selection uses the two-slot
            // preview, which loads only the first two paths.
            if (getSelectedImages().size() == 1) {
                MaterialCardView cvTemplatePreview = ((ActivityObvoVanBinding) getBinding()).cvTemplatePreview;
                cvTemplatePreview.setVisibility(0);
                ConstraintLayout clMultiTemplatePreview = ((ActivityObvoVanBinding) getBinding()).clMultiTemplatePreview;
                clMultiTemplatePreview.setVisibility(8);
                Glide.with(this).load((String) CollectionsKt.first(getSelectedImages())).into(((ActivityObvoVanBinding) getBinding()).ivTemplatePreview);
                return;
            }
            MaterialCardView cvTemplatePreview2 = ((ActivityObvoVanBinding) getBinding()).cvTemplatePreview;
            cvTemplatePreview2.setVisibility(8);
            ConstraintLayout clMultiTemplatePreview2 = ((ActivityObvoVanBinding) getBinding()).clMultiTemplatePreview;
            clMultiTemplatePreview2.setVisibility(0);
            Glide.with(this).load((String) getSelectedImages().get(0)).into(((ActivityObvoVanBinding) getBinding()).ivTemplatePreviewMulti1);
            Glide.with(this).load((String) getSelectedImages().get(1)).into(((ActivityObvoVanBinding) getBinding()).ivTemplatePreviewMulti2);
            return;
        }
        // With no usable selection, the card becomes INVISIBLE and the hint VISIBLE, and the
        // button is still refreshed so its label returns to continue_text.
        CardView cardTemplateStyle2 = ((ActivityObvoVanBinding) getBinding()).cardTemplateStyle;
        cardTemplateStyle2.setVisibility(4);
        TextView tvHints2 = ((ActivityObvoVanBinding) getBinding()).tvHints;
        tvHints2.setVisibility(0);
        updateContinueButton();
    }

    /**
     * The default is an empty list. It is serialized as the demo list of the select-photo dialog.
     */
    public List getDemoList() {
        return CollectionsKt.emptyList();
    }

    public abstract PhotoType getPhotoType();

    /**
     * The default null means no per-style price, so the cost comes from the MundoFunc.
     */
    public Integer getStylePrice() {
        return null;
    }

    @Override
    public final ViewBinding createBinding() {
        // Each lookup first records its id in missingId. The first lookup that returns null falls
        // through to the exception, which then names that view's resource.
        View view = getLayoutInflater().inflate(R.layout.activity_base_feature_intro, null, false);
        int missingId = R.id.bgFrameLayout;
        FrameLayout bgFrameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.bgFrameLayout, view);
        if (bgFrameLayout != null) {
            missingId = R.id.blur_view;
            BlurView blurView = (BlurView) ViewFinder.findChildViewById(R.id.blur_view, view);
            if (blurView != null) {
                missingId = R.id.btnView;
                View btnView = ViewFinder.findChildViewById(R.id.btnView, view);
                if (btnView != null) {
                    missingId = R.id.cardTemplateStyle;
                    CardView cardTemplateStyle = (CardView) ViewFinder.findChildViewById(R.id.cardTemplateStyle, view);
                    if (cardTemplateStyle != null) {
                        missingId = R.id.clMultiTemplatePreview;
                        ConstraintLayout clMultiTemplatePreview = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clMultiTemplatePreview, view);
                        if (clMultiTemplatePreview != null) {
                            missingId = R.id.cvTemplatePreview;
                            MaterialCardView cvTemplatePreview = (MaterialCardView) ViewFinder.findChildViewById(R.id.cvTemplatePreview, view);
                            if (cvTemplatePreview != null) {
                                missingId = R.id.featureMediaView;
                                FeatureMediaView featureMediaView = (FeatureMediaView) ViewFinder.findChildViewById(R.id.featureMediaView, view);
                                if (featureMediaView != null) {
                                    missingId = R.id.flImageContainer;
                                    FrameLayout flImageContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.flImageContainer, view);
                                    if (flImageContainer != null) {
                                        missingId = R.id.flTitleBar;
                                        FrameLayout flTitleBar = (FrameLayout) ViewFinder.findChildViewById(R.id.flTitleBar, view);
                                        if (flTitleBar != null) {
                                            missingId = R.id.ivBack;
                                            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.ivBack, view);
                                            if (ivBack != null) {
                                                missingId = R.id.ivBgImage;
                                                ImageView ivBgImage = (ImageView) ViewFinder.findChildViewById(R.id.ivBgImage, view);
                                                if (ivBgImage != null) {
                                                    missingId = R.id.ivContinueCoinIcon;
                                                    ImageView ivContinueCoinIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivContinueCoinIcon, view);
                                                    if (ivContinueCoinIcon != null) {
                                                        missingId = R.id.ivContinuePreviewIcon;
                                                        ImageView ivContinuePreviewIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivContinuePreviewIcon, view);
                                                        if (ivContinuePreviewIcon != null) {
                                                            missingId = R.id.ivTemplateClose;
                                                            ImageFilterView ivTemplateClose = (ImageFilterView) ViewFinder.findChildViewById(R.id.ivTemplateClose, view);
                                                            if (ivTemplateClose != null) {
                                                                missingId = R.id.ivTemplatePreview;
                                                                ImageView ivTemplatePreview = (ImageView) ViewFinder.findChildViewById(R.id.ivTemplatePreview, view);
                                                                if (ivTemplatePreview != null) {
                                                                    missingId = R.id.ivTemplatePreviewMulti1;
                                                                    ShapeableImageView ivTemplatePreviewMulti1 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.ivTemplatePreviewMulti1, view);
                                                                    if (ivTemplatePreviewMulti1 != null) {
                                                                        missingId = R.id.ivTemplatePreviewMulti2;
                                                                        ShapeableImageView ivTemplatePreviewMulti2 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.ivTemplatePreviewMulti2, view);
                                                                        if (ivTemplatePreviewMulti2 != null) {
                                                                            missingId = R.id.llContinueContent;
                                                                            LinearLayout llContinueContent = (LinearLayout) ViewFinder.findChildViewById(R.id.llContinueContent, view);
                                                                            if (llContinueContent != null) {
                                                                                missingId = R.id.tvContinue;
                                                                                TextView tvContinue = (TextView) ViewFinder.findChildViewById(R.id.tvContinue, view);
                                                                                if (tvContinue != null) {
                                                                                    missingId = R.id.tvHints;
                                                                                    TextView tvHints = (TextView) ViewFinder.findChildViewById(R.id.tvHints, view);
                                                                                    if (tvHints != null) {
                                                                                        missingId = R.id.tvTemplateDesc;
                                                                                        // tvTemplateDesc and tvTemplateTitle must exist for
                                                                                        // the binding to be built, but they are not passed
                                                                                        // to the binding.
                                                                                        if ((TextView) ViewFinder.findChildViewById(R.id.tvTemplateDesc, view) != null) {
                                                                                            missingId = R.id.tvTemplateTitle;
                                                                                            if ((TextView) ViewFinder.findChildViewById(R.id.tvTemplateTitle, view) != null) {
                                                                                                missingId = R.id.tvTitle;
                                                                                                TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
                                                                                                if (tvTitle != null) {
                                                                                                    return new ActivityObvoVanBinding((ConstraintLayout) view, bgFrameLayout,
                                                                                                            blurView, btnView, cardTemplateStyle, clMultiTemplatePreview, cvTemplatePreview,
                                                                                                            featureMediaView, flImageContainer, flTitleBar, ivBack, ivBgImage,
                                                                                                            ivContinueCoinIcon, ivContinuePreviewIcon, ivTemplateClose, ivTemplatePreview,
                                                                                                            ivTemplatePreviewMulti1, ivTemplatePreviewMulti2, llContinueContent,
                                                                                                            tvContinue, tvHints, tvTitle);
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
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a required child view was not found. The exception
        // message carries the resource name of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passed to FuncUsageBeanKt.hits in initViews to produce the hint text.
     */
    public abstract Integer getFuncId();

    public final List getEnabledImages() {
        // The same gate as the preview and the button: locked or selection disabled always yields
        // an empty list.
        if (!this.locked && (Boolean) this.selectionEnabledLazy.getValue()) {
            return getSelectedImages();
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public int getMaxUploadBytes() {
        // 2097152 bytes is 2 MiB (2 × 1024 × 1024).
        return 2097152;
    }

    @Override
    public final boolean isMainScreen() {
        return this.enabled;
    }

    @Override
    public void initViews() {
        View btnView = ((ActivityObvoVanBinding) getBinding()).btnView;
        ViewGroup.LayoutParams layoutParams = btnView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // The button's layout bottom margin, or 0 without margin params, is handed to the insets
        // listener as its base value.
        int bottomMargin = marginLayoutParams != null ? marginLayoutParams.bottomMargin : 0;
        View root = getBinding().getRoot();
        BottomMarginInsetListener insetListener = new BottomMarginInsetListener(bottomMargin, 1, btnView);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetListener);
        // requestApplyInsets asks for a fresh insets dispatch, so the listener just attached runs
        // even if insets were already applied.
        ViewCompat.requestApplyInsets(getBinding().getRoot());
        ImageView ivBack = ((ActivityObvoVanBinding) getBinding()).ivBack;
        // The "from_ddl" intent extra chooses between two back icons. It defaults to false when
        // the extra is missing.
        ivBack.setImageResource(getIntent().getBooleanExtra("from_ddl", false) ? 2131231292 : 2131231260);
        ImageView ivBack2 = ((ActivityObvoVanBinding) getBinding()).ivBack;
        // Each ImagePreviewClickHandler is built with its own kind (0 to 3), one each for the back
        // button, the template close icon, the single preview and the two-slot preview.
        CommonUtils.setOnClickAction(ivBack2, new ImagePreviewClickHandler(this, 0));
        ImageFilterView ivTemplateClose = ((ActivityObvoVanBinding) getBinding()).ivTemplateClose;
        CommonUtils.setOnClickAction(ivTemplateClose, new ImagePreviewClickHandler(this, 1));
        ImageView ivTemplatePreview = ((ActivityObvoVanBinding) getBinding()).ivTemplatePreview;
        CommonUtils.setOnClickAction(ivTemplatePreview, new ImagePreviewClickHandler(this, 2));
        ConstraintLayout clMultiTemplatePreview = ((ActivityObvoVanBinding) getBinding()).clMultiTemplatePreview;
        CommonUtils.setOnClickAction(clMultiTemplatePreview, new ImagePreviewClickHandler(this, 3));
        ((ActivityObvoVanBinding) getBinding()).blurView.setupWith(((ActivityObvoVanBinding) getBinding()).bgFrameLayout).setBlurRadius(10.0f);
        ((ActivityObvoVanBinding) getBinding()).tvHints.setText(FuncUsageBeanKt.hits(getFuncId(), this));
        LinearLayout contentView = ((ActivityObvoVanBinding) getBinding()).llContinueContent;
        // Before layout, or while a layout is pending, the row width is not final and
        // updateContinueButton would skip the width cap. In that case a layout-change listener is
        // attached. Otherwise the button is updated at once.
        if (!contentView.isLaidOut() || contentView.isLayoutRequested()) {
            contentView.addOnLayoutChangeListener(new LayoutChangeListener(2, this));
        } else {
            updateContinueButton();
        }
        BillingListeners.addListener(new EventEntry(3, this), this);
        // This runs last, after the button setup, and it calls updateContinueButton itself, so the
        // label matches the current selection.
        updatePreviewImages();
    }

    @Override
    public void onDestroy() {
        // Both the player and the animator are reached through the binding, which is why they are
        // released after super.onDestroy.
        super.onDestroy();
        FeatureMediaView featureMediaView = ((ActivityObvoVanBinding) getBinding()).featureMediaView;
        MediaPlayerHandle player = featureMediaView.player;
        if (player != null) {
            player.release();
        }
        // The field is cleared after release, so the released player is not used again through the
        // view.
        featureMediaView.player = null;
        Animator animator = featureMediaView.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        FeatureMediaView featureMediaView = ((ActivityObvoVanBinding) getBinding()).featureMediaView;
        MediaPlayerHandle player = featureMediaView.player;
        VideoPlayerHolder videoPlayerHolder;
        // Only a VideoPlayerHolder has an ExoPlayer to pause. Other media players are left
        // running, and only the animator is paused.
        if (player instanceof VideoPlayerHolder) {
            videoPlayerHolder = (VideoPlayerHolder) player;
        } else {
            videoPlayerHolder = null;
        }
        if (videoPlayerHolder != null) {
            androidx.media3.exoplayer.ExoPlayer playback = videoPlayerHolder.player;
            if (playback != null) {
                playback.pause();
            }
        }
        Animator animator = featureMediaView.animator;
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FeatureMediaView featureMediaView = ((ActivityObvoVanBinding) getBinding()).featureMediaView;
        MediaPlayerHandle player = featureMediaView.player;
        VideoPlayerHolder videoPlayerHolder;
        if (player instanceof VideoPlayerHolder) {
            videoPlayerHolder = (VideoPlayerHolder) player;
        } else {
            videoPlayerHolder = null;
        }
        if (videoPlayerHolder != null) {
            androidx.media3.exoplayer.ExoPlayer playback = videoPlayerHolder.player;
            if (playback != null) {
                playback.play();
            }
        }
        // The animator resumes only while that image view of the media view is VISIBLE (0).
        // Playback resumes whenever a video player exists.
        if (((ImageView) featureMediaView.binding.e).getVisibility() == 0) {
            Animator animator = featureMediaView.animator;
            if (animator != null) {
                animator.resume();
            }
        }
    }

    /**
     * Unlike showMedia, the path is not checked for null, empty or suffix. It is always wrapped as
     * a PhotoMedia.
     */
    public final void showImageMedia(String path) {
        ((ActivityObvoVanBinding) getBinding()).featureMediaView.setMedia(new PhotoMedia(path), this);
    }
}
