/*
 * Drives a screen where the user picks either two solo photos or one duo photo and then taps
 * Generate. updateShotType does most of the work: it swaps the tag highlighting and which photo
 * layout is visible. It then enables Generate only when the photos the current mode needs have
 * non-empty paths, and starts or cancels the AnimatorSet over generateLayout and lightIv to match.
 * That AnimatorSet field is shared with onPause, onResume and onDestroy, which pause, resume and
 * tear it down. initViews registers the activity with EventBus and onDestroy unregisters it, which
 * brackets the two main-thread subscribers.
 */
package com.ai.avatar.face.portrait.app.ui.activity.hug;

import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.NoWhenBranchMatchedException;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AiHugFinishPageEvent;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.facebook.appevents.c;
import com.facebook.appevents.o07t;
import com.google.android.material.imageview.ShapeableImageView;

import app.dialog.SelectPhotoDialog;

import com.bumptech.glide.o06f;
import util.ViewUtils;

import androidx.viewbinding.ViewBinding;

import databinding.ActivityAiHugMainBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import views.ViewFinder;

import app.callbacks.BaseActivity;

import aihug.AiHugClickListener;
import aihug.AiHugShotType;

import databinding.ToolbarBinding;

public final class AiHugMainActivity extends BaseActivity {
    /**
     * Initial value of selectedIndex.
     */
    public static final int defaultIndex = 0;
    /**
     * Current Generate animation, or null before one has been built. A new set replaces it each
     * time Generate is enabled while no set is running, and every lifecycle method null-checks it
     * before use.
     */
    public AnimatorSet animatorSet;

    /**
     * Starting mode; its ordinal picks the branch in updateShotType and the picker type in
     * showSelectPhotoDialog.
     */
    public AiHugShotType shotType = AiHugShotType.TWO_SOLO_SHOT;
    /**
     * Solo-mode photo paths; updateShotType enables Generate in solo mode only when both are
     * non-null and non-empty.
     */
    public String firstPhotoPath;
    public String secondPhotoPath;
    /**
     * Duo-mode photo path; null or empty keeps Generate disabled while duo mode is shown.
     */
    public String duoPhotoPath;
    public int selectedIndex = defaultIndex;

    // Scales the bitmap to fit within the given bounds, keeping its aspect ratio.
    public static Bitmap scaleBitmapToFit(Bitmap src, int maxWidth, int maxHeight) {
        // Takes the smaller of the two ratios so that both sides fit. A 2000x1000 source with
        // 500x500 bounds gives min(0.25, 0.5) = 0.25 and a 500x250 result. The scale can exceed 1,
        // so small sources are enlarged, and the int casts drop fractional pixels.
        float scale = Math.min((float) maxWidth / src.getWidth(), (float) maxHeight / src.getHeight());
        // The final true argument asks createScaledBitmap to filter while resampling.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                src,
                (int) (src.getWidth() * scale),
                (int) (src.getHeight() * scale),
                true
        );
        return scaledBitmap;
    }

    /**
     * Opens the photo picker set to the current mode, with an AiHugClickListener using code 2 as
     * its callback.
     */
    public final void showSelectPhotoDialog() {
        SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog();
        int selectedType;
        // Ordinal 0 maps to picker type 0 and ordinal 1 to type 1; any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (shotType.ordinal()) {
            case 0:
                selectedType = 0;
                break;
            case 1:
                selectedType = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        selectPhotoDialog.selectedType = selectedType;
        selectPhotoDialog.callback = new AiHugClickListener(this, 2);
        selectPhotoDialog.show(getSupportFragmentManager(), "selectPhotoFragment");
    }
    /**
     * Because of the early return, passing the mode that is already set changes nothing: not the
     * tags, not the Generate state, not the animation, and c.p is not called again.
     */
    public final void updateShotType(AiHugShotType shotType) {
        if (this.shotType == shotType) {
            return;
        }
        this.shotType = shotType;
        int i = shotType.ordinal();
        if (i == 0) {
            // Ordinal 0 is solo mode: it passes the solo page-show name to c.p, highlights the
            // solo tag in purple, resets the duo tag to its normal black look, and shows only the
            // solo layout.
            c.p("hug_solo_upload_pic_page_show");
            ((ActivityAiHugMainBinding) getBinding()).tagSoloLayout.setBackgroundResource(R.drawable.shape_bg_ai_hug_tag_selected);
            ((ActivityAiHugMainBinding) getBinding()).ivTagSoloShot.setImageResource(R.drawable.ic_hug_tab_solo_purple);
            ((ActivityAiHugMainBinding) getBinding()).tvTag2SoloShot.setTextColor(getResources().getColor(R.color.primary_purple_color));
            ((ActivityAiHugMainBinding) getBinding()).tagDuoLayout.setBackgroundResource(R.drawable.shape_bg_ai_hug_tag_normal);
            ((ActivityAiHugMainBinding) getBinding()).ivTagDuoShot.setImageResource(R.drawable.ic_hug_tab_duo_black);
            ((ActivityAiHugMainBinding) getBinding()).tvTagDuoShot.setTextColor(getResources().getColor(R.color.black));
            ((ActivityAiHugMainBinding) getBinding()).soloShotLayout.setVisibility(View.VISIBLE);
            ((ActivityAiHugMainBinding) getBinding()).duoShotLayout.setVisibility(View.GONE);
            String str = this.firstPhotoPath;
            String str1 = this.secondPhotoPath;
            // Solo mode needs both paths. If either is null or empty, Generate is dimmed to 30%
            // alpha and made unclickable.
            if (str == null || str.length() == 0 || str1 == null || str1.length() == 0) {
                ((ActivityAiHugMainBinding) getBinding()).tvGenerate.setAlpha(0.3f);
                ((ActivityAiHugMainBinding) getBinding()).tvGenerate.setClickable(false);
                AnimatorSet animatorSet = this.animatorSet;
                // Only a running set is stopped. Listeners are removed before cancel so they are
                // not notified of the cancel or end. lightIv is then placed at x = -width, just
                // off the left edge of its parent.
                if (animatorSet != null && animatorSet.isRunning()) {
                    AnimatorSet animatorSet2 = this.animatorSet;
                    animatorSet2.removeAllListeners();
                    AnimatorSet animatorSet3 = this.animatorSet;

                    animatorSet3.cancel();
                    ((ActivityAiHugMainBinding) getBinding()).lightIv.setX(-(float) ((ActivityAiHugMainBinding) getBinding()).lightIv.getWidth());
                    return;
                }
                return;
            }
            ((ActivityAiHugMainBinding) getBinding()).tvGenerate.setAlpha(1.0f);
            ((ActivityAiHugMainBinding) getBinding()).tvGenerate.setClickable(true);
            AnimatorSet animatorSet4 = this.animatorSet;
            // A set that is already running is kept, so a second one is not stacked on the same
            // views.
            if (animatorSet4 != null && animatorSet4.isRunning()) {
                return;
            }
            ConstraintLayout clGenerate = ((ActivityAiHugMainBinding) getBinding()).generateLayout;
            ImageView lightIv = ((ActivityAiHugMainBinding) getBinding()).lightIv;
            // Stores the AnimatorSet that o06f.B returns for generateLayout and lightIv and starts
            // it; any earlier non-running set is simply dropped.
            this.animatorSet = o06f.B(this, clGenerate, lightIv);
            this.animatorSet.start();
            return;
        }
        // Any ordinal other than 0 or 1 throws.
        if (i != 1) {
            throw new NoWhenBranchMatchedException();
        }
        // Ordinal 1 is duo mode: the same steps as solo with the tags swapped and only the duo
        // layout visible, using the duo page-show name for c.p.
        c.p("hug_duo_upload_pic_page_show");
        ((ActivityAiHugMainBinding) getBinding()).tagDuoLayout.setBackgroundResource(R.drawable.shape_bg_ai_hug_tag_selected);
        ((ActivityAiHugMainBinding) getBinding()).ivTagDuoShot.setImageResource(R.drawable.ic_hug_tab_duo_purple);
        ((ActivityAiHugMainBinding) getBinding()).tvTagDuoShot.setTextColor(getResources().getColor(R.color.primary_purple_color));
        ((ActivityAiHugMainBinding) getBinding()).tagSoloLayout.setBackgroundResource(R.drawable.shape_bg_ai_hug_tag_normal);
        ((ActivityAiHugMainBinding) getBinding()).ivTagSoloShot.setImageResource(R.drawable.ic_hug_tab_solo_black);
        ((ActivityAiHugMainBinding) getBinding()).tvTag2SoloShot.setTextColor(getResources().getColor(R.color.black));
        ((ActivityAiHugMainBinding) getBinding()).duoShotLayout.setVisibility(View.VISIBLE);
        ((ActivityAiHugMainBinding) getBinding()).soloShotLayout.setVisibility(View.GONE);
        String str2 = this.duoPhotoPath;
        // Duo mode needs only duoPhotoPath; the disable-and-stop sequence is the same as in solo
        // mode.
        if (str2 == null || str2.length() == 0) {
            ((ActivityAiHugMainBinding) getBinding()).tvGenerate.setAlpha(0.3f);
            ((ActivityAiHugMainBinding) getBinding()).tvGenerate.setClickable(false);
            AnimatorSet animatorSet5 = this.animatorSet;
            if (animatorSet5 != null && animatorSet5.isRunning()) {
                AnimatorSet animatorSet6 = this.animatorSet;

                animatorSet6.removeAllListeners();
                AnimatorSet animatorSet7 = this.animatorSet;

                animatorSet7.cancel();
                ((ActivityAiHugMainBinding) getBinding()).lightIv.setX(-(float) ((ActivityAiHugMainBinding) getBinding()).lightIv.getWidth());
                return;
            }
            return;
        }
        ((ActivityAiHugMainBinding) getBinding()).tvGenerate.setAlpha(1.0f);
        ((ActivityAiHugMainBinding) getBinding()).tvGenerate.setClickable(true);
        AnimatorSet animatorSet8 = this.animatorSet;
        // Same guard as in solo mode: leave a running set alone, otherwise build and start a new
        // one.
        if (animatorSet8 != null && animatorSet8.isRunning()) {
            return;
        }
        ConstraintLayout clGenerate2 = ((ActivityAiHugMainBinding) getBinding()).generateLayout;
        ImageView lightIv2 = ((ActivityAiHugMainBinding) getBinding()).lightIv;
        this.animatorSet = o06f.B(this, clGenerate2, lightIv2);
        this.animatorSet.start();
    }
    /**
     * ThreadMode.MAIN delivers this on the UI thread, so finish() is called there; the event's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAiHugFinishPageEvent(AiHugFinishPageEvent event) {
        finish();
    }


    /**
     * On the main thread, passes this activity, the event, the label AIHugs, null and 12 to
     * o07t.f.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCreateFailedEvent(CreateFailedEvent event) {
        o07t.f(this, event, "AIHugs", null, 12);
    }

    /**
     * Unregisters from EventBus to balance the register in initViews, then removes the animation's
     * listeners before cancelling it so they are not notified during teardown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            AnimatorSet animatorSet2 = this.animatorSet;
            animatorSet2.cancel();
        }
    }

    /**
     * Pauses only a running set, which is what onResume's isPaused check looks for; a null or idle
     * set is left alone.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            if (animatorSet.isRunning()) {
                AnimatorSet animatorSet2 = this.animatorSet;
                animatorSet2.pause();

            }
        }
    }

    /**
     * Resumes only a set that is paused, such as one paused by onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            if (animatorSet.isPaused()) {
                AnimatorSet animatorSet2 = this.animatorSet;
                animatorSet2.resume();
            }
        }
    }

    /**
     * Inflates the layout without a parent and checks each required child by ID in turn. i always
     * holds the ID last tried, so when a lookup returns null the NullPointerException names that
     * resource. The toolbar child is wrapped with ToolbarBinding.bind, and the root is cast to
     * ConstraintLayout.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_ai_hug_main, null, false);
        int i = R.id.cl_duo_shot_layout;
        ConstraintLayout duoShotLayout = (ConstraintLayout) ViewFinder.findChildViewById(i, inflate);
        if (duoShotLayout != null) {
            i = R.id.cl_solo_shot_layout;
            ConstraintLayout soloShotLayout = (ConstraintLayout) ViewFinder.findChildViewById(i, inflate);
            if (soloShotLayout != null) {
                i = R.id.cl_tag_duo_shot;
                ConstraintLayout tagDuoLayout = (ConstraintLayout) ViewFinder.findChildViewById(i, inflate);
                if (tagDuoLayout != null) {
                    i = R.id.cl_tag_solo_shot;
                    ConstraintLayout tagSoloLayout = (ConstraintLayout) ViewFinder.findChildViewById(i, inflate);
                    if (tagSoloLayout != null) {
                        i = R.id.generate_layout;
                        ConstraintLayout generateLayout = (ConstraintLayout) ViewFinder.findChildViewById(i, inflate);
                        if (generateLayout != null) {
                            i = R.id.iv_1_duo_shot_add;
                            ImageView iv1DuoShotAdd = (ImageView) ViewFinder.findChildViewById(i, inflate);
                            if (iv1DuoShotAdd != null) {
                                i = R.id.iv_1_duo_shot_pic;
                                ShapeableImageView iv1DuoShotPic = (ShapeableImageView) ViewFinder.findChildViewById(i, inflate);
                                if (iv1DuoShotPic != null) {
                                    i = R.id.iv_person_left_add;
                                    ImageView ivPersonLeftAdd = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                    if (ivPersonLeftAdd != null) {
                                        i = R.id.iv_person_left_pic;
                                        ShapeableImageView ivPersonLeftPic = (ShapeableImageView) ViewFinder.findChildViewById(i, inflate);
                                        if (ivPersonLeftPic != null) {
                                            i = R.id.iv_person_right_add;
                                            ImageView ivPersonRightAdd = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                            if (ivPersonRightAdd != null) {
                                                i = R.id.iv_person_right_pic;
                                                ShapeableImageView ivPersonRightPic = (ShapeableImageView) ViewFinder.findChildViewById(i, inflate);
                                                if (ivPersonRightPic != null) {
                                                    i = R.id.iv_tag_duo_shot;
                                                    ImageView ivTagDuoShot = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                                    if (ivTagDuoShot != null) {
                                                        i = R.id.iv_tag_solo_shot;
                                                        ImageView ivTagSoloShot = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                                        if (ivTagSoloShot != null) {
                                                            i = R.id.light_iv;
                                                            ImageView lightIv = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                                            if (lightIv != null) {
                                                                i = R.id.main_toolbar;
                                                                View mainToolbar = ViewFinder.findChildViewById(i, inflate);
                                                                if (mainToolbar != null) {
                                                                    ToolbarBinding toolbar = ToolbarBinding.bind(mainToolbar);
                                                                    i = R.id.tv_generate;
                                                                    TextView tvGenerate = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                                    if (tvGenerate != null) {
                                                                        i = R.id.tv_person_left;
                                                                        TextView tvPersonLeft = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                                        if (tvPersonLeft != null) {
                                                                            i = R.id.tv_person_right;
                                                                            TextView tvPersonRight = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                                            if (tvPersonRight != null) {
                                                                                i = R.id.tv_tag_2_solo_shot;
                                                                                TextView tvTag2SoloShot = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                                                if (tvTag2SoloShot != null) {
                                                                                    i = R.id.tv_tag_duo_shot;
                                                                                    TextView tvTagDuoShot = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                                                    if (tvTagDuoShot != null) {
                                                                                        i = R.id.tv_upload_1_duo_shot;
                                                                                        TextView tvUpload1DuoShot = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                                                        if (tvUpload1DuoShot != null) {
                                                                                            // Reached only when every lookup above found its
                                                                                            // view.
                                                                                            return new ActivityAiHugMainBinding((ConstraintLayout) inflate, duoShotLayout, soloShotLayout, tagDuoLayout, tagSoloLayout, generateLayout, iv1DuoShotAdd, iv1DuoShotPic, ivPersonLeftAdd, ivPersonLeftPic, ivPersonRightAdd, ivPersonRightPic, ivTagDuoShot, ivTagSoloShot, lightIv, toolbar, tvGenerate, tvTag2SoloShot, tvTagDuoShot);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    /**
     * Registers with EventBus first so both subscribers can receive events, then sets the toolbar
     * icon and title. Each tappable view gets a safe-click AiHugClickListener with its own integer
     * code: 0 for the back icon, 3 to 11 for the photo, Generate and tag views.
     */
    @Override
    public final void initViews() {
        EventBus.getDefault().register(this);
        ((ImageView) ((ActivityAiHugMainBinding) getBinding()).mainToolbar.leftIcon1).setImageResource(R.drawable.ic_common_return);
        ((TextView) ((ActivityAiHugMainBinding) getBinding()).mainToolbar.titleText).setText(getString(R.string.ai_hug_page_title));
        ImageView leftIcon1 = (ImageView) ((ActivityAiHugMainBinding) getBinding()).mainToolbar.leftIcon1;
        ViewUtils.setOnSafeClickListener(leftIcon1, new AiHugClickListener(this, 0));
        getIntent().getBooleanExtra("is_from_hotspot", false);
        getIntent().getStringExtra("hotspot_source");
        ImageView ivPersonLeftAdd = ((ActivityAiHugMainBinding) getBinding()).ivPersonLeftAdd;
        ViewUtils.setOnSafeClickListener(ivPersonLeftAdd, new AiHugClickListener(this, 3));
        ImageView ivPersonRightAdd = ((ActivityAiHugMainBinding) getBinding()).ivPersonRightAdd;
        ViewUtils.setOnSafeClickListener(ivPersonRightAdd, new AiHugClickListener(this, 4));
        ShapeableImageView ivPersonLeftPic = ((ActivityAiHugMainBinding) getBinding()).ivPersonLeftPic;
        ViewUtils.setOnSafeClickListener(ivPersonLeftPic, new AiHugClickListener(this, 5));
        ShapeableImageView ivPersonRightPic = ((ActivityAiHugMainBinding) getBinding()).ivPersonRightPic;
        ViewUtils.setOnSafeClickListener(ivPersonRightPic, new AiHugClickListener(this, 6));
        TextView tvGenerate = ((ActivityAiHugMainBinding) getBinding()).tvGenerate;
        ViewUtils.setOnSafeClickListener(tvGenerate, new AiHugClickListener(this, 7));
        updateShotType(this.shotType);
        ConstraintLayout clTagSoloShot = ((ActivityAiHugMainBinding) getBinding()).tagSoloLayout;
        ViewUtils.setOnSafeClickListener(clTagSoloShot, new AiHugClickListener(this, 8));
        ConstraintLayout clTagDuoShot = ((ActivityAiHugMainBinding) getBinding()).tagDuoLayout;
        ViewUtils.setOnSafeClickListener(clTagDuoShot, new AiHugClickListener(this, 9));
        ImageView iv1DuoShotAdd = ((ActivityAiHugMainBinding) getBinding()).iv1DuoShotAdd;
        ViewUtils.setOnSafeClickListener(iv1DuoShotAdd, new AiHugClickListener(this, 10));
        ShapeableImageView iv1DuoShotPic = ((ActivityAiHugMainBinding) getBinding()).iv1DuoShotPic;
        ViewUtils.setOnSafeClickListener(iv1DuoShotPic, new AiHugClickListener(this, 11));

    }


}
