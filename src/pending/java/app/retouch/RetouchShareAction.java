/*
 * Click handler for sharing a result image, receiving the clicked view and choosing its action by
 * kind. Kind 0 shares the file with no target package. Kinds 1 and 2 share to one named package
 * when it is installed and otherwise fall back to the activity's shareToApp. Any other kind saves
 * the file straight away when storage permission is granted, and otherwise shows a dialog whose
 * action is a RetouchSaveAction of kind 1.
 */
package app.retouch;

import android.support.v4.media.session.o02z;
import android.view.View;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.bumptech.glide.o06f;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RetouchShareAction implements Function1 {
    public final int kind;
    public final RetouchActivity activity;
    public final File imageFile;

    public RetouchShareAction(RetouchActivity retouchActivity, File file, int n) {
        this.kind = n;
        this.activity = retouchActivity;
        this.imageFile = file;
    }

    @Override
    public final Object invoke(Object object) {
        // The view is cast before the switch, and each branch then checks that it is non-null.
        View view = (View) object;
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "result_TT_click");
                // The message is used only when permission is missing. It is
                // please_save_the_artworks if either of the two checked packages is installed,
                // else no_app_to_perform.
                int messageId = CommonUtils.isPackageInstalled(this.activity, "com.zhiliaoapp.musically") || CommonUtils.isPackageInstalled(this.activity, "com.ss.android.ugc.trill") ? R.string.please_save_the_artworks : R.string.no_app_to_perform;
                // With permission, the file is saved at once and the confirmation dialog shown.
                // Without it, the dialog carries a save action that calls saveFile with true.
                if (CommonUtils.hasStoragePermission(this.activity)) {
                    this.activity.setSavedFile(this.imageFile, true);
                    o06f.R(this.activity, R.string.your_artwork_has_been, R.string.ok, null, null, null, 120);
                    return Unit.INSTANCE;
                }
                o06f.R(this.activity, messageId, R.string.ok, null, new RetouchSaveAction(this.activity, this.imageFile, 1), null, 104);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "result_ins_click");
                // When the named package is missing, the image goes to shareToApp instead.
                if (CommonUtils.isPackageInstalled(this.activity, "com.instagram.android")) {
                    AvatarUtils.shareImageFile(this.activity, "com.instagram.android", this.imageFile);
                    return Unit.INSTANCE;
                }
                this.activity.shareToApp(this.imageFile);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "result_fb_click");
                if (CommonUtils.isPackageInstalled(this.activity, "com.facebook.katana")) {
                    AvatarUtils.shareImageFile(this.activity, "com.facebook.katana", this.imageFile);
                    return Unit.INSTANCE;
                }
                this.activity.shareToApp(this.imageFile);
                return Unit.INSTANCE;
            }
            // Kind 0 falls out of the switch to the generic share below.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(view, "it");
        o02z.t(null, "result_share_click");
        o02z.t(null, "retake_result_share_click");
        AvatarUtils.shareImageFile(this.activity, null, this.imageFile);
        return Unit.INSTANCE;
    }
}
