/*
 * Handles events on the result screen for ResultActivity, with one action per kind fixed at
 * construction. Click kinds cover going back, going home, saving the image after a storage check
 * and sharing. Kind 12 builds the save-and-share dialog and wires its buttons to new callbacks of
 * kinds 1 to 4. Other kinds take a result instead of a view: the Boolean of a save (0 and 7) or of
 * a permission or settings request (8 and 10), the pattern list to show (6), and a tapped pattern
 * (9), whose adapter kind 6 builds with a kind 9 callback. Share kinds 1 to 3 capture resultLayout
 * as a bitmap, save it to the share cache and pass that file to AvatarUtils.shareImageFile.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean;
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DismissClickListener;

import app.ui.adapter.RefaceResultAdapter;
import app.databinding.ActivityResultBinding;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.ListAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;

/**
 * Result页面交互回调，按 kind 分发
 */
public final class ResultActivityCallback implements Function1 {

    /**
     * Values 0 to 12 have their own case, and every other value runs the default branch, which
     * opens MainActivity; 13 is one example.
     */
    public final int kind;
    public final ResultActivity activity;

    public ResultActivityCallback(ResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (kind) {
            // Kinds 0 and 7 report a save the same way, a success toast or a failure toast. They
            // differ only in the follow-up on success: openTikTok here, o06f.p099 in kind 7.
            case 0: {
                boolean saved = ((Boolean) p).booleanValue();
                ResultActivity self = activity;
                if (saved) {
                    String string = self.getString(R.string.saved_to_system_gallery);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(self, string);
                    CommonUtils.openTikTok(self);
                } else {
                    String string = self.getString(R.string.save_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(self, string);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                View it = (View) p;
                ResultActivity self = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                android.support.v4.media.session.o02z.t(null, "result_more_click");
                android.support.v4.media.session.o02z.t(null, "result_share_click");
                android.support.v4.media.session.o02z.t(null, "swap_result_share_click");
                // The bitmap comes from o06f.p077 applied to resultLayout; when it is null,
                // nothing is shared and no message is shown.
                Bitmap bmp = com.bumptech.glide.o06f.p077(((ActivityResultBinding) self.getBinding()).resultLayout);
                if (bmp != null) {
                    // A null package name is passed here, while kinds 2 and 3 pass a package name
                    // to aim the share at one app.
                    AvatarUtils.shareImageFile(self, null, AvatarUtils.saveBitmapToShareCache(self, bmp));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                View it = (View) p;
                ResultActivity self = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                android.support.v4.media.session.o02z.t(null, "result_fb_click");
                // When no app with this package name is installed, the click falls back to
                // checkStorageAndSave instead of sharing.
                if (CommonUtils.isPackageInstalled(self, "com.facebook.katana")) {
                    Bitmap fbBitmap = com.bumptech.glide.o06f.p077(((ActivityResultBinding) self.getBinding()).resultLayout);
                    if (fbBitmap != null) {
                        AvatarUtils.shareImageFile(self, "com.facebook.katana", AvatarUtils.saveBitmapToShareCache(self, fbBitmap));
                    }
                } else {
                    self.checkStorageAndSave();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                View it = (View) p;
                ResultActivity self = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                android.support.v4.media.session.o02z.t(null, "result_ins_click");
                // Same flow as kind 2, with a different package name.
                if (CommonUtils.isPackageInstalled(self, "com.instagram.android")) {
                    Bitmap instaBitmap = com.bumptech.glide.o06f.p077(((ActivityResultBinding) self.getBinding()).resultLayout);
                    if (instaBitmap != null) {
                        AvatarUtils.shareImageFile(self, "com.instagram.android", AvatarUtils.saveBitmapToShareCache(self, instaBitmap));
                    }
                } else {
                    self.checkStorageAndSave();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                View it = (View) p;
                ResultActivity self = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                android.support.v4.media.session.o02z.t(null, "result_TT_click");
                // Only the message differs, chosen by whether either of the two package names is
                // installed; nothing is shared in either case.
                if (!CommonUtils.isPackageInstalled(self, "com.zhiliaoapp.musically") && !CommonUtils.isPackageInstalled(self, "com.ss.android.ugc.trill")) {
                    self.showStorageMessage(R.string.no_app_to_perform);
                } else {
                    self.showStorageMessage(R.string.please_save_the_artworks);
                }
                return Unit.INSTANCE;
            }
            // Passes the press to the back dispatcher, so registered back callbacks run as they
            // would for a system back press.
            case 5: {
                View it = (View) p;
                ResultActivity self = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                self.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 6: {
                List items = (List) p;
                ResultActivity self = activity;
                Collection collection = items;
                // A null or empty list hides patternLayout. A non-empty one shows it and installs
                // a new adapter on every call, whose item clicks run kind 9.
                if (collection != null && !collection.isEmpty()) {
                    ((ActivityResultBinding) self.getBinding()).patternLayout.setVisibility(0);
                    RecyclerView recyclerView = ((ActivityResultBinding) self.getBinding()).patternRecyclerView;
                    recyclerView.setLayoutManager(new LinearLayoutManager(self, 0, false));
                    ListAdapter adapter = new RefaceResultAdapter(new ResultActivityCallback(self, 9));
                    recyclerView.setAdapter(adapter);
                    adapter.submitList(items);
                } else {
                    ((ActivityResultBinding) self.getBinding()).patternLayout.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                boolean saved = ((Boolean) p).booleanValue();
                ResultActivity self = activity;
                if (saved) {
                    String string = self.getString(R.string.saved_to_system_gallery);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(self, string);
                    com.bumptech.glide.o06f.p099(self);
                } else {
                    String string = self.getString(R.string.save_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(self, string);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Forwards the permission result to the activity, always with false as the second
                // argument.
                boolean granted = ((Boolean) p).booleanValue();
                ResultActivity self = activity;
                self.onStoragePermissionResult(granted, false);
                return Unit.INSTANCE;
            }
            case 9: {
                RefaceResultPatternBean refaceResultPatternBean = (RefaceResultPatternBean) p;
                ResultActivity self = activity;
                Intrinsics.checkNotNullParameter(refaceResultPatternBean, "bean");
                android.support.v4.media.session.o02z.t(null, "swap_result_list_pic_select");
                // Passes the tapped pattern's sty_id, cateId, cateName and isMore to o06f.Z with a
                // kind 1 ResultConstantProvider; the null, false and 960 arguments are passed as
                // they stand.
                com.bumptech.glide.o06f.Z(
                        self,
                        refaceResultPatternBean.getSty_id(),
                        refaceResultPatternBean.getCateId(),
                        refaceResultPatternBean.getCateName(),
                        refaceResultPatternBean.isMore(),
                        null, false, false, null,
                        new ResultConstantProvider(1),
                        960
                );
                return Unit.INSTANCE;
            }
            case 10: {
                // Forwards the settings result the same way as kind 8, also with false as the
                // second argument.
                boolean allowed = ((Boolean) p).booleanValue();
                ResultActivity self = activity;
                self.onStorageSettingResult(allowed, false);
                return Unit.INSTANCE;
            }
            case 11: {
                View it = (View) p;
                Intrinsics.checkNotNullParameter(it, "it");
                android.support.v4.media.session.o02z.t(null, "result_download_click");
                android.support.v4.media.session.o02z.t(null, "swap_result_download_click");
                ResultActivity self = activity;
                // With storage permission the image is saved at once. Without it, o06f.R gets the
                // permission text, the yes and no labels, a kind 0 ResultStorageHandler and a kind
                // 0 ResultConstantProvider.
                if (CommonUtils.hasStoragePermission(self)) {
                    self.saveResultImage();
                } else {
                    com.bumptech.glide.o06f.R(
                        self, R.string.request_permission_desc, R.string.yes,
                        R.string.no, new ResultStorageHandler(self, 0),
                        new ResultConstantProvider(0), 64
                    );
                }
                return Unit.INSTANCE;
            }
            case 12: {
                View it = (View) p;
                ResultActivity self = activity;
                Intrinsics.checkNotNullParameter(it, "it");
                android.support.v4.media.session.o02z.t(null, "swap_result_share_click");
                android.support.v4.media.session.o02z.t(null, "result_save_popup_show");
                View inflate = LayoutInflater.from(self).inflate(R.layout.dialog_swap_save_and_share, null);
                // The binding wraps the same inflated view that becomes the dialog content, so its
                // fields are the dialog's buttons.
                com.google.android.gms.ads.internal.o03x binding = com.google.android.gms.ads.internal.o03x.b(inflate);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(self, 0)
                        .setView(inflate);
                Intrinsics.checkNotNullExpressionValue(builder, "setView(...)");
                AlertDialog appDialog = builder.create();
                appDialog.setCanceledOnTouchOutside(true);
                // Each window change is skipped when getWindow returns null.
                Window window = appDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                Window window2 = appDialog.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.8f);
                }
                Window window3 = appDialog.getWindow();
                if (window3 != null) {
                    WindowManager.LayoutParams attributes = window3.getAttributes();
                    if (attributes != null) {
                        // Width is the screen width minus 16 dp: with a 1080 px screen and
                        // dpToPx(16) returning 48, the value written is 1032.
                        attributes.width = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(16);
                    }
                }
                // binding.c closes the dialog through DismissClickListener, while f, d, e and g
                // reuse kinds 1 to 4 of this class, so each share button runs the branch above.
                CommonUtils.setOnClickAction((ImageView) binding.c, new DismissClickListener(appDialog, 8));
                CommonUtils.setOnClickAction((View) binding.f, new ResultActivityCallback(self, 1));
                CommonUtils.setOnClickAction((View) binding.d, new ResultActivityCallback(self, 2));
                CommonUtils.setOnClickAction((View) binding.e, new ResultActivityCallback(self, 3));
                CommonUtils.setOnClickAction((View) binding.g, new ResultActivityCallback(self, 4));
                // A kind 2 ResultSaveDismissListener runs whenever the dialog closes, including
                // after a tap outside.
                appDialog.setOnDismissListener(new ResultSaveDismissListener(2));
                appDialog.show();
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 12 starts MainActivity with the combined flag value 603979776
            // and extra_return_to_main_home_tab set to true.
            default: {
                View it = (View) p;
                Intrinsics.checkNotNullParameter(it, "it");
                activity.startActivity(
                        new Intent(activity, MainActivity.class)
                                .addFlags(603979776)
                                .putExtra("extra_return_to_main_home_tab", true)
                );
                return Unit.INSTANCE;
            }
        }
    }

}
