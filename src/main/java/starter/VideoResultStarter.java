package starter;

import android.content.Context;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;

import java.util.ArrayList;

/** Opens the AI video result screen with the extras it reads in initViews. */
public final class VideoResultStarter {

    private VideoResultStarter() {
    }

    /**
     * Starts VideoResultActivity. A null or empty result image path is left out, so the screen
     * resolves the image itself; tempId is the video template the result was made from. The
     * last argument is the caller's default-argument mask; every argument is taken as given.
     */
    public static void start(Context context, String requestId, String videoUrl, String resultImagePath,
                             String demoPhotoUrl, ArrayList<String> originalPaths, ArrayList<Integer> faceNums,
                             String tempId, int defaults) {
        Intent intent = new Intent(context, VideoResultActivity.class)
                .putExtra("requestId", requestId)
                .putExtra("url", videoUrl)
                .putExtra("extra_demo_photo_url", demoPhotoUrl)
                .putStringArrayListExtra("extra_original_paths", originalPaths)
                .putIntegerArrayListExtra("extra_face_nums", faceNums)
                .putExtra("extra_video_temp_id", tempId);
        if (resultImagePath != null && !resultImagePath.isEmpty()) {
            intent.putExtra("result_image_path", resultImagePath);
        }
        context.startActivity(intent);
    }
}
