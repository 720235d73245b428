/*
 * Receives the results of screens launched from an AIPhotosResultActivity, one branch per
 * caseIndex, and feeds them back into the activity's fields and actions. Case 0 takes a chosen
 * image path and proportion and starts face recognition on that path. Case 1 turns a returned face
 * count into a photo generation request built from the activity's style, paging and history state.
 * Case 2 moves the result list to a returned position. The last two branches ignore the result
 * code, re-check storage permission and report it to two different activity handlers.
 */
package app.callbacks;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFaceRecognizeActivity;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.avatarcache.AvatarListRepository;
import app.core.FeatureProvider;
import databinding.ActivityAiPhotosResultBinding;
import kotlin.jvm.internal.Intrinsics;
import numbers.DBUtil;

public final class AIPhotosResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Values 0 to 3 pick their own branches; any other value takes the onStoragePermissionGranted
     * branch.
     */
    public final int caseIndex;
    public final AIPhotosResultActivity activity;

    public AIPhotosResultCallback(AIPhotosResultActivity aIPhotosResultActivity, int i10) {
        this.caseIndex = i10;
        this.activity = aIPhotosResultActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        String stringExtra;
        int intExtra;
        switch (this.caseIndex) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int DEFAULT_FLAG = AIPhotosResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                Intent intent = activityResult.getData();
                // -1 is Activity.RESULT_OK. A cancelled or failed result leaves every field
                // untouched.
                if (activityResult.getResultCode() == -1) {
                    this.activity.pendingRequestId = intent != null ? intent.getStringExtra("image_path") : null;
                    // A missing proportion extra becomes an empty string, so this branch never
                    // sets statusText to null.
                    this.activity.statusText = (intent == null || (stringExtra = intent.getStringExtra("proportion")) == null) ? "" : stringExtra;
                    ActivityResultLauncher activityLauncher = this.activity.pickImageLauncher;
                    String str2 = this.activity.pendingRequestId;
                    Intrinsics.checkNotNullParameter(activityLauncher, "launcher");
                    // With no image path, the user only sees the failed toast. Otherwise the same
                    // path is forwarded as the image_path extra to AIPhotosFaceRecognizeActivity
                    // through pickImageLauncher.
                    if (str2 == null) {
                        String string = this.activity.getString(R.string.failed);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtils.showToast(this.activity, string);
                    } else {
                        Intent intPutExtra = new Intent(this.activity, (Class<?>) AIPhotosFaceRecognizeActivity.class).putExtra("image_path", str2);
                        Intrinsics.checkNotNullExpressionValue(intPutExtra, "putExtra(...)");
                        activityLauncher.launch(intPutExtra);
                    }
                }
                break;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int DEFAULT_FLAG2 = AIPhotosResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult2, "it");
                if (activityResult2.getResultCode() == -1) {
                    // With no result data, or with the extra absent, the face count falls back to
                    // 0.
                    int intExtra2 = activityResult2.getData() != null ? activityResult2.getData().getIntExtra("extra_face_num", 0) : 0;
                    String str3 = this.activity.pendingRequestId;
                    String str4 = this.activity.statusText;
                    Long lValueOf = this.activity.selectedBeanId;
                    AnalyticsUtils.logSelectResult(str3, str4, lValueOf);
                    FeatureProvider.startPhotoGeneration(this.activity, intExtra2, this.activity.styleName, this.activity.styleId, "", this.activity.pendingRequestId, false, this.activity.pageOffset, this.activity.historyList, this.activity.trashList, true, this.activity.defaultOffset);
                    // defaultOffset and pageOffset are cleared only after the call. They reach
                    // this one generation request, and later requests start from null and 0.
                    this.activity.defaultOffset = null;
                    this.activity.pageOffset = 0;
                }
                break;
            case 2:
                ActivityResult activityResult3 = (ActivityResult) obj;
                int DEFAULT_FLAG3 = AIPhotosResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult3, "it");
                if (activityResult3.getResultCode() == -1) {
                    if (activityResult3.getData() != null) {
                        intExtra = activityResult3.getData().getIntExtra("position", this.activity.currentPosition);
                    } else {
                        intExtra = this.activity.currentPosition;
                    }
                    // The scroll and refresh are skipped when the position equals the current one,
                    // which includes the fallback used when no data came back.
                    if (intExtra != this.activity.currentPosition) {
                        int size_1 = this.activity.pageList.size() - 1;
                        // Clamps the position into 0..size-1, keeping the upper bound at 0 for an
                        // empty list. With five pages, a returned 9 becomes 4 and a returned -2
                        // becomes 0.
                        this.activity.currentPosition = DBUtil.clampInt(intExtra, 0, size_1 >= 0 ? size_1 : 0);
                        ((ActivityAiPhotosResultBinding) this.activity.getBinding()).recyclerView.scrollToPosition(this.activity.currentPosition);
                        this.activity.refreshImage();
                    }
                }
                break;
            case 3:
                ActivityResult activityResult4 = (ActivityResult) obj;
                int DEFAULT_FLAG4 = AIPhotosResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult4, "it");
                // Runs whatever the result code is, because the permission is read back from the
                // system rather than from the returned data. The second argument is always true.
                this.activity.onStoragePermissionResult(CommonUtils.hasStoragePermission(this.activity), true);
                break;
            default:
                ActivityResult activityResult5 = (ActivityResult) obj;
                int DEFAULT_FLAG5 = AIPhotosResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult5, "it");
                this.activity.onStoragePermissionGranted(CommonUtils.hasStoragePermission(this.activity), true);
                break;
        }
    }
}
