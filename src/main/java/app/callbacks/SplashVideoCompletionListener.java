package app.callbacks;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;

/**
 * Restarts the splash video when it completes, so it plays in a loop.
 */
public final class SplashVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    /** Outer activity reference. */
    public final SplashActivity activity;

    public SplashVideoCompletionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        VideoView videoView = this.activity.videoView;
        videoView.start();
    }
}
