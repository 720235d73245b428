/*
 * Activity-result handler bound to a VideoDetailActivity, with kind selecting one step of the
 * photo-to-video flow. Kind 0 takes a picked image path and proportion, stores them on the
 * activity and sends the path to face recognition through selectLauncher. Kind 1 takes a single
 * face count and starts video creation with the stored path. Any other kind takes a list of face
 * counts and opens generation with the images and proportions DetailActionHandler stored.
 */
package app.video.callback;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoDetailActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoFaceRecognizeActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;

import app.navigation.AppNavigator;

import java.util.ArrayList;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DetailResultCallback implements ActivityResultCallback {
    public final int kind;
    public final VideoDetailActivity activity;

    public DetailResultCallback(VideoDetailActivity activity, int type) {
        this.kind = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        switch (this.kind) {
            case 0: {
                Intent data = result.getData();
                // Only Activity.RESULT_OK (-1) is acted on; any other result leaves extraData and
                // proportion as they were.
                if (result.getResultCode() == -1) {
                    this.activity.extraData = data != null ? data.getStringExtra("image_path") : null;
                    String proportion;
                    // A missing proportion extra becomes the empty string, so proportion is never
                    // null afterwards.
                    if (data == null || (proportion = data.getStringExtra("proportion")) == null) {
                        proportion = "";
                    }
                    this.activity.proportion = proportion;
                    ActivityResultLauncher launcher = this.activity.selectLauncher;
                    String imagePath = this.activity.extraData;
                    // A null intent or missing image_path ends in a failure toast instead of a
                    // launch.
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
            case 1: {
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // A missing intent or extra gives a face count of 0, which is still passed to
                    // createVideo.
                    int faceNum = data != null ? data.getIntExtra("extra_face_num", 0) : 0;
                    Long recordId = this.activity.selectedPhotoId;
                    // Saved before createVideo, using extraData and proportion from the pick
                    // step.
                    AnalyticsUtils.reportPickedPhoto(this.activity.extraData, this.activity.proportion, recordId);
                    this.activity.createVideo(faceNum, this.activity.extraData, null, null);
                }
                return;
            }
            default: {
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    ArrayList<Integer> faceNums;
                    // Missing face counts become an empty list, so startVideoGenerate gets a
                    // non-null list.
                    if (data == null || (faceNums = data.getIntegerArrayListExtra("extra_face_nums")) == null) {
                        faceNums = new ArrayList<>();
                    }
                    VideoDetailActivity owner = this.activity;
                    ArrayList images = owner.selectedImages;
                    String tempId = owner.tempId;
                    ArrayList photoList = owner.photoList;
                    // A null photoList is replaced with an empty list before generation starts.
                    AppNavigator.startVideoGenerate(owner, tempId, null, null, images, faceNums,
                            photoList == null ? new ArrayList<>() : photoList, owner.sourceType, true, null);
                }
                return;
            }
        }
    }
}
