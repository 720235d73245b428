/*
 * Dispatches actions on the future baby result screen by type. Types 0 to 3 and 6 to 8 expect a
 * clicked View, while 4, 5, 9 and the default expect a Boolean result. The share cases take a
 * Bitmap of the binding's resultContainer through o06f.p077, save it to the share cache and pass
 * it to AvatarUtils.shareImageFile. Type 7 opens a save-and-share dialog whose buttons get new
 * instances of this class with types 0 to 3. This class therefore both shows that dialog and
 * serves its buttons. An argument of the wrong kind for a case throws ClassCastException.
 */
package app.ui.result;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DismissClickListener;
import com.bumptech.glide.o06f;

import app.callbacks.ResultConstantProvider;
import app.callbacks.ResultSaveDismissListener;

import app.databinding.FutureBabyResultBinding;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;

/**
 * Callback for the future baby result screen; {@code type} selects which action runs.
 */
public final class ResultActionHandler implements Function1 {
    /**
     * Selects the case in invoke; any value outside 0 to 9 goes to the default branch.
     */
    public final int type;
    public final FutureBabyResultActivity activity;

    public ResultActionHandler(FutureBabyResultActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        FutureBabyResultActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                View view = (View) obj;
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                android.support.v4.media.session.o02z.t(null, "result_more_click");
                // A null bitmap skips sharing silently, with no message shown.
                Bitmap bitmap = o06f.p077(((FutureBabyResultBinding) activity.getBinding()).resultContainer);
                if (bitmap != null) {
                    // A null package is passed here, where cases 1 and 2 pass a package name.
                    AvatarUtils.shareImageFile(activity, null, AvatarUtils.saveBitmapToShareCache(activity, bitmap));
                }
                break;
            }
            case 1: {
                View view = (View) obj;
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                android.support.v4.media.session.o02z.t(null, "result_fb_click");
                // If that package is not installed, the share is replaced by the activity's save
                // path rather than failing.
                if (CommonUtils.isPackageInstalled(activity, "com.facebook.katana")) {
                    Bitmap bitmap = o06f.p077(((FutureBabyResultBinding) activity.getBinding()).resultContainer);
                    if (bitmap != null) {
                        AvatarUtils.shareImageFile(activity, "com.facebook.katana", AvatarUtils.saveBitmapToShareCache(activity, bitmap));
                    }
                } else {
                    activity.onSaveClick();
                }
                break;
            }
            case 2: {
                View view = (View) obj;
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                android.support.v4.media.session.o02z.t(null, "result_ins_click");
                // This has the same fallback to onSaveClick as case 1, for a different package.
                if (CommonUtils.isPackageInstalled(activity, "com.instagram.android")) {
                    Bitmap bitmap = o06f.p077(((FutureBabyResultBinding) activity.getBinding()).resultContainer);
                    if (bitmap != null) {
                        AvatarUtils.shareImageFile(activity, "com.instagram.android", AvatarUtils.saveBitmapToShareCache(activity, bitmap));
                    }
                } else {
                    activity.onSaveClick();
                }
                break;
            }
            case 3: {
                View view = (View) obj;
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                android.support.v4.media.session.o02z.t(null, "result_TT_click");
                // Either package name counts. Both outcomes only show a message through
                // showSaveFailure, and no image is shared in this case.
                if (CommonUtils.isPackageInstalled(activity, "com.zhiliaoapp.musically") || CommonUtils.isPackageInstalled(activity, "com.ss.android.ugc.trill")) {
                    activity.showSaveFailure(R.string.please_save_the_artworks);
                } else {
                    activity.showSaveFailure(R.string.no_app_to_perform);
                }
                break;
            }
            case 4: {
                // Throws ClassCastException if obj is not a Boolean, or NullPointerException if it
                // is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                // The second argument is false here and also in case 5.
                activity.onStoragePermissionResult(booleanValue, false);
                break;
            }
            case 5: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                activity.onGalleryPermissionResult(booleanValue, false);
                break;
            }
            case 6: {
                View view = (View) obj;
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                android.support.v4.media.session.o02z.t(null, "swap_result_download_click");
                // With permission, the image is saved at once. Without it, o06f.R receives the
                // permission strings, a ResultPermissionHandler of type 0 and a
                // ResultConstantProvider of 10.
                if (CommonUtils.hasStoragePermission(activity)) {
                    activity.saveImageToAlbum();
                } else {
                    o06f.R(activity, R.string.request_permission_desc, R.string.yes, R.string.no, new ResultPermissionHandler(activity, 0), new ResultConstantProvider(10), 64);
                }
                break;
            }
            case 7: {
                View view = (View) obj;
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                android.support.v4.media.session.o02z.t(null, "swap_result_download_click");
                // This makes two calls: the same event name as case 6, then a separate one for the
                // popup.
                android.support.v4.media.session.o02z.t(null, "result_save_popup_show");
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_swap_save_and_share, null);
                // The view is wrapped through o03x.b, and the controls wired below are read from
                // that result.
                com.google.android.gms.ads.internal.o03x dialogBinding = com.google.android.gms.ads.internal.o03x.b(dialogView);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0).setView(dialogView);
                Intrinsics.checkNotNullExpressionValue(builder, "setView(...)");
                AlertDialog dialog = builder.create();
                // Tapping outside the dialog dismisses it.
                dialog.setCanceledOnTouchOutside(true);
                // getWindow may return null, so each window setting is guarded on its own.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.8f);
                }
                Window window3 = dialog.getWindow();
                if (window3 != null) {
                    WindowManager.LayoutParams attributes = window3.getAttributes();
                    if (attributes != null) {
                        // The width is the screen width less dpToPx(16). For example, if the
                        // screen is 1080 wide and dpToPx(16) returns 48, the width is 1032.
                        attributes.width = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(16);
                    }
                }
                // Only this control dismisses the dialog. The four controls below run cases 0 to
                // 3, and none of those cases dismisses it.
                CommonUtils.setOnClickAction((ImageView) dialogBinding.c, new DismissClickListener(dialog, 11));
                CommonUtils.setOnClickAction((View) dialogBinding.f, new ResultActionHandler(activity, 0));
                CommonUtils.setOnClickAction((View) dialogBinding.d, new ResultActionHandler(activity, 1));
                CommonUtils.setOnClickAction((View) dialogBinding.e, new ResultActionHandler(activity, 2));
                CommonUtils.setOnClickAction((View) dialogBinding.g, new ResultActionHandler(activity, 3));
                // The listener runs whenever the dialog closes, whether by the close control, an
                // outside tap or back.
                dialog.setOnDismissListener(new ResultSaveDismissListener(3));
                dialog.show();
                break;
            }
            case 8: {
                View view = (View) obj;
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 9: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                // True means the save succeeded, giving a success toast followed by o06f.p099;
                // false shows only the failure toast.
                if (booleanValue) {
                    String string = activity.getString(R.string.saved_to_system_gallery);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(activity, string);
                    o06f.p099(activity);
                } else {
                    String string = activity.getString(R.string.save_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(activity, string);
                }
                break;
            }
            // This matches case 9 except that success calls CommonUtils.openTikTok instead of
            // o06f.p099.
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int flag = FutureBabyResultActivity.DEFAULT_FLAG;
                if (booleanValue) {
                    String string = activity.getString(R.string.saved_to_system_gallery);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(activity, string);
                    CommonUtils.openTikTok(activity);
                } else {
                    String string = activity.getString(R.string.save_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(activity, string);
                }
                break;
            }
        }
        return unit;
    }
}
