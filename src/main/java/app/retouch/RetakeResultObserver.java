/*
 * Handles the result of a launched activity by saving the retake output once storage permission is
 * held. Kind 0 saves to the gallery and any other kind saves to downloads. The ActivityResult
 * itself is only checked for null; its code and data are never read, so the permission check alone
 * decides whether anything happens.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RetakeResultObserver implements androidx.activity.result.ActivityResultCallback {
    public final RetakeResultActivity activity;
    public final int kind;

    public RetakeResultObserver(RetakeResultActivity retakeResultActivity, int i) {
        this.kind = i;
        this.activity = retakeResultActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        RetakeResultActivity retakeResultActivity = this.activity;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        // If permission is missing, either branch falls through to break, and nothing is saved or
        // called.
        switch (i) {
            case 0:
                int i2 = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (CommonUtils.hasStoragePermission(retakeResultActivity)) {
                    // This call runs before the save, and only on the branch that saves.
                    com.bumptech.glide.o06f.g0(false);
                    retakeResultActivity.saveToGallery();
                    break;
                }
                break;
            default:
                int i3 = RetakeResultActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (CommonUtils.hasStoragePermission(retakeResultActivity)) {
                    com.bumptech.glide.o06f.g0(false);
                    retakeResultActivity.saveToDownloads();
                    break;
                }
                break;
        }
    }
}
