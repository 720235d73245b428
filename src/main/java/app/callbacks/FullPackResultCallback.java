/*
 * Handles two activity results for AIPhotosFullPackActivity, with the kind chosen at construction.
 * Kind 0 stores the returned image path and proportion on the activity. It then sends the path to
 * AIPhotosFaceRecognizeActivity through imageSelectLauncher, or shows the "failed" string as a
 * toast when no path came back. Any other kind takes a face count from the result, passes the
 * stored path, label and selectedPhotoId to AnalyticsUtils.trackPhotoSelected, and calls
 * launchGenerate.
 */
package app.callbacks;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFaceRecognizeActivity;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFullPackActivity;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FullPackResultCallback implements ActivityResultCallback {
    /**
     * 0 picks the image handler; every other value, not just 1, picks the face-count handler.
     */
    public final int switching_field;
    public final AIPhotosFullPackActivity activity;

    public FullPackResultCallback(AIPhotosFullPackActivity aIPhotosFullPackActivity, int kind) {
        this.switching_field = kind;
        this.activity = aIPhotosFullPackActivity;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        String stringExtra;
        switch (this.switching_field) {
            case 0: {
                ActivityResult activityResult2 = (ActivityResult) obj;
                int defaultFlags = AIPhotosFullPackActivity.DEFAULT_FLAGS;
                Intent data = activityResult2.getData();
                // -1 is Activity.RESULT_OK; a cancelled or failed result returns at once and
                // leaves lastSelectedPath and label as they were.
                if (activityResult2.getResultCode() == -1) {
                    // RESULT_OK with no intent or no "image_path" extra stores null, which then
                    // takes the toast branch instead of launching.
                    String stringExtra2 = data != null ? data.getStringExtra("image_path") : null;
                    AIPhotosFullPackActivity aIPhotosFullPackActivity = this.activity;
                    aIPhotosFullPackActivity.lastSelectedPath = stringExtra2;
                    // The proportion falls back to "" when there is no data or no "proportion"
                    // extra, so label is never null after this line.
                    aIPhotosFullPackActivity.label = (data == null || (stringExtra = data.getStringExtra("proportion")) == null) ? "" : stringExtra;
                    // imageSelectLauncher is the launcher used to start face recognition, with the
                    // same path as its "image_path" extra.
                    ActivityResultLauncher launcher = aIPhotosFullPackActivity.imageSelectLauncher;
                    String imagePath = aIPhotosFullPackActivity.lastSelectedPath;
                    if (imagePath == null) {
                        String message = aIPhotosFullPackActivity.getString(R.string.failed);
                        CommonUtils.showToast(aIPhotosFullPackActivity, message);
                    } else {
                        Intent intent = new Intent(aIPhotosFullPackActivity, AIPhotosFaceRecognizeActivity.class)
                                .putExtra("image_path", imagePath);
                        launcher.launch(intent);
                    }
                    return;
                }
                return;
            }
            default: {
                ActivityResult activityResult3 = (ActivityResult) obj;
                int defaultFlags = AIPhotosFullPackActivity.DEFAULT_FLAGS;
                Intent data2 = activityResult3.getData();
                // Only RESULT_OK goes on; any other code tracks nothing and starts no generation.
                if (activityResult3.getResultCode() == -1) {
                    // A missing intent or "extra_face_num" extra gives 0 faces.
                    int intExtra = data2 != null ? data2.getIntExtra("extra_face_num", 0) : 0;
                    AIPhotosFullPackActivity aIPhotosFullPackActivity2 = this.activity;
                    Long selectedPhotoId = aIPhotosFullPackActivity2.selectedPhotoId;
                    // This reads lastSelectedPath and label stored by the kind 0 branch, so
                    // that branch must have run first or these values are stale or null.
                    AnalyticsUtils.trackPhotoSelected(aIPhotosFullPackActivity2.lastSelectedPath, aIPhotosFullPackActivity2.label, selectedPhotoId);
                    // The face count from this result and the activity's pendingStyleId go to
                    // launchGenerate; the third and fifth arguments are fixed at false and null on
                    // this path.
                    aIPhotosFullPackActivity2.launchGenerate(aIPhotosFullPackActivity2.lastSelectedPath, intExtra, false, aIPhotosFullPackActivity2.pendingStyleId, null);
                    return;
                }
                return;
            }
        }
    }
}
