/*
 * Handles the clicks and callbacks of the filter result screen, each instance running the one
 * branch its selector picks and acting on the FilterResultActivity it holds. Some branches act at
 * once: loading the result image, going back, reopening the photo picker or the two-image upload
 * page, or forwarding a permission answer. Others start a FilterResultSuspendLambda coroutine or a
 * cost dialog. The save-and-share branch builds a dialog whose share buttons are further instances
 * of this class with selectors 8 to 11. The default branch writes faceNumList, which the
 * change-photo branch later serializes into the picker's arguments.
 */
package app.filter.callback;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwnerKt;

import app.viewmodel.FilterViewModel;

import com.ai.avatar.face.portrait.app.R;
import app.callbacks.ResultSaveDismissListener;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import app.databinding.EditToolbarBinding;
import app.dialog.SelectPhotoDialog;
import androidx.appcompat.app.AlertDialog;
import app.install.CallbackDispatcher;
import com.ai.avatar.face.portrait.app.model.Config;
import com.ai.avatar.face.portrait.app.model.DemoBean;
import com.ai.avatar.face.portrait.app.model.FilterSubBean;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterUploadTwoImgActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DismissClickListener;
import com.bumptech.glide.o06f;
import com.google.gson.Gson;

import android.support.v4.media.session.o02z;

import kotlin.text.StringsKt;
import databinding.DialogResultSaveAndShareBinding;
import kotlin.collections.CollectionsKt;
import common.ViewFinder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import launcher.FilterUploadLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import functions.ClickFunction;

import java.util.Collection;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One-argument callbacks for FilterResultActivity, chosen by selector. The argument is a String
 * for 0, a Boolean for 7 and 12–14, a possibly null FilterSubBean for the default, and a clicked
 * View otherwise.
 */
public final class FilterResultUiCallback implements ClickFunction {
    // Picks which of the merged callbacks this instance runs.
    public final int selector;
    /**
     * Every branch reads from or writes to this activity, so each callback is bound to one screen
     * instance.
     */
    public final FilterResultActivity activity;

    /**
     * The selector is not checked here; any value outside 0 to 14 runs the default branch, which
     * casts its argument to FilterSubBean.
     */
    public FilterResultUiCallback(FilterResultActivity filterResultActivity, int i) {
        this.selector = i;
        this.activity = filterResultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its selector expects, so passing the wrong type throws
        // ClassCastException before any work is done.
        switch (this.selector) {
            case 0: {
                String imageUrl = (String) obj;
                int i = FilterResultActivity.EMPTY_INT;
                // A null URL throws here, before loadResultImage can run.
                Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                this.activity.loadResultImage(imageUrl);
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) obj;
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher lets registered back callbacks run instead of
                // finishing directly.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 2: {
                View view = (View) obj;
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "result_change_click");
                o02z.t(null, "filter_result_change_click");
                FilterResultActivity filterResultActivity = this.activity;
                List<String> list = filterResultActivity.photoPaths;
                // Counts non-blank photo paths, so ["a.jpg", ""] gives 1. The negative check
                // catches int overflow past Integer.MAX_VALUE.
                int count = 0;
                // An empty list skips the loop and leaves count at 0, which still takes the picker
                // path below.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    for (String path : list) {
                        if (!StringsKt.isBlank(path)) {
                            count++;
                            if (count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                // The style detail is read at click time, so a later update to the view model's
                // styleDetail changes which page this click opens.
                FilterSubBean filterSubBean = ((FilterViewModel) filterResultActivity.viewModelLazy.getValue()).styleDetail.getValue();
                Config config;
                // With no category or no config, 1 image is assumed.
                int image = (filterSubBean == null || (config = filterSubBean.getConfig()) == null) ? 1 : config.getImage();
                // At most one non-blank path with config image ≤ 1 reopens the photo picker. Two
                // paths, or image = 2, opens the two-image upload page instead.
                if (count <= 1 && image <= 1) {
                    // For example, one non-blank path with config image 1 opens this picker, and
                    // so does zero paths with no category.
                    PhotoType demoType = PhotoType.FILTER;
                    List<DemoBean> demoList = filterResultActivity.faceNumList;
                    Intrinsics.checkNotNullParameter(demoList, "demoList");
                    SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("demo_type", demoType);
                    // faceNumList travels as JSON, so its elements must be serializable by Gson.
                    bundle.putString("demo_new_list", new Gson().toJson(demoList));
                    bundle.putBoolean("auto_dismiss", false);
                    selectPhotoDialog.setArguments(bundle);
                    // The fixed tag lets the fragment manager find this dialog again by name.
                    selectPhotoDialog.show(filterResultActivity.getSupportFragmentManager(), "SelectPhotoDialog");
                    return Unit.INSTANCE;
                }
                int uploadDefault = FilterUploadTwoImgActivity.DEFAULT_INT;
                String style = filterResultActivity.style;
                String stringExtra = filterResultActivity.getIntent().getStringExtra("cateId");
                // A missing cateId extra and a null styleDisplayName are sent as "".
                String cateId = stringExtra == null ? "" : stringExtra;
                String styleDisplayName = filterResultActivity.styleDisplayName;
                // Only cateId and styleDisplayName are replaced with "" when null; style,
                // filterCateName, fromHotspot and hotspotSource are passed as they are.
                FilterUploadLauncher.start(filterResultActivity, style, cateId, styleDisplayName == null ? "" : styleDisplayName, filterResultActivity.filterCateName, filterResultActivity.fromHotspot, filterResultActivity.hotspotSource);
                return Unit.INSTANCE;
            }
            case 3: {
                View view = (View) obj;
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "result_apply_btn_click");
                // Launched in the activity's lifecycle scope, so the apply work is cancelled if
                // the activity is destroyed; selector 0 picks the lambda's body.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterResultSuspendLambda(this.activity, null, 0));
                return Unit.INSTANCE;
            }
            case 4: {
                View view = (View) obj;
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "result_save_click");
                o02z.t(null, "filter_result_down_share");
                o02z.t(null, "result_save_popup_show");
                FilterResultActivity filterResultActivity = this.activity;
                // A new save-and-share dialog is built on every click.
                View viewInflate = LayoutInflater.from(filterResultActivity).inflate(R.layout.dialog_result_save_and_share, null);
                DialogResultSaveAndShareBinding dialogResultSaveAndShareBinding = DialogResultSaveAndShareBinding.bind(viewInflate);
                // Passing 0 as the theme gives no override, so the builder keeps the theme it
                // resolves from the activity.
                MaterialAlertDialogBuilder alertBuilderSetView = new MaterialAlertDialogBuilder(filterResultActivity, 0).setView(viewInflate);
                Intrinsics.checkNotNullExpressionValue(alertBuilderSetView, "setView(...)");
                AlertDialog appDialogCreate = alertBuilderSetView.create();
                // Tapping outside also dismisses, which still reaches the dismiss listener set
                // below.
                appDialogCreate.setCanceledOnTouchOutside(true);
                Window window = appDialogCreate.getWindow();
                if (window != null) {
                    // Each window call is guarded because getWindow can return null; in that case
                    // the dialog shows with the default background, dim and width.
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                Window dimWindow = appDialogCreate.getWindow();
                if (dimWindow != null) {
                    // 0.8 darkens what lies behind the dialog to 80 percent of full dim.
                    dimWindow.setDimAmount(0.8f);
                }
                Window sizeWindow = appDialogCreate.getWindow();
                WindowManager.LayoutParams attributes = sizeWindow != null ? sizeWindow.getAttributes() : null;
                if (attributes != null) {
                    // Width is screen width minus 16dp. For example, a 1080 px screen at density 3
                    // gives 1080 − 48 = 1032 px.
                    attributes.width = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(16);
                }
                // The close button dismisses this dialog through the listener that holds it.
                CommonUtils.setOnClickAction(dialogResultSaveAndShareBinding.closeButton, new DismissClickListener(appDialogCreate, 13));
                // Save goes through CallbackDispatcher 12. The share buttons below map to
                // selectors 8–11 of this class.
                CommonUtils.setOnClickAction(dialogResultSaveAndShareBinding.saveButton, new CallbackDispatcher(12, filterResultActivity, appDialogCreate));
                CommonUtils.setOnClickAction(dialogResultSaveAndShareBinding.moreButton, new FilterResultUiCallback(filterResultActivity, 8));
                CommonUtils.setOnClickAction(dialogResultSaveAndShareBinding.facebookButton, new FilterResultUiCallback(filterResultActivity, 9));
                CommonUtils.setOnClickAction(dialogResultSaveAndShareBinding.instagramButton, new FilterResultUiCallback(filterResultActivity, 10));
                CommonUtils.setOnClickAction(dialogResultSaveAndShareBinding.tiktokButton, new FilterResultUiCallback(filterResultActivity, 11));
                // The dismiss listener runs however the dialog closes: close button, outside tap
                // or back.
                appDialogCreate.setOnDismissListener(new ResultSaveDismissListener(4));
                // The width attribute is set before show, so the first layout already uses it.
                appDialogCreate.show();
                return Unit.INSTANCE;
            }
            case 5: {
                View view = (View) obj;
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "filter_edit_click");
                // Selector 2 of FilterResultSuspendLambda runs the edit flow in the activity's
                // lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterResultSuspendLambda(this.activity, null, 2));
                return Unit.INSTANCE;
            }
            case 6: {
                View view = (View) obj;
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "filter_result_page_animate");
                // The cost dialog gets FilterResultAction selector 3 as its action, which launches
                // FilterResultSuspendLambda selector 1 when run.
                AvatarUtils.showCostDialog(this.activity, MundoFunc.ANIMATE_PHOTOS, null, new FilterResultAction(this.activity, 3), 28);
                return Unit.INSTANCE;
            }
            case 7: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = FilterResultActivity.EMPTY_INT;
                // Case 7 reports the save outcome. Only a successful save goes on to call
                // openTikTok.
                if (booleanValue) {
                    this.activity.getClass();
                    String string = this.activity.getString(R.string.saved_to_system_gallery);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(this.activity, string);
                    CommonUtils.openTikTok(this.activity);
                } else {
                    String string = this.activity.getString(R.string.save_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(this.activity, string);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                View view = (View) obj;
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "result_more_click");
                o02z.t(null, "result_share_click");
                o02z.t(null, "filter_result_share_click");
                // A null bitmap skips sharing with no message.
                Bitmap bitmap = o06f.p077(((EditToolbarBinding) this.activity.getBinding()).bottomLayout);
                if (bitmap != null) {
                    AvatarUtils.shareImageFile(this.activity, null, ViewFinder.createShareFile(this.activity, bitmap));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                View view = (View) obj;
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "result_share_click");
                o02z.t(null, "result_fb_click");
                o02z.t(null, "filter_result_share_click");
                // If the target app is missing, shareFallback runs instead.
                if (CommonUtils.isPackageInstalled(this.activity, "com.facebook.katana")) {
                    Bitmap bitmap = o06f.p077(((EditToolbarBinding) this.activity.getBinding()).bottomLayout);
                    if (bitmap != null) {
                        AvatarUtils.shareImageFile(this.activity, "com.facebook.katana", ViewFinder.createShareFile(this.activity, bitmap));
                    }
                } else {
                    this.activity.shareFallback();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                View view = (View) obj;
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "result_share_click");
                o02z.t(null, "result_ins_click");
                o02z.t(null, "filter_result_share_click");
                // Same flow as case 9 with a different package id.
                if (CommonUtils.isPackageInstalled(this.activity, "com.instagram.android")) {
                    Bitmap bitmap = o06f.p077(((EditToolbarBinding) this.activity.getBinding()).bottomLayout);
                    if (bitmap != null) {
                        AvatarUtils.shareImageFile(this.activity, "com.instagram.android", ViewFinder.createShareFile(this.activity, bitmap));
                    }
                } else {
                    this.activity.shareFallback();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                View view = (View) obj;
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "result_share_click");
                o02z.t(null, "result_TT_click");
                o02z.t(null, "filter_result_share_click");
                // Either package id counts as installed. Neither branch shares the image; both
                // only show a message.
                if (CommonUtils.isPackageInstalled(this.activity, "com.zhiliaoapp.musically") || CommonUtils.isPackageInstalled(this.activity, "com.ss.android.ugc.trill")) {
                    // Both outcomes go through showShareSuccess, differing only in the string
                    // resource shown.
                    this.activity.showShareSuccess(R.string.please_save_the_artworks);
                } else {
                    this.activity.showShareSuccess(R.string.no_app_to_perform);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = FilterResultActivity.EMPTY_INT;
                if (booleanValue) {
                    this.activity.getClass();
                    String string = this.activity.getString(R.string.saved_to_system_gallery);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(this.activity, string);
                    // Same as case 7, except that success ends with o06f.p099 instead of
                    // openTikTok.
                    o06f.p099(this.activity);
                } else {
                    String string = this.activity.getString(R.string.save_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(this.activity, string);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = FilterResultActivity.EMPTY_INT;
                // Passes false, while the activity-result path passes true to the same method.
                this.activity.onStoragePermissionSave(booleanValue, false);
                return Unit.INSTANCE;
            }
            case 14: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = FilterResultActivity.EMPTY_INT;
                // Share counterpart of case 13, also passing false; FilterResultAction selector 11
                // registers this selector as the storage dialog's grant callback.
                this.activity.onStoragePermissionShare(booleanValue, false);
                return Unit.INSTANCE;
            }
            default: {
                // Casting null succeeds, so a null bean reaches the null check below instead of
                // throwing.
                FilterSubBean filterSubBean = (FilterSubBean) obj;
                int i = FilterResultActivity.EMPTY_INT;
                FilterResultActivity filterResultActivity = this.activity;
                // A null bean or a missing demo list yields an empty list, so faceNumList is never
                // set to null here.
                List<DemoBean> demo = filterSubBean != null ? filterSubBean.getDemo() : null;
                if (demo == null) {
                    demo = CollectionsKt.emptyList();
                }
                // Case 2 serializes this list into the picker arguments, so the picker shows the
                // demos of the most recent style detail delivered here.
                filterResultActivity.faceNumList = demo;
                return Unit.INSTANCE;
            }
        }
    }
}
