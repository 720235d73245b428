/*
 * A face-swap screen in which the user picks a face photo and a style, then starts a swap from a
 * card that is enabled only while the photo state allows it. createBinding inflates the layout and
 * resolves every required view into a BillingUiState, and initViews fills in the screen from the
 * Intent extras. initViews also wires click handlers, asks StyleCateViewModel for the category's
 * styles, and loads the photo list. EventBus events, delivered on the main thread, reload
 * selectedPhotos and dismiss loadingDialog, and each reload ends in refreshPhotoState.
 * refreshPhotoState keeps the swap card's alpha, its clickability and both animations in step, and
 * onPause and onResume read that same shared state.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import app.tasks.ComponentRegistry;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.o02z;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import android.animation.AnimatorSet;

import app.viewmodel.StyleCateViewModel;

import app.action.DispatchLambda;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.RefaceCreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.RefacePhotoUpdateEvent;
import com.ai.avatar.face.portrait.app.model.RefreshBtnUIEvent;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.tencent.mmkv.MMKV;
import com.ai.avatar.face.portrait.app.utils.IndexedAction;
import com.bumptech.glide.o06f;
import com.google.android.material.tabs.TabLayout;

import app.callbacks.BaseImagePickActivity;
import app.callbacks.SwapFaceAnimationRunnable;
import app.callbacks.SwapFaceCallback;
import app.callbacks.SwapFaceClickHandler;
import app.callbacks.SwapFaceViewModelSupplier;

import databinding.MainToolbarBinding;

import views.ViewFinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.AdCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.adapter.AddPhotoAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.viewbinding.ViewBinding;

import databinding.BillingUiState;

import kotlin.jvm.internal.Reflection;

import app.feedback.FeedbackHelper;

/**
 * 直接换脸页面
 */
public final class SwapFaceActivity extends BaseImagePickActivity {

    /**
     * Assigned 0 in the static initializer when the class loads.
     */
    public static final int DEFAULT_FLAG;

    /**
     * Holds the StyleCateViewModel class together with three SwapFaceViewModelSupplier instances;
     * initViews casts getValue() to StyleCateViewModel to request styles.
     */
    public final ComponentRegistry viewModel;

    public int selectedIndex;
    /**
     * Defaults to an empty string until initViews copies the "face_cate_id" extra in; faceCateName
     * and faceStyleId follow the same rule.
     */
    public String faceCateId = "";
    public String faceCateName = "";
    public String faceStyleId = "";
    /**
     * Copied from the "is_more" extra and passed to loadCateStyles along with the category id.
     */
    public boolean isMore;
    /**
     * The current photo list, cleared and refilled from o06f.f() in initViews and on each photo
     * update event; whether it is empty decides the prompt text, the pulse animation and whether
     * the swap card is enabled.
     */
    public final ArrayList selectedPhotos;
    /**
     * Created in initViews; refreshPhotoState reads hasSelection and calls setData on it, so it
     * must exist before refreshPhotoState runs.
     */
    public AddPhotoAdapter addPhotoAdapter;
    /**
     * Built once, the first time the photo list is found empty, then reused for every later start.
     */
    public ScaleAnimation scaleAnimation;
    /**
     * True while the pulse should be running on addLayout; onPause cancels the animation but
     * leaves this flag set, so onResume can restart the pulse.
     */
    public boolean animating;
    /**
     * Paused and resumed only while the swap card is enabled (alpha 1.0); refreshPhotoState starts
     * it or cancels it.
     */
    public AnimatorSet animatorSet;
    /**
     * Read from "from_swap_result"; picks the back-arrow toolbar layout in initViews.
     */
    public boolean fromSwapResult;
    public boolean fromDdl;
    /**
     * Dismissed when a photo update event arrives, but only if it is showing.
     */
    public BottomSheetDialog loadingDialog;

    /**
     * The three suppliers get indices 0, 1 and 2; the index-0 supplier is built first but passed
     * as the second supplier argument.
     */
    public SwapFaceActivity() {
        final SwapFaceViewModelSupplier viewModelSupplier = new SwapFaceViewModelSupplier(this, 0);
        this.viewModel = new ComponentRegistry(Reflection.getOrCreateKotlinClass(StyleCateViewModel.class), new SwapFaceViewModelSupplier(this, 1), viewModelSupplier, new SwapFaceViewModelSupplier(this, 2));
        // Created here so the list is non-null before initViews or an event handler clears and
        // refills it.
        this.selectedPhotos = new ArrayList();
    }

    /**
     * Each nested lookup first stores the id it is about to check in id. When a lookup returns
     * null the nesting falls through, and the exception names that view; if add_img is missing,
     * for example, id is still R.id.add_img. Some containers are only checked for presence and are
     * not passed to BillingUiState.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_swap_face, null, false);
        int id = R.id.add_frame_view;
        View addFrameView = ViewFinder.findChildViewById(R.id.add_frame_view, view);
        if (addFrameView != null) {
            id = R.id.add_img;
            ImageView addImg = (ImageView) ViewFinder.findChildViewById(R.id.add_img, view);
            if (addImg != null) {
                id = R.id.add_layout;
                ConstraintLayout addLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.add_layout, view);
                if (addLayout != null) {
                    id = R.id.add_photo_tv;
                    TextView addPhotoTv = (TextView) ViewFinder.findChildViewById(R.id.add_photo_tv, view);
                    if (addPhotoTv != null) {
                        id = R.id.card_swap;
                        CardView cardSwap = (CardView) ViewFinder.findChildViewById(R.id.card_swap, view);
                        if (cardSwap != null) {
                            id = R.id.cl_swap;
                            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_swap, view) != null) {
                                id = R.id.done_tv;
                                TextView doneTv = (TextView) ViewFinder.findChildViewById(R.id.done_tv, view);
                                if (doneTv != null) {
                                    id = R.id.edit_done_layout;
                                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.edit_done_layout, view) != null) {
                                        id = R.id.edit_face_tv;
                                        TextView editFaceTv = (TextView) ViewFinder.findChildViewById(R.id.edit_face_tv, view);
                                        if (editFaceTv != null) {
                                            id = R.id.guideline_half;
                                            if ((Guideline) ViewFinder.findChildViewById(R.id.guideline_half, view) != null) {
                                                id = R.id.img_layout;
                                                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.img_layout, view) != null) {
                                                    id = R.id.indicator;
                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.indicator, view) != null) {
                                                        id = R.id.light_iv;
                                                        ImageView lightIv = (ImageView) ViewFinder.findChildViewById(R.id.light_iv, view);
                                                        if (lightIv != null) {
                                                            id = R.id.main_toolbar;
                                                            View mainToolbarView = ViewFinder.findChildViewById(R.id.main_toolbar, view);
                                                            if (mainToolbarView != null) {
                                                                // The toolbar is an included layout, so it gets its
                                                                // own MainToolbarBinding, whose backIv, closeIv and
                                                                // titleTv initViews uses.
                                                                MainToolbarBinding mainToolbar = MainToolbarBinding.bind(mainToolbarView);
                                                                id = R.id.recycler_view;
                                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view,
                                                                        view);
                                                                if (recyclerView != null) {
                                                                    id = R.id.swap_layout;
                                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.swap_layout,
                                                                            view) != null) {
                                                                        id = R.id.tab_layout;
                                                                        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(R.id.tab_layout,
                                                                                view);
                                                                        if (tabLayout != null) {
                                                                            id = R.id.tv_swap;
                                                                            TextView tvSwap = (TextView) ViewFinder.findChildViewById(R.id.tv_swap,
                                                                                    view);
                                                                            if (tvSwap != null) {
                                                                                id = R.id.view1;
                                                                                View view1 = ViewFinder.findChildViewById(R.id.view1, view);
                                                                                if (view1 != null) {
                                                                                    id = R.id.view2;
                                                                                    View view2 = ViewFinder.findChildViewById(R.id.view2, view);
                                                                                    if (view2 != null) {
                                                                                        id = R.id.view3;
                                                                                        View view3 = ViewFinder.findChildViewById(R.id.view3, view);
                                                                                        if (view3 != null) {
                                                                                            id = R.id.view4;
                                                                                            View view4 = ViewFinder.findChildViewById(R.id.view4, view);
                                                                                            if (view4 != null) {
                                                                                                id = R.id.view5;
                                                                                                View view5 = ViewFinder.findChildViewById(R.id.view5, view);
                                                                                                if (view5 != null) {
                                                                                                    id = R.id.view6;
                                                                                                    View view6 = ViewFinder.findChildViewById(R.id.view6, view);
                                                                                                    if (view6 != null) {
                                                                                                        id = R.id.vp2;
                                                                                                        ViewPager2 vp2 = (ViewPager2) ViewFinder.findChildViewById(R.id.vp2,
                                                                                                                view);
                                                                                                        if (vp2 != null) {
                                                                                                            // Reached only when every lookup succeeds; the
                                                                                                            // inflated root is cast to ConstraintLayout and
                                                                                                            // becomes the binding's root.
                                                                                                            return new BillingUiState((ConstraintLayout) view, addFrameView,
                                                                                                                    addImg, addLayout, addPhotoTv, cardSwap, doneTv,
                                                                                                                    editFaceTv, lightIv, mainToolbar, recyclerView, tabLayout,
                                                                                                                    tvSwap, view1, view2, view3, view4,
                                                                                                                    view5, view6, vp2);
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
            }
        }
        // Only reached through a failed lookup; it turns the stored id back into its resource name
        // for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        o02z.t((Bundle) null, "swap_style_reface_page_show");
        BillingUiState binding = (BillingUiState) this.getBinding();
        // The card starts disabled at 0.3 alpha. refreshPhotoState compares against exactly 0.3
        // and 1.0 to detect the disabled and enabled states, so changing either value means
        // changing those comparisons too.
        binding.cardSwap.setAlpha(0.3F);
        this.fromSwapResult = this.getIntent().getBooleanExtra("from_swap_result", false);
        this.fromDdl = this.getIntent().getBooleanExtra("from_ddl", false);
        String stringExtra = this.getIntent().getStringExtra("face_cate_id");
        // A missing string extra becomes an empty string so the fields stay non-null; the same
        // rule repeats for the name, style id and hotspot source.
        if (stringExtra == null) {
            stringExtra = "";
        }

        this.faceCateId = stringExtra;
        stringExtra = this.getIntent().getStringExtra("face_cate_name");
        if (stringExtra == null) {
            stringExtra = "";
        }

        this.faceCateName = stringExtra;
        stringExtra = this.getIntent().getStringExtra("face_sty_id");
        if (stringExtra == null) {
            stringExtra = "";
        }

        this.faceStyleId = stringExtra;
        this.isMore = this.getIntent().getBooleanExtra("is_more", false);
        boolean isFromHotspot = this.getIntent().getBooleanExtra("is_from_hotspot", false);
        stringExtra = this.getIntent().getStringExtra("hotspot_source");
        if (stringExtra == null) {
            stringExtra = "";
        }

        String hotspotSource = stringExtra;
        // From a swap result, the toolbar shows the back icon with a fixed title and hides close.
        // Otherwise it shows close with the category name, and fromDdl gives the close icon the
        // same drawable that the back icon uses in the first branch. The values 0 and 8 are
        // View.VISIBLE and View.GONE.
        if (this.fromSwapResult) {
            CommonUtils.setOnClickAction((ImageView) ((BillingUiState) this.getBinding()).mainToolbar.backIv, new SwapFaceClickHandler(this, 1));
            ((TextView) ((BillingUiState) this.getBinding()).mainToolbar.titleTv).setText(this.getString(R.string.swap_face_text));
            ((ImageView) ((BillingUiState) this.getBinding()).mainToolbar.backIv).setVisibility(0);
            ((ImageView) ((BillingUiState) this.getBinding()).mainToolbar.closeIv).setVisibility(8);
            ((ImageView) ((BillingUiState) this.getBinding()).mainToolbar.backIv).setImageResource(2131231292);
        } else {
            CommonUtils.setOnClickAction((ImageView) ((BillingUiState) this.getBinding()).mainToolbar.closeIv, new SwapFaceClickHandler(this, 2));
            ((TextView) ((BillingUiState) this.getBinding()).mainToolbar.titleTv).setText(this.faceCateName);
            ((ImageView) ((BillingUiState) this.getBinding()).mainToolbar.backIv).setVisibility(8);
            ((ImageView) ((BillingUiState) this.getBinding()).mainToolbar.closeIv).setVisibility(0);
            ((ImageView) ((BillingUiState) this.getBinding()).mainToolbar.closeIv).setImageResource(this.fromDdl ? 2131231292 : 2131231260);
        }

        // Each SwapFaceClickHandler is given this activity and its own index: 1 for back, 2 for
        // close, 3 for add, 4 for done and 5 for edit.
        CommonUtils.setOnClickAction(((BillingUiState) this.getBinding()).addImg, new SwapFaceClickHandler(this, 3));
        // The current id and flag are copied into locals, and the callbacks created below capture
        // these values.
        String styleCateId = this.faceCateId;
        String StyleId2 = this.faceStyleId;
        boolean isMoreFaceSty = this.isMore;
        // Margin and padding are converted from dp, so the pager height below depends on screen
        // density.
        int margin = CommonUtils.dpToPx(16);
        // Worked example: if the screen is 1080 px wide and the density is 3, the margin is 48 and
        // the padding 132, so 1080-96-264 = 720 and 720/7 = 102 (integer division), times 9 = 918
        // px. The styles are then requested with an IndexedAction that carries the style id.
        int padding = CommonUtils.dpToPx(44);
        // the pager keeps a 7:9 width-to-height ratio
        int itemWidth = (CommonUtils.getScreenWidth() - margin * 2 - padding * 2) / 7 * 9;
        ((BillingUiState) this.getBinding()).vp2.getLayoutParams().height = itemWidth;
        ((StyleCateViewModel) this.viewModel.getValue()).loadCateStyles(styleCateId, isMoreFaceSty, new IndexedAction(14, this, StyleId2));
        // A tap carries the style id, the hotspot flag and the hotspot source; whether the card is
        // clickable at all is set by refreshPhotoState.
        CommonUtils.setOnClickAction(((BillingUiState) this.getBinding()).cardSwap, new SwapFaceCallback(this, StyleId2, isFromHotspot, hotspotSource));
        // Orientation 0 is horizontal, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
        ((BillingUiState) this.getBinding()).recyclerView.setLayoutManager(layoutManager);
        // Must be created before refreshPhotoState runs further down, because that method reads
        // hasSelection and calls setData.
        this.addPhotoAdapter = new AddPhotoAdapter(new AdCallback(this));
        RecyclerView recyclerView = ((BillingUiState) this.getBinding()).recyclerView;
        recyclerView.setAdapter(this.addPhotoAdapter);
        CommonUtils.setOnClickAction(((BillingUiState) this.getBinding()).doneTv, new SwapFaceClickHandler(this, 4));
        CommonUtils.setOnClickAction(((BillingUiState) this.getBinding()).editFaceTv, new SwapFaceClickHandler(this, 5));
        // Initial photo list; onRefacePhotoUpdateEvent repeats this same clear-and-refill whenever
        // an update event arrives.
        List photos = o06f.f();
        this.selectedPhotos.clear();
        this.selectedPhotos.addAll((Collection) photos);
        // Sets the prompt, the pulse and the card state from the list just loaded.
        this.refreshPhotoState();
        // Sets tvSwap to the cost text for the SWAP function, with swap_face_text as the string
        // resource.
        AvatarUtils.setCostTextForFunc(this, MundoFunc.SWAP, ((BillingUiState) this.getBinding()).tvSwap, R.string.swap_face_text);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate; onDestroy unregisters, so events stop reaching a
        // destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelled only if it exists, so that no animation keeps running against destroyed views.
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventRefaceFailed(RefaceCreateFailedEvent event) {
        // Only source 3 opens the failure dialog, with the "SAF" tag and a DispatchLambda that
        // holds this activity and the event; failures from any other source are ignored here.
        switch (event.getFrom()) {
            case 3:
                FeedbackHelper.showCreateFailedDialogDefault(this, event, "SAF", new DispatchLambda(15, this, event), 8);
                break;
            default:
                return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefacePhotoUpdateEvent(RefacePhotoUpdateEvent event) {
        // Closed only if it exists and is showing.
        if (this.loadingDialog != null) {
            Dialog dialog = this.loadingDialog;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        // The same clear-and-refill as in initViews, so the adapter and the card state follow the
        // latest list.
        List photos = o06f.f();
        this.selectedPhotos.clear();
        this.selectedPhotos.addAll((Collection) photos);
        // The event flag marks an update that came from adding a photo.
        if (event.getFromAddPhoto()) {
            o02z.t((Bundle) null, "swap_face_ok_return");
        }

        this.refreshPhotoState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBtnUIEvent(RefreshBtnUIEvent event) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paused only when the card is enabled, since that is the only state in which
        // refreshPhotoState starts the set.
        if (((BillingUiState) this.getBinding()).cardSwap.getAlpha() == 1.0F && this.animatorSet != null) {
            this.animatorSet.pause();
        }

        // The pulse is cancelled, but animating stays true so onResume can tell the pulse should
        // restart.
        if (this.scaleAnimation != null && this.animating) {
            this.scaleAnimation.cancel();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (((BillingUiState) this.getBinding()).cardSwap.getAlpha() == 1.0F && this.animatorSet != null) {
            this.animatorSet.resume();
        }

        // Restarts the pulse only if it was running at pause; an empty photo list is the only case
        // that sets animating to true.
        if (this.scaleAnimation != null && this.animating) {
            View addLayout = ((BillingUiState) this.getBinding()).addLayout;
            addLayout.startAnimation(this.scaleAnimation);
        }

    }

    @Override
    public final void onPhotoAdded(String imagePath, SelectPhotoBean photoBean) {
        // The picked image goes to RefaceImageCropActivity by its path under "image_path";
        // photoBean is not forwarded.
        Intent intent = new Intent(this, RefaceImageCropActivity.class);
        intent.putExtra("image_path", imagePath);
        this.startActivity(intent);
    }

    /**
     * Fixed names returned to BaseImagePickActivity: a source tag and a result tag here, then a
     * capture directory and a capture file name below.
     */
    @Override
    public final String getSourceTag() {
        return "swapTempCMP.jpeg";
    }

    @Override
    public final String getResultTag() {
        return "pic";
    }

    @Override
    public final String getCaptureDir() {
        return "pic";
    }

    @Override
    public final String getCaptureFileName() {
        return "swapTemp.jpeg";
    }

    /**
     * With an empty list it shows the add prompt and pulses addLayout, and the card cannot
     * continue. With photos it shows edit_face when addPhotoAdapter.hasSelection is true and
     * choose_face otherwise, and the card can continue only when hasSelection is false. The card
     * then changes only when its alpha is exactly 0.3 or 1.0, so a repeat call in the same state
     * leaves it alone.
     */
    public final void refreshPhotoState() {
        boolean canContinue;
        ArrayList photoBeans;
        if (!this.selectedPhotos.isEmpty()) {
            if (this.addPhotoAdapter.hasSelection) {
                ((BillingUiState) this.getBinding()).addPhotoTv.setText(this.getString(R.string.edit_face));
                ((BillingUiState) this.getBinding()).editFaceTv.setVisibility(8);
            } else {
                ((BillingUiState) this.getBinding()).addPhotoTv.setText(this.getString(R.string.choose_face));
                ((BillingUiState) this.getBinding()).editFaceTv.setVisibility(0);
            }

            ((BillingUiState) this.getBinding()).addFrameView.setVisibility(8);
            // Cleared so that onResume does not restart a pulse that is no longer wanted.
            this.animating = false;
            ((BillingUiState) this.getBinding()).addLayout.clearAnimation();
        } else {
            ((BillingUiState) this.getBinding()).addPhotoTv.setText(this.getString(R.string.add_your_face_swap));
            ((BillingUiState) this.getBinding()).addFrameView.setVisibility(0);
            ((BillingUiState) this.getBinding()).editFaceTv.setVisibility(8);
            // Shrinks from 1.0 to 0.8 around the view's centre, with 1 meaning RELATIVE_TO_SELF,
            // over 1000 ms. It repeats without end (-1 is INFINITE) and runs back and forth (2 is
            // REVERSE).
            if (this.scaleAnimation == null) {
                this.scaleAnimation = new ScaleAnimation(1.0F, 0.8F, 1.0F, 0.8F, 1, 0.5F, 1, 0.5F);
                this.scaleAnimation.setDuration(1000L);
                this.scaleAnimation.setRepeatCount(-1);
                this.scaleAnimation.setRepeatMode(2);
            }

            if (this.scaleAnimation != null) {
                View addLayout = ((BillingUiState) this.getBinding()).addLayout;
                addLayout.startAnimation(this.scaleAnimation);
                this.animating = true;
            }
        }

        // The adapter always gets the latest list, even when the card state does not change.
        this.addPhotoAdapter.setData(this.selectedPhotos);
        photoBeans = this.selectedPhotos;
        // Example: two photos with hasSelection false give canContinue true; with no photos it is
        // false whatever the adapter says.
        if (!photoBeans.isEmpty()) {
            canContinue = !this.addPhotoAdapter.hasSelection;
        } else {
            canContinue = false;
        }

        if (canContinue) {
            // The enable step runs only on the switch from disabled to enabled, so the card is not
            // re-enabled and the set is not restarted on each call.
            if (((BillingUiState) this.getBinding()).cardSwap.getAlpha() == 0.3F) {
                o02z.t((Bundle) null, "swap_continue_enable");
                ((BillingUiState) this.getBinding()).cardSwap.setAlpha(1.0F);
                ((BillingUiState) this.getBinding()).cardSwap.setClickable(true);
                ((BillingUiState) this.getBinding()).lightIv.setVisibility(0);
                // If animatorSet exists it is simply restarted; if not,
                // SwapFaceAnimationRunnable(this, 1) is posted to tvSwap and runs on a later
                // main-thread turn.
                if (this.animatorSet != null) {
                    this.animatorSet.start();
                    return;
                }
                ((BillingUiState) this.getBinding()).tvSwap.post(new SwapFaceAnimationRunnable(this, 1));
                return;
            }
        } else if (((BillingUiState) this.getBinding()).cardSwap.getAlpha() == 1.0F) {
            ((BillingUiState) this.getBinding()).cardSwap.setClickable(false);
            ((BillingUiState) this.getBinding()).cardSwap.setAlpha(0.3F);
            // The translation and the light icon are reset only when animatorSet exists.
            if (this.animatorSet != null) {
                this.animatorSet.cancel();
                ((BillingUiState) this.getBinding()).cardSwap.setTranslationX(0.0F);
                ((BillingUiState) this.getBinding()).lightIv.setVisibility(8);
            }
        }
    }

    /**
     * Runs when the swap card is tapped, before the usage check: the photo that will be swapped in
     * (the saved selection, or the first photo when that is gone) is saved as the selection, so the
     * screens that follow read the same one.
     */
    public final void prepareContinue() {
        String path = CommonUtils.getSelectedPhotoPath(this);
        // An empty path is not written, so the stored "pref_common_photo_select_path" keeps its
        // earlier value.
        if (path.length() != 0) {
            MMKV.defaultMMKV().encode("pref_common_photo_select_path", path);
        }
    }

    static {
        // The only assignment of DEFAULT_FLAG.
        DEFAULT_FLAG = 0;
    }

}
