/*
 * Activity-result handler bound to a VideoUploadTwoImgActivity. Kind 0 stores a picked image path
 * and proportion and sends the path to face recognition through faceRecognizeLauncher. Any other
 * kind hands the recognized face count, with the stored path and proportion, to onImageSelected.
 * It follows the same pick-then-recognize steps as DetailResultCallback but passes the proportion
 * onward instead of creating a video.
 */
package app.video.callback;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoFaceRecognizeActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoUploadTwoImgActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class UploadTwoImgResultCallback implements ActivityResultCallback {
    public final int kind;
    public final VideoUploadTwoImgActivity activity;

    public UploadTwoImgResultCallback(VideoUploadTwoImgActivity activity, int type) {
        this.kind = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        switch (this.kind) {
            case 0: {
                Intent data = result.getData();
                // Only Activity.RESULT_OK (-1) is handled; otherwise extraTag and proportion keep
                // their earlier values.
                if (result.getResultCode() == -1) {
                    // With a null intent extraTag becomes null, which the check below turns into a
                    // failure toast instead of a launch.
                    this.activity.extraTag = data != null ? data.getStringExtra("image_path") : null;
                    String proportion;
                    // An absent proportion becomes an empty string, never null.
                    if (data == null || (proportion = data.getStringExtra("proportion")) == null) {
                        proportion = "";
                    }
                    this.activity.proportion = proportion;
                    ActivityResultLauncher launcher = this.activity.faceRecognizeLauncher;
                    String imagePath = this.activity.extraTag;
                    if (imagePath == null) {
                        String message = this.activity.getString(R.string.failed);
                        CommonUtils.showToast(this.activity, message);
                    } else {
                        Intent intent = new Intent(this.activity, VideoFaceRecognizeActivity.class).putExtra("image_path", imagePath);
                        launcher.launch(intent);
                    }
                }
                return;
            }
            default: {
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // A missing intent or extra yields a face count of 0.
                    int faceNum = data != null ? data.getIntExtra("extra_face_num", 0) : 0;
                    Long recordId = this.activity.selectedId;
                    // The record is saved before onImageSelected. It uses the path and proportion
                    // stored by the pick step.
                    AnalyticsUtils.reportPickedPhoto(this.activity.extraTag, this.activity.proportion, recordId);
                    this.activity.onImageSelected(faceNum, this.activity.extraTag, this.activity.proportion);
                }
                return;
            }
        }
    }
}
