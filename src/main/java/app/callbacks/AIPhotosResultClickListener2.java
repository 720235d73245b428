/*
 * Routes the clicks and callbacks of the AI photo result screen to the activity they were built
 * for, with the integer mode fixed at construction choosing the branch. The branches for back,
 * share, apply, change photo, edit and animate each act on the one shared activity. The save
 * dialog branch builds a dialog whose share buttons get new instances of this class in modes 1 to
 * 4, so those branches run from inside that dialog. The permission branches and the last two
 * branches read the callback value as a Boolean, and the other branches ignore it.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.dialog.SelectPhotoDialog;
import functions.ClickFunction;
import androidx.appcompat.app.AlertDialog;
import databinding.DialogResultSaveAndShareBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.collections.EmptyList;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DismissClickListener;
import com.ai.avatar.face.portrait.app.utils.DispatchLambda;
import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class AIPhotosResultClickListener2 implements ClickFunction {
    /**
     * Picks the branch in invoke; modes 0 to 12 have their own case, and any other value falls to
     * the default branch.
     */
    public final int $mode;
    public final AIPhotosResultActivity activity;

    @Override
    public final Object invoke(Object value) {
        switch (this.$mode) {
            case 0: {
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            // Mode 1 is attached to the save dialog's more button by mode 8, and hands the work to
            // a PhotoResultActionTask with action code 9.
            case 1: {
                android.support.v4.media.session.o02z.t(null, "result_more_click");
                android.support.v4.media.session.o02z.t(null, "result_share_click");
                android.support.v4.media.session.o02z.t(null, "aiphoto_succeed_specific_detail_share");
                // The task is launched in the activity's lifecycle scope, so it is cancelled if
                // the activity is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoResultActionTask(this.activity, null, 9));
                return Unit.INSTANCE;
            }
            case 2: {
                android.support.v4.media.session.o02z.t(null, "result_fb_click");
                android.support.v4.media.session.o02z.t(null, "result_share_click");
                android.support.v4.media.session.o02z.t(null, "aiphoto_succeed_specific_detail_share");
                // The task with code 10 runs only if this package is installed; otherwise the
                // activity shows its not-installed message and no task starts.
                if (CommonUtils.isPackageInstalled(this.activity, "com.facebook.katana")) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoResultActionTask(this.activity, null, 10));
                    return Unit.INSTANCE;
                }
                this.activity.showAppNotInstalled();
                return Unit.INSTANCE;
            }
            case 3: {
                android.support.v4.media.session.o02z.t(null, "result_ins_click");
                android.support.v4.media.session.o02z.t(null, "result_share_click");
                android.support.v4.media.session.o02z.t(null, "aiphoto_succeed_specific_detail_share");
                // Same check as mode 2, with a different package and task code 11.
                if (CommonUtils.isPackageInstalled(this.activity, "com.instagram.android")) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoResultActionTask(this.activity, null, 11));
                    return Unit.INSTANCE;
                }
                this.activity.showAppNotInstalled();
                return Unit.INSTANCE;
            }
            // Mode 4 launches no task; it only picks which message handleSaveResult shows.
            case 4: {
                android.support.v4.media.session.o02z.t(null, "result_TT_click");
                android.support.v4.media.session.o02z.t(null, "result_share_click");
                android.support.v4.media.session.o02z.t(null, "aiphoto_succeed_specific_detail_share");
                // The no-app message appears only when both package checks fail; if either package
                // is installed, the user is asked to save the artwork instead.
                if (!CommonUtils.isPackageInstalled(this.activity, "com.zhiliaoapp.musically")
                        && !CommonUtils.isPackageInstalled(this.activity, "com.ss.android.ugc.trill")) {
                    this.activity.handleSaveResult(R.string.no_app_to_perform);
                    return Unit.INSTANCE;
                }
                this.activity.handleSaveResult(R.string.please_save_the_artworks);
                return Unit.INSTANCE;
            }
            case 5: {
                // The unboxing throws a NullPointerException if the value is null and a
                // ClassCastException if it is not a Boolean.
                boolean granted = (Boolean) value;
                this.activity.onStoragePermissionGranted(granted, false);
                return Unit.INSTANCE;
            }
            // Same unboxing as mode 5, but the result goes to onStoragePermissionResult instead of
            // onStoragePermissionGranted.
            case 6: {
                boolean granted = (Boolean) value;
                this.activity.onStoragePermissionResult(granted, false);
                return Unit.INSTANCE;
            }
            case 7: {
                android.support.v4.media.session.o02z.t(null, "result_apply_btn_click");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoResultActionTask(this.activity, null, 1));
                return Unit.INSTANCE;
            }
            // Mode 8 builds the save and share dialog and wires each of its buttons before showing
            // it.
            case 8: {
                android.support.v4.media.session.o02z.t(null, "result_more_click");
                android.support.v4.media.session.o02z.t(null, "photo_result_down_share");
                android.support.v4.media.session.o02z.t(null, "result_save_popup_show");
                View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_result_save_and_share, null);
                DialogResultSaveAndShareBinding dialogResultSaveAndShareBinding = DialogResultSaveAndShareBinding.bind(dialogView);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity, 0).setView(dialogView);
                AlertDialog dialog = builder.create();
                // A tap outside the dialog closes it, as does the close button wired below.
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                // Each window call is guarded because getWindow can return null; each step is
                // skipped if the window is missing.
                if (window != null)
                    window.setBackgroundDrawableResource(R.color.transparent);
                window = dialog.getWindow();
                if (window != null)
                    window.setDimAmount(0.8F);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // The width is the screen width minus dpToPx(16); for example 1080 minus 48
                    // gives 1032.
                    WindowManager.LayoutParams layoutParams = window2.getAttributes();
                    if (layoutParams != null)
                        layoutParams.width = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(16);
                }
                // The close button only dismisses the dialog, through DismissClickListener mode 4.
                CommonUtils.setOnClickAction((ImageView) dialogResultSaveAndShareBinding.closeButton, new DismissClickListener(dialog, 4));
                // The save button gets the activity and the dialog, so its handler can act on
                // both.
                CommonUtils.setOnClickAction((View) dialogResultSaveAndShareBinding.saveButton, new DispatchLambda(7, this.activity, dialog));
                // These four buttons reuse this class in modes 1 to 4, so the sharing logic above
                // runs from here.
                CommonUtils.setOnClickAction((View) dialogResultSaveAndShareBinding.moreButton, new AIPhotosResultClickListener2(this.activity, 1));
                CommonUtils.setOnClickAction((View) dialogResultSaveAndShareBinding.facebookButton, new AIPhotosResultClickListener2(this.activity, 2));
                CommonUtils.setOnClickAction((View) dialogResultSaveAndShareBinding.instagramButton, new AIPhotosResultClickListener2(this.activity, 3));
                CommonUtils.setOnClickAction((View) dialogResultSaveAndShareBinding.tiktokButton, new AIPhotosResultClickListener2(this.activity, 4));
                // The dismiss listener is set before show so that every way of closing the dialog
                // reaches it.
                dialog.setOnDismissListener(new ResultSaveDismissListener(1));
                dialog.show();
                return Unit.INSTANCE;
            }
            case 9: {
                android.support.v4.media.session.o02z.t(null, "result_change_click");
                android.support.v4.media.session.o02z.t(null, "aiphoto_result_change_click");
                // Opens SelectPhotoDialog with its arguments in a Bundle: the AI_PHOTOS type, the
                // list under demo_new_list, and auto_dismiss set to false.
                PhotoType photoType = PhotoType.AI_PHOTOS;
                SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("demo_type", photoType);
                // The list is passed as a JSON string of EmptyList.INSTANCE rather than as a
                // serialized list.
                bundle.putString("demo_new_list", new Gson().toJson(EmptyList.INSTANCE));
                bundle.putBoolean("auto_dismiss", false);
                selectPhotoDialog.setArguments(bundle);
                // The dialog is shown through the activity's support FragmentManager under the tag
                // SelectPhotoDialog.
                selectPhotoDialog.show(this.activity.getSupportFragmentManager(), "SelectPhotoDialog");
                return Unit.INSTANCE;
            }
            case 10: {
                android.support.v4.media.session.o02z.t(null, "aiphoto_edit_click");
                // Same launch pattern as the share modes, with task code 5.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoResultActionTask(this.activity, null, 5));
                return Unit.INSTANCE;
            }
            case 11: {
                android.support.v4.media.session.o02z.t(null, "aiphoto_succeed_animate");
                // Hands the ANIMATE_PHOTOS function to AvatarUtils.startFunc, with an
                // AIPhotosResultAction2 in mode 2 as the last argument.
                AvatarUtils.startFunc(this.activity, MundoFunc.ANIMATE_PHOTOS, null, new AIPhotosResultAction2(this.activity, 2));
                return Unit.INSTANCE;
            }
            case 12:
                // Mode 12 and the default branch act only on a true value and do nothing on false.
                if ((Boolean) value) {
                    com.bumptech.glide.o06f.p099(this.activity);
                }
                return Unit.INSTANCE;
            default:
                if ((Boolean) value) {
                    CommonUtils.openTikTok(this.activity);
                }
                return Unit.INSTANCE;
        }
    }

    public AIPhotosResultClickListener2(AIPhotosResultActivity activity, int mode) {
        this.$mode = mode;
        this.activity = activity;
    }
}
