/*
 * One Function1 serves every tap and permission result on the retake result screen, chosen by
 * kind. Kinds 0, 1, 6 and 7 receive a Boolean permission result and act only when it is true; the
 * rest receive the clicked View. Sharing runs through AvatarUtils.shareImageFile with the
 * activity's savedFile, and saving runs through saveToGallery or saveToDownloads. Kind 10 builds a
 * save-and-share dialog whose buttons are new instances of this class with kinds 2 to 5, and any
 * other kind returns to MainActivity.
 */
package app.retouch;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DismissClickListener;
import com.bumptech.glide.o06f;

import android.support.v4.media.session.o02z;
import app.callbacks.ResultConstantProvider;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class RetakeResultClickListener implements Function1 {
    // Selects which action of the result screen this listener performs.
    public final int kind;
    public final RetakeResultActivity activity;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        RetakeResultActivity retakeResultActivity = this.activity;
        switch (i) {
            case 0: {
                // Permission kinds expect a Boolean; a View or a null here would throw on the cast
                // or the unboxing.
                boolean isGranted = ((Boolean) obj).booleanValue();
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                if (isGranted) {
                    o06f.p099(retakeResultActivity);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean isGranted = ((Boolean) obj).booleanValue();
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                if (isGranted) {
                    CommonUtils.openTikTok(retakeResultActivity);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                View view = (View) obj;
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "result_more_click");
                o02z.t(null, "result_share_click");
                o02z.t(null, "retake_result_share_click");
                // Passes no package, while kinds 3 and 4 pass a fixed package name to the same
                // call.
                AvatarUtils.shareImageFile(retakeResultActivity, null, retakeResultActivity.savedFile);
                return Unit.INSTANCE;
            }
            case 3: {
                View it = (View) obj;
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(it, "it");
                o02z.t(null, "result_fb_click");
                // Shares straight to the named package only when it is installed; otherwise it
                // falls back to onSaveClicked.
                if (CommonUtils.isPackageInstalled(retakeResultActivity, "com.facebook.katana")) {
                    AvatarUtils.shareImageFile(retakeResultActivity, "com.facebook.katana", retakeResultActivity.savedFile);
                } else {
                    retakeResultActivity.onSaveClicked();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                View it = (View) obj;
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(it, "it");
                o02z.t(null, "result_ins_click");
                // Same install check and save fallback as kind 3, with a different package.
                if (CommonUtils.isPackageInstalled(retakeResultActivity, "com.instagram.android")) {
                    AvatarUtils.shareImageFile(retakeResultActivity, "com.instagram.android", retakeResultActivity.savedFile);
                } else {
                    retakeResultActivity.onSaveClicked();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                View it = (View) obj;
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(it, "it");
                o02z.t(null, "result_TT_click");
                // Neither branch shares. When neither package is installed it shows
                // no_app_to_perform; otherwise it shows please_save_the_artworks. Both go through
                // showSaveError.
                if (!CommonUtils.isPackageInstalled(retakeResultActivity, "com.zhiliaoapp.musically") && !CommonUtils.isPackageInstalled(retakeResultActivity, "com.ss.android.ugc.trill")) {
                    retakeResultActivity.showSaveError(R.string.no_app_to_perform);
                } else {
                    retakeResultActivity.showSaveError(R.string.please_save_the_artworks);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                boolean isGranted = ((Boolean) obj).booleanValue();
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                if (isGranted) {
                    // o06f.g0(false) runs before the save, as in kind 7. Both kinds skip
                    // everything when permission was denied.
                    o06f.g0(false);
                    retakeResultActivity.saveToGallery();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                boolean isGranted = ((Boolean) obj).booleanValue();
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                if (isGranted) {
                    o06f.g0(false);
                    retakeResultActivity.saveToDownloads();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                View it = (View) obj;
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(it, "it");
                // Routes through the dispatcher so any registered back callbacks run, as they
                // would for a system back press.
                retakeResultActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 9: {
                View it = (View) obj;
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(it, "it");
                o02z.t(null, "result_download_click");
                o02z.t(null, "retake_result_download_click");
                // With permission already held, the image saves at once. Otherwise a yes/no prompt
                // runs RetakePermissionCallback kind 2 on yes, which asks for the permission, and
                // ResultConstantProvider(25) on no.
                if (CommonUtils.hasStoragePermission(retakeResultActivity)) {
                    retakeResultActivity.saveToGallery();
                } else {
                    o06f.R(retakeResultActivity, R.string.request_permission_desc, R.string.yes, R.string.no,
                            new RetakePermissionCallback(retakeResultActivity, 2), new ResultConstantProvider(25), 64);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                View it = (View) obj;
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(it, "it");
                o02z.t(null, "retake_result_share_click");
                o02z.t(null, "result_save_popup_show");
                // Inflating with a null parent drops the layout root's own params, so the width is
                // set on the window below instead.
                View dialogView = LayoutInflater.from(retakeResultActivity).inflate(R.layout.dialog_swap_save_and_share, null);
                com.google.android.gms.ads.internal.o03x dialogViews = com.google.android.gms.ads.internal.o03x.b(dialogView);
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(retakeResultActivity, 0).setView(dialogView);
                Intrinsics.checkNotNullExpressionValue(alertDialogBuilder, "setView(...)");
                AlertDialog dialog = alertDialogBuilder.create();
                // Tapping outside cancels the dialog. The transparent window background lets the
                // inflated layout's own background show, and the dim amount of 0.8 darkens what
                // lies behind it.
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.8f);
                }
                Window window3 = dialog.getWindow();
                // getWindow can return null, so each window step is guarded and skipped in that
                // case.
                WindowManager.LayoutParams layoutParams = window3 != null ? window3.getAttributes() : null;
                if (layoutParams != null) {
                    // The width is the screen width minus 16 dp. For example, if dpToPx(16)
                    // returns 48 on a 1080-pixel screen, the dialog is 1032 pixels wide.
                    layoutParams.width = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(16);
                }
                // The first view dismisses the dialog. The other four reuse this class with kinds
                // 2 to 5, so each share button runs the handlers above, and none of those four
                // dismisses the dialog.
                CommonUtils.setOnClickAction((ImageView) dialogViews.c, new DismissClickListener(dialog, 15));
                CommonUtils.setOnClickAction((View) dialogViews.f, new RetakeResultClickListener(retakeResultActivity, 2));
                CommonUtils.setOnClickAction((View) dialogViews.d, new RetakeResultClickListener(retakeResultActivity, 3));
                CommonUtils.setOnClickAction((View) dialogViews.e, new RetakeResultClickListener(retakeResultActivity, 4));
                CommonUtils.setOnClickAction((View) dialogViews.g, new RetakeResultClickListener(retakeResultActivity, 5));
                dialog.show();
                return Unit.INSTANCE;
            }
            default: {
                View it = (View) obj;
                int defaultCode = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(it, "it");
                // Starts MainActivity with fixed flags and extra_return_to_main_home_tab set to
                // true. This activity is not finished here.
                retakeResultActivity.startActivity(new Intent(retakeResultActivity, (Class<?>) MainActivity.class).addFlags(603979776).putExtra("extra_return_to_main_home_tab", true));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The kind chooses the branch in invoke; any kind with no case of its own falls into the
     * MainActivity branch.
     */
    public RetakeResultClickListener(RetakeResultActivity retakeResultActivity, int i) {
        this.kind = i;
        this.activity = retakeResultActivity;
    }
}
