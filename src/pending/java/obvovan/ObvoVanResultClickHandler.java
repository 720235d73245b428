/*
 * Handles every click and callback on the ObvoVanResultActivity result screen through one
 * Function1, picking its behaviour from a fixed kind. Kind 0 builds the save-and-share dialog and
 * binds its buttons to new handlers of kinds 1 to 4. Kind 4 in turn hands a handler of kind 8 or 9
 * to showMessage, so TikTok opens only after that message reports true. The sharing kinds read the
 * activity's viewMode and resultPath, while kinds 5 and 6 write viewMode and then call
 * refreshModeTabs followed by updateModeUi. Kinds 7 to 9 expect a Boolean argument and all other
 * kinds expect a non-null View.
 */
package obvovan;

import androidx.appcompat.app.AlertDialog;

import analytics.AnalyticsLogger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DismissClickListener;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;
import com.google.android.gms.ads.internal.ShareDialogViews;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler for the result screen, switched on kind. 0 opens the share dialog, 1–4 are its
 * buttons (more, Facebook, Instagram, TikTok), 5 and 6 select view mode 0 or 1, 7 sets result
 * visibility, 8 and 9 are TikTok message callbacks, 10 goes back, and any other kind downloads.
 */
public final class ObvoVanResultClickHandler implements Function1 {
    /**
     * Set once in the constructor. Any value outside 0 to 10, negatives included, falls to the
     * download branch.
     */
    public final int kind;
    /**
     * The single target for every branch. Handlers created inside invoke are given this same
     * activity.
     */
    public final ObvoVanResultActivity activity;

    public ObvoVanResultClickHandler(ObvoVanResultActivity obvoVanResultActivity, int i) {
        this.kind = i;
        this.activity = obvoVanResultActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                int i = ObvoVanResultActivity.REQUEST_CODE;
                // A null view throws here, before either event is logged or the dialog is built.
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsLogger.logEvent(null, "animate_result_share_click");
                AnalyticsLogger.logEvent(null, "result_save_popup_show");
                LayoutInflater from = LayoutInflater.from(this.activity);
                // Inflated with no parent, so the root's layout attributes are not applied. The
                // dialog window sets the width instead.
                View inflate = from.inflate(R.layout.dialog_swap_save_and_share, null);
                ShareDialogViews bind = ShareDialogViews.bind(inflate);
                MaterialAlertDialogBuilder view2 = new MaterialAlertDialogBuilder(this.activity, 0).setView(inflate);
                Intrinsics.checkNotNullExpressionValue(view2, "setView(...)");
                AlertDialog dialog = view2.create();
                dialog.setCanceledOnTouchOutside(true);
                // getWindow can return null, so each window tweak is guarded on its own.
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
                        // The dialog is 16 dp narrower than the screen. For example, a 1080 px
                        // wide screen at density 3 gives 1080 − 48 = 1032 px.
                        attributes.width = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(16);
                    }
                }
                // Each button gets a fresh handler with its own kind, all bound to the same
                // activity.
                CommonUtils.setOnClickAction((ImageView) bind.closeButton, new DismissClickListener(dialog, 10));
                CommonUtils.setOnClickAction((View) bind.moreButton, new ObvoVanResultClickHandler(this.activity, 1));
                CommonUtils.setOnClickAction((View) bind.facebookButton, new ObvoVanResultClickHandler(this.activity, 2));
                CommonUtils.setOnClickAction((View) bind.instagramButton, new ObvoVanResultClickHandler(this.activity, 3));
                CommonUtils.setOnClickAction((View) bind.tiktokButton, new ObvoVanResultClickHandler(this.activity, 4));
                // The dialog is shown only after every button is bound, so no button is visible
                // without its handler.
                dialog.show();
                return Unit.INSTANCE;
            case 1:
                View view3 = (View) obj;
                int i2 = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view3, "it");
                AnalyticsLogger.logEvent(null, "result_more_click");
                AnalyticsLogger.logEvent(null, "result_share_click");
                AnalyticsLogger.logEvent(null, "animate_result_share_click");
                // Mode 0 shares a file prepared from resultPath. If no file comes back, nothing is
                // shared and no message is shown. Other modes go through shareToApp.
                if (this.activity.viewMode == 0) {
                    Set extensions = MediaFileUtils.imageExtensions;
                    // The file is built from the activity's current resultPath at tap time, so it
                    // always matches the result on screen.
                    File prepareForShare = MediaFileUtils.prepareForShare(this.activity, this.activity.resultPath);
                    if (prepareForShare != null) {
                        // A null package leaves the target app unset. The Facebook and Instagram
                        // branches pass their own package name.
                        MediaFileUtils.shareMedia(this.activity, null, prepareForShare);
                    }
                } else {
                    // viewMode values other than 0 also take this path, not just 1.
                    this.activity.shareToApp(null);
                }
                return Unit.INSTANCE;
            case 2:
                View view4 = (View) obj;
                int i3 = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view4, "it");
                AnalyticsLogger.logEvent(null, "result_fb_click");
                // The share only runs when the app is installed. Otherwise a no-app message is
                // shown.
                if (CommonUtils.isPackageInstalled(this.activity, "com.facebook.katana")) {
                    // Same split as the more button, with the Facebook package passed to both
                    // shareMedia and shareToApp.
                    if (this.activity.viewMode == 0) {
                        Set extensions2 = MediaFileUtils.imageExtensions;
                        File prepareForShare2 = MediaFileUtils.prepareForShare(this.activity, this.activity.resultPath);
                        if (prepareForShare2 != null) {
                            MediaFileUtils.shareMedia(this.activity, "com.facebook.katana", prepareForShare2);
                        }
                    } else {
                        this.activity.shareToApp("com.facebook.katana");
                    }
                } else {
                    this.activity.showMessage(R.string.no_app_to_perform, null);
                }
                return Unit.INSTANCE;
            case 3:
                View view5 = (View) obj;
                int i4 = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view5, "it");
                AnalyticsLogger.logEvent(null, "result_ins_click");
                // Mirrors the Facebook branch, with the Instagram package used for both the
                // install check and the share target.
                if (CommonUtils.isPackageInstalled(this.activity, "com.instagram.android")) {
                    if (this.activity.viewMode == 0) {
                        Set extensions3 = MediaFileUtils.imageExtensions;
                        File prepareForShare3 = MediaFileUtils.prepareForShare(this.activity, this.activity.resultPath);
                        if (prepareForShare3 != null) {
                            MediaFileUtils.shareMedia(this.activity, "com.instagram.android", prepareForShare3);
                        }
                    } else {
                        this.activity.shareToApp("com.instagram.android");
                    }
                } else {
                    this.activity.showMessage(R.string.no_app_to_perform, null);
                }
                return Unit.INSTANCE;
            case 4:
                View view6 = (View) obj;
                int i5 = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view6, "it");
                AnalyticsLogger.logEvent(null, "result_TT_click");
                // Either package name counts as installed. TikTok is not shared to directly: the
                // message callback (kind 8 or 9) opens it when called with true.
                if (CommonUtils.isPackageInstalled(this.activity, "com.zhiliaoapp.musically") || CommonUtils.isPackageInstalled(this.activity, "com.ss.android.ugc.trill")) {
                    // With TikTok present, the user is asked to save the artwork first. The kind 8
                    // callback then opens TikTok if showMessage reports true.
                    this.activity.showMessage(R.string.please_save_the_artworks, new ObvoVanResultClickHandler(this.activity, 8));
                } else {
                    // Even when neither package is found, the kind 9 callback still calls
                    // openTikTok if showMessage reports true.
                    this.activity.showMessage(R.string.no_app_to_perform, new ObvoVanResultClickHandler(this.activity, 9));
                }
                return Unit.INSTANCE;
            case 5:
                View view7 = (View) obj;
                int i6 = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view7, "it");
                // Only an actual mode change refreshes the tabs and then the mode UI, so repeated
                // taps do nothing.
                if (this.activity.viewMode != 0) {
                    // viewMode is written before the two refresh calls, so they run after the mode
                    // has changed. For example, if viewMode is 1, a first tap sets 0 and
                    // refreshes, and a second tap finds 0 and returns at once.
                    this.activity.viewMode = 0;
                    this.activity.refreshModeTabs();
                    this.activity.updateModeUi();
                }
                return Unit.INSTANCE;
            case 6:
                View view8 = (View) obj;
                int i7 = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view8, "it");
                // Mirror of kind 5 for mode 1. Any current value other than 1, not only 0, counts
                // as a change.
                if (this.activity.viewMode != 1) {
                    this.activity.viewMode = 1;
                    this.activity.refreshModeTabs();
                    this.activity.updateModeUi();
                }
                return Unit.INSTANCE;
            case 7:
                // A null or non-Boolean argument throws here, before setResultVisible is reached.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i8 = ObvoVanResultActivity.REQUEST_CODE;
                // The second argument is always false for this callback.
                this.activity.setResultVisible(booleanValue, false);
                return Unit.INSTANCE;
            case 8:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i9 = ObvoVanResultActivity.REQUEST_CODE;
                if (booleanValue2) {
                    // A false result does nothing, so dismissing the message leaves TikTok closed.
                    CommonUtils.openTikTok(this.activity);
                }
                return Unit.INSTANCE;
            case 9:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                int i10 = ObvoVanResultActivity.REQUEST_CODE;
                if (booleanValue3) {
                    CommonUtils.openTikTok(this.activity);
                }
                return Unit.INSTANCE;
            case 10:
                View view9 = (View) obj;
                int i11 = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view9, "it");
                // Goes through the dispatcher, so any enabled back callbacks registered on the
                // activity run, rather than the activity being finished directly.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                View view10 = (View) obj;
                int i12 = ObvoVanResultActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view10, "it");
                AnalyticsLogger.logEvent(null, "result_download_click");
                AnalyticsLogger.logEvent(null, "animate_result_download_click");
                // Saves at once when storage permission is held. Otherwise it goes through
                // requestSaveResult.
                if (CommonUtils.hasStoragePermission(this.activity)) {
                    this.activity.saveResult(null);
                } else {
                    this.activity.requestSaveResult(null);
                }
                return Unit.INSTANCE;
        }
    }
}
