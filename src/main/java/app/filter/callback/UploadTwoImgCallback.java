/*
 * Handles activity results for a FilterUploadTwoImgActivity in two steps. Type 0 receives a picked
 * image, saves its path in pendingText and its proportion in cacheKey, and launches face
 * recognition through secondPickerLauncher. Any other type reads the recognized face count and
 * passes it with the saved path and proportion to handleResult, so the second step depends on the
 * fields the first one wrote. Only RESULT_OK (-1) results are acted on.
 */
package app.filter.callback;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterFaceRecognizeActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterUploadTwoImgActivity;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

public final class UploadTwoImgCallback implements androidx.activity.result.ActivityResultCallback {
    public final int type;
    public final FilterUploadTwoImgActivity activity;

    public UploadTwoImgCallback(FilterUploadTwoImgActivity filterUploadTwoImgActivity, int i) {
        this.type = i;
        this.activity = filterUploadTwoImgActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.type;
        FilterUploadTwoImgActivity filterUploadTwoImgActivity = this.activity;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        switch (i) {
            case 0:
                int i2 = FilterUploadTwoImgActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                Intent intent = activityResult.getData();
                if (activityResult.getResultCode() == -1) {
                    // A null intent leaves pendingText null, which leads to the failed toast
                    // below.
                    filterUploadTwoImgActivity.pendingText = intent != null ? intent.getStringExtra("image_path") : null;
                    String stringExtra;
                    // A missing intent or a missing proportion extra makes cacheKey an empty
                    // string rather than null.
                    if (intent == null || (stringExtra = intent.getStringExtra("proportion")) == null) {
                        stringExtra = "";
                    }
                    filterUploadTwoImgActivity.cacheKey = stringExtra;
                    ActivityResultLauncher launcher = filterUploadTwoImgActivity.secondPickerLauncher;
                    String imagePath = filterUploadTwoImgActivity.pendingText;
                    if (imagePath == null) {
                        String string = filterUploadTwoImgActivity.getString(R.string.failed);
                        CommonUtils.showToast(filterUploadTwoImgActivity, string);
                    } else {
                        launcher.launch(new Intent(filterUploadTwoImgActivity, FilterFaceRecognizeActivity.class).putExtra("image_path", imagePath));
                    }
                    return;
                }
                return;
            default:
                int i3 = FilterUploadTwoImgActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    // The face count is 0 when the result has no data or no extra_face_num.
                    int intExtra = data != null ? data.getIntExtra("extra_face_num", 0) : 0;
                    // Analytics is recorded before handleResult, with the same path and proportion
                    // that handleResult receives.
                    AnalyticsUtils.trackUpload(filterUploadTwoImgActivity.pendingText, filterUploadTwoImgActivity.cacheKey, filterUploadTwoImgActivity.selectedId);
                    filterUploadTwoImgActivity.handleResult(intExtra, filterUploadTwoImgActivity.pendingText, filterUploadTwoImgActivity.cacheKey);
                    return;
                }
                return;
        }
    }
}
