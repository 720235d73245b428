/*
 * Handles results from activity launches made by FilterResultActivity, with the handler picked by
 * the selector given at construction. Cases 0 and 1 ignore the returned data, re-read storage
 * permission and pass it to the save or share path. Case 2 takes an image path and proportion from
 * a successful result, stores them on the activity and forwards the path to
 * FilterFaceRecognizeActivity through resultLauncher. The default branch reads the extraTag and
 * pendingCateId that case 2 writes, so its logging reflects whatever case 2 last stored.
 */
package app.filter.callback;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterFaceRecognizeActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FilterResultActivityResultListener implements ActivityResultCallback {
    // Picks which of the merged result handlers this instance runs.
    public final int selector;
    public final FilterResultActivity activity;

    public FilterResultActivityResultListener(FilterResultActivity filterResultActivity, int i) {
        this.selector = i;
        this.activity = filterResultActivity;
    }

    @Override
    public final void onResult(Object obj) {
        FilterResultActivity filterResultActivity = this.activity;
        // The cast throws ClassCastException if anything other than an ActivityResult is
        // delivered; each branch then rejects null through checkNotNullParameter.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.selector) {
            case 0: {
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // The result code is not consulted: permission is queried afresh, so coming back
                // from settings with permission now granted still reaches the save path.
                filterResultActivity.onStoragePermissionSave(CommonUtils.hasStoragePermission(filterResultActivity), true);
                return;
            }
            case 1: {
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Same as case 0, but for the share path.
                filterResultActivity.onStoragePermissionShare(CommonUtils.hasStoragePermission(filterResultActivity), true);
                return;
            }
            case 2: {
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                Intent intent = activityResult.getData();
                // -1 is Activity.RESULT_OK. Any other code, such as a cancel, leaves extraTag and
                // pendingCateId untouched and launches nothing.
                if (activityResult.getResultCode() == -1) {
                    // A successful result with no intent sets extraTag to null instead of keeping
                    // the previous path.
                    filterResultActivity.extraTag = intent != null ? intent.getStringExtra("image_path") : null;
                    String stringExtra;
                    // A missing intent or a missing proportion extra stores an empty string, so
                    // pendingCateId is never null after this step.
                    if (intent == null || (stringExtra = intent.getStringExtra("proportion")) == null) {
                        stringExtra = "";
                    }
                    filterResultActivity.pendingCateId = stringExtra;
                    ActivityResultLauncher launcher = filterResultActivity.resultLauncher;
                    String imagePath = filterResultActivity.extraTag;
                    Intrinsics.checkNotNullParameter(launcher, "launcher");
                    // Without an image path, the user gets the failed toast and no recognition
                    // screen is opened.
                    if (imagePath == null) {
                        String string = filterResultActivity.getString(R.string.failed);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtils.showToast(filterResultActivity, string);
                    } else {
                        Intent recognizeIntent = new Intent(filterResultActivity, FilterFaceRecognizeActivity.class).putExtra("image_path", imagePath);
                        Intrinsics.checkNotNullExpressionValue(recognizeIntent, "putExtra(...)");
                        launcher.launch(recognizeIntent);
                    }
                }
                return;
            }
            default: {
                int i = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    // The face count falls back to 0 when the result carries no data or no
                    // extra_face_num extra.
                    int intExtra = data != null ? data.getIntExtra("extra_face_num", 0) : 0;
                    // Uses the extraTag and pendingCateId last stored by case 2, then tracks the
                    // action with the face count read above.
                    AnalyticsUtils.logFilterAction(filterResultActivity.extraTag, filterResultActivity.pendingCateId, filterResultActivity.selectedPhotoId);
                    filterResultActivity.trackFilterAction(intExtra, filterResultActivity.extraTag, null);
                }
                return;
            }
        }
    }
}
