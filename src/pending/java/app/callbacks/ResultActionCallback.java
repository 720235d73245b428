/*
 * An activity result callback for the result activity that ignores the returned data and checks
 * storage permission again. Kind 0 sends the check to onStoragePermissionResult, and any other
 * kind sends it to onStoragePermissionChecked. Both pass true as the second argument. The
 * ActivityResult is only null-checked, so the outcome depends on the permission state at callback
 * time, not on the result code.
 */
package app.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResultActionCallback implements ActivityResultCallback {
    public final int kind;
    public final ResultActivity activity;

    public ResultActionCallback(ResultActivity resultActivity, int i) {
        this.kind = i;
        this.activity = resultActivity;
    }

    public final void onActivityResult(Object obj) {
        ResultActivity resultActivity = activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (kind) {
            case 0: {
                int defaultInt = ResultActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // The permission is read from the activity at the moment the result arrives.
                resultActivity.onStoragePermissionResult(CommonUtils.hasStoragePermission(resultActivity), true);
                return;
            }
            default: {
                int defaultInt = ResultActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                resultActivity.onStoragePermissionChecked(CommonUtils.hasStoragePermission(resultActivity), true);
                return;
            }
        }
    }
}
