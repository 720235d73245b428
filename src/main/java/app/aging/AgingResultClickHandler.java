/*
 * Runs the click and result callbacks of the aging result screen, with the kind fixed at
 * construction selecting the case in invoke. Kinds 0, 1, 2, 6, 7, 9 and 10 take a clicked View,
 * kinds 3, 4 and 5 take a Boolean, and kind 8 takes a Throwable. The save button handler (kind 7)
 * opens a share dialog whose buttons get new handlers of kinds 9, 10, 1 and 2. Kind 2 in turn
 * hands a handler of kind 4 or 5 to showSavePrompt as its callback. Every case returns
 * Unit.INSTANCE.
 */
package app.aging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.databinding.AiAgingResultBinding;
import androidx.appcompat.app.AlertDialog;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AiAgingResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DismissClickListener;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;

import kotlin.Unit;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import functions.ClickFunction;

import java.io.File;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AgingResultClickHandler implements ClickFunction {

    /**
     * Selects the case in invoke; any value not matched by cases 0 to 9, such as 10, runs the
     * default share branch for com.facebook.katana.
     */
    public final int kind;

    public final AiAgingResultActivity activity;

    public AgingResultClickHandler(AiAgingResultActivity aiAgingResultActivity, int i) {
        this.kind = i;
        this.activity = aiAgingResultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AiAgingResultActivity aiAgingResultActivity = this.activity;
        switch (i) {
            case 0:
                View it = (View) obj;
                int i2 = AiAgingResultActivity.requestCode;
                Intrinsics.checkNotNullParameter(it, "it");
                // Routes the click through the back-pressed dispatcher, so registered back
                // callbacks run rather than a direct finish.
                aiAgingResultActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                View it2 = (View) obj;
                int i3 = AiAgingResultActivity.requestCode;
                Intrinsics.checkNotNullParameter(it2, "it");
                android.support.v4.media.session.o02z.t(null, "result_ins_click");
                // When com.instagram.android is installed, the file at videoPath is prepared and
                // shared to that package, and a null file from prepareForShare ends the click with
                // nothing done. Without the package, the no_app_to_perform prompt is shown with no
                // callback.
                if (CommonUtils.isPackageInstalled(aiAgingResultActivity, "com.instagram.android")) {
                    Set set = MediaFileUtils.imageExtensions;
                    File file = MediaFileUtils.prepareForShare(aiAgingResultActivity, aiAgingResultActivity.videoPath);
                    if (file != null) {
                        MediaFileUtils.shareMedia(aiAgingResultActivity, "com.instagram.android", file);
                    }
                } else {
                    aiAgingResultActivity.showSavePrompt(R.string.no_app_to_perform, null);
                }
                break;
            case 2:
                View it3 = (View) obj;
                int i4 = AiAgingResultActivity.requestCode;
                Intrinsics.checkNotNullParameter(it3, "it");
                android.support.v4.media.session.o02z.t(null, "result_TT_click");
                // Either of the two package names counts as installed. Both branches show a prompt
                // and differ only in the message and the callback kind (4 or 5); each callback
                // calls CommonUtils.openTikTok only when given true.
                if (CommonUtils.isPackageInstalled(aiAgingResultActivity, "com.zhiliaoapp.musically") || CommonUtils.isPackageInstalled(aiAgingResultActivity, "com.ss.android.ugc.trill")) {
                    aiAgingResultActivity.showSavePrompt(R.string.please_save_the_artworks, new AgingResultClickHandler(aiAgingResultActivity, 4));
                } else {
                    aiAgingResultActivity.showSavePrompt(R.string.no_app_to_perform, new AgingResultClickHandler(aiAgingResultActivity, 5));
                }
                break;
            case 3:
                Boolean granted = (Boolean) obj;
                int i5 = AiAgingResultActivity.requestCode;
                // Forwards the permission outcome, always with false as the second argument.
                aiAgingResultActivity.onStoragePermissionResult(granted.booleanValue(), false);
                break;
            case 4:
                Boolean has = (Boolean) obj;
                int i6 = AiAgingResultActivity.requestCode;
                if (has.booleanValue()) {
                    CommonUtils.openTikTok(aiAgingResultActivity);
                }
                break;
            case 5:
                Boolean granted2 = (Boolean) obj;
                int i7 = AiAgingResultActivity.requestCode;
                if (granted2.booleanValue()) {
                    CommonUtils.openTikTok(aiAgingResultActivity);
                }
                break;
            case 6:
                View it4 = (View) obj;
                int i8 = AiAgingResultActivity.requestCode;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Exports at once when storage permission is already held; otherwise it only
                // requests the permission and exports nothing in this call.
                if (CommonUtils.hasStoragePermission(aiAgingResultActivity)) {
                    aiAgingResultActivity.exportToGallery(null);
                } else {
                    aiAgingResultActivity.requestStoragePermission(null);
                }
                break;
            case 7:
                View it5 = (View) obj;
                int i9 = AiAgingResultActivity.requestCode;
                Intrinsics.checkNotNullParameter(it5, "it");
                android.support.v4.media.session.o02z.t(null, "result_save_click");
                android.support.v4.media.session.o02z.t(null, "result_save_popup_show");
                View inflate = LayoutInflater.from(aiAgingResultActivity).inflate(R.layout.dialog_swap_save_and_share, null);
                com.google.android.gms.ads.internal.o03x dialogBinding = com.google.android.gms.ads.internal.o03x.b(inflate);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(aiAgingResultActivity, 0).setView(inflate);
                Intrinsics.checkNotNullExpressionValue(builder, "setView(...)");
                AlertDialog create = builder.create();
                // Touching outside closes the dialog. The window gets a transparent background,
                // 0.8 dim and a width of screen width minus dpToPx(16); for example a 1080 px
                // screen with dpToPx(16) returning 48 gives 1032 px. Each window step is skipped
                // when getWindow() returns null, and all are done before show().
                create.setCanceledOnTouchOutside(true);
                Window window = create.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                Window window2 = create.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.8f);
                }
                Window window3 = create.getWindow();
                if (window3 != null) {
                    WindowManager.LayoutParams attributes = window3.getAttributes();
                    if (attributes != null) {
                        attributes.width = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(16);
                    }
                }
                // Five dialog views get listeners: view c gets a DismissClickListener holding the
                // dialog with 9, and views f, d, e and g get new handlers of kinds 9, 10, 1 and 2.
                // None of those four handler kinds dismisses the dialog itself.
                CommonUtils.setOnClickAction((ImageView) dialogBinding.c, new DismissClickListener(create, 9));
                CommonUtils.setOnClickAction((View) dialogBinding.f, new AgingResultClickHandler(aiAgingResultActivity, 9));
                CommonUtils.setOnClickAction((View) dialogBinding.d, new AgingResultClickHandler(aiAgingResultActivity, 10));
                CommonUtils.setOnClickAction((View) dialogBinding.e, new AgingResultClickHandler(aiAgingResultActivity, 1));
                CommonUtils.setOnClickAction((View) dialogBinding.g, new AgingResultClickHandler(aiAgingResultActivity, 2));
                create.show();
                break;
            case 8:
                Throwable it6 = (Throwable) obj;
                int i10 = AiAgingResultActivity.requestCode;
                Intrinsics.checkNotNullParameter(it6, "it");
                // Views are touched only while the activity's destroyed flag is false; then only
                // the error view is shown (0 is View.VISIBLE) and loading, result and share bar
                // are hidden (8 is View.GONE).
                if (!aiAgingResultActivity.destroyed) {
                    ((AiAgingResultBinding) aiAgingResultActivity.getBinding()).loadingView.setVisibility(8);
                    ((AiAgingResultBinding) aiAgingResultActivity.getBinding()).resultView.setVisibility(8);
                    ((AiAgingResultBinding) aiAgingResultActivity.getBinding()).errorView.setVisibility(0);
                    ((AiAgingResultBinding) aiAgingResultActivity.getBinding()).shareBar.setVisibility(8);
                }
                break;
            case 9:
                View it7 = (View) obj;
                int i11 = AiAgingResultActivity.requestCode;
                Intrinsics.checkNotNullParameter(it7, "it");
                android.support.v4.media.session.o02z.t(null, "result_more_click");
                Set set2 = MediaFileUtils.imageExtensions;
                // Shares the prepared file with null as the package, so no target app is named;
                // nothing happens if preparation returns null.
                File file2 = MediaFileUtils.prepareForShare(aiAgingResultActivity, aiAgingResultActivity.videoPath);
                if (file2 != null) {
                    MediaFileUtils.shareMedia(aiAgingResultActivity, null, file2);
                }
                break;
            default:
                View it8 = (View) obj;
                int i12 = AiAgingResultActivity.requestCode;
                Intrinsics.checkNotNullParameter(it8, "it");
                android.support.v4.media.session.o02z.t(null, "result_fb_click");
                // Same flow as kind 1 but for com.facebook.katana; the inner break leaves the
                // switch with the same Unit result as the outer one.
                if (CommonUtils.isPackageInstalled(aiAgingResultActivity, "com.facebook.katana")) {
                    Set set3 = MediaFileUtils.imageExtensions;
                    File file3 = MediaFileUtils.prepareForShare(aiAgingResultActivity, aiAgingResultActivity.videoPath);
                    if (file3 != null) {
                        MediaFileUtils.shareMedia(aiAgingResultActivity, "com.facebook.katana", file3);
                        break;
                    }
                } else {
                    aiAgingResultActivity.showSavePrompt(R.string.no_app_to_perform, null);
                }
                break;
        }
        return unit;
    }
}
