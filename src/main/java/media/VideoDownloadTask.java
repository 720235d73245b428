package media;

import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugResultActivity;

import java.io.File;

import databinding.ActivityAiHugResultBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a finished video download does. Kind 19: the hug result video is in the file; sharing is
 * turned on with its path and playback starts, as for a video already cached.
 */
public final class VideoDownloadTask implements Function0<Unit> {
    public final int kind;
    public final AiHugResultActivity activity;
    public final File file;

    public VideoDownloadTask(int kind, AiHugResultActivity activity, File file) {
        this.kind = kind;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public Unit invoke() {
        if (kind == 19) {
            activity.runOnUiThread(() -> {
                if (activity.isDestroyed()) {
                    return;
                }
                ActivityAiHugResultBinding binding = (ActivityAiHugResultBinding) activity.getBinding();
                binding.shareLayout.setupBtn(true);
                binding.shareLayout.setFilePath(file.getPath());
                activity.playVideo(file);
            });
        }
        return Unit.INSTANCE;
    }
}
