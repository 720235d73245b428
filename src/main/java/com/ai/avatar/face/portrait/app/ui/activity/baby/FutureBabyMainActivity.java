/*
 * Screen where two parent photos and a baby gender are chosen before generating. A picked photo is
 * opened in FutureBabyImageCropActivity through parent1Launcher. showPhoto stores a path in the
 * slot named by pendingSlot, which must be set first, loads it into that parent's image with Coil
 * and records whether it was one of the four demo images. Once both paths are non-empty the gender
 * row appears and the generate button is enabled, while updateGenerateButton picks the label from
 * the two demo numbers. The activity listens on EventBus from initViews until onDestroy, and an
 * optional AnimatorSet follows pause, resume and destroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity.baby;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.o02z;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.action.DispatchLambda;
import app.callbacks.BaseInsetsListener;
import app.databinding.FutureBabyMainBinding;
import app.dialog.PhotoSelectCallback;
import app.dialog.SelectPhotoDialog;
import app.dispatch3.DispatchTask;
import app.feedback.FeedbackHelper;
import app.imagecache.ImageCacheProvider;
import coil.ImageLoader;
import app.ui.result.MainActivityResultHandler;
import app.ui.result.MainClickHandler;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.FutureBabyCreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.FutureBabyFinishPageEvent;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import java.util.List;
import views.ViewFinder;

import org.greenrobot.eventbus.ThreadMode;

import androidx.activity.result.ActivityResultLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

import databinding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import coil.request.ImageRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.collections.CollectionsKt;

/**
 * The PhotoSelectCallback methods receive a picked photo as a path plus an optional
 * SelectPhotoBean.
 */
public final class FutureBabyMainActivity extends BaseInsetsListener implements PhotoSelectCallback {
    /**
     * Demo number stored for any photo that is not one of the four demo images.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Path of the parent-slot-0 photo, null until showPhoto stores one. This path and parent2Path
     * must both be non-empty before the gender row and generate button are enabled.
     */
    public String parent1Path;
    public String parent2Path;

    /**
     * Gender chip tapped last. It stays set after being toggled off, so its isSelected flag, not
     * this reference, tells whether a gender is chosen.
     */
    public TextView selectedGenderView;
    /**
     * Holds 1 to 4 when slot 0 holds that demo image and 0 for any other photo. parent2Demo does
     * the same for slot 1, and updateGenerateButton reads both.
     */
    public int parent1Demo;

    public int parent2Demo;
    /**
     * Slot that showPhoto writes to: 0 fills parent 1 and 1 fills parent 2. Any other value stores
     * nothing but still refreshes the button.
     */
    public int pendingSlot;
    public String lastSource = "";
    public int photoSlot;
    /**
     * Id of the SelectPhotoBean from the last onPhotoAdded call, or null when no bean came with
     * it.
     */
    public Long selectedId;
    public int selectionState;

    /**
     * Launcher that onPhotoAdded uses for the crop screen. Its result goes to a
     * MainActivityResultHandler built with 1.
     */
    public final ActivityResultLauncher parent1Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultHandler(this, 1));


    public final ActivityResultLauncher parent2Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultHandler(this, 0));
    /**
     * May be null, so each lifecycle method checks it before pausing, resuming or cancelling.
     */
    public AnimatorSet animatorSet;
    /**
     * Read from the "is_from_hotspot" extra in initViews and false when absent. hotspotSource
     * likewise comes from "hotspot_source" and is "" when absent.
     */
    public boolean fromHotspot;
    public String hotspotSource = "";

    @Override
    public final ViewBinding createBinding() {
        // Inflates the layout and looks up each required child in turn. missingId is advanced
        // before every lookup, so a failed lookup names exactly the first absent view.
        View view = getLayoutInflater().inflate(R.layout.activity_future_baby_main, null, false);
        int missingId = R.id.generate_layout;
        ConstraintLayout generateLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.generate_layout, view);
        if (generateLayout != null) {
            missingId = R.id.group_baby_gender;
            Group groupBabyGender = (Group) ViewFinder.findChildView(R.id.group_baby_gender, view);
            if (groupBabyGender != null) {
                missingId = R.id.iv_parent1_add;
                ImageView ivParent1Add = (ImageView) ViewFinder.findChildView(R.id.iv_parent1_add, view);
                if (ivParent1Add != null) {
                    missingId = R.id.iv_parent1_pic;
                    ShapeableImageView ivParent1Pic = (ShapeableImageView) ViewFinder.findChildView(R.id.iv_parent1_pic, view);
                    if (ivParent1Pic != null) {
                        missingId = R.id.iv_parent2_add;
                        ImageView ivParent2Add = (ImageView) ViewFinder.findChildView(R.id.iv_parent2_add, view);
                        if (ivParent2Add != null) {
                            missingId = R.id.iv_parent2_pic;
                            ShapeableImageView ivParent2Pic = (ShapeableImageView) ViewFinder.findChildView(R.id.iv_parent2_pic, view);
                            if (ivParent2Pic != null) {
                                missingId = R.id.light_iv;
                                ImageView lightIv = (ImageView) ViewFinder.findChildView(R.id.light_iv, view);
                                if (lightIv != null) {
                                    missingId = R.id.main_toolbar;
                                    View toolbarView = ViewFinder.findChildView(R.id.main_toolbar, view);
                                    if (toolbarView != null) {
                                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                        missingId = R.id.tv_baby_gender;
                                        // tv_baby_gender, tv_parent1 and tv_parent2 are only
                                        // checked for presence and are not passed into the
                                        // binding.
                                        if ((TextView) ViewFinder.findChildView(R.id.tv_baby_gender, view) != null) {
                                            missingId = R.id.tv_boy;
                                            TextView tvBoy = (TextView) ViewFinder.findChildView(R.id.tv_boy, view);
                                            if (tvBoy != null) {
                                                missingId = R.id.tv_generate;
                                                TextView tvGenerate = (TextView) ViewFinder.findChildView(R.id.tv_generate, view);
                                                if (tvGenerate != null) {
                                                    missingId = R.id.tv_girl;
                                                    TextView tvGirl = (TextView) ViewFinder.findChildView(R.id.tv_girl, view);
                                                    if (tvGirl != null) {
                                                        missingId = R.id.tv_parent1;
                                                        if ((TextView) ViewFinder.findChildView(R.id.tv_parent1, view) != null) {
                                                            missingId = R.id.tv_parent2;
                                                            if ((TextView) ViewFinder.findChildView(R.id.tv_parent2, view) != null) {
                                                                missingId = R.id.tv_surprise_me;
                                                                TextView tvSurpriseMe = (TextView) ViewFinder.findChildView(R.id.tv_surprise_me,
                                                                        view);
                                                                if (tvSurpriseMe != null) {
                                                                    // Reached only when every lookup succeeded, and the
                                                                    // inflated root is cast to ConstraintLayout.
                                                                    return new FutureBabyMainBinding((ConstraintLayout) view, generateLayout,
                                                                            groupBabyGender, ivParent1Add, ivParent1Pic, ivParent2Add, ivParent2Pic, lightIv,
                                                                            toolbar, tvBoy, tvGenerate, tvGirl, tvSurpriseMe);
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
        // Any failed lookup falls through to here. For example, a layout without tv_boy throws
        // "Missing required view with ID: " followed by that id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        o02z.t(null, "baby_upload_parent_page_show");
        // Registered here and unregistered in onDestroy, so the two @Subscribe methods receive
        // events only while the screen exists.
        EventBus.getDefault().register(this);


        FutureBabyMainBinding binding = (FutureBabyMainBinding) getBinding();
        // The toolbar binding's helper view serves as the title and its state view as the close
        // button. Each click handler below is given this activity and a distinct code from 0 to 8.
        TextView toolbarTitle = (TextView) binding.toolbar.helper;
        toolbarTitle.setText(getString(R.string.future_baby));


        binding = (FutureBabyMainBinding) getBinding();
        ImageView closeView = (ImageView) binding.toolbar.state;
        CommonUtils.setOnClickAction(closeView, new MainClickHandler(this, 0));

        // Missing hotspot extras fall back to false and "", so hotspotSource is never null.
        this.fromHotspot = getIntent().getBooleanExtra("is_from_hotspot", false);
        String intentHotspotSource = getIntent().getStringExtra("hotspot_source");
        if (intentHotspotSource == null) {
            intentHotspotSource = "";
        }
        this.hotspotSource = intentHotspotSource;

        binding = (FutureBabyMainBinding) getBinding();
        ImageView parent1Add = binding.ivParent1Add;
        CommonUtils.setOnClickAction(parent1Add, new MainClickHandler(this, 1));

        binding = (FutureBabyMainBinding) getBinding();
        ImageView parent2Add = binding.ivParent2Add;
        CommonUtils.setOnClickAction(parent2Add, new MainClickHandler(this, 2));

        binding = (FutureBabyMainBinding) getBinding();
        ShapeableImageView parent1Pic = binding.ivParent1Pic;
        CommonUtils.setOnClickAction(parent1Pic, new MainClickHandler(this, 3));

        binding = (FutureBabyMainBinding) getBinding();
        TextView tvBoy = binding.tvBoy;
        CommonUtils.setOnClickAction(tvBoy, new MainClickHandler(this, 4));

        binding = (FutureBabyMainBinding) getBinding();
        ShapeableImageView parent2Pic = binding.ivParent2Pic;
        CommonUtils.setOnClickAction(parent2Pic, new MainClickHandler(this, 5));

        binding = (FutureBabyMainBinding) getBinding();
        TextView tvGirl = binding.tvGirl;
        CommonUtils.setOnClickAction(tvGirl, new MainClickHandler(this, 6));

        binding = (FutureBabyMainBinding) getBinding();
        TextView tvSurprise = binding.tvSurpriseMe;
        CommonUtils.setOnClickAction(tvSurprise, new MainClickHandler(this, 7));

        binding = (FutureBabyMainBinding) getBinding();
        TextView tvGenerate = binding.tvGenerate;
        CommonUtils.setOnClickAction(tvGenerate, new MainClickHandler(this, 8));

        // Runs once so the first label reflects two empty slots: both demo numbers are still 0, so
        // the setCostTextForFunc path is taken.
        updateGenerateButton();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (this.animatorSet != null) {
            AnimatorSet animatorSet = this.animatorSet;
            if (animatorSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                throw null;
            }
            // Listeners are removed before cancel, so the cancel does not notify them of a cancel
            // or an end.
            animatorSet.removeAllListeners();

            AnimatorSet animatorSet2 = this.animatorSet;
            if (animatorSet2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                throw null;
            }
            animatorSet2.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventTaskFailed(FutureBabyCreateFailedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only failures whose source is 17 open the failed dialog here, tagged "AIbaby". Events
        // with any other source are ignored by this screen.
        switch (event.getFrom()) {
            case 17:
                FeedbackHelper.showCreateFailedDialogDefault(this, event, "AIbaby", new DispatchLambda(24, this, event), 8);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFutureBabyFinishPageEvent(FutureBabyFinishPageEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Any FutureBabyFinishPageEvent closes this screen, whatever the event carries.
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.animatorSet != null) {
            AnimatorSet animatorSet = this.animatorSet;
            if (animatorSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                throw null;
            }
            // Only a running set is paused, and onResume resumes only a paused one, so just the
            // interrupted animation is restored.
            if (animatorSet.isRunning()) {
                AnimatorSet animatorSet2 = this.animatorSet;
                if (animatorSet2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                    throw null;
                }
                animatorSet2.pause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.animatorSet != null) {
            AnimatorSet animatorSet = this.animatorSet;
            if (animatorSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                throw null;
            }
            if (animatorSet.isPaused()) {
                AnimatorSet animatorSet2 = this.animatorSet;
                if (animatorSet2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                    throw null;
                }
                animatorSet2.resume();
            }
        }
    }

    @Override
    public final int getMaxUploadBytes() {
        // Upload limit of 2097152 bytes, which is 2 × 1024 × 1024 (2 MiB).
        return 2097152;
    }


    @Override
    public final void onPhotoAdded(String path, SelectPhotoBean selectPhotoBean) {
        // With a null bean, selectedId and the proportion both become null, and the crop screen
        // receives a null "img_proportion".
        this.selectedId = selectPhotoBean != null ? selectPhotoBean.getId() : null;
        String proportion = selectPhotoBean != null ? selectPhotoBean.getProportion() : null;

        Intent intent = new Intent(this, FutureBabyImageCropActivity.class);

        intent.putExtra("image_path", path);
        intent.putExtra("img_proportion", proportion);
        // The crop screen always opens through parent1Launcher, whichever slot is pending.
        parent1Launcher.launch(intent);
    }


    @Override
    public final void onPhotoRemoved(String path, SelectPhotoBean selectPhotoBean) {
        // selectPhotoBean must be non-null here. Its resource id lets showPhoto record which demo
        // image was chosen.
        showPhoto(path, selectPhotoBean.getResId());
    }

    /**
     * Toggles between the gender chips, given that the view is the chip just tapped. For example,
     * if boy is selected, tapping girl deselects boy and selects girl; tapping boy again instead
     * turns boy off.
     */
    public final void selectGender(TextView genderView) {
        TextView currentGenderView = this.selectedGenderView;
        this.selectedGenderView = genderView;

        // The previous chip always gets the unselected look. Its selected flag is cleared only
        // when a different chip was tapped, so the flag can still drive the toggle below.
        if (currentGenderView != null) {
            if (!(currentGenderView.equals(genderView))) {
                currentGenderView.setSelected(false);
            }
            currentGenderView.setBackgroundResource(R.drawable.bg_baby_gender_unselected);
            currentGenderView.setCompoundDrawablesWithIntrinsicBounds(2131231506, 0, 0, 0);
        }

        if (this.selectedGenderView != null) {
            TextView currentView = this.selectedGenderView;

            // Tapping the chip that is already on leaves its flag true, so it is switched off. A
            // new or unselected chip is switched on with the selected background and icon.
            if (currentView.isSelected()) {
                currentView.setSelected(false);
                currentView.setBackgroundResource(R.drawable.bg_baby_gender_unselected);
                currentView.setCompoundDrawablesWithIntrinsicBounds(2131231506, 0, 0, 0);
            } else {
                currentView.setSelected(true);
                currentView.setBackgroundResource(R.drawable.bg_baby_gender_selected);
                currentView.setCompoundDrawablesWithIntrinsicBounds(2131231502, 0, 0, 0);
            }
        }
    }

    public final void showPhoto(String path, Integer resId) {
        // A null path only shows the failed toast, leaving both slots and the button unchanged.
        if (path == null) {
            String failed = getString(R.string.failed);
            Intrinsics.checkNotNullExpressionValue(failed, "getString(...)");
            CommonUtils.showToast(this, failed);
            return;
        }
        // Demo images map to their 1-based demo number, any other photo to 0
        Integer demoIndex = null;
        if (resId != null && resId.intValue() == R.drawable.img_futurebaby_demo1_big) {
            demoIndex = 1;
        } else if (resId != null && resId.intValue() == R.drawable.img_futurebaby_demo2_big) {
            demoIndex = 2;
        } else if (resId != null && resId.intValue() == R.drawable.img_futurebaby_demo3_big) {
            demoIndex = 3;
        } else if (resId != null && resId.intValue() == R.drawable.img_futurebaby_demo4_big) {
            demoIndex = 4;
        }
        // For example, resId img_futurebaby_demo3_big gives 3, while a null or any other resId
        // gives DEFAULT_INT 0.
        int demoNumber = (demoIndex != null ? demoIndex : DEFAULT_INT);
        // The path and demo number are stored before the image loads, so updateGenerateButton
        // below already sees the new demo number.
        switch (this.pendingSlot) {
            case 0:
                this.parent1Path = path;
                this.parent1Demo = demoNumber;

                ShapeableImageView ivParent1Pic = ((FutureBabyMainBinding) getBinding()).ivParent1Pic;
                ImageLoader avatarImageRequest = ImageCacheProvider.getInstance(ivParent1Pic.getContext());
                ImageRequest.Builder baseImageRequest = new ImageRequest.Builder(ivParent1Pic.getContext());
                baseImageRequest.data(path);
                baseImageRequest.target(ivParent1Pic);
                // Coil loads the image into the view asynchronously. The add icon is then made
                // INVISIBLE (4), so it keeps its space, and the picture is made VISIBLE (0).
                avatarImageRequest.enqueue(baseImageRequest.build());

                ImageView ivParent1Add = ((FutureBabyMainBinding) getBinding()).ivParent1Add;
                ivParent1Add.setVisibility(4);

                ivParent1Pic = ((FutureBabyMainBinding) getBinding()).ivParent1Pic;
                ivParent1Pic.setVisibility(0);
                break;
            case 1:
                this.parent2Path = path;
                this.parent2Demo = demoNumber;
                ShapeableImageView ivParent2Pic = ((FutureBabyMainBinding) getBinding()).ivParent2Pic;
                ImageLoader aniImgRequest = ImageCacheProvider.getInstance(ivParent2Pic.getContext());
                ImageRequest.Builder parent2ImageRequest = new ImageRequest.Builder(ivParent2Pic.getContext());
                parent2ImageRequest.data(path);
                parent2ImageRequest.target(ivParent2Pic);
                aniImgRequest.enqueue(parent2ImageRequest.build());

                ImageView ivParent2Add = ((FutureBabyMainBinding) getBinding()).ivParent2Add;
                ivParent2Add.setVisibility(4);


                ivParent2Pic = ((FutureBabyMainBinding) getBinding()).ivParent2Pic;
                ivParent2Pic.setVisibility(0);
                break;
        }
        // Called after every stored photo so the label tracks whether both slots now hold demo
        // images.
        updateGenerateButton();
        // Both paths must be non-null and non-empty. With only parent 1 set, for example, the
        // gender row and button stay as they were.
        if (this.parent1Path != null) {
            String pathToCheck = this.parent1Path;

            if (!(pathToCheck.length() == 0) && this.parent2Path != null) {
                pathToCheck = this.parent2Path;

                if (!(pathToCheck.length() == 0)) {
                    Group genderGroup = ((FutureBabyMainBinding) getBinding()).groupBabyGender;
                    genderGroup.setVisibility(0);

                    // An alpha other than 1.0 means the button still looks disabled. Enabling it
                    // and posting DispatchTask 9 to generateLayout therefore happen on that
                    // transition, not on every later photo change.
                    if (((FutureBabyMainBinding) getBinding()).tvGenerate.getAlpha() != 1.0F) {
                        ((FutureBabyMainBinding) getBinding()).tvGenerate.setClickable(true);

                        ((FutureBabyMainBinding) getBinding()).tvGenerate.setAlpha(1.0F);

                        ConstraintLayout generateLayout = ((FutureBabyMainBinding) getBinding()).generateLayout;
                        generateLayout.post(new DispatchTask(9, this));
                    }
                }
            }
        }
    }

    public final void showSelectPhotoDialog() {
        // Opens the picker with the FUTURE_BABY demo type and auto_dismiss set to true, under the
        // fragment tag "SelectPhotoDialog".
        PhotoType type = PhotoType.FUTURE_BABY;

        SelectPhotoDialog dialog = new SelectPhotoDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("demo_type", type);

        // Gson serializes the empty list as "[]", so "demo_new_list" always carries an empty JSON
        // array.
        String newList = new Gson().toJson(CollectionsKt.emptyList());
        bundle.putString("demo_new_list", newList);

        bundle.putBoolean("auto_dismiss", true);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SelectPhotoDialog");
    }

    public final void updateGenerateButton() {
        int p1Index = this.parent1Demo;

        // When both slots hold demo images 1 to 4, the label is the plain "generate" string. For
        // example, demos 2 and 4 give the plain label, while 2 and 0 (a user photo) fall through
        // to setCostTextForFunc for FUTURE_BABY.
        if (1 <= p1Index && p1Index < 5 && 1 <= this.parent2Demo && parent2Demo < 5) {
            ((FutureBabyMainBinding) getBinding()).tvGenerate.setText(getString(R.string.generate));
            return;
        }

        com.ai.avatar.face.portrait.app.utils.AvatarUtils.setCostTextForFunc(this, MundoFunc.FUTURE_BABY, ((FutureBabyMainBinding) getBinding()).tvGenerate, R.string.generate);
    }

}
