/*
 * Handles results returned from activities launched for RestoreResultActivity, with kind choosing
 * the reaction. Kinds 0 and 1 ignore what the result carries, re-check storage permission and
 * report it through two different activity callbacks. Any other kind reads an image path and a
 * proportion from a successful result, tracks them with the selected photo id, and opens
 * RestoreGenerateActivity for that image.
 */
package app.restore;

import android.content.Intent;


import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final RestoreResultActivity activity;

    public ActivityResultHandler(RestoreResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        RestoreResultActivity activity = this.activity;
        // The callback receives an untyped Object, so anything other than an ActivityResult throws
        // ClassCastException here.
        androidx.activity.result.ActivityResult actResult = (androidx.activity.result.ActivityResult) obj;
        switch (kind) {
            case 0: {
                int code = RestoreResultActivity.defaultCode;
                Intrinsics.checkNotNullParameter(actResult, "it");
                // Permission is read fresh through CommonUtils after the user returns, and kinds 0
                // and 1 both pass true as the second argument.
                activity.onStorageGranted(CommonUtils.hasStoragePermission(activity), true);
                return;
            }
            case 1: {
                int code = RestoreResultActivity.defaultCode;
                Intrinsics.checkNotNullParameter(actResult, "it");
                activity.onStorageSetSuccess(CommonUtils.hasStoragePermission(activity), true);
                return;
            }
            default: {
                int code = RestoreResultActivity.defaultCode;
                Intrinsics.checkNotNullParameter(actResult, "it");
                Intent intent = actResult.getData();
                String proportion = "";
                // -1 is Activity.RESULT_OK; a cancelled or failed result skips to the bare return,
                // so nothing is tracked or launched.
                if (actResult.getResultCode() == -1) {
                    // A missing intent or a missing extra both collapse to an empty path, so
                    // origin_path below is never null.
                    String imagePath = intent != null ? intent.getStringExtra("image_path") : null;
                    if (imagePath == null) {
                        imagePath = "";
                    }
                    // proportion stays empty when there is no intent, is reset to empty when the
                    // intent lacks the extra, and otherwise takes the extra's value.
                    if (intent != null && (proportion = intent.getStringExtra("proportion")) == null) {
                        proportion = "";
                    }
                    AnalyticsUtils.trackRestoreNavigation(imagePath, proportion, activity.selectedPhotoId);
                    // The generate screen gets the image as origin_path, test_num 0 and an
                    // explicitly null extra_retry_source_request_id.
                    Intent extra = new Intent(activity, (Class<?>) RestoreGenerateActivity.class).putExtra("origin_path", imagePath).putExtra("test_num", 0).putExtra("extra_retry_source_request_id", (String) null);
                    Intrinsics.checkNotNullExpressionValue(extra, "putExtra(...)");
                    activity.startActivity(extra);
                    return;
                }
                return;
            }
        }
    }
}
