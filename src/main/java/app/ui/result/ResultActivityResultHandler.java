/*
 * Receives results from screens started by a FutureBabyResultActivity and re-checks storage
 * permission instead of reading the result. Kind 0 reports through onStoragePermissionResult and
 * any other kind through onGalleryPermissionResult, both with the current hasStoragePermission
 * value and true as the second argument.
 */
package app.ui.result;

import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ResultActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final FutureBabyResultActivity activity;
    public final int kind;

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                int i = FutureBabyResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                FutureBabyResultActivity futureBabyResultActivity = this.activity;
                // The result code and data are never read; permission is queried again from the
                // system each time a result arrives.
                futureBabyResultActivity.onStoragePermissionResult(CommonUtils.hasStoragePermission(futureBabyResultActivity), true);
                return;
            default:
                androidx.activity.result.ActivityResult activityResult2 = (androidx.activity.result.ActivityResult) obj;
                int i2 = FutureBabyResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult2, "it");
                FutureBabyResultActivity futureBabyResultActivity2 = this.activity;
                // Same query as kind 0, delivered to the gallery handler instead.
                futureBabyResultActivity2.onGalleryPermissionResult(CommonUtils.hasStoragePermission(futureBabyResultActivity2), true);
                return;
        }
    }

    public ResultActivityResultHandler(FutureBabyResultActivity futureBabyResultActivity, int i) {
        this.kind = i;
        this.activity = futureBabyResultActivity;
    }
}
